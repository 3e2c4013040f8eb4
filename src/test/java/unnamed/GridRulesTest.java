/*
 * Checks the rules the app's grids share, mostly through single fragments hosted alone with
 * GridDriver and fed by the local media server. Rows is a bare adapter with a settable count. It
 * is wrapped by AdapterBuilder's composed adapter to check where the ad rows fall and how
 * positions map back to rows. FourGrids hosts all four grid fragments after setting
 * GifCatalog.folderId to "2". The other tests bind a FolderGifAdapter footer by hand, check the
 * GIF and still split and the end of paging, show that task results join the lists only in
 * onPostExecute, and show the empty text on a failed page and an empty folder. GifCatalog.folderId
 * and ApiUrls are static, and the tests that read them set them first.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.GridDriver.footerText;
import static unnamed.GridDriver.host;
import static unnamed.GridDriver.layout;
import static unnamed.GridDriver.scrollToEnd;
import static unnamed.GridDriver.waitFor;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.video.status.goodmorninggifandimage.TestMedia;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the grids rest on: ad rows, footer states, the GIF/still split, the end of paging. */
@RunWith(RobolectricTestRunner.class)
public class GridRulesTest {

    /** Stands for a grid adapter: count rows of type 1; remembers the last position bound. */
    private static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * count is not final, so a test can grow the list and then notify.
         */
        int count;
        /**
         * bound stays -1 until the first bind.
         */
        int bound = -1;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps a plain View.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bound = position;
        }

        @Override
        public int getItemViewType(int position) {
            // Every row has type 1, so any other type the composed adapter reports belongs to one
            // of its own rows.
            return 1;
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    /** The app's four grids, each hosted alone: folder "2" on the main screen, and the new releases. */
    private static final class FourGrids {
        final FolderGifFragment gifs = new FolderGifFragment();
        final ImagesFragment images = new ImagesFragment();
        final GifFragment releaseGifs = new GifFragment();
        final FolderListFragment releaseImages = new FolderListFragment();

        FourGrids() {
            // The folder is set before any fragment is hosted, so the folder grids start on folder
            // "2".
            GifCatalog.folderId = "2";
            host(gifs);
            host(images);
            host(releaseGifs);
            host(releaseImages);
        }

        /** The sizes of the four lists the grids show. */
        List<Integer> sizes() {
            // The order is gifs, images, releaseGifs, releaseImages, which is the order the
            // expected sizes in the page test follow.
            return Arrays.asList(gifs.items.size(), images.images.size(), releaseGifs.items.size(),
                    releaseImages.folders.size());
        }
    }

    @Test
    public void anAdRowFollowsEverySixRowsAndNewPagesReachTheList() {
        // Worked case with 13 rows: six rows, an ad, six rows, an ad and one row make 15 items.
        // Position 7 maps to row 6 and position 14 to row 12. With 19 rows, ads sit at 6, 13 and
        // 20, which gives 22 items.
        Rows rows = new Rows(13);
        ComposedAdapter composed = AdapterBuilder.create("placement", rows).build();
        assertEquals(15, composed.getItemCount());
        assertEquals(900, composed.getItemViewType(6));
        assertEquals(900, composed.getItemViewType(13));
        assertEquals(1, composed.getItemViewType(7));
        // A holder created by Rows itself, with a FrameLayout in a plain activity as its parent.
        RecyclerView.ViewHolder holder = rows.onCreateViewHolder(new FrameLayout(Robolectric.buildActivity(Activity.class).get()), 1);
        composed.onBindViewHolder(holder, 7);
        assertEquals(6, rows.bound);
        composed.onBindViewHolder(holder, 14);
        assertEquals(12, rows.bound);

        final int[] changes = {0};
        // The observer counts onChanged calls on the composed adapter after the wrapped one
        // notifies.
        composed.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        rows.count = 19;
        rows.notifyDataSetChanged();
        assertEquals(1, changes[0]);
        assertEquals(22, composed.getItemCount());
    }

    @Test
    public void footerShowsNothingWhileIdleLoadingWhileLoadingAndTheEndLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FolderGifFragment fragment = new FolderGifFragment();
        // A single item, so position 1 is the footer.
        fragment.items.add(new GifItem("http://127.0.0.1/a.gif", "1_1", 0));
        FolderGifAdapter adapter = new FolderGifAdapter(fragment, activity);
        // View type 2 marks the footer row that follows the last item.
        assertEquals(2, adapter.getItemViewType(1));
        FooterViewHolder footer = (FooterViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 2);

        // With no load running and the end not yet reached, both the progress bar and the text
        // stay hidden.
        adapter.onBindViewHolder(footer, 1);
        assertEquals(View.GONE, footer.progressBar.getVisibility());
        assertEquals(View.GONE, footer.textView.getVisibility());

        // No RecyclerView observes this adapter, so each state change is followed by a bind done
        // by hand.
        adapter.setLoading(true);
        adapter.onBindViewHolder(footer, 1);
        assertEquals(View.VISIBLE, footer.progressBar.getVisibility());
        assertEquals(View.GONE, footer.imageView.getVisibility());
        assertEquals("Loading...", footer.textView.getText().toString());

        // Once the end is reached, the progress bar gives way to the icon and the end text.
        adapter.setEndReached();
        adapter.onBindViewHolder(footer, 1);
        assertEquals(View.GONE, footer.progressBar.getVisibility());
        assertEquals(View.VISIBLE, footer.imageView.getVisibility());
        assertEquals("No More Gif", footer.textView.getText().toString());
    }

    @Test
    public void theGifGridKeepsOnlyGifsAndTheImageGridOnlyStillImages() throws Exception {
        TestMedia.start();
        // Folder "2" has gn_01.gif, gn_02.png, gn_03.gif, gn_04.jpg, gn_05.gif and no bundled items.
        GifCatalog.folderId = "2";
        FolderGifFragment gifs = new FolderGifFragment();
        ImagesFragment images = new ImagesFragment();
        host(gifs);
        host(images);
        // A non-null adapter is the sign these tests use that the first page has been handled.
        waitFor(() -> gifs.adapter != null && images.adapter != null);

        assertEquals(3, gifs.items.size());
        for (GifItem item : gifs.items) {
            assertTrue(item.imageName, item.imageName.endsWith(".gif"));
        }
        assertEquals(2, images.images.size());
        // The stills keep the folder's order, gn_02 before gn_04.
        assertTrue(images.images.get(0).imageName.endsWith("/gn_02.png"));
        assertTrue(images.images.get(1).imageName.endsWith("/gn_04.jpg"));
    }

    @Test
    public void scrollingPastTheLastPageLoadsNothing() throws Exception {
        TestMedia.start();
        // Folder "2" fits in one page, so the server answers next "0" at once.
        GifCatalog.folderId = "2";
        ImagesFragment images = new ImagesFragment();
        host(images);
        waitFor(() -> images.adapter != null);
        // A single layout already shows the end text, because the only page came back with next
        // "0".
        layout(images.recyclerView);
        assertEquals("No More Image", footerText(images.recyclerView));

        assertEquals("No More Image", scrollToEnd(images.recyclerView));
        // The scroll listener asked for page 2, but next "0" started no load.
        assertEquals(2, images.page);
        assertFalse(images.adapter.isLoading());
        // The pause and idle give a stray task time to finish before checking that the list still
        // holds 2 images.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, images.images.size());
    }

    @Test
    public void aPageJoinsItsGridListOnlyBackOnTheMainThread() throws Exception {
        TestMedia.start();
        // Folder "2" holds 3 GIFs and 2 stills; page 1 of the new releases 4 GIFs and 2 stills.
        FourGrids grids = new FourGrids();
        waitFor(() -> grids.gifs.adapter != null && grids.images.adapter != null
                && grids.releaseGifs.adapter != null && grids.releaseImages.adapter != null);
        // Each page counter is set back to 1 so the tasks below fetch the page already shown.
        // before is read only after this.
        grids.gifs.pageNumber = 1;
        grids.images.page = 1;
        grids.releaseGifs.pageNumber = 1;
        grids.releaseImages.page = 1;
        List<Integer> before = grids.sizes();

        // Each task fetches page 1 again; its worker part leaves the lists the grids read alone.
        LoadGifsTask gifTask = new LoadGifsTask(grids.gifs);
        // doInBackground is called directly on the test thread rather than through execute, so
        // nothing is posted and onPostExecute runs only when the test calls it.
        Object gifStatus = gifTask.doInBackground(new Object[0]);
        ImageListTask imageTask = new ImageListTask(grids.images, (byte) 0);
        String imageStatus = imageTask.doInBackground(new Object[0]);
        ImageListLoadTask releaseGifTask = new ImageListLoadTask(grids.releaseGifs, (byte) 0);
        Object releaseGifStatus = releaseGifTask.doInBackground(new Object[0]);
        FolderListTask releaseImageTask = new FolderListTask(grids.releaseImages);
        String releaseImageStatus = releaseImageTask.doInBackground(new Object[0]);
        assertEquals(before, grids.sizes());

        // The page joins on the main thread, in onPostExecute.
        gifTask.onPostExecute(gifStatus);
        imageTask.onPostExecute(imageStatus);
        releaseGifTask.onPostExecute(releaseGifStatus);
        releaseImageTask.onPostExecute(releaseImageStatus);
        // Worked case: adding page 1 once more grows the lists by 3 and 2 for folder "2" and by 4
        // and 2 for the new releases.
        assertEquals(Arrays.asList(before.get(0) + 3, before.get(1) + 2, before.get(2) + 4, before.get(3) + 2),
                grids.sizes());
    }

    @Test
    public void aFirstPageThatFailsShowsTheEmptyTextInEveryGrid() throws Exception {
        String base = TestMedia.start();
        // The server answers 404 here, so the tasks get no status at all.
        ApiUrls.folderImagesUrl = base + "missing?";
        ApiUrls.newReleaseImagesUrl = base + "missing?page=";
        FourGrids grids = new FourGrids();
        waitFor(() -> grids.gifs.emptyView.getVisibility() == View.VISIBLE
                && grids.images.emptyView.getVisibility() == View.VISIBLE
                && grids.releaseGifs.emptyView.getVisibility() == View.VISIBLE
                && grids.releaseImages.emptyView.getVisibility() == View.VISIBLE);
        // For a failed first page the grid's list is hidden along with showing the empty text.
        assertEquals(View.GONE, grids.gifs.recyclerView.getVisibility());
        assertEquals(View.GONE, grids.releaseImages.recyclerView.getVisibility());
    }

    @Test
    public void scrollingTheBundledImagesOfflineRequestsNothing() throws Exception {
        // The folder id is the images_category string, the case the check below shows is served
        // from bundled images.
        GifCatalog.folderId = RuntimeEnvironment.getApplication().getString(R.string.images_category);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        ImagesFragment images = new ImagesFragment();
        host(images);
        // All 10 images are there right after hosting, with no wait, because nothing is fetched.
        assertEquals(10, images.images.size());

        // No response has set nextPage, so reaching the end of the bundled images loads nothing.
        scrollToEnd(images.recyclerView);
        // The page counter still moves on to 2, but no load starts and the list stays at 10.
        assertEquals(2, images.page);
        assertFalse(images.adapter.isLoading());
        assertEquals(10, images.images.size());
    }

    @Test
    public void aFolderWithNoItemsShowsTheEmptyText() throws Exception {
        TestMedia.start();
        // This test expects the server to return no items for folder "99".
        GifCatalog.folderId = "99";
        FolderGifFragment gifs = new FolderGifFragment();
        host(gifs);
        waitFor(() -> gifs.emptyView.getVisibility() == View.VISIBLE);
        // As with a failed page, the empty text replaces the grid, which is hidden.
        assertEquals(View.GONE, gifs.recyclerView.getVisibility());
    }
}
