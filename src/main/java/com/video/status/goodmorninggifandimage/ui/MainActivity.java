/*
 * Runs the main screen: a toolbar, a two-tab pager for GIF and Image content, a navigation drawer
 * that starts locked shut, a reveal-animated container, and native and interstitial ads that start
 * loading at creation. currentMode starts at 1 and steers several paths: in mode 1 the status bar
 * is kept hidden on resume and back needs a second press. requestStoragePermission checks the
 * storage permission and then runs the mode action. Mode 1 opens DownloadActivity. Mode 0 shows
 * the status bar, reveals the previous child view, unlocks the drawer and builds the pager if
 * onCreate skipped it for lack of network. Listener classes outside this one are built around this
 * activity and reach its private ad fields through the static accessors.
 */
package com.video.status.goodmorninggifandimage.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.video.status.goodmorninggifandimage.R;
import com.video.status.goodmorninggifandimage.animation.ViewRevealAnimator;

import java.util.ArrayList;

import lal.adhish.gifprogressbar.GifView;

import unnamed.ViewRevealListener;
import unnamed.ActivityCallback;
import unnamed.FolderGifFragment;
import unnamed.ImagesFragment;
import unnamed.FolderPojo;
import unnamed.MainTabSelectedListener;
import unnamed.DialogDismissClickListener;
import unnamed.OpenSettingsListener;
import unnamed.FadeInAfterFadeOutListener;
import unnamed.FadeOutAfterFadeInListener;
import unnamed.NewReleaseOpenClickListener;
import unnamed.MainPromptConfirmListener;
import unnamed.MainPromptDismissListener;
import unnamed.MainInterstitialAdListener;
import unnamed.MainNativeAdListener;
import unnamed.DrawerToggleListener;
import unnamed.ModeZeroClickListener;
import unnamed.ModeOneClickListener;
import unnamed.DeveloperPageClickListener;
import unnamed.ShareAppClickListener;
import unnamed.ReloadClickListener;
import unnamed.PermissionDialogClickListener;
import unnamed.FolderListAdapter;
import unnamed.FolderLoadTask;
import unnamed.MainPagerAdapter;
import unnamed.GifCatalog;
import unnamed.NetworkUtil;

public class MainActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, ViewRevealListener, ActivityCallback {
    public Dialog exitDialog;
    /**
     * Holds the last system UI visibility value written to the decor view, by setFullScreenFlags
     * or by the mode 0 action.
     */
    private int systemUiFlags;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private MainPagerAdapter pagerAdapter;
    public ViewPager viewPager;

    public FolderGifFragment gifFragment;
    public ImagesFragment imagesFragment;
    private ActionBarDrawerToggle drawerToggle;
    public ArrayList<FolderPojo> folders;
    public DrawerLayout drawerLayout;
    public ListView drawerList;
    public FolderListAdapter listAdapter;
    private LinearLayout nativeAdContainer, nativeAdView;

    private NativeAd nativeAd;

    private InterstitialAd interstitialAd;

    /**
     * Set to 1 when no network was available in onCreate, so setupViewPager did not run there and
     * the mode 0 action builds the pager later.
     */
    private int offlineFlag;
    /**
     * Becomes 1 once the mode 0 action unlocks the drawer; outside mode 1, onBackPressed only uses
     * its drawer and loading-prompt logic while this is 1.
     */
    private int drawerEnabled;
    private ViewRevealAnimator revealAnimator;
    /**
     * Set by the first back press in mode 1; while it is true, the next back press goes to the
     * default handling.
     */
    private boolean backPressedOnce;
    /**
     * Starts at 1; handleModeAction acts only on 1 and 0, and onResume and onBackPressed treat 1
     * specially.
     */
    public int currentMode;
    protected boolean reloadPending;

    /**
     * The static accessors let classes outside this one read or replace the private ad fields; the
     * setters return the value they stored, so a call can sit inside an expression.
     */
    public static LinearLayout setNativeAdContainer(MainActivity activity, LinearLayout linearLayout) {
        activity.nativeAdContainer = linearLayout;
        return linearLayout;
    }

    public static InterstitialAd getInterstitialAd(MainActivity mainActivity) {
        return mainActivity.interstitialAd;
    }

    public static LinearLayout setNativeAdView(MainActivity activity, LinearLayout linearLayout) {
        activity.nativeAdView = linearLayout;
        return linearLayout;
    }

    public static NativeAd getNativeAd(MainActivity mainActivity) {
        return mainActivity.nativeAd;
    }

    public static LinearLayout getNativeAdContainer(MainActivity mainActivity) {
        return mainActivity.nativeAdContainer;
    }

    public static LinearLayout getNativeAdView(MainActivity mainActivity) {
        return mainActivity.nativeAdView;
    }

    /**
     * Starts in mode 1 with the drawer disabled, no offline marker and no pending back press or
     * reload.
     */
    public MainActivity() {
        folders = new ArrayList<>();
        offlineFlag = 0;
        drawerEnabled = 0;
        currentMode = 1;
        backPressedOnce = false;
        reloadPending = false;
    }

    // Hides the status bar
    private void setFullScreenFlags() {
        // Below API 16 the window flag FLAG_FULLSCREEN is used. From 16 on, system UI flag
        // SYSTEM_UI_FLAG_FULLSCREEN is set on the decor view instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            this.systemUiFlags = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(systemUiFlags);
        }
    }

    /**
     * Full-screen flags are applied before the content view is set. Both ads start loading here,
     * each with a listener built around this activity; the interstitial is created on the
     * application context.
     */
    protected void onCreate(@Nullable Bundle bundle) {
        setFullScreenFlags();
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        nativeAd = new NativeAd(this, getResources().getString(R.string.facebook_native));
        nativeAd.setAdListener(new MainNativeAdListener(this));
        nativeAd.loadAd();
        this.interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_interstitial));
        this.interstitialAd.setAdListener(new MainInterstitialAdListener(this));
        this.interstitialAd.loadAd();
        // The image path resource goes into a static field of GifCatalog, so every class reading
        // that field sees it.
        GifCatalog.folderId = getResources().getString(R.string.image_path);
        this.revealAnimator = findViewById(R.id.main_reveal_container);
        // The reveal container calls back into this activity as both its reveal listener and its
        // activity callback; reveal starts disabled, and onCheckedChanged turns it off again.
        this.revealAnimator.revealListener = this;
        this.revealAnimator.activityCallback = this;
        this.revealAnimator.revealEnabled = false;

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("GIF"));
        tabLayout.addTab(tabLayout.newTab().setText("Image"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = findViewById(R.id.pager);
        // Page swipes move the tab indicator through TabLayoutOnPageChangeListener, while tab
        // selections go to MainTabSelectedListener.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new MainTabSelectedListener(this));

        drawerLayout = findViewById(R.id.drawer_layout);
        drawerList = findViewById(R.id.drawer_list);
        drawerLayout = findViewById(R.id.drawer_layout);

        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open,
                R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // While the drawer is locked closed it cannot be swiped open; only the mode 0 action
        // unlocks it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Setting the navigation click listener after the toggle is built replaces the toggle's
        // own click handling with DrawerToggleListener.
        toolbar.setNavigationOnClickListener(new DrawerToggleListener(this));

        // Without network the pager gets no adapter here, and offlineFlag records that so the mode
        // 0 action can build it later.
        if (NetworkUtil.isNetworkAvailable(this)) {
            setupViewPager();
        } else {
            offlineFlag = 1;
        }

        findViewById(R.id.mode_zero).setOnClickListener(new ModeZeroClickListener(this));
        findViewById(R.id.mode_one).setOnClickListener(new ModeOneClickListener(this));
        findViewById(R.id.drawer_first).setOnClickListener(new DeveloperPageClickListener(this));
        findViewById(R.id.drawer_second).setOnClickListener(new ShareAppClickListener(this));
        findViewById(R.id.actionbar_reload_icon).setOnClickListener(new ReloadClickListener(this));
    }

    private void setupViewPager() {
        // The adapter is sized by the tab count, which is 2 after onCreate adds its tabs, so the
        // tabs must exist before this runs. FolderLoadTask is started with this activity and a
        // byte flag of 0.
        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        new FolderLoadTask(this, (byte) 0).execute();
    }

    /**
     * A grant that arrives later is handled in onRequestPermissionsResult, which runs the same
     * mode action.
     */
    public final void requestStoragePermission() {
        // A result other than PERMISSION_GRANTED asks for the permission with request code
        // 102. When it is already granted, the mode action runs at once.
        if (ContextCompat.checkSelfPermission(this, GifCatalog.storagePermission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, GifCatalog.storagePermissions, 102);
        } else {
            handleModeAction();
        }
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, ends here with no dialog.
        if (grantResults.length <= 0) {
            return;
        }
        // Only the first grant result is read.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            handleModeAction();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, GifCatalog.storagePermission)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage(getString(R.string.permission_message));
            builder.setPositiveButton(getString(R.string.allow), new PermissionDialogClickListener(this));
            builder.setNegativeButton(getString(R.string.cancel), new DialogDismissClickListener(this));
            builder.show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage(getString(R.string.permission_settings));
            builder.setPositiveButton(getString(R.string.settings), new OpenSettingsListener(this));
            // The Exit button has no listener, so it only closes the dialog.
            builder.setNegativeButton(getString(R.string.exit), null);
            builder.show();
        }
    }

    private void handleModeAction() {
        // Mode 1 opens DownloadActivity and shows the interstitial over it if one has loaded; mode
        // 0 needs network and otherwise shows a toast; any other mode does nothing.
        switch (currentMode) {
            case 1:
                startActivity(new Intent(getApplicationContext(), DownloadActivity.class));
                if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
                    this.interstitialAd.show();
                    return;
                }
                return;
            case 0:
                if (NetworkUtil.isNetworkAvailable(this)) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else {
                        View decorView = getWindow().getDecorView();
                        // SYSTEM_UI_FLAG_VISIBLE brings the status bar back, undoing
                        // setFullScreenFlags.
                        this.systemUiFlags = View.SYSTEM_UI_FLAG_VISIBLE;
                        decorView.setSystemUiVisibility(systemUiFlags);
                    }
                    // Shows the child just before the current one, with animation.
                    this.revealAnimator.showChild(this.revealAnimator.currentChild - 1, true, null);
                    this.drawerEnabled = 1;
                    this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    // Builds the pager only if onCreate skipped it; without this check, another
                    // pass would replace the adapter and start a second folder load.
                    if (this.offlineFlag == 1) {
                        setupViewPager();
                    }
                } else {
                    NetworkUtil.showToast(getApplicationContext(), "Turn on Network Connection", Toast.LENGTH_SHORT, 6);
                }
            default:
        }
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Any check change on a compound button that reports here turns reveal off.
        this.revealAnimator.revealEnabled = false;
    }

    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Syncing again after the state is restored keeps the drawer indicator in step with
        // whether the drawer is open.
        drawerToggle.syncState();
    }


    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        drawerToggle.onConfigurationChanged(configuration);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_how, menu);
        MenuItem newReleaseItem = menu.findItem(R.id.menu_item_newrelease);
        // The item's action view is cast to ImageView; when the menu item has none, the null check
        // skips the animation setup.
        ImageView imageView = (ImageView) newReleaseItem.getActionView();
        if (imageView != null) {
            imageView.setImageResource(R.drawable.new_release);
            Animation fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            Animation fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out);
            imageView.setAnimation(fadeInAnim);
            // Each animation gets a listener holding the image view and the opposite animation,
            // and only the fade-in is attached to the view at first.
            fadeOutAnim.setAnimationListener(new FadeInAfterFadeOutListener(this, imageView, fadeInAnim));
            fadeInAnim.setAnimationListener(new FadeOutAfterFadeInListener(this, imageView, fadeOutAnim));
            imageView.setOnClickListener(new NewReleaseOpenClickListener(this));
        }
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Downloads open without a network check; New Release needs network and otherwise
            // shows the same toast as the mode 0 action.
            case R.id.menu_item_downloaded:
                startActivity(new Intent(getApplicationContext(), DownloadActivity.class));
                break;
            case R.id.menu_item_newrelease:
                if (NetworkUtil.isNetworkAvailable(this)) {
                    startActivity(new Intent(getApplicationContext(), NewReleaseActivity.class));
                    break;
                }
                NetworkUtil.showToast(getApplicationContext(), "Turn on Network Connection", Toast.LENGTH_SHORT, 6);
                break;
        }
        // super is always called and its result returned, even for items handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    protected void onResume() {
        // The mode 0 action clears the full-screen flags, so only mode 1 reapplies them on each
        // resume.
        if (currentMode == 1) {
            setFullScreenFlags();
        }
        super.onResume();
    }

    public void onBackPressed() {
        if (currentMode == 1) {
            if (!backPressedOnce) {
                Toast.makeText(this, "Please click Back again to exit", Toast.LENGTH_SHORT).show();
                backPressedOnce = true;
                return;
            }
            super.onBackPressed();
        } else if (drawerEnabled == 1) {
            // While GifCatalog.isLoaded is false, back shows a prompt dialog with a loading GIF
            // and continue and cancel buttons instead of leaving; the dialog is kept in the public
            // exitDialog field.
            if (!GifCatalog.isLoaded) {
                this.exitDialog = new Dialog(this);
                // FEATURE_NO_TITLE has to be requested before setContentView, or
                // the window throws.
                this.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.exitDialog.setContentView(R.layout.custom_prompt);
                ((GifView) this.exitDialog.findViewById(R.id.custom_gif))
                        .a(R.drawable.loading);
                this.exitDialog.findViewById(R.id.prompt_continue).setOnClickListener(new MainPromptConfirmListener(this));
                this.exitDialog.findViewById(R.id.prompt_cancel).setOnClickListener(new MainPromptDismissListener(this));
                this.exitDialog.show();
            } else if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                this.drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }


    protected void onDestroy() {
        // The ads are released before super.onDestroy, so they do not keep the activity alive.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        super.onDestroy();
    }
}
