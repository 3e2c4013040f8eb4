/*
 * Pager adapter that shows one new-release image per page from a list it shares with its caller.
 * Each page inflates a fresh layout, starts a progress GIF over the image view and loads the image
 * URL into it. Pages are keyed by their own root view, and no pager state is saved or restored.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.video.status.goodmorninggifandimage.R;
import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import lal.adhish.gifprogressbar.GifView;

public final class ReleaseImagePagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<ImageItem> items;
    private LayoutInflater inflater;

    public ReleaseImagePagerAdapter(ReleaseImagePagerActivity activity, Context context, ArrayList<ImageItem> items) {
        this.context = context;
        // The list is kept by reference, so items the caller appends show up once
        // notifyDataSetChanged runs.
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        View page = this.inflater.inflate(R.layout.row_releaseimage_item, viewGroup, false);
        assert page != null;
        ImageView imageView = page.findViewById(R.id.imageView);
        final GifView loadingGif = page.findViewById(R.id.pDialogOnLoad);
        loadingGif.a(R.drawable.gif_processing);
        ImageItem item = this.items.get(position);
        // An empty imageName starts no load and attaches no listener, so that page keeps showing
        // its progress GIF.
        if (!item.imageName.equals("")) {
            // A viewType of 0 takes the Glide path; any other value uses Picasso. Either
            // listener hides the progress gif when the load ends.
            if (GifCatalog.viewType == 0) {
                Glide.with(this.context).load(item.imageName).dontAnimate().placeholder(R.drawable.placeholder_gif).listener(new ReleasePagerGifLoadListener(this, loadingGif)).into(imageView);
            } else {
                Picasso.with(this.context).load(item.imageName).placeholder(R.drawable.placeholder).into(imageView, new GifLoadCallback(this, loadingGif));
            }
        }
        // Inserted at index 0 of the container; the returned view itself is the key that
        // isViewFromObject compares against.
        viewGroup.addView(page, 0);
        return page;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }
}
