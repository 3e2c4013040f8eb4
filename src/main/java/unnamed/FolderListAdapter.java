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
    /**
     * The row click listeners reach the activity through this field.
     */
    final MainActivity activity;
    private LayoutInflater inflater;
    private ArrayList<FolderPojo> items;//folder list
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
        // Returns the index itself, not the FolderPojo, so callers look items up in their own
        // list.
        return position;
    }

    @Override
    public final long getItemId(int id) {//returns the position as id
        return id;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View vi = inflater.inflate(R.layout.drawer_list_item, parent, false);//inflate folder list item layout
        FolderViewHolder vh= new FolderViewHolder(this);//view holder initilaization
        vh.title = vi.findViewById(R.id.title);//title
        vh.container=vi.findViewById(R.id.container);//container
        vh.title.setText(items.get(position).folderName);//set title
        // Only the row at selectedPosition gets the highlight colors. Every other row gets the
        // menu text color and a transparent background.
        if(selectedPosition==position){//check for selected and text color
            vh.title.setTextColor(activity.getResources().getColor(R.color.toolbar));
            vh.container.setBackgroundColor(activity.getResources().getColor(R.color.primary_light));
        }
        else{
            vh.title.setTextColor(activity.getResources().getColor(R.color.menu_text_color));
            vh.container.setBackgroundColor(Color.TRANSPARENT);
        }
        // Each row gets its own listener bound to its position, so a tap knows which folder was
        // chosen.
        vh.container.setOnClickListener(new FolderItemClickListener(this,position));
        return vi;
    }

}
