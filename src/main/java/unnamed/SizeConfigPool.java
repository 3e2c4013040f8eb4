/*
 * Pool of SizedBitmapKey entries: obtain takes an entry from the base pool, then sets its size and
 * bitmap config before returning it.
 */
package unnamed;

import android.graphics.Bitmap;

final class SizeConfigPool extends PoolBase<SizedBitmapKey>
{

    @Override
    protected final SizedBitmapKey newEntry()
    {
        // Each new entry is built with a reference to this pool.
        return new SizedBitmapKey(this);
    }

    public final SizedBitmapKey obtain(int size, Bitmap.Config config)
    {
        final SizedBitmapKey result = obtainEntry();
        result.size = size;
        result.config = config;
        return result;
    }
}
