/*
 * Pages through downloaded files one per screen, starting at GifCatalog.selectedPosition, and lets
 * the user share or delete the file on screen. onCreate loads a banner and an interstitial ad,
 * sets up the toolbar, copies GifCatalog.downloadedPaths into imagePaths and binds that list to
 * DownloadedImagePagerAdapter. The share buttons, the previous and next buttons and the page
 * listener are separate objects that each receive this activity, so they can use its public fields
 * and methods such as shareTo, viewPager, imagePaths and currentPosition. The delete menu item
 * opens a Yes/No dialog handled by PagerDeleteConfirmListener, and static helpers expose the
 * private interstitial to other classes.
 */
package com.video.status.goodmorninggifandimage.ui;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.video.status.goodmorninggifandimage.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.PagerDeleteConfirmListener;
import unnamed.DepthPageTransformer;
import unnamed.DownloadedBannerAdListener;
import unnamed.DownloadedHikeShareListener;
import unnamed.DownloadedMoreShareListener;
import unnamed.DownloadedImagePagerAdapter;
import unnamed.DownloadedInterstitialListener;
import unnamed.GifCatalog;
import unnamed.NetworkUtil;
import unnamed.NextClickListener;
import unnamed.PageChangeListener;
import unnamed.PreviousClickListener;
import unnamed.DownloadedWhatsAppShareListener;
import unnamed.DownloadedMessengerShareListener;
import unnamed.DownloadedFacebookShareListener;
import unnamed.DownloadedInstagramShareListener;

/**
 * Full-screen pager over the downloaded files listed in GifCatalog.downloadedPaths. It has share
 * buttons, a delete action in the menu, a banner ad and an interstitial ad.
 */
public class DownloadedImagePagerActivity extends AppCompatActivity {
    public  ViewPager viewPager;
    public  DownloadedImagePagerAdapter adapter;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private Toolbar toolbar;
    /**
     * Page i of the pager shows imagePaths.get(i), and shareTo relies on this by indexing the list
     * with viewPager.getCurrentItem().
     */
    public  ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Set once in onCreate from GifCatalog.selectedPosition; because it is public, the listeners
     * holding this activity can read or change it.
     */
    public  int currentPosition;
    private LinearLayout shareWhatsappButton;
    private LinearLayout shareInstagramButton;
    private LinearLayout shareFacebookButton;
    private LinearLayout shareMessengerButton;
    private LinearLayout shareHikeButton;
    private LinearLayout shareMoreButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloaded_image_pager);

        // The banner is created with the application context and put into the adView container
        // before it loads; onDestroy releases it.
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_90);
        LinearLayout adContainer = findViewById(R.id.adView);
        adContainer.addView(adView);
        adView.setAdListener(new DownloadedBannerAdListener(this));
        adView.loadAd();

        // Loading only starts here; showInterstitialAd displays the ad later, and only once
        // isAdLoaded reports true.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_id));
        interstitialAd.setAdListener(new DownloadedInterstitialListener(this));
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
            // Called only inside this null check, because refreshTitle itself calls
            // getSupportActionBar() without checking it.
            refreshTitle();
        }

        // The paths are copied into this activity's own list, so later changes to
        // GifCatalog.downloadedPaths do not change the pages shown.
        imagePaths.addAll(GifCatalog.downloadedPaths);
        // The adapter is set before setCurrentItem, because the pager needs the page count to move
        // to the starting position; true animates the move.
        currentPosition = GifCatalog.selectedPosition;
        viewPager = findViewById(R.id.pager);
        adapter = new DownloadedImagePagerAdapter(this, this, imagePaths);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition, true);
        // true draws the pages in reverse order while DepthPageTransformer adjusts them during
        // scrolling.
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        // setOnPageChangeListener replaces any listener set before rather than adding another one.
        viewPager.setOnPageChangeListener(new PageChangeListener(this));

        // zoom_out_button gets PreviousClickListener and zoom_in_button gets NextClickListener;
        // both receive this activity.
        findViewById(R.id.zoom_out_button).setOnClickListener(new PreviousClickListener(this));
        findViewById(R.id.zoom_in_button).setOnClickListener(new NextClickListener(this));
        shareWhatsappButton.setOnClickListener(new DownloadedWhatsAppShareListener(this));
        // Each button gets the listener whose shareTo code names its app (2 Instagram, 3 Facebook, 4 Messenger).
        shareInstagramButton.setOnClickListener(new DownloadedInstagramShareListener(this));
        shareFacebookButton.setOnClickListener(new DownloadedFacebookShareListener(this));
        shareMessengerButton.setOnClickListener(new DownloadedMessengerShareListener(this));
        shareHikeButton.setOnClickListener(new DownloadedHikeShareListener(this));
        shareMoreButton.setOnClickListener(new DownloadedMoreShareListener(this));
    }

    /**
     * Sets the title from GifCatalog.viewType; onCreate and PagerDeleteConfirmListener (after a delete)
     * call it.
     */
    public final void refreshTitle() {
        // Only viewType 0 gives the GIF title; every other value, not just 1, gives the Image
        // title.
        if(GifCatalog.viewType == 0) {
            getSupportActionBar().setTitle("Downloaded GIF");
        }
        else {
            getSupportActionBar().setTitle("Downloaded Image");
        }
    }

    /**
     * Returns false only when getPackageInfo finds no installed app named packageName, and then
     * nothing is shared. The shared file is the imagePaths entry for the page now on screen, so
     * the list must still hold that index. Other exceptions, such as an IllegalArgumentException
     * from getUriForFile, are not caught and reach the caller.
     */
    private boolean shareToPackage(String packageName) {
        try {
            getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            File file = new File(imagePaths.get(viewPager.getCurrentItem()));
            // getUriForFile needs a FileProvider registered under this authority, the app's
            // package name plus a fixed suffix, whose configured paths include the file.
            Uri uri = FileProvider.getUriForFile(DownloadedImagePagerActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider",file);
            NetworkUtil.shareFile(DownloadedImagePagerActivity.this, uri, packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * option picks the target: 1 WhatsApp, 2 Instagram, 3 Facebook, 4 Messenger, 5 Hike, 6 any
     * app. Any other value does nothing. For 1 to 5 a short toast asks the user to install the app
     * when shareToPackage reports it missing.
     */
    public final void shareTo(int option) {
        switch (option) {
            case 1:
                if(!shareToPackage("com.whatsapp")) {
                    Toast.makeText(this, "Install WhatsApp first", Toast.LENGTH_SHORT).show();
                }
                break;

            case 2:
                if(!shareToPackage("com.instagram.android")) {
                    Toast.makeText(this, "Install Instagram first", Toast.LENGTH_SHORT).show();
                }
                break;

            case 3:
                if(!shareToPackage("com.facebook.katana")) {
                    Toast.makeText(this, "Install Facebook first", Toast.LENGTH_SHORT).show();
                }
                break;

            case 4:
                if(!shareToPackage("com.facebook.orca")) {
                    Toast.makeText(this, "Install Facebook Messenger first", Toast.LENGTH_SHORT).show();
                }
                break;

            case 5:
                if(!shareToPackage("com.bsb.hike")) {
                    Toast.makeText(this, "Install Hike first", Toast.LENGTH_SHORT).show();
                }
                break;

            case 6:
                // Option 6 skips the installed-app check and passes an empty package name to
                // NetworkUtil.shareFile.
                File file = new File(imagePaths.get(viewPager.getCurrentItem()));
                Uri uri = FileProvider.getUriForFile(DownloadedImagePagerActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
                NetworkUtil.shareFile(DownloadedImagePagerActivity.this, uri,"");
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.download_image_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.my_action_delete:
                // The same listener object is passed for both Yes and No; DialogInterface tells
                // them apart through the which argument of onClick.
                DialogInterface.OnClickListener dialogClickListener = new PagerDeleteConfirmListener(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure to delete?").setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showInterstitialAd() {
        // When the ad is not created or not loaded yet, nothing is shown, so an early call has no
        // effect.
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

    /**
     * Static bridges let other classes show or read the private interstitial; they call straight
     * through to the instance.
     */
    public static void showInterstitialAd(DownloadedImagePagerActivity activity) {
        activity.showInterstitialAd();
    }

    public static InterstitialAd getInterstitialAd(DownloadedImagePagerActivity activity) {
        return activity.interstitialAd;
    }
}
