/*
 * Shows the user's downloads in two tabs, GIF and Image, under a toolbar with an up arrow and a
 * banner ad. onCreate builds both tabs first and then gives their count to DownloadPagerAdapter,
 * so the pager has one page per tab. Swiping the pager moves the tab strip through
 * TabLayoutOnPageChangeListener. Tapping a tab goes to TabSelectedListener, which receives this
 * activity, so it can reach the public viewPager, gifsFragment and imagesFragment.
 */
package com.video.status.goodmorninggifandimage.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.video.status.goodmorninggifandimage.R;

import unnamed.DownloadBannerAdListener;
import unnamed.DownloadedGifsFragment;
import unnamed.DownloadedImagesFragment;
import unnamed.DownloadPagerAdapter;
import unnamed.TabSelectedListener;

public class DownloadActivity extends AppCompatActivity {
    private DownloadPagerAdapter pagerAdapter;
    public  ViewPager viewPager;
    private TabLayout tabLayout;
    private Toolbar toolbar;
    public  DownloadedGifsFragment gifsFragment;
    public  DownloadedImagesFragment imagesFragment;
    private AdView adView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);

        // The banner is created with the application context and added to the adView container
        // before loadAd, and its listener receives this activity.
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_90);
        LinearLayout adContainer = findViewById(R.id.adView);
        adContainer.addView(adView);
        adView.setAdListener(new DownloadBannerAdListener(this));
        adView.loadAd();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Downloaded");
        }

        tabLayout = findViewById(R.id.tab_layout);

        tabLayout.addTab(tabLayout.newTab().setText("GIF"));
        tabLayout.addTab(tabLayout.newTab().setText("Image"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = findViewById(R.id.pager);
        // The count is read after both addTab calls, so it is 2; moving this line above them would
        // give the adapter 0 pages.
        pagerAdapter = new DownloadPagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts as the Back key, and the item is still passed on to
            // super afterwards.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The banner is released before super.onDestroy; adView is null only if onCreate did not
        // get as far as creating it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
