/*
 * Shows the New Release screen: a toolbar with an up arrow and a two-tab pager for GIF and Image,
 * whose adapter is given the tab count. Swipes move the tab indicator through
 * TabLayoutOnPageChangeListener, and tab selections go to NewReleaseTabListener, which is given
 * this activity.
 */
package com.video.status.goodmorninggifandimage.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.video.status.goodmorninggifandimage.R;

import unnamed.GifFragment;
import unnamed.FolderListFragment;
import unnamed.NewReleaseTabListener;
import unnamed.NewReleasePagerAdapter;

public class NewReleaseActivity extends AppCompatActivity {
    public GifFragment gifsFragment;
    public FolderListFragment imagesFragment;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private NewReleasePagerAdapter pagerAdapter;
    public ViewPager viewPager;

    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_new_release);
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("New Release");
        }

        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("GIF"));
        tabLayout.addTab(tabLayout.newTab().setText("Image"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = findViewById(R.id.pager);
        // The tabs are added before the adapter is made, so the count passed here is 2.
        pagerAdapter = new NewReleasePagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new NewReleaseTabListener(this));
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the toolbar up arrow; it acts like the back key.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // super is still called after the up arrow is handled, and its result is returned.
        return super.onOptionsItemSelected(menuItem);
    }
}
