/*
 * Shows a swipeable pager over a copy of the release items, along with a banner ad, an
 * interstitial and six share buttons whose listeners receive this activity. The local target file
 * comes from GifCatalog.currentImage and the download directory. downloadFile either acts on a
 * file that already exists, or shows a progress dialog and hands a request to DownloadManager with
 * a callback that keeps the chosen option. The static helpers let outside listeners and callbacks
 * reach the private target, download and ad methods. targetFile only follows a change of
 * currentImage after resolveTargetFile runs.
 */
package com.video.status.goodmorninggifandimage.ui;

import android.content.pm.PackageManager;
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

import unnamed.DownloadRequest;
import unnamed.DownloadManager;
import unnamed.ImageItem;
import unnamed.ReleasePageChangeListener;
import unnamed.GifDownloadCallback;
import unnamed.ReleasePagerBannerAdListener;
import unnamed.InterstitialAdHandler;
import unnamed.PreviousItemClickListener;
import unnamed.NextItemClickListener;
import unnamed.ReleaseWhatsAppShareListener;
import unnamed.ReleaseInstagramShareListener;
import unnamed.ReleaseFacebookShareListener;
import unnamed.ReleaseMessengerShareListener;
import unnamed.ReleaseHikeShareListener;
import unnamed.ReleaseMoreShareListener;
import unnamed.ReleaseImagePagerAdapter;
import unnamed.GifCatalog;
import unnamed.NetworkUtil;

/**
 * Pages through GifCatalog.releaseItems and saves or shares the file named by
 * GifCatalog.currentImage. Share targets are numbered 1 to 6; 0 means download only.
 */
public class ReleaseImagePagerActivity extends AppCompatActivity {
    public ReleaseImagePagerAdapter imageAdapter;
    public ViewPager viewPager;
    /**
     * Filled once in onCreate from GifCatalog.releaseItems; the adapter is built on this same
     * list.
     */
    public ArrayList<ImageItem> imageItems = new ArrayList<>();
    /**
     * nextPage and pageNumber are copied from GifCatalog once in onCreate.
     */
    public String nextPage;
    public int pageNumber;
    public int currentIndex;
    private AdView bannerAd;
    /**
     * Public, and set only in downloadFile just before the download starts.
     */
    public AlertDialog progressDialog;
    public NumberProgressBar downloadProgress;
    private InterstitialAd interstitialAd;
    private Toolbar toolbar;
    private LinearLayout whatsAppButton;
    private LinearLayout facebookButton;
    private LinearLayout messengerButton;
    private LinearLayout instagramButton;
    private LinearLayout hikeButton;
    private LinearLayout otherShareButton;
    /**
     * Ends with a file separator, so a plain file name can be appended to it.
     */
    private String downloadDirectory;
    /**
     * Local file for GifCatalog.currentImage, set by computeTargetFile; downloadFile and the share
     * paths read it.
     */
    private File targetFile;

    /**
     * Static bridges that take the activity as an argument, so classes outside this one can reach
     * its private members.
     */
    public static void resolveTargetFile(ReleaseImagePagerActivity activity) {
        activity.computeTargetFile();
    }

    public static void startDownload(ReleaseImagePagerActivity activity, int option) {
        activity.downloadFile(option);
    }

    public static void showInterstitial(ReleaseImagePagerActivity activity) {
        activity.showInterstitialAd();
    }

    public static InterstitialAd getInterstitialAd(ReleaseImagePagerActivity activity) {
        return activity.interstitialAd;
    }

    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_release_images);
        // The banner is created on the application context and added to mainImageLayout before it
        // starts loading.
        bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90);
        ((LinearLayout) findViewById(R.id.mainImageLayout)).addView(bannerAd);
        bannerAd.setAdListener(new ReleasePagerBannerAdListener(this));
        bannerAd.loadAd();
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_interstitial));
        interstitialAd.setAdListener(new InterstitialAdHandler(this));
        interstitialAd.loadAd();
        whatsAppButton = findViewById(R.id.whatsapp_layout);
        facebookButton = findViewById(R.id.facebook_layout);
        messengerButton = findViewById(R.id.messenger_layout);
        instagramButton = findViewById(R.id.instagram_layout);
        hikeButton = findViewById(R.id.hike_layout);
        otherShareButton = findViewById(R.id.share_layout);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(GifCatalog.folderTitle);
        }
        // These GifCatalog values are read once here, so later changes to them do not reach this
        // activity; currentImage is the exception, being read again whenever the target is
        // computed or a download starts.
        imageItems.addAll(GifCatalog.releaseItems);
        nextPage = GifCatalog.nextPage;
        pageNumber = GifCatalog.pageNumber;
        currentIndex = GifCatalog.selectedPosition;
        // For a downloadPath of "X", this is the external storage root followed by "/X/".
        downloadDirectory = Environment.getExternalStorageDirectory().toString() + File.separator + getResources().getString(R.string.downloadPath)
                + File.separator;
        // This must run after downloadDirectory is set, since the file is built from it.
        computeTargetFile();
        viewPager = findViewById(R.id.pager);
        imageAdapter = new ReleaseImagePagerAdapter(this, this, imageItems);
        viewPager.setAdapter(imageAdapter);
        // The adapter must be set first, or there are no pages to move to. currentIndex comes from
        // GifCatalog.selectedPosition.
        viewPager.setCurrentItem(currentIndex, true);
        // setOnPageChangeListener keeps a single page listener, replacing any that was set before.
        viewPager.setOnPageChangeListener(new ReleasePageChangeListener(this));
        findViewById(R.id.bottom_previous).setOnClickListener(new PreviousItemClickListener(this));
        findViewById(R.id.bottom_next).setOnClickListener(new NextItemClickListener(this));
        whatsAppButton.setOnClickListener(new ReleaseWhatsAppShareListener(this));
        instagramButton.setOnClickListener(new ReleaseInstagramShareListener(this));
        facebookButton.setOnClickListener(new ReleaseFacebookShareListener(this));
        messengerButton.setOnClickListener(new ReleaseMessengerShareListener(this));
        hikeButton.setOnClickListener(new ReleaseHikeShareListener(this));
        otherShareButton.setOnClickListener(new ReleaseMoreShareListener(this));
    }

    private void computeTargetFile() {
        // The name is whatever follows the last "/", so "a/b/c.gif" gives "c.gif"; with no "/",
        // lastIndexOf returns -1 and the whole string is used.
        this.targetFile = new File(downloadDirectory, GifCatalog.currentImage.substring(GifCatalog.currentImage.lastIndexOf("/") + 1));
    }

    private void downloadFile(int option) {
        // An existing file is not fetched again: a nonzero option goes straight to sharing with
        // file source 0, and option 0 only shows a toast.
        if (this.targetFile.exists()) {
            if (option != 0) {
                shareToApp(option, 0);
            } else {
                NetworkUtil.showToast(getApplicationContext(), "File Already Downloaded", Toast.LENGTH_SHORT, 4);
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View progressView = View.inflate(getApplicationContext(), R.layout.progress_layout, null);
            downloadProgress = progressView.findViewById(R.id.progress);
            builder.setView(progressView);
            // The dialog cannot be cancelled by the user; it stays open until code dismisses it.
            builder.setCancelable(false);
            builder.setTitle("Please wait...");
            progressDialog = builder.create();
            progressDialog.show();
            String imageUrl = GifCatalog.currentImage;
            // Here the name keeps the leading slash, e.g. "/c.gif". A currentImage without "/"
            // would make substring(-1) throw StringIndexOutOfBoundsException.
            DownloadRequest request = new DownloadRequest(imageUrl, downloadDirectory, imageUrl.substring(imageUrl.lastIndexOf("/")), imageUrl.substring(imageUrl.lastIndexOf("/")), null);
            // The callback, which holds this activity and the option, is registered for this
            // request before download is called, so it is in place when the transfer starts.
            DownloadManager.getInstance(getApplicationContext()).setListener(request, new GifDownloadCallback(this, option));
            DownloadManager.getInstance(getApplicationContext()).download(request);
        }
    }

    /**
     * Checks that the package is installed with getPackageInfo, which throws NameNotFoundException
     * when it is not, so the method returns false; otherwise the file is shared to that package as
     * a content URI and true is returned.
     */
    private boolean shareWithApp(String packageName, int fileSource) {
        try {
            getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            // The FileProvider authority is the app package plus a fixed suffix, and it must match
            // a provider declared in the manifest, or getUriForFile throws
            // IllegalArgumentException.
            NetworkUtil.shareFile(this,
                    fileSource == 1 ?
                            FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", null) :
                            FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", this.targetFile),
                    packageName);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    public final void shareToApp(int option, int fileSource) {
        // Options 1 to 5 each target one app and show a toast naming it when it is missing; 6
        // passes an empty package name to shareFile with no install check; 0 and any other value
        // do nothing.
        switch (option) {
            case 1:
                if (!shareWithApp("com.whatsapp", 0)) {
                    Toast.makeText(this, "Install WhatsApp first", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 2:
                if (!shareWithApp("com.instagram.android", 0)) {
                    Toast.makeText(this, "Install Instagram first", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 3:
                if (!shareWithApp("com.facebook.katana", 0)) {
                    Toast.makeText(this, "Install Facebook first", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 4:
                if (!shareWithApp("com.facebook.orca", 0)) {
                    Toast.makeText(this, "Install Facebook Messenger first", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 5:
                if (!shareWithApp("com.bsb.hike", 0)) {
                    Toast.makeText(this, "Install Hike first", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 6:
                NetworkUtil.shareFile(this, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", this.targetFile), "");
                return;
            default:
                return;
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.release_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_download:
                // Option 0 only saves the file; the interstitial is offered as soon as
                // downloadFile returns, not when the download ends.
                downloadFile(0);
                showInterstitialAd();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void showInterstitialAd() {
        // Shows the interstitial only once it has loaded; otherwise nothing happens.
        if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
        }
    }

    protected void onDestroy() {
        // Both ads are released before super.onDestroy.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
