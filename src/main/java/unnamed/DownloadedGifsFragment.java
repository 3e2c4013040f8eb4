package unnamed;

/**
 * The GIF tab of the download screen. It is the Image tab's fragment as is: DownloadedImageFilter
 * gives it the .gif files, and DownloadedImageClickListener opens its cells as GIFs (viewType 0).
 */
public final class DownloadedGifsFragment extends DownloadedImagesFragment {
}
