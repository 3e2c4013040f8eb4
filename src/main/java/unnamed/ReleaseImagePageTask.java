/*
 * Runs one paged request for new-release images against the activity's shared state. onPreExecute
 * clears the page buffer and advances activity.pageNumber, doInBackground fetches that page and
 * parses items into the buffer off the main thread, and onPostExecute appends them to
 * activity.imageItems and refreshes the adapter. The returned status string is the only signal of
 * success.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one page of the new-release list and appends it to the activity's list. Each
 * instance runs once, so use a new task for every page.
 */
public final class ReleaseImagePageTask extends AsyncTask {


    private ReleaseImagePagerActivity activity;

    private String status;
    private ArrayList<ImageItem> pageItems = new ArrayList<>();

    private ReleaseImagePageTask(ReleaseImagePagerActivity activity) {
        this.activity = activity;
    }

    // Package-level entry point for the private constructor.
    ReleaseImagePageTask(ReleaseImagePagerActivity activity, byte marker) {
        this(activity);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        HttpFetcher fetcher = new HttpFetcher();
        // Example: a pageNumber of 3 before execute becomes 4 in onPreExecute, so the URL ends
        // with page=4.
        String url = ApiUrls.newReleaseImagesUrl + this.activity.pageNumber;
        // The response body is null when the fetch failed.
        String response = fetcher.fetch(url);
        Log.e("Json", "Response from url: " + response);
        if (response != null) {
            try {
                JSONObject jsonObj = new JSONObject(response);
                // A missing status throws JSONException and leaves status null, so onPostExecute
                // rolls the page number back.
                this.status = jsonObj.getString("status");
                try {
                    // A missing next key falls back to "1".
                    this.activity.nextPage = jsonObj.getString("next");
                } catch (Exception e) {
                    this.activity.nextPage = "1";
                }
                // Only status "1" parses results; any other status returns with an empty buffer,
                // so nothing is appended and the page is not asked for again.
                if (this.status.equals("1")) {
                    JSONArray result = jsonObj.getJSONArray("result");
                    for (int i = 0; i < result.length(); i++) {
                        // A missing field in any entry throws out of the loop; entries parsed
                        // before it stay in the buffer and are still appended.
                        JSONObject imageJson = result.getJSONObject(i);
                        String folderName = imageJson.getString("folder_name");
                        String folderId = imageJson.getString("folder_id");
                        String imageName = imageJson.getString("imageName");
                        this.pageItems.add(new ImageItem(folderName,
                                folderId, imageName));
                    }
                }
            } catch (JSONException e) {
                Log.e("Json", "Json parsing error: " + e.getMessage());
            }
        } else {
            Log.e("Json", "Couldn't get json from server.");
        }
        return this.status;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        String result = (String) obj;
        super.onPostExecute(result);
        // A failed fetch gives the page number back, so that page is asked for again.
        if (result == null) {
            this.activity.pageNumber--;
        }
        try {
            if (result.equals("1") && this.pageItems.size() != 0) {
                this.activity.imageItems.addAll(this.pageItems);
                this.activity.imageAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected final void onPreExecute() {
        this.pageItems.clear();
        this.activity.pageNumber++;
        super.onPreExecute();
    }
}
