package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks one tab's files out of the download folder: the .gif files for DownloadedGifsFragment,
 * every other saved image for DownloadedImagesFragment.
 */
final class DownloadedImageFilter implements FileFilter {

    private DownloadedImagesFragment fragment;

    DownloadedImageFilter(DownloadedImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean accept(File file) {
        // The pagers save GIFs with a .gif name, so the name alone tells the two tabs apart.
        return file.getName().endsWith(".gif") == (fragment instanceof DownloadedGifsFragment);
    }
}
