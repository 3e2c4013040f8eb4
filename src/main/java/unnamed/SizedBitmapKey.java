/*
 * Pool key that pairs a size with a bitmap config. Two keys are equal when both match, and null
 * configs count as equal. offer hands this key back to the SizeConfigPool it was built with.
 */
package unnamed;

import android.graphics.Bitmap;

final class SizedBitmapKey implements Poolable {

    int size;
    Bitmap.Config config;

    private final SizeConfigPool pool;

    public SizedBitmapKey(SizeConfigPool pool) {
        this.pool = pool;
    }

    @Override
    public final void offer() {
        pool.offer(this);
    }

    @Override
    public final String toString() {
        return SizeConfigStrategy.makeKey(size, config);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SizedBitmapKey) {
            SizedBitmapKey other = (SizedBitmapKey) o;
            return size == other.size
                    && (config == null ? other.config == null : config.equals(other.config));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, size 100 with a null config hashes to 31 * 100 + 0 = 3100.
        int result = size;
        result = 31 * result + (config != null ? config.hashCode() : 0);
        return result;
    }
}
