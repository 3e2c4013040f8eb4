/*
 * Robolectric tests for ReleaseImagePagerActivity. The first test opens the pager as the app does,
 * from a tap on a GifFragment grid hosted by GridDriver. It then checks the bounds toast, the
 * download into the download folder, sharing to an installed messaging package, and the appending
 * of the next new-release page at the last item. The second test fills GifCatalog's static fields
 * by hand and builds the pager without an intent, to check that the bottom buttons follow a direct
 * setCurrentItem. setUp empties the download folder, so the first download is never reported as
 * already present.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ImagePagerTest.firstCell;
import static unnamed.ImagePagerTest.install;
import static unnamed.ImagePagerTest.lastSegment;
import static unnamed.ImagePagerTest.served;
import static unnamed.ImagePagerTest.serverPage;
import static unnamed.ImagePagerTest.waitFor;
import static unnamed.ImagePagerTest.waitForToast;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.video.status.goodmorninggifandimage.R;
import com.video.status.goodmorninggifandimage.TestMedia;
import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 9: the release pager opened from the New Release GIF tab pages, saves into
 * <external>/<downloadPath>, shares, and loads the next new-release page at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleasePagerTest {

    /**
     * The download folder under external storage, named by the downloadPath string resource; setUp
     * empties it before each test.
     */
    private File folder;

    @Before
    public void setUp() throws Exception {
        TestMedia.start();
        DownloadScreenTest.forgetFileProviderRoots();
        // This field is static, so each test sets it to a fixed value instead of inheriting one
        // from an earlier test.
        GifCatalog.folderTitle = "Good Morning";
        folder = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.downloadPath));
        // listFiles() returns null while the folder does not exist, and the loop condition covers
        // that case; only entries directly inside the folder are deleted.
        File[] old = folder.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
    }

    /**
     * Reduces items to their names, so that lists built by different code can be compared with
     * assertEquals.
     */
    private static List<String> names(List<ImageItem> items) {
        List<String> names = new ArrayList<>();
        for (ImageItem item : items) {
            names.add(item.imageName);
        }
        return names;
    }

    @Test
    public void job9ReleasePagerDownloadsSharesAndLoadsTheNextNewReleasePage() throws Exception {
        GifFragment grid = new GifFragment();
        FragmentActivity host = GridDriver.host(grid);
        // The wait covers both the first page's items and the first laid-out row, because the tap
        // below needs a cell to click.
        waitFor(() -> grid.items.size() > 0 && grid.recyclerView.getChildCount() > 0);
        ((ReleaseImageViewHolder) firstCell(grid.recyclerView)).container.performClick();
        // The tap starts the pager through the host, so the intent is taken from the host's
        // started list and used to build the pager.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ReleaseImagePagerActivity pager = Robolectric.buildActivity(ReleaseImagePagerActivity.class, intent).setup().get();
        // idle() runs the work posted during setup, so the pager's list and first page are in
        // place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(names(grid.items), names(pager.imageItems));
        assertEquals(0, pager.viewPager.getCurrentItem());
        pager.findViewById(R.id.bottom_previous).performClick();
        // At item 0 Previous does not move and shows the bounds toast instead.
        assertEquals("No More GIF", ShadowToast.getTextOfLatestToast());

        // Download saves the current item into <external>/<downloadPath>/ with the progress dialog.
        String url = pager.imageItems.get(0).imageName;
        shadowOf(pager).clickMenuItem(R.id.action_download);
        // The progress dialog shows right after the menu click, and is hidden once the success
        // toast appears, with the progress bar at 100.
        assertTrue(pager.progressDialog.isShowing());
        waitForToast("Downloaded successfully");
        assertFalse(pager.progressDialog.isShowing());
        assertEquals(100, pager.downloadProgress.getProgress());
        // The file is named after the URL's last path segment, and its bytes must match what the
        // server serves for that URL.
        File saved = new File(folder, lastSegment(url));
        assertArrayEquals(served(url), Files.readAllBytes(saved.toPath()));
        shadowOf(pager).clickMenuItem(R.id.action_download);
        // A second download of the same item finds the file already there and only shows a toast.
        assertEquals("File Already Downloaded", ShadowToast.getTextOfLatestToast());

        pager.findViewById(R.id.whatsapp_layout).performClick();
        // Before the package is installed the share is refused with a toast; after install, an
        // ACTION_SEND aimed at that package carries a stream URI whose path ends with the saved
        // file's name.
        assertEquals("Install WhatsApp first", ShadowToast.getTextOfLatestToast());
        install("com.whatsapp");
        pager.findViewById(R.id.whatsapp_layout).performClick();
        Intent send = shadowOf(pager).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/" + saved.getName()));

        // The last page appends the next page of the new-release list (not a folder's page).
        int size = pager.imageItems.size();
        // The expected page is one past the pager's current page, read before navigation starts.
        int page = pager.pageNumber + 1;
        // The loop compares against the size taken before the append, and stepping Next onto the
        // last item triggers the load.
        while (pager.viewPager.getCurrentItem() < size - 1) {
            pager.findViewById(R.id.bottom_next).performClick();
        }
        waitFor(() -> pager.imageItems.size() > size);
        assertEquals(page, pager.pageNumber);
        // The appended items must match, in order, the names on the next page of the new-release
        // URL, not a folder's page.
        assertEquals(serverPage(ApiUrls.newReleaseImagesUrl + page), names(pager.imageItems.subList(size, pager.imageItems.size())));
    }

    @Test
    public void nextAndPreviousFollowASwipe() throws Exception {
        List<String> urls = serverPage(ApiUrls.newReleaseImagesUrl + 1);
        // The pager is built without an intent, so these static GifCatalog fields supply the list,
        // position, page and view type it starts from.
        GifCatalog.viewType = 1;
        GifCatalog.pageNumber = 1;
        GifCatalog.selectedPosition = 0;
        GifCatalog.currentImage = urls.get(0);
        GifCatalog.nextPage = "0";
        GifCatalog.releaseItems.clear();
        for (String url : urls) {
            GifCatalog.releaseItems.add(new ImageItem("", "", url));
        }
        ReleaseImagePagerActivity pager = Robolectric.buildActivity(ReleaseImagePagerActivity.class).setup().get();
        // setCurrentItem stands for a swipe: it updates GifCatalog.currentImage, and the bottom
        // buttons then step from item 3 rather than from the start position 0.
        pager.viewPager.setCurrentItem(3);
        assertEquals(urls.get(3), GifCatalog.currentImage);
        pager.findViewById(R.id.bottom_previous).performClick();
        assertEquals(2, pager.viewPager.getCurrentItem());
        pager.findViewById(R.id.bottom_next).performClick();
        assertEquals(3, pager.viewPager.getCurrentItem());
    }
}
