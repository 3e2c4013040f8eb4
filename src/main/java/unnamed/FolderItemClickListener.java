package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the tapped drawer folder: stores it in GifCatalog, highlights it, picks the pager page,
 * reloads both fragments and closes the drawer.
 */
final class FolderItemClickListener implements View.OnClickListener {
    private FolderListAdapter adapter;
    private int position;

    FolderItemClickListener(FolderListAdapter adapter,int position) {
        this.adapter = adapter;
        this.position=position;
    }

    @Override
    public final void onClick(View view) {
        // Offline, nothing changes and only a toast is shown.
        if (NetworkUtil.isNetworkAvailable(adapter.activity)) {//if internet connected then switch to the clicked folder.
            // Indexes activity.folders. FolderLoadTask builds the adapter over that same list, so
            // the positions line up.
            GifCatalog.folderTitle = adapter.activity.folders.get(position).folderName;//set the clicked folder's name
            GifCatalog.folderId=adapter.activity.folders.get(position).folderId;

            adapter.activity.listAdapter.selectedPosition=position;
            adapter.activity.listAdapter.notifyDataSetChanged();//when the item is click, the selected item and it's text color is differents as well as other unselected item and it's text color.

            // A folder name containing "image" in any case opens page 1, and every other name
            // opens page 0. For example "Morning Images" opens page 1.
            String title=GifCatalog.folderTitle.toLowerCase();
            String galleryName = "image".toLowerCase();
            if(title.contains(galleryName)){//image gallery
                adapter.activity.viewPager.setCurrentItem(1);
            }
            else{//gif gallery
                adapter.activity.viewPager.setCurrentItem(0);
            }
            adapter.activity.getSupportActionBar().setTitle(adapter.activity.folders.get(position).folderName);//set title in action bar.

            // Detach followed by attach makes the fragment rebuild its view after the new folder
            // was stored.
            adapter.activity.getSupportFragmentManager()
                    .beginTransaction()
                    .detach(adapter.activity.gifFragment)
                    .attach(adapter.activity.gifFragment)
                    .commit();//reload the GIF fragment.
            adapter.activity.getSupportFragmentManager()
                    .beginTransaction()
                    .detach(adapter.activity.imagesFragment)
                    .attach(adapter.activity.imagesFragment)
                    .commit();//reload the image fragment.

            adapter.activity.drawerLayout.closeDrawer(Gravity.LEFT);

        }
        else{
            NetworkUtil.showToast(adapter.activity.getApplicationContext(), "Turn on Network Connection", Toast.LENGTH_SHORT, 6);
        }
    }
}
