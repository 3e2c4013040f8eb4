/*
 * Pages through GifCatalog.pagerItems, starting at selectedPosition, and lets the user save the
 * item on screen or share it to an app. downloadOrShare is the single path for both: option 0
 * means save, and 1 to 6 name a share target. An item whose imageId is "offline" is written to
 * offlineFile by ImageSaveTask. Any other item is fetched from GifCatalog.currentImage into
 * downloadFile by DownloadManager, with ImageDownloadCallback and a progress dialog. When the file
 * is already there, save only shows a toast and share goes straight to shareTo, where fileSource 1
 * picks offlineFile and other values pick downloadFile.
 */
package com.video.status.goodmorninggifandimage.ui;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.video.status.goodmorninggifandimage.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.ImagePagerBannerAdListener;
import unnamed.DownloadManager;
import unnamed.DownloadRequest;
import unnamed.GifCatalog;
import unnamed.GifItem;
import unnamed.GifPagerAdapter;
import unnamed.ImageDownloadCallback;
import unnamed.ImageWhatsAppShareListener;
import unnamed.ImageInstagramShareListener;
import unnamed.ImageFacebookShareListener;
import unnamed.ImageMessengerShareListener;
import unnamed.ImageHikeShareListener;
import unnamed.ImageMoreShareListener;
import unnamed.ImagePageChangeListener;
import unnamed.ImagePagerInterstitialAdListener;
import unnamed.ImageSaveTask;
import unnamed.NetworkUtil;
import unnamed.NextImageClickListener;
import unnamed.PreviousImageClickListener;
import unnamed.ZoomPageTransformer;

/**
 * Pager over GifCatalog.pagerItems that can save the current item, or share it to a chosen app
 * after saving it first if needed. It also carries a banner and an interstitial ad.
 */
public class ImagePagerActivity extends AppCompatActivity {
    public  ViewPager viewPager;
    /**
     * Copied from GifCatalog.nextPage in onCreate; nothing in this class reads it afterwards, but
     * it is public to code that holds this activity.
     */
    public  String nextPage;
    public  GifPagerAdapter adapter;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private Toolbar toolbar;
    public  ArrayList<GifItem> mediaItems = new ArrayList<>();
    /**
     * pageNumber is copied from GifCatalog in onCreate and currentPosition from selectedPosition;
     * neither is read again here.
     */
    public  int currentPosition,pageNumber;
    /**
     * progressDialog and progressBar are replaced each time downloadOrShare or showProgressDialog
     * builds a dialog, so only the latest one is held.
     */
    public  AlertDialog progressDialog;
    public  NumberProgressBar progressBar;
    /**
     * Ends with a file separator. It must be set before initFilePath runs, since initFilePath uses
     * it as the parent folder.
     */
    private String saveDirectory;
    private LinearLayout shareWhatsappButton;
    private LinearLayout shareInstagramButton;
    private LinearLayout shareFacebookButton;
    private LinearLayout shareMessengerButton;
    private LinearLayout shareHikeButton;
    private LinearLayout shareMoreButton;
    /**
     * Set by downloadOrShare for offline items and read by shareToPackage and shareTo when
     * fileSource is 1.
     */
    public  File offlineFile;
    /**
     * Set by initFilePath and read by the share paths whenever fileSource is not 1.
     */
    private File downloadFile;

    /**
     * Builds downloadFile inside saveDirectory from the last path segment of
     * GifCatalog.currentImage, so "a/b/abc.gif" gives "abc.gif". If there is no "/", the whole
     * string is used, since lastIndexOf returns -1 and adding 1 makes 0.
     */
    private void initFilePath() {
        String fileName = GifCatalog.currentImage.substring(GifCatalog.currentImage.lastIndexOf("/") + 1);
        downloadFile = new File(saveDirectory, fileName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);

        // The banner goes into the adView container before loading, and its listener receives this
        // activity.
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_90);
        LinearLayout adContainer = findViewById(R.id.adView);
        adContainer.addView(adView);
        adView.setAdListener(new ImagePagerBannerAdListener(this));
        adView.loadAd();

        // Loading only starts here; showInterstitialAd shows the ad later, and only if it has
        // loaded by then.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_id));
        interstitialAd.setAdListener(new ImagePagerInterstitialAdListener(this));
        interstitialAd.loadAd();

        shareWhatsappButton = findViewById(R.id.sharewhatsapp);
        shareInstagramButton = findViewById(R.id.shareinstagram);
        shareFacebookButton = findViewById(R.id.sharefacebook);
        shareMessengerButton = findViewById(R.id.sharemessenger);
        shareHikeButton = findViewById(R.id.sharehike);
        shareMoreButton = findViewById(R.id.sharemore);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(GifCatalog.folderTitle);
        }

        // addAll copies the references, so later changes to the GifCatalog.pagerItems list do not
        // change this pager, though both lists share the same GifItem objects.
        mediaItems.addAll(GifCatalog.pagerItems);
        nextPage = GifCatalog.nextPage;
        pageNumber = GifCatalog.pageNumber;
        currentPosition = GifCatalog.selectedPosition;

        // The external storage root, the app name from resources and a separator; for example,
        // root "/sdcard" and app name "App" give "/sdcard/App/".
        saveDirectory = Environment.getExternalStorageDirectory().toString() + File.separator + getResources().getString(R.string.app_name) + File.separator;

        // Must follow the saveDirectory assignment; with a null parent, File would treat the name
        // as a path on its own.
        initFilePath();

        viewPager = findViewById(R.id.pager);
        adapter = new GifPagerAdapter(this, this, mediaItems);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition, true);
        viewPager.setPageTransformer(true, new ZoomPageTransformer());
        // setOnPageChangeListener replaces any earlier listener rather than adding one.
        viewPager.setOnPageChangeListener(new ImagePageChangeListener(this));

        findViewById(R.id.zoom_out_button).setOnClickListener(new PreviousImageClickListener(this));
        findViewById(R.id.zoom_in_button).setOnClickListener(new NextImageClickListener(this));
        shareWhatsappButton.setOnClickListener(new ImageWhatsAppShareListener(this));
        shareMessengerButton.setOnClickListener(new ImageMessengerShareListener(this));
        shareInstagramButton.setOnClickListener(new ImageInstagramShareListener(this));
        shareFacebookButton.setOnClickListener(new ImageFacebookShareListener(this));
        shareHikeButton.setOnClickListener(new ImageHikeShareListener(this));
        shareMoreButton.setOnClickListener(new ImageMoreShareListener(this));
    }

    /**
     * Lets other classes recompute downloadFile after GifCatalog.currentImage changes.
     */
    public static void initFilePath(ImagePagerActivity activity) {
        activity.initFilePath();
    }
    /**
     * option 0 saves the page on screen; 1 to 6 share it, saving it first when it is not yet on
     * disk. The branch depends on the item at viewPager.getCurrentItem(), so both indexes must
     * match mediaItems.
     */
    private void downloadOrShare(int option) {
        // imageId must be non-null. Items of type "offline" are written to the app folder as their
        // name plus .gif when viewType is 0, and .png otherwise.
        if(mediaItems.get(viewPager.getCurrentItem()).imageId.equals("offline")){
            String offlineDirectory = Environment.getExternalStorageDirectory().toString() + File.separator + getResources().getString(R.string.app_name) + File.separator;
            File directory = new File(offlineDirectory);
            // mkdir creates only the last folder level, so it relies on the external storage root
            // already being there.
            if(!directory.exists()) {
                directory.mkdir();
            }
            // For example, imageName "sun" gives "sun.gif" when viewType is 0 and "sun.png" for
            // any other viewType.
            if(GifCatalog.viewType == 0) {
                offlineFile = new File(offlineDirectory, mediaItems.get(viewPager.getCurrentItem()).imageName + ".gif");
            }
            else {
                offlineFile = new File(offlineDirectory, mediaItems.get(viewPager.getCurrentItem()).imageName + ".png");
            }

            // When the file is missing, the method returns at once and leaves the save to
            // ImageSaveTask, which is given option.
            if (!offlineFile.exists()) {
                // offlineFile is set before the task starts. shareTo with fileSource 1 reads this
                // field, so it must point at the current item.
                new ImageSaveTask(ImagePagerActivity.this, option).execute();
                return;
            } else {
                // Already saved: option 0 only shows a toast, and any other option shares
                // offlineFile by passing fileSource 1.
                if (option == 0) {
                    NetworkUtil.showToast(getApplicationContext(), "File Already Downloaded", Toast.LENGTH_SHORT, 4);
                }
                else {
                    shareTo(option, 1);
                }
            }
        }
        else {
            // Other items use downloadFile, which is named after GifCatalog.currentImage, not after
            // the current page's item.
            if (downloadFile.exists()) {
                // Same rule as for offline items, but sharing downloadFile through fileSource 0.
                if (option == 0) {
                    NetworkUtil.showToast(getApplicationContext(), "File Already Downloaded", Toast.LENGTH_SHORT, 4);
                }
                else {
                    shareTo(option, 0);
                }
            }
            else {
                // The wait dialog cannot be cancelled by the user, and its numeric bar is stored
                // in the public progressBar field, where code holding this activity can reach it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View progressDialogView = View.inflate(getApplicationContext(), R.layout.progress_layout, null);
                progressBar = progressDialogView.findViewById(R.id.progress);
                builder.setView(progressDialogView);
                builder.setCancelable(false);
                builder.setTitle("Please wait...");
                progressDialog = builder.create();
                progressDialog.show();

                String fileUrl = GifCatalog.currentImage;
                // Both values keep the leading slash, so "a/b/abc.gif" gives "/abc.gif".
                // currentImage must contain "/", or substring(-1) throws
                // StringIndexOutOfBoundsException.
                String fileName = fileUrl.substring(fileUrl.lastIndexOf("/"));
                String filePath = fileUrl.substring(fileUrl.lastIndexOf("/"));
                DownloadRequest downloadRequest = new DownloadRequest(fileUrl, saveDirectory, fileName, filePath, null);
                // setListener is called before download, so the callback is attached to this
                // request before the transfer starts.
                DownloadManager.getInstance(getApplicationContext()).setListener(downloadRequest, new ImageDownloadCallback(ImagePagerActivity.this, option));
                DownloadManager.getInstance(getApplicationContext()).download(downloadRequest);
            }
        }
    }

    /**
     * fileSource 1 shares offlineFile, and any other value shares downloadFile. Returns false only when
     * packageName is not installed, which the caller turns into a toast.
     */
    private boolean shareToPackage(String packageName, int fileSource) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which is the only exception caught. A missing provider or a file outside its paths
            // makes getUriForFile throw IllegalArgumentException, and that is not caught.
            getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            Uri uri;
            if (fileSource == 1) {
                uri = FileProvider.getUriForFile(ImagePagerActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", offlineFile);
            } else {
                uri = FileProvider.getUriForFile(ImagePagerActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", downloadFile);
            }
            NetworkUtil.shareFile(ImagePagerActivity.this, uri, packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * option 1 is WhatsApp, 2 Instagram, 3 Facebook, 4 Messenger, 5 Hike, and 6 shares with an
     * empty package name and no install check. Any other value, including 0, does nothing.
     */
    public final void shareTo(int option, int fileSource) {
        switch (option) {
            case 1:
                if(!shareToPackage("com.whatsapp", fileSource)) {
                    Toast.makeText(this, "Install WhatsApp first", Toast.LENGTH_SHORT).show();
                }
                break;

            case 2:
                if(!shareToPackage("com.instagram.android", fileSource)) {
                    Toast.makeText(this, "Install Instagram first", Toast.LENGTH_SHORT).show();
                }
                break;

            case 3:
                if(!shareToPackage("com.facebook.katana", fileSource)) {
                    Toast.makeText(this, "Install Facebook first", Toast.LENGTH_SHORT).show();
                }
                break;

            case 4:
                if(!shareToPackage("com.facebook.orca", fileSource)) {
                    Toast.makeText(this, "Install Facebook Messenger first", Toast.LENGTH_SHORT).show();
                }
                break;

            case 5:
                if(!shareToPackage("com.bsb.hike", fileSource)) {
                    Toast.makeText(this, "Install Hike first", Toast.LENGTH_SHORT).show();
                }
                break;

            // Option 6 picks the file by the same fileSource rule as shareToPackage but skips the
            // installed-app check.
            case 6:
                Uri uri;
                if (fileSource == 1) {
                    uri = FileProvider.getUriForFile(ImagePagerActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", offlineFile);
                } else {
                    uri = FileProvider.getUriForFile(ImagePagerActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", downloadFile);
                }
                NetworkUtil.shareFile(ImagePagerActivity.this, uri, "");
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.image_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            // The interstitial is shown right after the save starts, not after it finishes.
            case R.id.my_action_download:
                downloadOrShare(0);
                showInterstitialAd();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing until the ad is created and reports isAdLoaded, so an early call has no effect.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Both ads are destroyed before super.onDestroy; each null check covers an onCreate that
        // stopped before creating that ad.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    public static InterstitialAd getInterstitialAd(ImagePagerActivity imagePagerActivity) {
        return imagePagerActivity.interstitialAd;
    }

    public static void showInterstitialAd(ImagePagerActivity imagePagerActivity) {
        imagePagerActivity.showInterstitialAd();
    }

    /**
     * Passes option straight to downloadOrShare, so 0 saves rather than shares and 1 to 6 share
     * after saving if needed.
     */
    public static void shareMedia(ImagePagerActivity imagePagerActivity, int option) {
        imagePagerActivity.downloadOrShare(option);
    }

    /**
     * Builds the same non-cancelable wait dialog as downloadOrShare but hides the numeric bar,
     * leaving only the title. It overwrites progressBar and progressDialog, and since the user
     * cannot cancel it, code that calls this has to dismiss progressDialog itself.
     */
    public static void showProgressDialog(ImagePagerActivity imagePagerActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(imagePagerActivity);
        View progressDialogView = View.inflate(imagePagerActivity.getApplicationContext(), R.layout.progress_layout, null);
        imagePagerActivity.progressBar = progressDialogView.findViewById(R.id.progress);
        imagePagerActivity.progressBar.setVisibility(View.GONE);
        builder.setView(progressDialogView);
        builder.setCancelable(false);
        builder.setTitle("Please wait...");
        imagePagerActivity.progressDialog = builder.create();
        imagePagerActivity.progressDialog.show();
    }
}
