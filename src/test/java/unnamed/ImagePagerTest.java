/*
 * Drives the image pager under Robolectric: each test either taps a real grid cell
 * (openFromGifGrid) or fills the shared GifCatalog statics by hand (openPager), then clicks menu
 * items and buttons and checks toasts, saved files, started intents and the pager's item list.
 * setUp empties the app folder on external storage before every test, so "already downloaded" and
 * file-list checks start from nothing. Background work is awaited by waitFor, which alternates
 * short sleeps with draining the main looper so results posted back to it can run. served and
 * serverPage read the test server directly, so expected bytes and names come from the same source
 * the app reads.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import com.video.status.goodmorninggifandimage.R;
import com.video.status.goodmorninggifandimage.TestMedia;
import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;
import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 7: the image pager opened from a grid tap pages, saves bundled and online items, shares
 * them to the app a button names and loads the server's next page at the end; plus the rules the
 * job rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePagerTest {

    /**
     * Root URL returned by TestMedia.start(); tests append media paths to it, so it must be set
     * (by setUp) before any URL is built.
     */
    static String base;
    /**
     * The app-named folder under external storage where the pager saves files; tests compare its
     * contents byte for byte with resources or served bodies.
     */
    private File folder;

    @Before
    public void setUp() throws Exception {
        base = TestMedia.start();
        DownloadScreenTest.forgetFileProviderRoots();
        // These statics outlive a test, so each test resets them; the title is what the pager's
        // action bar is expected to show, and folderId feeds the next-page URL expected in the job
        // 7 test.
        GifCatalog.folderId = RuntimeEnvironment.getApplication().getString(R.string.app_folder);
        GifCatalog.folderTitle = "Good Morning";
        folder = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // listFiles gives null when the folder is absent or is a plain file, which the loop guard
        // covers; only direct children are deleted, and File.delete leaves a non-empty
        // subdirectory in place.
        File[] old = folder.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 200 rounds of 50 ms, about ten seconds; each round drains the main looper, since
        // work posted to it only runs when the test thread idles it.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more, so one reached during the last round still passes.
        assertTrue("condition not reached", condition.call());
    }

    static void waitForToast(String text) throws Exception {
        // Only the latest toast counts, so an earlier match overwritten by a later toast is
        // missed; callers reset ShadowToast when an old toast would match too early.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static byte[] served(String url) throws Exception {
        // Reads the whole body from the test server as the expected bytes; try-with-resources
        // closes the stream even if reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The image_name/imageName values of one page of a server list. */
    static List<String> serverPage(String url) throws Exception {
        // Expects a JSON object whose "result" array holds objects with an "imageName" string;
        // names keep server order, which callers compare against in order.
        JSONArray result = new JSONObject(new String(served(url), "UTF-8")).getJSONArray("result");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < result.length(); i++) {
            names.add(result.getJSONObject(i).getString("imageName"));
        }
        return names;
    }

    static String lastSegment(String url) {
        // Text after the last '/', e.g. ".../2_Good%20Night/gn_04.jpg" gives "gn_04.jpg"; with no
        // '/' lastIndexOf is -1, so the whole string comes back, and percent escapes stay
        // undecoded.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** Puts a grid fragment into a bare activity, as the app's pager adapters do in theirs. */
    static RecyclerView.ViewHolder firstCell(RecyclerView grid) {
        // Child 0 is the first laid-out view, so this is the cell at adapter position 0 only while
        // the grid is unscrolled.
        return grid.getChildViewHolder(grid.getChildAt(0));
    }

    /** Taps the first cell of the app folder's GIF grid once its first server page is in. */
    static ImagePagerActivity openFromGifGrid() throws Exception {
        FolderGifFragment grid = new FolderGifFragment();
        FragmentActivity host = GridDriver.host(grid);
        // More than 10 items means the bundled items plus at least one from the server page; a
        // child count above zero means a cell is laid out to tap.
        waitFor(() -> grid.items.size() > 10 && grid.recyclerView.getChildCount() > 0);
        ((GifViewHolder) firstCell(grid.recyclerView)).container.performClick();
        // The click only records the intent; replaying that same intent into buildActivity starts
        // the pager as the grid would.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), intent.getComponent().getClassName());
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
        // Drains work posted during setup so the first page is showing before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    /** Fills GifCatalog the way a grid tap does and starts the pager. */
    static ImagePagerActivity openPager(int viewType, List<GifItem> items, int position, String next, int page) {
        // Mirrors what ImageGridTest sees a grid tap store; tests pass 0 with GIF lists and 1 with
        // image lists, and a next of "0" makes the last page stop while "1" asks the server for
        // more.
        GifCatalog.viewType = viewType;
        GifCatalog.pageNumber = page;
        GifCatalog.selectedPosition = position;
        GifCatalog.currentImage = items.get(position).imageName;
        GifCatalog.nextPage = next;
        // pagerItems is a shared static list, so it is cleared first or a previous test's items
        // would remain ahead of these.
        GifCatalog.pagerItems.clear();
        GifCatalog.pagerItems.addAll(items);
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    static void install(String packageName) {
        // Registers the package with the shadow package manager so the pager's installed-app check
        // finds it; it stays installed for the rest of that test.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void job7PagerFromGridSavesSharesAndLoadsNextPage() throws Exception {
        // The GIF grid puts its bundled GIFs first, so position 0 is a bundled item and
        // zoom_out_button (previous) has nothing before it.
        ImagePagerActivity pager = openFromGifGrid();
        assertEquals("Good Morning", pager.getSupportActionBar().getTitle().toString());
        assertEquals(0, pager.viewPager.getCurrentItem());
        pager.findViewById(R.id.zoom_out_button).performClick();
        assertEquals("No More GIF", ShadowToast.getTextOfLatestToast());

        // A bundled GIF is copied from its resource as <name>.gif.
        shadowOf(pager).clickMenuItem(R.id.my_action_download);
        waitForToast("Downloaded successfully");
        byte[] resource = pager.getResources().openRawResource(R.drawable.offline_gif1).readAllBytes();
        assertArrayEquals(resource, Files.readAllBytes(new File(folder, "offline_gif1.gif").toPath()));
        shadowOf(pager).clickMenuItem(R.id.my_action_download);
        assertEquals("File Already Downloaded", ShadowToast.getTextOfLatestToast());

        // Next walks to the first server item, which is downloaded with the progress dialog.
        for (int i = 0; i < 10; i++) {
            // Ten steps forward pass the ten bundled items and land on the first server item,
            // index 10.
            pager.findViewById(R.id.zoom_in_button).performClick();
        }
        assertEquals(10, pager.viewPager.getCurrentItem());
        String url = pager.mediaItems.get(10).imageName;
        // Clears the earlier "Downloaded successfully" toast so the wait below cannot be satisfied
        // by it.
        ShadowToast.reset();
        shadowOf(pager).clickMenuItem(R.id.my_action_download);
        // Network items show the dialog at once; it must be closed and the bar at 100 once success
        // is reported.
        assertTrue(pager.progressDialog.isShowing());
        waitForToast("Downloaded successfully");
        assertFalse(pager.progressDialog.isShowing());
        assertEquals(100, pager.progressBar.getProgress());
        File downloaded = new File(folder, lastSegment(url));
        assertArrayEquals(served(url), Files.readAllBytes(downloaded.toPath()));
        shadowOf(pager).clickMenuItem(R.id.my_action_download);
        assertEquals("File Already Downloaded", ShadowToast.getTextOfLatestToast());

        // Each button shares to the app it is labelled with, or asks to install it.
        pager.findViewById(R.id.sharemessenger).performClick();
        assertEquals("Install Facebook Messenger first", ShadowToast.getTextOfLatestToast());
        String[][] buttons = {{"sharewhatsapp", "com.whatsapp"}, {"shareinstagram", "com.instagram.android"},
                {"sharefacebook", "com.facebook.katana"}, {"sharemessenger", "com.facebook.orca"}, {"sharehike", "com.bsb.hike"}};
        for (String[] button : buttons) {
            install(button[1]);
            // Looks ids up by resource name so the table can list buttons as strings.
            pager.findViewById(pager.getResources().getIdentifier(button[0], "id", pager.getPackageName())).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent send = shadowOf(pager).getNextStartedActivity();
            // The button name is the failure message, so a mismatch says which button sent to the
            // wrong package.
            assertEquals(button[0], button[1], send.getPackage());
            assertEquals(Intent.ACTION_SEND, send.getAction());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", stream.getScheme());
            // The shared file goes out as a content URI under the app's FileProvider authority,
            // pointing at the file saved from index 10.
            assertEquals(pager.getPackageName() + ".my.package.name.provider", stream.getAuthority());
            assertTrue(stream.getPath().endsWith("/" + downloaded.getName()));
        }
        // "More" targets no package: it wraps an ACTION_SEND intent in a chooser.
        pager.findViewById(R.id.sharemore).performClick();
        Intent chooser = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // The last page asks the server for the folder's next page and appends it.
        int size = pager.mediaItems.size();
        int page = pager.pageNumber + 1;
        while (pager.viewPager.getCurrentItem() < size - 1) {
            pager.findViewById(R.id.zoom_in_button).performClick();
        }
        waitFor(() -> pager.mediaItems.size() > size);
        assertEquals(page, pager.pageNumber);
        List<String> appended = new ArrayList<>();
        for (GifItem item : pager.mediaItems.subList(size, pager.mediaItems.size())) {
            appended.add(item.imageName);
        }
        // Expected names come from the server's own list for the same folder and page, compared in
        // order.
        assertEquals(serverPage(ApiUrls.folderImagesUrl + "folder=" + GifCatalog.folderId + "&page=" + page), appended);
    }

    @Test
    public void shareSavesFirstWhenTheFileIsMissing() throws Exception {
        ArrayList<GifItem> items = new ArrayList<>();
        // Never downloaded before, so sharing has to save it first; the test therefore waits for a
        // started activity, not a toast.
        String url = base + "media/1_Good%20Morning/gm_03.gif";
        items.add(new GifItem(url, "1_2", 0));
        ImagePagerActivity pager = openPager(0, items, 0, "0", 1);
        install("com.whatsapp");
        pager.findViewById(R.id.sharewhatsapp).performClick();
        // peek leaves the intent in place for the get on the next line.
        waitFor(() -> shadowOf(pager).peekNextStartedActivity() != null);
        assertEquals("com.whatsapp", shadowOf(pager).getNextStartedActivity().getPackage());
        assertArrayEquals(served(url), Files.readAllBytes(new File(folder, "gm_03.gif").toPath()));
    }

    @Test
    public void fileIsNamedAfterTheLastUrlSegment() throws Exception {
        ArrayList<GifItem> items = new ArrayList<>();
        // Both parts of the URL path are percent-escaped folder and file names; only the last
        // becomes the saved name.
        items.add(new GifItem(base + "media/2_Good%20Night/gn_04.jpg", "2_4", 0));
        ImagePagerActivity pager = openPager(1, items, 0, "0", 1);
        shadowOf(pager).clickMenuItem(R.id.my_action_download);
        waitForToast("Downloaded successfully");
        // "…/2_Good%20Night/gn_04.jpg" lands in the app folder as gn_04.jpg, nothing else.
        assertArrayEquals(new String[]{"gn_04.jpg"}, folder.list());
    }

    @Test
    public void bundledImageIsCopiedAsPngWithoutNetwork() throws Exception {
        // getOfflineItems(1) gives the bundled images; index 2 is the third, offline_image3, saved
        // with a .png extension where bundled GIFs get .gif.
        ImagePagerActivity pager = openPager(1, GifCatalog.getOfflineItems(1), 2, "1", 1);
        shadowOf(pager).clickMenuItem(R.id.my_action_download);
        // The bundled branch shows the wait dialog without its progress bar.
        assertEquals(View.GONE, pager.progressBar.getVisibility());
        waitForToast("Downloaded successfully");
        byte[] resource = pager.getResources().openRawResource(R.drawable.offline_image3).readAllBytes();
        assertArrayEquals(resource, Files.readAllBytes(new File(folder, "offline_image3.png").toPath()));
    }

    @Test
    public void bundledImageThatCannotBeWrittenToastsTheFailure() throws Exception {
        // A plain file where the app folder should be, so nothing can be written under it.
        folder.delete();
        assertTrue(folder.createNewFile());
        ImagePagerActivity pager = openPager(1, GifCatalog.getOfflineItems(1), 2, "1", 1);
        shadowOf(pager).clickMenuItem(R.id.my_action_download);
        waitForToast("Download failed");
        assertFalse(pager.progressDialog.isShowing());
    }

    @Test
    public void lastPageLoadsMoreOnlyWhileTheServerHasMore() throws Exception {
        ArrayList<GifItem> items = new ArrayList<>();
        items.add(new GifItem(base + "media/1_Good%20Morning/gm_02.png", "1_2", 0));
        items.add(new GifItem(base + "media/1_Good%20Morning/gm_04.png", "1_4", 0));
        ImagePagerActivity pager = openPager(1, items, 0, "0", 1);
        // With next "0" this step lands on the last of two items; the sleep and idle give any page
        // request time to show up, and the size staying 2 shows none was made.
        pager.findViewById(R.id.zoom_in_button).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.mediaItems.size());
        pager.findViewById(R.id.zoom_in_button).performClick();
        assertEquals("No More Image", ShadowToast.getTextOfLatestToast());

        // Same two items with next "1": reaching the last item fetches page 2, so the list grows
        // by that page's size, and pageNumber goes from 1 to 2.
        ImagePagerActivity more = openPager(1, items, 0, "1", 1);
        more.findViewById(R.id.zoom_in_button).performClick();
        waitFor(() -> more.mediaItems.size() > 2);
        assertEquals(2, more.pageNumber);
        assertEquals(serverPage(ApiUrls.folderImagesUrl + "folder=1&page=2").size() + 2, more.mediaItems.size());
    }

    @Test
    public void failedDownloadToastsAndLeavesNoFile() throws Exception {
        ArrayList<GifItem> items = new ArrayList<>();
        // This name is absent on the test server, so the download fails and must leave no partial
        // file behind.
        items.add(new GifItem(base + "media/1_Good%20Morning/missing.gif", "1_99", 0));
        ImagePagerActivity pager = openPager(0, items, 0, "0", 1);
        shadowOf(pager).clickMenuItem(R.id.my_action_download);
        waitForToast("Download failed");
        assertFalse(pager.progressDialog.isShowing());
        assertFalse(new File(folder, "missing.gif").exists());
    }

    @Test
    public void downloadManagerReportsOnTheMainThread() throws Exception {
        // Each callback records whether it ran on the main thread; done <= total checks progress
        // never passes the reported total.
        final List<String> calls = new ArrayList<>();
        final Thread main = Looper.getMainLooper().getThread();
        File dir = new File(folder, "dm");
        // The file lands at dm/gn_01.gif under the app folder, which the last assert reads.
        DownloadRequest request = new DownloadRequest(base + "media/2_Good%20Night/gn_01.gif", dir.getPath() + File.separator, "/gn_01.gif", "/gn_01.gif", null);
        DownloadManager manager = DownloadManager.getInstance(RuntimeEnvironment.getApplication());
        manager.setListener(request, new DownloadCallback() {
            @Override
            public void onProgress(long done, long total) {
                calls.add("progress " + (Thread.currentThread() == main) + " " + (done <= total));
            }

            @Override
            public void onSuccess() {
                calls.add("success " + (Thread.currentThread() == main));
            }

            @Override
            public void onFailure() {
                calls.add("failure");
            }
        });
        manager.download(request);
        // waitFor's idling is what lets callbacks posted to the main looper run at all.
        waitFor(() -> calls.contains("success true") || calls.contains("failure"));
        assertEquals("success true", calls.get(calls.size() - 1));
        // The first entry must be a progress report, and the last a success, both on the main
        // thread.
        assertEquals("progress true true", calls.get(0));
        assertArrayEquals(served(base + "media/2_Good%20Night/gn_01.gif"), Files.readAllBytes(new File(dir, "gn_01.gif").toPath()));
    }

    @Test
    public void pagersShowABannerAndAnInterstitialOnlyWhenLoaded() throws Exception {
        // Bundled GIFs need no server, so the test only measures ads.
        ArrayList<GifItem> items = GifCatalog.getOfflineItems(0);
        ImagePagerActivity pager = openPager(0, items, 0, "0", 1);
        LinearLayout strip = pager.findViewById(R.id.adView);
        // The banner is added as the strip's last child.
        assertTrue(strip.getChildAt(strip.getChildCount() - 1) instanceof AdView);
        assertTrue(ImagePagerActivity.getInterstitialAd(pager).isAdLoaded());
        // WhatsApp (option 1) also shows the interstitial, which is reloaded once dismissed.
        pager.findViewById(R.id.sharewhatsapp).performClick();
        assertFalse(ImagePagerActivity.getInterstitialAd(pager).isAdLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ImagePagerActivity.getInterstitialAd(pager).isAdLoaded());

        // The release pager reads releaseItems, currentImage and selectedPosition; the list is
        // static, so it is cleared first.
        GifCatalog.releaseItems.clear();
        GifCatalog.releaseItems.add(new ImageItem("", "", base + "media/1_Good%20Morning/gm_01.gif"));
        GifCatalog.currentImage = GifCatalog.releaseItems.get(0).imageName;
        GifCatalog.selectedPosition = 0;
        ReleaseImagePagerActivity release = Robolectric.buildActivity(ReleaseImagePagerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout releaseStrip = release.findViewById(R.id.mainImageLayout);
        assertTrue(releaseStrip.getChildAt(releaseStrip.getChildCount() - 1) instanceof AdView);
        assertTrue(ReleaseImagePagerActivity.getInterstitialAd(release).isAdLoaded());
        // The download shows the interstitial at once, and a new one is loaded by the time the
        // download's toast appears.
        shadowOf(release).clickMenuItem(R.id.action_download);
        assertFalse(ReleaseImagePagerActivity.getInterstitialAd(release).isAdLoaded());
        waitForToast("Downloaded successfully");
        assertTrue(ReleaseImagePagerActivity.getInterstitialAd(release).isAdLoaded());
    }
}
