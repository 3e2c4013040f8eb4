/*
 * Robolectric tests drive MainActivity through its start screen, the storage permission request,
 * the reveal into the main screen, the folder drawer, Back handling and the toolbar actions. Each
 * test builds its own activity with start(), or with mainScreen(), which also grants the
 * permission, enters mode 0 and waits until the drawer adapter and both grid fragments exist.
 * setUp pauses the choreographer, so animations and posted frame work advance only when frame() or
 * settle() moves the looper clock. answerPermission feeds an answer back to a pending permission
 * request, and setOnline switches the active network for the connectivity checks.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.GridDriver.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.status.goodmorninggifandimage.TestMedia;
import com.video.status.goodmorninggifandimage.animation.ViewRevealAnimator;
import com.video.status.goodmorninggifandimage.ui.DownloadActivity;
import com.video.status.goodmorninggifandimage.ui.MainActivity;
import com.video.status.goodmorninggifandimage.ui.NewReleaseActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import mediaserver.MediaApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-4, 12 and 13: the start screen, the permission, mode 0, the folder drawer, Back, the toolbar. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        TestMedia.start();
        // The new-release icon blinks for ever: frames run only as the clock moves (idleFor).
        ShadowChoreographer.setPaused(true);
        // GifCatalog is static and keeps its values across activities and tests, so this flag is
        // cleared before each test, and again before a second mainScreen() in the Back test.
        GifCatalog.isLoaded = false;
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start, resume and visible, which leaves it on
        // the start screen with reveal child 0 showing.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ViewRevealAnimator reveal(MainActivity activity) {
        // The tests read this animator's currentChild to tell which screen shows: 0 for the start
        // screen and 1 for the main screen.
        return activity.findViewById(R.id.main_reveal_container);
    }

    /** Starts, grants the permission and enters mode 0 (the main screen). */
    private static MainActivity mainScreen() throws InterruptedException {
        MainActivity activity = start();
        // Granting through the application shadow lets the permission check pass, so the mode_zero
        // click goes straight to the main screen with no request left to answer.
        shadowOf(activity.getApplication()).grantPermissions(GifCatalog.storagePermissions);
        activity.findViewById(R.id.mode_zero).performClick();
        // The drawer adapter and both fragments are set only after later work runs, so waitFor
        // polls until all three exist; callers can then use them without null checks.
        waitFor(() -> activity.listAdapter != null && activity.gifFragment != null && activity.imagesFragment != null);
        return activity;
    }

    /**
     * Runs the looper with the clock moving: a pending traversal holds a barrier that stops
     * posted work (such as fragment commits) until its frame runs.
     */
    private static void frame() {
        // idleFor moves the clock by 100 ms and runs every task due in that window, whereas idle()
        // would leave delayed and frame work waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets the drawer's slide end: the clock passes it and a frame is drawn, as on a screen. */
    private static void settle(MainActivity activity) {
        // One second of clock covers the drawer's slide animation.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        // The bitmap matches the decor's size, so the draw pass covers the whole window; it is
        // drawn off screen and then thrown away.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        frame();
    }

    private static View navigationButton(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The first ImageButton child is taken as the navigation (drawer) icon; if none is
            // found the method returns null and a caller's performClick would throw.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        return null;
    }

    /** Answers the pending permission request as the system's permission dialog does. */
    private static void answerPermission(MainActivity activity, int result) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The pending request must carry code 102; any other code means some other activity was
        // started for a result.
        assertEquals(102, request.requestCode);
        // The same start is also on the plain started list; take it off there too.
        assertEquals(request.intent, shadowOf(activity).getNextStartedActivity());
        // The answer uses the extras the framework returns for a permission request, with the same
        // result given for both entries.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", GifCatalog.storagePermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result});
        // receiveResult delivers the answer through the activity's result path, as happens when
        // the system permission dialog closes.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
    }

    private static TextView message(AlertDialog dialog) {
        return dialog.findViewById(android.R.id.message);
    }

    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (online) {
            // A connected Wi-Fi NetworkInfo makes an isConnected check on the active network pass.
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        } else {
            // No active network is the offline case that the toasts in these tests check.
            shadowOf(manager).setActiveNetworkInfo(null);
        }
    }

    private static String toolbarTitle(MainActivity activity) {
        // Reads the action bar title, which a folder switch updates; getTitle() must not be null
        // or toString() throws.
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void job1_startsFullScreenOnTheStartScreenWithTheNativeAd() {
        MainActivity activity = start();
        ViewRevealAnimator reveal = reveal(activity);
        // Child 0 visible and child 1 GONE means the reveal has not run yet; the full-screen flag
        // checked below is cleared once the main screen shows, as job3 checks.
        assertEquals(0, reveal.currentChild);
        assertEquals(View.VISIBLE, reveal.getChildAt(0).getVisibility());
        assertEquals(View.GONE, reveal.getChildAt(1).getVisibility());
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, activity.getWindow().getDecorView().getSystemUiVisibility());
        assertTrue(activity.findViewById(R.id.mode_zero).isShown());
        assertTrue(activity.findViewById(R.id.mode_one).isShown());
        LinearLayout ad = activity.findViewById(R.id.native_ad_container);
        // The container holds exactly one inflated ad view, whose title view shows the loaded ad's
        // title.
        assertEquals(1, ad.getChildCount());
        assertEquals("Sample advertiser", ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());
    }

    @Test
    public void job2_grantedRunsTheMode() {
        MainActivity activity = start();
        // With the permission not yet granted, mode_one starts a permission request; granting it
        // lets the activity go on with that mode and start DownloadActivity.
        activity.findViewById(R.id.mode_one).performClick();
        answerPermission(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(DownloadActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job2_deniedShowsTheRationaleThenAsksAgainOrCloses() {
        MainActivity activity = start();
        // With the rationale flag set, a denial shows the explanation dialog with
        // permission_message rather than the settings dialog tested next.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        activity.findViewById(R.id.mode_zero).performClick();
        answerPermission(activity, PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.permission_message), message(dialog).getText().toString());

        // Allow asks again; Cancel only closes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // frame() lets the dismissal and the new request be posted through before the second
        // answer is given.
        frame();
        answerPermission(activity, PackageManager.PERMISSION_DENIED);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        frame();
        assertFalse(dialog.isShowing());
        // After Cancel no new request was started and the reveal stayed on the start screen.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(0, reveal(activity).currentChild);
    }

    @Test
    public void job2_deniedForGoodOffersSettingsOrExit() {
        MainActivity activity = start();
        activity.findViewById(R.id.mode_one).performClick();
        // Without the rationale flag a denial counts as permanent, so the dialog offers the app's
        // settings page with permission_settings.
        answerPermission(activity, PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.permission_settings), message(dialog).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frame();
        // The positive button opens this app's details settings screen, addressed by a package:
        // URI.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // A second round checks the negative button: the dialog closes and no activity, settings
        // or other, is started.
        activity.findViewById(R.id.mode_one).performClick();
        answerPermission(activity, PackageManager.PERMISSION_DENIED);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        frame();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void job3_modeZeroRevealsTheMainScreenOnlyWithNetwork() throws Exception {
        // Offline from the start, so the mode_zero click is refused with a toast, the drawer stays
        // locked closed and the pager gets no adapter.
        setOnline(false);
        MainActivity activity = start();
        shadowOf(activity.getApplication()).grantPermissions(GifCatalog.storagePermissions);
        activity.findViewById(R.id.mode_zero).performClick();
        assertEquals("Turn on Network Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, reveal(activity).currentChild);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START));
        assertNull(activity.viewPager.getAdapter());

        // Back online, the same button shows the last child, builds the pager it skipped and
        // loads the folders.
        setOnline(true);
        activity.findViewById(R.id.mode_zero).performClick();
        ViewRevealAnimator reveal = reveal(activity);
        assertEquals(1, reveal.currentChild);
        assertEquals(View.GONE, reveal.getChildAt(0).getVisibility());
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        assertTrue(activity.findViewById(R.id.tab_layout).isShown());
        assertTrue(activity.viewPager.isShown());
        // Leaving full screen clears all system UI flags, so the decor value drops from
        // SYSTEM_UI_FLAG_FULLSCREEN to 0.
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START));
        assertNotNull(activity.viewPager.getAdapter());
        // The folder list arrives later than the reveal, so the drawer adapter is awaited last.
        waitFor(() -> activity.listAdapter != null);
    }

    @Test
    public void job4_drawerListsTheServerFoldersAndATapSwitchesFolder() throws Exception {
        MainActivity activity = mainScreen();
        // The served media has two folders; the first, id "1", is selected, and its name becomes
        // both the toolbar title and GifCatalog.folderTitle, with the pager on page 0.
        assertEquals(2, activity.listAdapter.getCount());
        assertEquals("1", activity.folders.get(0).folderId);
        assertEquals(0, activity.listAdapter.selectedPosition);
        assertEquals("Good Morning", toolbarTitle(activity));
        assertEquals("Good Morning", GifCatalog.folderTitle);
        assertEquals(0, activity.viewPager.getCurrentItem());

        navigationButton(activity).performClick();
        settle(activity);
        // The current grid views are kept so the checks below can prove that the switch rebuilds
        // both fragments' views rather than reusing them.
        View gifGrid = activity.gifFragment.getView();
        View imageGrid = activity.imagesFragment.getView();
        // getView builds a fresh row for position 1, and clicking its container runs the same
        // handler a tap in the drawer list runs.
        activity.listAdapter.getView(1, null, activity.drawerList).findViewById(R.id.container).performClick();
        settle(activity);
        assertEquals("Good Night", GifCatalog.folderTitle);
        assertEquals("2", GifCatalog.folderId);
        assertEquals(1, activity.listAdapter.selectedPosition);
        assertEquals("Good Night", toolbarTitle(activity));
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertNotSame(gifGrid, activity.gifFragment.getView());
        assertNotSame(imageGrid, activity.imagesFragment.getView());
        // The tap also closes the drawer once settle() lets the slide finish.
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        setOnline(false);
        // Offline, a tap on another folder is refused with a toast and the current folder is kept.
        activity.listAdapter.getView(0, null, activity.drawerList).findViewById(R.id.container).performClick();
        assertEquals("Turn on Network Connection", ShadowToast.getTextOfLatestToast());
        assertEquals("Good Night", GifCatalog.folderTitle);
    }

    @Test
    public void job4_defaultFolderMovesToTheTopAndTheNamePicksTheImageOrGifPage() throws Exception {
        // A server whose default folder "1" comes last, and is named as an image folder.
        File media = Files.createTempDirectory("folders").toFile();
        // The number before the underscore is the folder id, so this server lists id 0 first and
        // the default id 1 second.
        new File(media, "0_Good Evening").mkdir();
        new File(media, "1_Morning Images").mkdir();
        // Port 0 lets the server take a free port, which baseUrl() then reports.
        MediaApiServer server = MediaApiServer.start(media, 0);
        // Pointing the static folder list URL at this server makes mainScreen() load these two
        // folders instead of the shared media.
        ApiUrls.folderListUrl = server.baseUrl() + "getAllFolder?keyword=folder";
        try {
            MainActivity activity = mainScreen();
            // Folder "1" is moved to the top and selected, and because its name marks it as an
            // image folder, the pager opens on page 1.
            assertEquals("Morning Images", activity.folders.get(0).folderName);
            assertEquals("Good Evening", activity.folders.get(1).folderName);
            assertEquals(0, activity.listAdapter.selectedPosition);
            assertEquals("Morning Images", toolbarTitle(activity));
            assertEquals(1, activity.viewPager.getCurrentItem());

            activity.listAdapter.getView(1, null, activity.drawerList).findViewById(R.id.container).performClick();
            // Each tap picks the page from the tapped folder's name: "Good Evening" gives page 0
            // and "Morning Images" gives page 1.
            assertEquals(0, activity.viewPager.getCurrentItem());
            activity.listAdapter.getView(0, null, activity.drawerList).findViewById(R.id.container).performClick();
            assertEquals(1, activity.viewPager.getCurrentItem());
        } finally {
            // stop() runs in finally, so a failed assertion does not leave the server running.
            server.stop();
        }
    }

    @Test
    public void job12_backOnTheStartScreenAsksOnceThenExits() {
        MainActivity activity = start();
        // The first Back only arms the exit and shows a toast; the second Back finishes the
        // activity.
        activity.onBackPressed();
        assertEquals("Please click Back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void job12_backOnTheMainScreenPromptsFirstThenClosesTheDrawerOrLeaves() throws Exception {
        MainActivity activity = mainScreen();
        // On the main screen with the drawer closed, Back shows a prompt dialog; Cancel dismisses
        // it and keeps the activity.
        activity.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.prompt_cancel).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(activity.isFinishing());

        navigationButton(activity).performClick();
        settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // With the drawer open, Back closes the drawer instead of prompting.
        activity.onBackPressed();
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // Once the prompt has been shown, a later Back with the drawer closed finishes the
        // activity without showing it again.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // Cleared so that the second activity loads its folders again rather than seeing the flag
        // left set by the first.
        GifCatalog.isLoaded = false;
        MainActivity second = mainScreen();
        second.onBackPressed();
        // A new activity shows the prompt again, and its Continue button finishes that activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.prompt_continue).performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void job13_toolbarAndDrawerExtras() throws Exception {
        MainActivity activity = mainScreen();
        navigationButton(activity).performClick();
        settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        navigationButton(activity).performClick();
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        View gifGrid = activity.gifFragment.getView();
        View imageGrid = activity.imagesFragment.getView();
        // Reload rebuilds both grid fragments; frame() runs the posted fragment commits, after
        // which the saved views are no longer current.
        activity.findViewById(R.id.actionbar_reload_icon).performClick();
        frame();
        assertNotSame(gifGrid, activity.gifFragment.getView());
        assertNotSame(imageGrid, activity.imagesFragment.getView());

        // The first drawer item opens the developer's store page with ACTION_VIEW.
        activity.findViewById(R.id.drawer_first).performClick();
        Intent developer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=GoodMorningStudio&hl=en", developer.getDataString());

        // The second drawer item wraps a plain share intent in a chooser, and the shared text ends
        // with this package's store link.
        activity.findViewById(R.id.drawer_second).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));

        // The blinking new-release icon opens the New Release screen.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The icon is the menu item's action view; getAnimation() is non-null while the blink is
        // attached.
        ImageView newRelease = (ImageView) toolbar.getMenu().findItem(R.id.menu_item_newrelease).getActionView();
        assertNotNull(newRelease.getAnimation());
        newRelease.performClick();
        assertEquals(NewReleaseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Offline, the two actions show different toasts and neither starts an activity; the
        // earlier starts were already taken off the list, so the last check finds it empty.
        setOnline(false);
        activity.findViewById(R.id.drawer_first).performClick();
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        newRelease.performClick();
        assertEquals("Turn on Network Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
