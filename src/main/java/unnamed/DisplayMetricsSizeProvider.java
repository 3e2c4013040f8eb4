/*
 * Reports screen width and height in pixels from the DisplayMetrics given at construction, reading
 * that same object on every call.
 */
package unnamed;

import android.util.DisplayMetrics;

final class DisplayMetricsSizeProvider implements SizeProvider {
    private final DisplayMetrics metrics;

    public DisplayMetricsSizeProvider(DisplayMetrics displayMetrics) {
        this.metrics = displayMetrics;
    }

    @Override
    public final int getWidth() {
        return this.metrics.widthPixels;
    }

    @Override
    public final int getHeight() {
        return this.metrics.heightPixels;
    }
}
