package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.GridDriver.pageToEnd;
import static unnamed.GridDriver.waitFor;

import com.video.status.goodmorninggifandimage.TestMedia;
import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;
import com.video.status.goodmorninggifandimage.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Job 6: the Image grid of the main screen, for the default (images) folder. */
@RunWith(RobolectricTestRunner.class)
public class ImageGridTest {

    @Test
    public void imageTabPagesStillImagesAndOpensThePager() throws Exception {
        TestMedia.start();
        // The main screen's new-release icon blinks for ever; with the clock standing still in
        // idle() its fades never end, so frames run only as the clock moves (waitFor moves it).
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(GifCatalog.storagePermissions);
        activity.findViewById(R.id.mode_zero).performClick();
        activity.viewPager.setCurrentItem(1);
        waitFor(() -> activity.imagesFragment != null && activity.imagesFragment.nextPage != null);
        ImagesFragment grid = activity.imagesFragment;

        assertTrue(pageToEnd(grid.recyclerView, () -> grid.adapter.isLoading(), "No More Image") > 0);
        // The 10 bundled images, then the 6 PNGs of the server's folder "1" (its GIFs left out).
        assertEquals(16, grid.images.size());
        assertEquals("offline", grid.images.get(9).imageId);
        assertTrue(grid.images.get(15).imageName.endsWith("/gm_12.png"));

        // The last image (data position 15) sits at row 17, after two ad rows.
        assertTrue(grid.interstitialAd.isAdLoaded());
        ((ImageViewHolder) grid.recyclerView.findViewHolderForAdapterPosition(17)).container.performClick();
        assertEquals(1, GifCatalog.viewType);
        assertEquals(15, GifCatalog.selectedPosition);
        assertEquals(grid.page, GifCatalog.pageNumber);
        assertEquals("0", GifCatalog.nextPage);
        assertEquals(grid.images.get(15).imageName, GifCatalog.currentImage);
        assertEquals(grid.images, GifCatalog.pagerItems);
        assertEquals(ImagePagerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(grid.interstitialAd.isAdLoaded());
    }
}
