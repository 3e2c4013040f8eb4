package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/**
 * Bitmap byte sizes and digest hex strings, done by Glide's Util.
 */
final class BitmapUtil {

    private BitmapUtil() {
    }

    // The bytes the bitmap occupies (its allocation from KitKat on), which stays the same when
    // SizeConfigStrategy reconfigures it to a smaller request.
    static int getBitmapSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    // Width x height x bytes per pixel of the config; a null config counts as ARGB_8888.
    static int getBitmapSize(int width, int height, Bitmap.Config config) {
        return Util.getBitmapByteSize(width, height, config);
    }

    // Sized for a 32-byte SHA-256 digest, the only thing SafeKeyGenerator passes.
    static String bytesToHex(byte[] digest) {
        return Util.sha256BytesToHex(digest);
    }
}
