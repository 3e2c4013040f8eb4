package unnamed;

import android.graphics.Bitmap;

/**
 * How SizeConfigStrategy stores and hands back reusable bitmaps, and how it names them in logs.
 */
public interface BitmapPool {
    void put(Bitmap bitmap);

    // Returns a pooled bitmap reconfigured to the request, or null when none fits.
    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String logBitmap(Bitmap bitmap);

    String logBitmap(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
