/*
 * Scan-completion listener that does nothing; the constructor ignores the task passed in, and
 * onScanCompleted is empty.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

	MediaScanCompletedListener(ImageSaveTask ref)
	{
	}

	@Override
	public final void onScanCompleted(String path, Uri uri)
	{
	}
}
