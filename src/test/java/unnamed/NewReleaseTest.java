/*
 * A Robolectric test of the New Release screen: it waits for both tab fragments and their paging
 * fields, pages each grid until its end toast through GridDriver.pageToEnd, checks the totals
 * against the served media, and taps a still image to see what is handed to the release pager
 * through GifCatalog's static fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.GridDriver.pageToEnd;
import static unnamed.GridDriver.waitFor;

import com.video.status.goodmorninggifandimage.TestMedia;
import com.video.status.goodmorninggifandimage.ui.NewReleaseActivity;
import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the New Release screen's GIF and Image tabs. */
@RunWith(RobolectricTestRunner.class)
public class NewReleaseTest {

    @Test
    public void bothTabsPageNewReleasesAndATapOpensTheReleasePager() throws Exception {
        TestMedia.start();
        NewReleaseActivity activity = Robolectric.buildActivity(NewReleaseActivity.class).setup().get();
        // The fragments and their paging fields are set at different times, so all four are
        // awaited before paging begins.
        waitFor(() -> activity.gifsFragment != null && activity.gifsFragment.nextPage != null
                && activity.imagesFragment != null && activity.imagesFragment.nextFlag != null);
        GifFragment gifs = activity.gifsFragment;
        FolderListFragment images = activity.imagesFragment;

        assertTrue(pageToEnd(gifs.recyclerView, () -> gifs.adapter.isLoading(), "No More Gif") > 0);
        assertTrue(pageToEnd(images.recyclerView, () -> images.adapter.isLoading(), "No More Image") > 0);
        // The server holds 11 GIFs and 8 still images over its folders.
        assertEquals(11, gifs.items.size());
        assertEquals(8, images.folders.size());
        for (ImageItem item : images.folders) {
            // The item's name is the assertion message, so a failure shows which GIF reached the
            // image tab.
            assertFalse(item.imageName, item.imageName.contains(".gif"));
        }
        // Adapter position 6 holds view type 900, the one row inserted among the data rows, so
        // data positions 6 and 7 move down to rows 7 and 8.
        assertEquals(900, images.recyclerView.getAdapter().getItemViewType(6));

        // The last still image (data position 7) sits at row 8, after one ad row.
        ((ReleaseImageGridViewHolder) images.recyclerView.findViewHolderForAdapterPosition(8)).container.performClick();
        // The tap stores the pager's inputs in GifCatalog: view type 1, data position 7 rather
        // than row 8, the fragment's current page, a next page of "0", the tapped image's name and
        // the fragment's list.
        assertEquals(1, GifCatalog.viewType);
        assertEquals(7, GifCatalog.selectedPosition);
        assertEquals(images.page, GifCatalog.pageNumber);
        assertEquals("0", GifCatalog.nextPage);
        assertEquals(images.folders.get(7).imageName, GifCatalog.currentImage);
        assertEquals(images.folders, GifCatalog.releaseItems);
        // A second tap hands the pager the same list, not the folders twice.
        ((ReleaseImageGridViewHolder) images.recyclerView.findViewHolderForAdapterPosition(8)).container.performClick();
        assertEquals(images.folders, GifCatalog.releaseItems);
        assertEquals(ReleaseImagePagerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
