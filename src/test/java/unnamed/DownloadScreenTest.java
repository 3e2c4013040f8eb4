/*
 * Checks the downloads screen against files written straight into the app's save folder on
 * Robolectric's external storage. The static helpers are shared with DownloadedPagerTest. save
 * writes bytes under saveFolder, and openDownloads builds DownloadActivity and waits until both
 * tabs have laid out every cell. cells and cell reach a tab's adapter and its view holders, and
 * confirmDialog returns the latest dialog after checking its delete question. Each test writes its
 * files before opening the screen. The first test follows one path through entry, tab split,
 * share, open and delete, and the others cover an empty folder, a folder that is really a file,
 * and the tab filters on their own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ImagePagerTest.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.video.status.goodmorninggifandimage.R;
import com.video.status.goodmorninggifandimage.TestMedia;
import com.video.status.goodmorninggifandimage.ui.DownloadActivity;
import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;
import com.video.status.goodmorninggifandimage.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 10: the downloads screen lists the saved files of <external storage>/<app_name>/ in two
 * tabs, and each cell opens, shares or deletes its file.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadScreenTest {

    /**
     * Both constants are decoded with flags 0, which is Base64.DEFAULT. save writes these bytes as
     * the body of each .gif file and of each other file the tests create.
     */
    static final byte[] GIF = Base64.decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==", 0);
    static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);

    /**
     * FileProvider keeps its roots in a static cache, while Robolectric gives each test a new
     * external storage folder, so the cache is emptied before each test.
     */
    @Before
    public void setUp() {
        // This runs before every test, so no test can pick up a root left over from the storage
        // folder of an earlier test.
        forgetFileProviderRoots();
    }

    static void forgetFileProviderRoots() {
        // The field is private to FileProvider, so it is reached by reflection.
        // DownloadedPagerTest calls this from its own setup too.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    static File saveFolder() {
        // The folder is named after the app_name string resource and sits directly under external
        // storage. mkdirs does nothing when the folder already exists, and its result is ignored.
        File dir = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        dir.mkdirs();
        return dir;
    }

    static File save(String name, byte[] bytes) throws Exception {
        File file = new File(saveFolder(), name);
        // try-with-resources closes the stream, so the bytes are on disk before the screen lists
        // the folder.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** Starts the downloads screen and waits until both tabs have laid out their cells. */
    static DownloadActivity openDownloads() throws Exception {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // waitFor here comes from ImagePagerTest. The last two checks hold once every item has a
        // laid-out child, which works only because the test folders are small enough to fit on
        // screen. For example, the first test needs two GIF children and one image child, while an
        // empty folder passes as soon as both counts are 0.
        waitFor(() -> activity.gifsFragment != null && activity.imagesFragment != null
                && activity.gifsFragment.recyclerView != null && activity.imagesFragment.recyclerView != null
                && activity.gifsFragment.recyclerView.getChildCount() == activity.gifsFragment.recyclerView.getAdapter().getItemCount()
                && activity.imagesFragment.recyclerView.getChildCount() == activity.imagesFragment.recyclerView.getAdapter().getItemCount());
        return activity;
    }

    static DownloadedImageAdapter cells(DownloadedImagesFragment tab) {
        // The cast exposes the adapter's paths list, which the tests compare with the saved files.
        return (DownloadedImageAdapter) tab.recyclerView.getAdapter();
    }

    static DownloadedImageViewHolder cell(DownloadedImagesFragment tab, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        // openDownloads waiting for every cell is what keeps these lookups non-null.
        return (DownloadedImageViewHolder) tab.recyclerView.findViewHolderForAdapterPosition(position);
    }

    static AlertDialog confirmDialog() {
        // getLatestDialog returns whichever dialog was shown last. Checking the message ensures it
        // is the delete confirmation before a button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to delete?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void modeOneAndMenuOpenDownloadsWhoseCellsOpenShareAndDelete() throws Exception {
        // Two .gif files and one .png file, so that each tab gets something to show.
        File gifA = save("a.gif", GIF);
        File gifB = save("b.gif", GIF);
        File png = save("c.png", PNG);

        // Mode 1 and the "Downloaded" menu item of the start screen both open the downloads screen.
        TestMedia.start();
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted before the start screen exists, so the clicks below
        // run as they would for a user who has already allowed storage access.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Not made visible: the start screen's blinking "New release" icon animates forever, which
        // would keep the looper busy; mode 1 and the menu need no drawn window.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        main.findViewById(R.id.mode_one).performClick();
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // intent started by the menu item.
        assertEquals(DownloadActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.menu_item_downloaded);
        assertEquals(DownloadActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // GIF tab: the .gif files; Image tab: the rest; two per row.
        DownloadActivity activity = openDownloads();
        assertEquals(2, ((android.support.v7.widget.GridLayoutManager) activity.gifsFragment.recyclerView.getLayoutManager()).getSpanCount());
        // File listing order is not fixed, so the GIF paths are sorted before comparing. The image
        // tab holds a single path and needs no sort.
        assertEquals(Arrays.asList(gifA.toString(), gifB.toString()), sorted(cells(activity.gifsFragment).paths));
        assertEquals(Arrays.asList(png.toString()), cells(activity.imagesFragment).paths);
        // A tab that has cells keeps its empty text hidden.
        assertEquals(View.GONE, activity.gifsFragment.emptyView.getVisibility());

        // Share: a chooser around ACTION_SEND with the file's FileProvider Uri.
        int gifIndex = cells(activity.gifsFragment).paths.indexOf(gifB.toString());
        cell(activity.gifsFragment, gifIndex).shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // Only the end of the Uri path is checked, since the part before the file name depends on
        // how the provider maps its roots.
        assertEquals(app.getPackageName() + ".my.package.name.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/b.gif"));

        // Tap: the downloaded pager opens at that file as a GIF.
        cell(activity.gifsFragment, gifIndex).container.performClick();
        assertEquals(DownloadedImagePagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The tap leaves its choice in GifCatalog's static fields. viewType is 0 from the GIF tab
        // and 1 from the image tab, and selectedPosition indexes downloadedPaths.
        assertEquals(0, GifCatalog.viewType);
        assertEquals(gifIndex, GifCatalog.selectedPosition);
        assertEquals(gifB.toString(), GifCatalog.downloadedPaths.get(GifCatalog.selectedPosition));
        // The image tab's only cell sets the same fields, this time with viewType 1.
        cell(activity.imagesFragment, 0).container.performClick();
        assertEquals(1, GifCatalog.viewType);
        assertEquals(png.toString(), GifCatalog.downloadedPaths.get(GifCatalog.selectedPosition));

        // Delete asks first; No keeps the file and the cell.
        cell(activity.imagesFragment, 0).deleteButton.performClick();
        // The negative button is the No choice, and it must leave both the file and its cell
        // untouched.
        confirmDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(png.exists());
        assertEquals(1, cells(activity.imagesFragment).getItemCount());

        // Yes removes file and cell; the emptied tab shows its empty text.
        cell(activity.imagesFragment, 0).deleteButton.performClick();
        confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled so that any work the delete posted has run before the file, the
        // list and the empty text are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(png.exists());
        assertEquals(0, cells(activity.imagesFragment).getItemCount());
        assertEquals(View.VISIBLE, activity.imagesFragment.emptyView.getVisibility());
        // Deleting from the image tab leaves the GIF tab's two cells in place.
        assertEquals(2, cells(activity.gifsFragment).getItemCount());
    }

    @Test
    public void emptyFolderShowsTheEmptyTextInBothTabs() throws Exception {
        // Only creates the empty folder, so both tabs list nothing.
        saveFolder();
        DownloadActivity activity = openDownloads();
        assertEquals(0, cells(activity.gifsFragment).getItemCount());
        assertEquals(View.VISIBLE, activity.gifsFragment.emptyView.getVisibility());
        assertEquals(View.VISIBLE, activity.imagesFragment.emptyView.getVisibility());
        // isShown also needs every ancestor to be visible, so it is asked of either tab rather
        // than of both.
        assertTrue(activity.gifsFragment.emptyView.isShown() || activity.imagesFragment.emptyView.isShown());
    }

    @Test
    public void anAppFolderThatCannotBeListedShowsTheEmptyText() throws Exception {
        // A plain file where the folder should be: it exists, but listing it gives null.
        File folder = saveFolder();
        // The empty folder is removed and a plain file takes its name. createNewFile returns true
        // only if nothing was there, which confirms the delete worked. listFiles on a plain file
        // returns null.
        folder.delete();
        assertTrue(folder.createNewFile());
        DownloadActivity activity = openDownloads();
        assertEquals(View.VISIBLE, activity.gifsFragment.emptyView.getVisibility());
        assertEquals(View.VISIBLE, activity.imagesFragment.emptyView.getVisibility());
    }

    @Test
    public void tabFiltersSplitGifsFromOtherImages() throws Exception {
        File gif = save("x.gif", GIF);
        File png = save("y.png", PNG);
        File jpg = save("z.jpg", PNG);
        File folder = saveFolder();
        // The filter takes the fragment whose tab it serves. The GIF tab's filter keeps only
        // x.gif, while the image tab's filter keeps y.png and also z.jpg, even though z.jpg holds
        // the same bytes as the PNG.
        assertEquals(Arrays.asList(gif), Arrays.asList(folder.listFiles(new DownloadedImageFilter(new DownloadedGifsFragment()))));
        assertEquals(sorted(Arrays.asList(png, jpg)),
                sorted(Arrays.asList(folder.listFiles(new DownloadedImageFilter(new DownloadedImagesFragment())))));
    }

    /**
     * Turning each item into a string lets lists of Files and lists of path strings be compared
     * the same way. The strings are sorted in natural order.
     */
    static java.util.List<String> sorted(java.util.List<?> items) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object item : items) {
            names.add(item.toString());
        }
        java.util.Collections.sort(names);
        return names;
    }
}
