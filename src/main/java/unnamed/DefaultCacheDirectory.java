/*
 * Resolves a cache directory as a named subdirectory of the app's cache dir.
 */
package unnamed;

import android.content.Context;

import java.io.File;

final class DefaultCacheDirectory implements CacheDirectoryProvider {
    private String subdirectory;
    private Context context;

    DefaultCacheDirectory(Context context, String dirName) {
        this.context = context;
        this.subdirectory = dirName;
    }

    @Override
    public final File getCacheDirectory() {
        // getCacheDir can return null, and then so does this; a null subdirectory name yields the
        // cache dir itself, and nothing is created on disk.
        File cacheDirectory = this.context.getCacheDir();
        if (cacheDirectory != null) {
            return this.subdirectory != null ? new File(cacheDirectory, this.subdirectory) : cacheDirectory;
        } else {
            return null;
        }
    }
}
