/*
 * Fetches the folder list from ApiUrls.folderListUrl off the UI thread, then puts the default
 * folder first in the drawer. onPreExecute empties activity.folders. doInBackground parses the
 * JSON into that list and, in the position field, records the index whose folder_id matches the
 * default_folder_id resource. onPostExecute uses that index to move the folder to the front,
 * install a new drawer adapter, set the title and choose the pager page. The status field carries
 * the server's "status" string from the parse to the result.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.video.status.goodmorninggifandimage.R;
import com.video.status.goodmorninggifandimage.ui.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//**************************FolderTask**********************************************************
public final class FolderLoadTask extends AsyncTask<Object, Void, String> {
    /**
     * Stays null when the response is null or its status key is missing. status.equals then throws
     * in onPostExecute, the catch block logs it, and the drawer is left unchanged.
     */
    private String status;
    /**
     * Defaults to 0, so if no folder matches the default id, the first folder stays first.
     */
    private int position;
    private MainActivity activity;
    private FolderLoadTask(MainActivity activity){
        this.activity=activity;
    }

    /**
     * The byte argument is ignored; it only tells this public constructor apart from the private
     * one.
     */
    public FolderLoadTask(MainActivity activity, byte unused){
        this(activity);
    }

    @Override
    protected final void onPreExecute() {//on pre execute
        // Clearing before the background work starts means a second run does not append onto the
        // previous list.
        activity.folders.clear();
        super.onPreExecute();
    }

    @Override
    protected final String doInBackground(Object... params) {//do in background by http request
        // Runs off the UI thread. loadFolders adds to activity.folders from here.
        return loadFolders();
    }

    @Override
    protected final void onPostExecute(String status) {
        try {
            // Example: five folders with the default at index 3. It is removed from index 3 and
            // inserted at 0, the folders before it shift down one place, and row 0 is highlighted.
            if (status.equals("1")&&activity.folders.size()!=0) {//if success, move the default folder to the top of the drawer list, select it and show its name in the action bar
                  FolderPojo pojo=activity.folders.get(position);
                  activity.folders.remove(position);
                  activity.folders.add(0,pojo);
                  activity.listAdapter=new FolderListAdapter(activity,activity,activity.folders,0);//drawer list adapter
                  activity.drawerList.setAdapter(activity.listAdapter);
                  activity.getSupportActionBar().setTitle(activity.folders.get(0).folderName);
                  GifCatalog.folderTitle = activity.folders.get(0).folderName;
                  String title=GifCatalog.folderTitle.toLowerCase();
                  if(title.contains("image")){//image gallery
                      activity.viewPager.setCurrentItem(1);
                  }
                  else{//gif gallery
                      activity.viewPager.setCurrentItem(0);
                  }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPostExecute(status);
    }

    private String loadFolders() {//http request
        HttpFetcher fetcher = new HttpFetcher();
        String jsonStr = fetcher.fetch(ApiUrls.folderListUrl);

        Log.e("Json", "Response from url: " + jsonStr);

        if (jsonStr != null) {
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                status = jsonObj.getString("status");
                JSONArray folders;
                if (status.equals("1")) {
                    folders = jsonObj.getJSONArray("result");

                    for (int i = 0; i < folders.length(); i++) {
                        JSONObject folderJson = folders.getJSONObject(i);
                        String folderId = folderJson.getString("folder_id");
                        String folderName = folderJson.getString("folder_name");
                        // If several folders match, the last matching index wins, because position
                        // is overwritten on each match.
                        if (folderId.equals(activity.getResources().getString(R.string.default_folder_id))) {
                            position=i;
                        }
                        FolderPojo folder = new FolderPojo();
                        folder.folderId = folderId;
                        folder.folderName = folderName;
                        activity.folders.add(folder);
                    }
                }
            } catch (JSONException e) {
                Log.e("Json", "Json parsing error: " + e.getMessage());
            }

        } else {
            Log.e("Json", "Couldn't get json from server.");

        }

        return status;
    }
}
