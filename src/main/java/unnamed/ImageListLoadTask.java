/*
 * Loads one page of the new-release list for a GifFragment. The background step fetches JSON for
 * the fragment's page number, keeps only entries whose image name contains ".gif", and records the
 * server's status and next-page flag. The UI step then merges the page into the fragment's items.
 * The first successful page that has items creates the adapter and wraps it with a footer through
 * AdapterBuilder; later pages only clear the loading flag and refresh. A nextPage of "0" marks the
 * end of the list.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

final class ImageListLoadTask extends AsyncTask {
    private GifFragment fragment;
    /**
     * Stays null unless a response parses far enough to read "status".
     */
    private String status;
    private ArrayList<ImageItem> pageItems = new ArrayList<>();

    private ImageListLoadTask(GifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        return this.fetchImages();
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        String pageStatus = (String)result;
        // The page's items join the list here, on the UI thread that the adapter reads it on.
        this.fragment.items.addAll(this.pageItems);
        try {
            // A null result, from no response or a parse error, counts as a failed status.
            if("1".equals(pageStatus)) {
                if(this.fragment.adapter == null) {
                    if(this.fragment.items.size() == 0) {
                        this.fragment.emptyView.setVisibility(View.VISIBLE);
                        this.fragment.recyclerView.setVisibility(View.GONE);
                    } else {
                        this.fragment.emptyView.setVisibility(View.GONE);
                        this.fragment.recyclerView.setVisibility(View.VISIBLE);
                        this.fragment.adapter = new GifAdapter(this.fragment, this.fragment.activity);
                        ComposedAdapter composedAdapter = AdapterBuilder.create(this.fragment.getResources().getString(R.string.footer_tag), fragment.adapter).build();
                        this.fragment.recyclerView.setAdapter(composedAdapter);
                    }
                } else {
                    this.fragment.adapter.setLoading(false);
                    this.fragment.adapter.notifyDataSetChanged();
                }
            } else if(this.fragment.items.size() == 0) {
                this.fragment.emptyView.setVisibility(View.VISIBLE);
                this.fragment.recyclerView.setVisibility(View.GONE);
            }

            // Runs after both success and failure, so a "0" next flag ends paging whenever an
            // adapter exists.
            if(this.fragment.nextPage.equals("0") && this.fragment.adapter != null) {
                this.fragment.adapter.setEndReached();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    private String fetchImages() {
        HttpFetcher httpFetcher = new HttpFetcher();
        // The page number is appended directly to the URL, so for page 3 the request is that URL
        // followed by "3".
        String jsonResponse = httpFetcher.fetch(ApiUrls.newReleaseImagesUrl + this.fragment.pageNumber);

        Log.e("Json", "Response from url: " + jsonResponse);

        if (jsonResponse != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonResponse);

                this.status = jsonObject.getString("status");

                try {
                    // A missing or unreadable "next" key falls back to "1", which lets paging
                    // continue.
                    this.fragment.nextPage = jsonObject.getString("next");
                } catch (Exception e) {
                    this.fragment.nextPage = "1";
                }

                if (this.status.equals("1")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("result");

                    String folderName;
                    String folderId;
                    String imageName;

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject imageJson = jsonArray.getJSONObject(i);

                        folderName = imageJson.getString("folder_name");
                        folderId = imageJson.getString("folder_id");
                        imageName = imageJson.getString("imageName");

                        if(imageName.contains(".gif")) {
                            // Runs on the background thread, so the item waits in pageItems.
                            this.pageItems.add(new ImageItem(folderName, folderId, imageName));
                        }
                    }
                }
            } catch (final JSONException e) {
                // If parsing fails after status was read, the stored status is still returned, and
                // items parsed before the failure stay in pageItems.
                Log.e("Json", "Json parsing error: " + e.getMessage());
            }

        } else {
            Log.e("Json", "Couldn't get json from server.");

            try {
                // With no response, the loading footer is turned off and paging ends; if no
                // adapter exists yet this throws, and the exception is caught and printed.
                if (fragment.adapter.isLoading()) {
                    fragment.adapter.setLoading(false);
                    fragment.adapter.setEndReached();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return this.status;
    }

    /**
     * Delegates to the private constructor and ignores the marker; it is the only constructor
     * callable from outside this class.
     */
    ImageListLoadTask(GifFragment fragment, byte marker) {
        this(fragment);
    }
}
