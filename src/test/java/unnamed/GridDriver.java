package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * What the grid tests do as a user and as the Android host would: wait while the app's AsyncTasks
 * fetch from the media stand-in, lay a grid out, scroll it to its end, read its footer.
 */
final class GridDriver {

    private GridDriver() {
    }

    /**
     * Runs the main looper until the condition holds (at most 10 s); the tasks fetch meanwhile. The
     * clock moves on too, so frames run where the choreographer is paused.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lays the grid out at 480x800 px, so it creates and binds the rows that fit. */
    static void layout(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
    }

    /**
     * Scrolls the grid to its end as a user would (its scroll listener may start the next page) and
     * returns the footer text bound right after.
     */
    static String scrollToEnd(RecyclerView grid) {
        layout(grid);
        grid.scrollBy(0, 100000);
        layout(grid);
        return footerText(grid);
    }

    /**
     * Scrolls to the end and waits for each page until the footer shows endText. Returns how many
     * scrolls left a page loading (the footer's "Loading..." state); the page's items arrive on the
     * task's thread, so the footer row itself may already have moved on by the next layout.
     */
    static int pageToEnd(RecyclerView grid, BooleanSupplier loading, String endText) throws InterruptedException {
        int loads = 0;
        layout(grid);
        for (int i = 0; i < 10 && !endText.equals(footerText(grid)); i++) {
            scrollToEnd(grid);
            if (loading.getAsBoolean()) {
                loads++;
            }
            waitFor(() -> !loading.getAsBoolean());
            layout(grid);
        }
        return loads;
    }

    /** The text of the laid-out footer row if shown, "" if hidden, null if the row is not laid out. */
    static String footerText(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = grid.getChildViewHolder(grid.getChildAt(i));
            if (holder instanceof FooterViewHolder) {
                FooterViewHolder footer = (FooterViewHolder) holder;
                return footer.textView.getVisibility() == View.VISIBLE ? footer.textView.getText().toString() : "";
            }
        }
        return null;
    }

    /** Hosts the fragment alone in an activity with the app's theme. */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }
}
