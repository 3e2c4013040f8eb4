/*
 * Builds the drawer's folder rows from a FolderPojo list. The row at selectedPosition is
 * highlighted, and each row gets a FolderItemClickListener for its own index. The activity and
 * selectedPosition fields are package-visible so that listener can reach the activity, move the
 * highlight and call notifyDataSetChanged to redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.video.status.goodmorninggifandimage.R;
import com.video.status.goodmorninggifandimage.ui.MainActivity;

import java.util.ArrayList;

//***********************Adapter*******************************
@SuppressWarnings("FieldCanBeLocal")
public final class FolderListAdapter extends BaseAdapter {//custom adapter
    final MainActivity activity;
    private LayoutInflater inflater;
    private ArrayList<FolderPojo> items;//folder list
    /**
     * Index of the highlighted row. FolderLoadTask passes 0 after it moves the default folder to
     * the top.
     */
    int selectedPosition;
    public FolderListAdapter(MainActivity activity, Context context, ArrayList<FolderPojo> items, int selectedPosition) {
        this.activity=activity;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);//inflate service initialize
        this.items = items;
        this.selectedPosition=selectedPosition;//initially highlighted row
    }

    @Override
    public final int getCount() {
        return items.size();//return size of the folder items
    }

    @Override
    public final Object getItem(int position) {//returns the position on adapter
        return position;
    }

    @Override
    public final long getItemId(int position) {//returns the position as id
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every call inflates a fresh row and attaches a fresh click
        // listener.
        View row = inflater.inflate(R.layout.drawer_list_item, parent, false);//inflate folder list item layout
        FolderViewHolder holder= new FolderViewHolder(this);//view holder initilaization
        holder.title = row.findViewById(R.id.title);//title
        holder.container=row.findViewById(R.id.container);//container
        holder.title.setText(items.get(position).folderName);//set title
        // Only the row equal to selectedPosition gets the toolbar text color and primary_light
        // background. Every other row gets the menu text color and a transparent background.
        if(selectedPosition==position){//check for selected and text color
            holder.title.setTextColor(activity.getResources().getColor(R.color.toolbar));
            holder.container.setBackgroundColor(activity.getResources().getColor(R.color.primary_light));
        }
        else{
            holder.title.setTextColor(activity.getResources().getColor(R.color.menu_text_color));
            holder.container.setBackgroundColor(Color.TRANSPARENT);
        }
        // The index is captured per row, so a click looks up the same index in activity.folders
        // that this row displayed.
        holder.container.setOnClickListener(new FolderItemClickListener(this,position));
        return row;
    }

}
