package unnamed;

import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.widget.Toast;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Copies the current item's raw resource into the activity's output file, then starts a media
 * scan.
 */
public final class ImageSaveTask extends AsyncTask<String, Integer, String> {

	private ImagePagerActivity activity;
	private int shareOption;
	public ImageSaveTask(ImagePagerActivity activity, int shareOption)
	{
		this.activity=activity;
		this.shareOption=shareOption;
	}

	@Override
	protected final void onPreExecute()
	{
		ImagePagerActivity.showProgressDialog(activity);
		super.onPreExecute();
	}

	@Override
	protected final String doInBackground(String... params)
	{
		return saveImage();
	}

	// copies the raw resource of the current item into the output file
	private String saveImage()
	{
		InputStream inputStream = null;
		FileOutputStream fileOutputStream = null;
		try
		{
			// The item is chosen by the pager's current item, not by the shareOption field.
			inputStream = activity.getResources().openRawResource(activity.mediaItems.get(activity.viewPager.getCurrentItem()).resourceId);
			BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			int current = 0;
			// Reads one byte at a time into memory, so the whole file is buffered before it is
			// written.
			while ((current = bufferedInputStream.read()) != -1)
			{
				byteArrayOutputStream.write(current);
			}
			fileOutputStream = new FileOutputStream(activity.offlineFile);
			fileOutputStream.write(byteArrayOutputStream.toByteArray());
			fileOutputStream.flush();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// A partial file would pass for a download next time, so it goes; null marks the failure.
			activity.offlineFile.delete();
			return null;
		}
		finally
		{
			try
			{
				if (fileOutputStream != null)
				{
					fileOutputStream.close();
				}
				if (inputStream != null)
				{
					inputStream.close();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return activity.offlineFile.getAbsolutePath();
	}

	@Override
	protected final void onPostExecute(String result)
	{
		super.onPostExecute(result);
		if (result == null)
		{
			activity.progressDialog.dismiss();
			NetworkUtil.showToast(activity.getApplicationContext(), "Download failed", Toast.LENGTH_SHORT, 3);
			return;
		}
		// The scan adds the saved file to the device media index.
		MediaScannerConnection.scanFile(activity, new String[] { result }, null, new MediaScanCompletedListener(this));

		activity.progressDialog.dismiss();
		NetworkUtil.showToast(activity.getApplicationContext(), "Downloaded successfully", Toast.LENGTH_SHORT, 1);
		// Share option 0 means no follow-up; otherwise flag 1 marks this as a resource save.
		if(shareOption!=0)
		{
			activity.shareTo(shareOption,1);
		}
	}
}
