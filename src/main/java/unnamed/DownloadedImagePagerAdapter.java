package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.video.status.goodmorninggifandimage.R;
import com.video.status.goodmorninggifandimage.ui.DownloadedImagePagerActivity;

import java.util.ArrayList;

/**
 * Pager adapter over a list of image strings; the list is held by reference, so changes made
 * elsewhere show after notifyDataSetChanged.
 */
public final class DownloadedImagePagerAdapter extends PagerAdapter {

    // Context
    private Context context;

    // ArrayList of Images
    ArrayList<String> images;

    // Layout inflater
    private LayoutInflater inflater;

    /**
     * The activity argument is not kept; only the context and the list are stored.
     */
    public DownloadedImagePagerAdapter(DownloadedImagePagerActivity activity, Context context, ArrayList<String> images)
    {
        this.context=context;
        this.images=images;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.images.size();
    }

    // POSITION_NONE, so every page is rebuilt after notifyDataSetChanged
    @Override
    public final int getItemPosition(Object object) {
        // Returning POSITION_NONE costs a full rebuild of visible pages on each data change, but
        // stops stale pages being kept.
        return POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup view, int position)
    {
        // Inflating the image on the pager view
        View imageLayout = inflater.inflate(R.layout.pager_image_item, view, false);

        assert imageLayout != null;

        final ImageView imageView = imageLayout.findViewById(R.id.image);

        // Content type 0 (GIF) skips the crossfade and has a different error image than the other
        // types.
        if(GifCatalog.viewType==0)
        {
            Glide.with(context).load(this.images.get(position)).dontAnimate().error(R.drawable.placeholder_gif).into(imageView);
        }
        else
        {
            Glide.with(context).load(this.images.get(position)).error(R.drawable.placeholder).into(imageView);
        }

        // Adding the page layout to pager view
        view.addView(imageLayout, 0);

        return imageLayout;
    }
    @Override
    public final boolean isViewFromObject(View view, Object object)
    {
        return view.equals(object);
    }
}
