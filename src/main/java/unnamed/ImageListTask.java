package unnamed;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Background task that loads one page of images for the selected folder into the fragment's list.
 * It returns the server "status" string to onPostExecute on the UI thread.
 */
final class ImageListTask extends AsyncTask {

    private ImagesFragment fragment;
    private String status;
    private ArrayList<GifItem> pageItems = new ArrayList<>();

    private ImageListTask(ImagesFragment fragment){
        this.fragment = fragment;
    }

    @Override
    protected final String doInBackground(Object[] params) {
        return fetchImages();
    }

    @Override
    protected final void onPostExecute(Object result) {
        // The result is the "status" string from fetchImages. It is null when the request or
        // parsing failed before status was set, and then counts as a failed status.
        String status = (String) result;
        super.onPostExecute(status);
        // The page's items join the list here, on the UI thread that the adapter reads it on.
        fragment.images.addAll(pageItems);

        try {
            // Status "1" means success. The first successful load builds the adapter. Later loads
            // only clear the footer's loading state and refresh.
            if ("1".equals(status)){

                if (fragment.adapter == null){

                    if (fragment.images.size() == 0){

                        //show empty recycler space
                        fragment.emptyView.setVisibility(View.VISIBLE);
                        fragment.recyclerView.setVisibility(View.GONE);
                    }else {

                        //show filled recycler view
                        fragment.emptyView.setVisibility(View.GONE);
                        fragment.recyclerView.setVisibility(View.VISIBLE);

                        // The adapter is created only once there is at least one image. An empty
                        // first page leaves it null, so paging and end-of-list marking are
                        // skipped.
                        fragment.adapter = new ImagesAdapter(fragment, fragment.activity);

                        ComposedAdapter finalAdapter = AdapterBuilder
                                .create(fragment.getResources().getString(R.string.RECYCLER_VIEW_TYPE_HEADER), fragment.adapter)
                                .build();

                        fragment.recyclerView.setAdapter(finalAdapter);
                    }
                }else {
                    fragment.adapter.setLoading(false);
                    fragment.adapter.notifyDataSetChanged();

                }
            }else {

                // On a failed status, the empty view is shown only when nothing was loaded before.
                // Images already on screen stay visible.
                if (fragment.images.size() == 0){
                    //show empty recycler space
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                }
            }


            // A "next" value of "0" means the server has no more pages. The adapter must exist to
            // show the end footer.
            if (fragment.nextPage.equals("0") && fragment.adapter != null){
                //mark end reached
                fragment.adapter.setEndReached();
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
     * Runs on the background thread and collects parsed items in pageItems for onPostExecute.
     * Returns the parsed status, or null if the response could not be parsed.
     */
    private String fetchImages(){

        HttpFetcher fetcher = new HttpFetcher();
        // The page number is read from the fragment at the time the task runs. Callers must set
        // fragment.page before execute().
        String response = fetcher.fetch(ApiUrls.folderImagesUrl+"folder="+ GifCatalog.folderId+"&page="+fragment.page);
        Log.e("Json", "Response from url: " + response);

        if (response != null) {
            try {
                JSONObject jsonObj = new JSONObject(response);

                status = jsonObj.getString("status");
                // getString throws JSONException when "next" is missing rather than returning
                // null. So the "1" fallback is never reached, and a missing key aborts parsing.
                if (jsonObj.getString("next") != null){
                    fragment.nextPage = jsonObj.getString("next");
                }else {
                    fragment.nextPage = "1";
                }

                if (status.equals("1")){

                    // Getting JSON Array node
                    JSONArray imagesArray = jsonObj.getJSONArray("result");

                    // looping through All images
                    for (int i = 0; i < imagesArray.length(); i++) {
                        JSONObject imageJson = imagesArray.getJSONObject(i);

                        // Every entry must carry both keys. A missing key throws and stops the
                        // loop, but entries added before that point stay in the list.
                        String imageId = imageJson.getString("image_id");
                        String imageName = imageJson.getString("image_name");

                        //Skip gif images
                        if (!imageName.contains(".gif")) {

                            pageItems.add(new GifItem(imageName, imageId, 0));
                        }
                    }
                }
            } catch (JSONException e) {
                Log.e("Json", "Json parsing error: " + e.getMessage());

            }


        }else {
            Log.e("Json", "Couldn't get json from server.");

            try {

                // With no response, the footer's loading state is cleared and the list is marked
                // as ended. If the adapter is null this throws and is caught. This runs off the UI
                // thread.
                if (fragment.adapter.isLoading()) {
                    fragment.adapter.setLoading(false);
                    fragment.adapter.setEndReached();
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        return status;
    }

    /**
     * The byte parameter is ignored. It only gives callers a non-private constructor, as in the
     * sibling tasks.
     */
    ImageListTask(ImagesFragment fragment, byte marker) {
        this(fragment);
    }
}
