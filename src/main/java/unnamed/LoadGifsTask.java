/*
 * Loads one page of a folder's images. In the background it requests the folder URL for
 * fragment.pageNumber, parses the JSON and keeps only entries whose name contains ".gif". On the
 * UI thread it appends them to fragment.items and updates the grid: the first successful page with
 * items creates and wraps FolderGifAdapter, while later pages clear the loading footer. The
 * server's "next" value, stored in fragment.nextPage, decides whether another page may be
 * requested and whether the footer switches to its end state.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

final class LoadGifsTask extends AsyncTask {
    /**
     * Server status from the response; it stays null when there was no response or no status
     * field.
     */
    private String status;
    private FolderGifFragment fragment;
    /**
     * An AsyncTask runs only once, so each page gets a new task and this list holds only that one
     * page's items.
     */
    private ArrayList<GifItem> pageItems = new ArrayList<>();

    LoadGifsTask(FolderGifFragment folderGifFragment) {
        fragment = folderGifFragment;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return fetchGifs();
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // The page's items join the list here, on the UI thread that the adapter reads it on.
        fragment.items.addAll(pageItems);
        try {
            // Result is the server status; it is null when no response came, which counts as a
            // failed status.
            if ("1".equals(result)) {
                // A null adapter means nothing is on screen yet, so this page decides between the
                // empty view and a new grid.
                if (fragment.adapter == null) {
                    if (fragment.items.size() == 0) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                        fragment.recyclerView.setVisibility(View.GONE);
                    } else {
                        fragment.emptyView.setVisibility(View.GONE);
                        fragment.recyclerView.setVisibility(View.VISIBLE);
                        fragment.adapter = new FolderGifAdapter(fragment, fragment.activity);
                        ComposedAdapter composeAdapter = AdapterBuilder.create(fragment.getResources().getString(R.string.offline_gif), fragment.adapter).build();
                        fragment.recyclerView.setAdapter(composeAdapter);
                    }
                } else {
                    // Later pages only clear the loading footer; the items were appended above.
                    fragment.adapter.setLoading(false);
                    fragment.adapter.notifyDataSetChanged();
                }
            } else {
                // On a failed or absent status, rows already shown stay visible; only a list that
                // is still empty switches to the empty view.
                if (fragment.items.size() == 0) {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.recyclerView.setVisibility(View.GONE);
                }
            }
            // For example, a response with "next": "0" marks the end, and from then on the footer
            // shows "No More Gif".
            if (fragment.nextPage.equals("0") && fragment.adapter != null) {
                fragment.adapter.setEndReached();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    private String fetchGifs() {
        HttpFetcher http = new HttpFetcher();
        // For example, folderId "12" with page 3 appends "folder=12&page=3" to folderImagesUrl.
        String response = http.fetch(ApiUrls.folderImagesUrl + "folder=" + GifCatalog.folderId + "&page=" + fragment.pageNumber);
        String imageName;
        Log.e("Json", "Response from url: " + response);
        if (response != null) {
            try {
                JSONObject jsonObj = new JSONObject(response);
                status = jsonObj.getString("status");
                try {
                    // A response without a "next" field is read as "1", so paging continues.
                    fragment.nextPage = jsonObj.getString("next");
                } catch (Exception ex) {
                    fragment.nextPage = "1";
                }
                if (status.equals("1")) {
                    JSONArray array = jsonObj.getJSONArray("result");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject imageJson = array.getJSONObject(i);
                        String imageId = imageJson.getString("image_id");
                        imageName = imageJson.getString("image_name");
                        // Names are filtered, so "a.gif" stays and "a.png" is dropped, and a page
                        // can yield fewer items than the server sent.
                        if (imageName.contains(".gif")) {
                            // Runs on the background thread, so the item waits in pageItems.
                            pageItems.add(new GifItem(imageName, imageId, 0));
                        }
                    }
                }
            } catch (JSONException e) {
                Log.e("Json", "Json parsing error: " + e.getMessage());
            }
        } else {
            Log.e("Json", "Couldn't get json from server.");
            try {
                // With no response during a scroll-triggered load, paging stops: the footer leaves
                // its loading state and switches to the end state.
                if (fragment.adapter.isLoading()) {
                    fragment.adapter.setLoading(false);
                    fragment.adapter.setEndReached();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return status;
    }
}
