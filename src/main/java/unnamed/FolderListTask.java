/*
 * Fetches one page of folders in the background, then updates the fragment's grid on the UI
 * thread. The page number comes from the fragment, and the server's "next" value is written back
 * to it. Parsed items wait in pageItems until onPostExecute appends them to fragment.folders. The
 * first successful, non-empty page creates the FolderAdapter and attaches it through
 * AdapterBuilder. Later pages clear the loading flag and refresh, and a "next" of "0" switches the
 * footer to its end state.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

final class FolderListTask extends AsyncTask {

    /**
     * Set only when the JSON parses far enough to read "status"; otherwise it stays null and is
     * returned that way.
     */
    private String status;
    private FolderListFragment fragment;
    /**
     * Filled on the worker thread and read only after it ends, in onPostExecute.
     */
    private ArrayList<ImageItem> pageItems = new ArrayList<>();

    FolderListTask(final FolderListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The returned status string reaches onPostExecute as the raw result.
     */
    @Override
    protected final String doInBackground(final Object[] params) {
        return fetchFolders();
    }

    @Override
    protected final void onPostExecute(final Object result) {
        // Null when fetching or parsing failed before status was set, which counts as a failed
        // status.
        String status = (String) result;
        super.onPostExecute(status);
        // The page's folders join the list here, on the UI thread that the adapter reads it on.
        fragment.folders.addAll(pageItems);

        try {
            // Status "1" is success. Any other value, null included, only shows the empty view
            // when nothing has loaded yet.
            if ("1".equals(status)){

                // A null adapter means no page has been shown yet, so this path sets up the grid.
                // Otherwise the new rows were already appended and only need a refresh.
                if (fragment.adapter == null){

                    // A successful but empty first page shows the empty view and leaves the
                    // adapter null.
                    if (fragment.folders.size() == 0){

                        //show empty recycler space
                        fragment.emptyView.setVisibility(View.VISIBLE);
                        fragment.recyclerView.setVisibility(View.GONE);
                    }else {

                        //show filled recycler view
                        fragment.emptyView.setVisibility(View.GONE);
                        fragment.recyclerView.setVisibility(View.VISIBLE);

                        fragment.adapter = new FolderAdapter(fragment, fragment.activity);

                        // The folder adapter is built together with the header view type string
                        // from resources, and the built adapter is what the grid shows.
                        ComposedAdapter finalAdapter = AdapterBuilder
                                .create(fragment.getResources().getString(R.string.RECYCLER_VIEW_TYPE_HEADER), fragment.adapter)
                                .build();

                        fragment.recyclerView.setAdapter(finalAdapter);
                    }
                }else {
                    // setLoading does not notify, so this notify is also what rebinds the footer
                    // out of its loading state.
                    fragment.adapter.setLoading(false);
                    fragment.adapter.notifyDataSetChanged();

                }
            }else {

                if (fragment.folders.size() == 0){
                    //show empty recycler space
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                }
            }


            // This runs after either branch. If no response has ever set nextFlag, equals throws
            // on null and the catch below logs it.
            if (fragment.nextFlag.equals("0") && fragment.adapter != null){
                //mark end reached
                fragment.adapter.markEndReached();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs on the worker thread and collects the folders in pageItems. Returns status, or
     * null if the response could not be parsed.
     */
    private String fetchFolders() {

        HttpFetcher fetcher = new HttpFetcher();
        // The page number is appended directly to the URL, so page 3 requests newReleaseImagesUrl
        // followed by "3".
        String response = fetcher.fetch(ApiUrls.newReleaseImagesUrl+fragment.page);
        Log.e("Json", "Response from url: " + response);

        if (response != null) {
            try {
                JSONObject jsonObj = new JSONObject(response);

                status = jsonObj.getString("status");
                if (jsonObj.getString("next") != null){
                    // PageScrollListener starts another fetch only for "1", and onPostExecute ends
                    // paging on "0".
                    fragment.nextFlag = jsonObj.getString("next");
                }else {
                    fragment.nextFlag = "1";
                }

                if (status.equals("1")){

                    // Getting JSON Array node
                    JSONArray foldersArray = jsonObj.getJSONArray("result");

                    // looping through All folders
                    for (int i = 0; i < foldersArray.length(); i++) {
                        JSONObject folderJson = foldersArray.getJSONObject(i);

                        String folderName = folderJson.getString("folder_name");
                        String folderId = folderJson.getString("folder_id");
                        String imageName = folderJson.getString("imageName");

                        //Skip gif images
                        if (!imageName.contains(".gif")) {

                            // Only names with no ".gif" anywhere reach here, so "a.gif.jpg" is
                            // dropped as well as "a.gif".
                            pageItems.add(new ImageItem(folderName, folderId, imageName));
                        }
                    }
                }
            } catch (JSONException e) {
                // Items parsed before the error stay in pageItems, and status keeps any value
                // already read.
                Log.e("Json", "Json parsing error: " + e.getMessage());

            }


        }else {
            Log.e("Json", "Couldn't get json from server.");

            try {

                // With no response, a fetch started by scrolling clears loading and ends paging.
                // On the first page the adapter is null, the call throws, and the catch logs it.
                if (fragment.adapter.isLoading()) {
                    fragment.adapter.setLoading(false);
                    fragment.adapter.markEndReached();
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Null if the response was missing or "status" could not be read.
        return status;
    }
}
