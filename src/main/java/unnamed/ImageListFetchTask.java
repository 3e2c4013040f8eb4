/*
 * Fetches one page of the image list for the current folder and appends it to the activity's media
 * items. onPreExecute raises the activity's page number. doInBackground requests the
 * folder-and-page URL and parses the JSON into GifItems. onPostExecute adds the items and
 * refreshes the adapter, but only when the status is "1" and the page is not empty. The background
 * step reads pageNumber and writes nextPage on the activity, so those fields are touched from both
 * threads.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImageListFetchTask extends AsyncTask<String, Integer, String> {

    private ImagePagerActivity activity;
    private String status;
    private ArrayList<GifItem> pageItems = new ArrayList<GifItem>();

    private ImageListFetchTask(ImagePagerActivity activity)
    {
        this.activity=activity;
    }

    /**
     * The byte argument is unused; this constructor only delegates to the private one.
     */
    ImageListFetchTask(ImagePagerActivity activity, byte marker)
    {
        this(activity);
    }

    @Override
    protected final void onPreExecute() {
        pageItems.clear();
        // The page number goes up before the request; onPostExecute takes it back when the request
        // fails, so that page is asked for again.
        this.activity.pageNumber=this.activity.pageNumber+1;
        super.onPreExecute();
    }

    @Override
    protected final String doInBackground(String... params) {
        return fetchImagePage();
    }

    private String fetchImagePage()
    {
        HttpFetcher httpFetcher = new HttpFetcher();
        String json = httpFetcher.fetch(ApiUrls.folderImagesUrl+"folder="+GifCatalog.folderId+"&page="+this.activity.pageNumber);
        Log.e("Json", "Response from url: " + json);
        if (json != null)
        {
            try {
                JSONObject jsonObj = new JSONObject(json);
                status = jsonObj.getString("status");

                try
                {
                    this.activity.nextPage = jsonObj.getString("next");
                }
                catch (Exception e)
                {
                    // A response without "next" falls back to "1", which the page change listener
                    // treats as another page to fetch.
                    this.activity.nextPage = "1";
                }

                // Items are parsed only for status "1"; any other status is still returned, and
                // onPostExecute then adds nothing.
                if (status.equals("1"))
                {
                    JSONArray result = jsonObj.getJSONArray("result");
                    for (int index = 0; index < result.length(); index++)
                    {
                        JSONObject imageJson = result.getJSONObject(index);

                        String imageId = imageJson.getString("image_id");
                        String imageName = imageJson.getString("image_name");

                        pageItems.add(new GifItem(imageName, imageId, 0));

                    }
                }
            } catch (JSONException e) {
                Log.e("Json", "Json parsing error: " + e.getMessage());
            }

        } else {
            Log.e("Json", "Couldn't get json from server.");
        }
        // status stays null when the response is null or the status field can't be read, and
        // onPostExecute reads null as failure.
        return status;
    }

    @Override
    protected final void onPostExecute(String result) {
        if (result == null)
        {
            this.activity.pageNumber=this.activity.pageNumber-1;
        }
        try {
            super.onPostExecute(result);
            // With a null result, this equals call throws and the catch below absorbs it, so
            // nothing is added.
            if (result.equals("1")&&pageItems.size()!=0)
            {
                // New items are appended after the existing ones, so pages already shown keep
                // their positions.
                this.activity.mediaItems.addAll(pageItems);
                this.activity.adapter.notifyDataSetChanged();
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
