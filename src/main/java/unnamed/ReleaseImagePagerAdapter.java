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

/**
 * One page per ImageItem. The list is the caller's own reference, so call notifyDataSetChanged
 * after changing it.
 */
public final class ReleaseImagePagerAdapter extends PagerAdapter {

    /**
     * This is never set to false, so the null check in instantiateItem never throws.
     */
    private static boolean assertionsDisabled = true;
    private Context context;
    private ArrayList<ImageItem> items;
    private LayoutInflater inflater;

    public ReleaseImagePagerAdapter(ReleaseImagePagerActivity activity, Context context, ArrayList arrayList) {
        this.context = context;
        this.items = arrayList;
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
        View inflate = this.inflater.inflate(R.layout.row_releaseimage_item, viewGroup, false);
        if (!assertionsDisabled && inflate == null) {
            throw new AssertionError();
        }
        ImageView imageView = inflate.findViewById(R.id.imageView);
        final GifView pDialogOnLoad = inflate.findViewById(R.id.pDialogOnLoad);
        pDialogOnLoad.a(R.drawable.gif_processing);
        ImageItem gifItem = this.items.get(position);
        // An empty imageName skips loading, which leaves the progress gif showing.
        if (!gifItem.imageName.equals("")) {
            // A viewType of 0 takes the Glide path; any other value uses Picasso. Either
            // listener hides the progress gif when the load ends.
            if (GifCatalog.viewType == 0) {
                Glide.with(this.context).load(gifItem.imageName).dontAnimate().placeholder(R.drawable.placeholder_gif).listener(new ReleasePagerGifLoadListener(this, pDialogOnLoad)).into(imageView);
            } else {
                Picasso.with(this.context).load(gifItem.imageName).placeholder(R.drawable.placeholder).into(imageView, new GifLoadCallback(this, pDialogOnLoad));
            }
        }
        viewGroup.addView(inflate, 0);
        // The inflated view is the page key that isViewFromObject and destroyItem expect.
        return inflate;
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
