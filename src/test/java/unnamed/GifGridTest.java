package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.GridDriver.layout;
import static unnamed.GridDriver.pageToEnd;
import static unnamed.GridDriver.waitFor;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.video.status.goodmorninggifandimage.TestMedia;
import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;
import com.video.status.goodmorninggifandimage.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Job 5: the GIF grid of the main screen, for the default (app) folder. */
@RunWith(RobolectricTestRunner.class)
public class GifGridTest {

    @Test
    public void appFolderGifGridPagesShowsAdsScrollsUpAndOpensThePager() throws Exception {
        TestMedia.start();
        // The main screen's new-release icon blinks for ever; with the clock standing still in
        // idle() its fades never end, so frames run only as the clock moves (waitFor moves it).
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(GifCatalog.storagePermissions);
        activity.findViewById(R.id.mode_zero).performClick();
        waitFor(() -> activity.gifFragment != null && activity.gifFragment.nextPage != null);
        FolderGifFragment grid = activity.gifFragment;
        RecyclerView list = grid.recyclerView;

        assertTrue(pageToEnd(list, () -> grid.adapter.isLoading(), "No More Gif") > 0);
        // The 10 bundled GIFs, then the 8 GIFs of the server's folder "1" (its PNGs left out).
        assertEquals(18, grid.items.size());
        assertEquals("offline", grid.items.get(9).imageId);
        assertTrue(grid.items.get(17).imageName.endsWith("/gm_14.gif"));
        assertEquals(View.VISIBLE, grid.fab.getVisibility());

        grid.fab.performClick();
        GridLayoutManager rows = (GridLayoutManager) list.getLayoutManager();
        waitFor(() -> rows.findFirstVisibleItemPosition() == 0);
        layout(list);

        // Row 6 is the ad row; the ad stand-in fills it once loaded.
        NativeAdViewHolder ad = (NativeAdViewHolder) list.findViewHolderForAdapterPosition(6);
        shadowOf(getMainLooper()).idle();
        assertEquals("Sample advertiser", ad.title.getText().toString());

        // Tapping the 4th GIF hands the grid to the pager and shows the loaded interstitial.
        assertTrue(grid.interstitialAd.isAdLoaded());
        ((GifViewHolder) list.findViewHolderForAdapterPosition(3)).container.performClick();
        assertEquals(0, GifCatalog.viewType);
        assertEquals(3, GifCatalog.selectedPosition);
        assertEquals(grid.pageNumber, GifCatalog.pageNumber);
        assertEquals("0", GifCatalog.nextPage);
        assertEquals("offline_gif4", GifCatalog.currentImage);
        assertEquals(grid.items, GifCatalog.pagerItems);
        assertEquals(ImagePagerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(grid.interstitialAd.isAdLoaded());
    }
}
