/*
 * Drives DownloadedImagePagerActivity the way a user reaches it. Files are saved with
 * DownloadScreenTest's helpers, the downloads screen is opened, a cell is tapped, and the pager is
 * built from exactly the Intent that tap started. currentFile maps the shown page back to a file
 * name through pager.imagePaths and the ViewPager's current item. deleteCurrent picks the delete
 * menu item, accepts the confirmation and idles the looper, so the removal has landed before
 * anything is checked. One test walks paging, sharing and deleting down to an empty pager, and the
 * other deletes the last page and checks that the position and the list stay in step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.DownloadScreenTest.GIF;
import static unnamed.DownloadScreenTest.PNG;
import static unnamed.DownloadScreenTest.cell;
import static unnamed.DownloadScreenTest.confirmDialog;
import static unnamed.DownloadScreenTest.openDownloads;
import static unnamed.DownloadScreenTest.save;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.video.status.goodmorninggifandimage.R;
import com.video.status.goodmorninggifandimage.ui.DownloadActivity;
import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 11: the downloaded pager opened from a downloads cell pages, shares and deletes.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadedPagerTest {

    @Before
    public void setUp() {
        // Shares here build FileProvider content Uris, so its cached roots are cleared exactly as
        // in DownloadScreenTest.
        DownloadScreenTest.forgetFileProviderRoots();
    }

    /** Taps cell `position` of a downloads tab and builds the pager from the Intent the tap started. */
    private static DownloadedImagePagerActivity openPagerFrom(boolean gifTab, int position) throws Exception {
        DownloadActivity downloads = openDownloads();
        cell(gifTab ? downloads.gifsFragment : downloads.imagesFragment, position).container.performClick();
        Intent intent = shadowOf(downloads).getNextStartedActivity();
        // The pager is built with the captured Intent, so everything the tap put into it reaches
        // the pager as it would on a device.
        DownloadedImagePagerActivity pager = Robolectric.buildActivity(DownloadedImagePagerActivity.class, intent).setup().get();
        // Idling runs whatever the pager posted during setup before the test looks at its pages.
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    private static String currentFile(DownloadedImagePagerActivity pager) {
        // Only the file name is returned, so the comparisons do not depend on the storage folder
        // path.
        return new File(pager.imagePaths.get(pager.viewPager.getCurrentItem())).getName();
    }

    private static void deleteCurrent(DownloadedImagePagerActivity pager) {
        // clickMenuItem delivers the item to the activity's options-menu handling, just as a tap
        // on the action bar would.
        shadowOf(pager).clickMenuItem(R.id.my_action_delete);
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pagesSharesAndDeletesUntilEmpty() throws Exception {
        File a = save("a.gif", GIF);
        File b = save("b.gif", GIF);
        save("c.png", PNG);
        // Open the pager from the GIF tab's second cell.
        DownloadedImagePagerActivity pager = openPagerFrom(true, 1);
        assertEquals("Downloaded GIF", pager.getSupportActionBar().getTitle().toString());
        assertEquals(2, pager.adapter.getCount());
        String opened = currentFile(pager);
        assertEquals(1, pager.viewPager.getCurrentItem());

        // Next at the last page toasts; Previous moves; Previous at the first page toasts.
        pager.findViewById(R.id.zoom_in_button).performClick();
        assertEquals("No More GIF", ShadowToast.getTextOfLatestToast());
        pager.findViewById(R.id.zoom_out_button).performClick();
        assertEquals(0, pager.viewPager.getCurrentItem());
        // Clearing the toasts ensures the next check cannot pass on the earlier toast.
        ShadowToast.reset();
        pager.findViewById(R.id.zoom_out_button).performClick();
        assertEquals("No More GIF", ShadowToast.getTextOfLatestToast());
        pager.findViewById(R.id.zoom_in_button).performClick();
        // The forward step from page 0 returns to the page that was first opened.
        assertEquals(opened, currentFile(pager));

        // A missing app toasts; an installed one gets ACTION_SEND of the current file, each button to its own app.
        pager.findViewById(R.id.shareinstagram).performClick();
        assertEquals("Install Instagram first", ShadowToast.getTextOfLatestToast());
        // Each row holds a share button's id name and the package its send Intent has to target.
        String[][] buttons = {{"sharewhatsapp", "com.whatsapp"}, {"shareinstagram", "com.instagram.android"},
                {"sharefacebook", "com.facebook.katana"}, {"sharemessenger", "com.facebook.orca"}, {"sharehike", "com.bsb.hike"}};
        for (String[] button : buttons) {
            PackageInfo info = new PackageInfo();
            info.packageName = button[1];
            // Installing the package makes it visible to package lookups. Packages stay installed
            // through the later rounds of the loop.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            // The id is resolved from its name at run time, so the table can hold plain strings.
            int id = pager.getResources().getIdentifier(button[0], "id", pager.getPackageName());
            pager.findViewById(id).performClick();
            Intent send = shadowOf(pager).getNextStartedActivity();
            // The button name is the assertion message, so a failure shows which button sent to
            // the wrong package.
            assertEquals(button[0], button[1], send.getPackage());
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // Every button shares the page opened at the start, since the loop never moves the
            // pager.
            assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/" + opened));
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Delete removes the file and its page and keeps the title; deleting the last page closes the pager.
        deleteCurrent(pager);
        // opened is either a.gif or b.gif depending on listing order, so the file expected gone is
        // chosen from it.
        assertFalse((opened.equals("b.gif") ? b : a).exists());
        assertEquals(1, pager.adapter.getCount());
        assertEquals("Downloaded GIF", pager.getSupportActionBar().getTitle().toString());
        assertFalse(pager.isFinishing());
        // Deleting the only remaining page empties the adapter and finishes the activity.
        deleteCurrent(pager);
        assertFalse(a.exists() || b.exists());
        assertEquals(0, pager.adapter.getCount());
        assertTrue(pager.isFinishing());
    }

    @Test
    public void deletingTheLastPageKeepsPositionAndListInStep() throws Exception {
        save("a.png", PNG);
        save("b.png", PNG);
        save("c.png", PNG);
        // Cell 2 of the image tab is the last of the three PNGs, so the pager opens at page 2.
        DownloadedImagePagerActivity pager = openPagerFrom(false, 2);
        assertEquals("Downloaded Image", pager.getSupportActionBar().getTitle().toString());
        assertEquals(2, pager.viewPager.getCurrentItem());
        // Worked case: deleting page 2 of 3 leaves 2 paths. The current item, currentPosition and
        // GifCatalog.currentImage must all move to page 1, the new last page.
        deleteCurrent(pager);
        // The pager falls back to the new last page and the position the buttons step from follows it.
        assertEquals(2, pager.imagePaths.size());
        assertEquals(1, pager.viewPager.getCurrentItem());
        assertEquals(1, pager.currentPosition);
        assertEquals(pager.imagePaths.get(1), GifCatalog.currentImage);
        ShadowToast.reset();
        // A forward step from the new last page toasts, which shows the buttons step from the
        // corrected position.
        pager.findViewById(R.id.zoom_in_button).performClick();
        assertEquals("No More Image", ShadowToast.getTextOfLatestToast());
        // The back step lands on page 0, one below the corrected position.
        pager.findViewById(R.id.zoom_out_button).performClick();
        assertEquals(0, pager.viewPager.getCurrentItem());
    }
}
