/*
 * Pager adapter that builds one page per GifItem, each page holding an image view and a GifView
 * loading indicator. instantiateItem chooses how the image loads. Offline items load their bundled
 * resource id through Glide. Online items load their image name through Glide for content type 0,
 * and through Picasso for other types. Each load gets a listener or callback that holds the page's
 * GifView. Pages are added to and removed from the container directly, and adapter state is
 * neither saved nor restored.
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
import com.video.status.goodmorninggifandimage.ui.ImagePagerActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import lal.adhish.gifprogressbar.GifView;

public final class GifPagerAdapter extends PagerAdapter
{

	// Context
	private Context context;

	// List of items
	private ArrayList<GifItem> items;

	// Layout inflater
	private LayoutInflater inflater;

	public GifPagerAdapter(ImagePagerActivity activity, Context context, ArrayList<GifItem> items)
	{
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount()
	{
		// The list is held by reference rather than copied, so the count reflects whatever the
		// list holds at call time.
		return this.items.size();
	}
	@Override
	public final Object instantiateItem(ViewGroup view, int position)
	{
		// Inflating the image on the pager view
		View imageLayout = inflater.inflate(R.layout.pager_image_item, view, false);

		assert imageLayout != null;



		final ImageView imageView = imageLayout.findViewById(R.id.image);

		final GifView gifView = imageLayout.findViewById(R.id.gif);
		gifView.a(R.drawable.gif_processing);

		final GifItem item=items.get(position);
		// offline items are bundled raw resources, the others are loaded from their url
		if(item.imageId.equals("offline"))
		{
			if(GifCatalog.viewType==0)
			{
				GlideDrawableImageViewTarget target=new GlideDrawableImageViewTarget(imageView);
				// Offline loads go through a GlideDrawableImageViewTarget built from the resource
				// id, while online type-0 loads go straight into the ImageView.
				Glide.with(context).load(item.resourceId).placeholder(R.drawable.placeholder_gif).listener(new PagerOfflineGifLoadListener(this, gifView)).into(target);
			}
			else
			{
				GlideDrawableImageViewTarget target=new GlideDrawableImageViewTarget(imageView);
				Glide.with(context).load(item.resourceId).placeholder(R.drawable.placeholder).listener(new PagerOfflineImageLoadListener(this, gifView)).into(target);
			}
		}
		else
		{
			// An online item with an empty image name gets no load call, so its page shows only
			// what the inflated layout holds.
			if(!item.imageName.equals(""))
			{
				if(GifCatalog.viewType==0)
				{
					Glide.with(context).load(item.imageName).dontAnimate().placeholder(R.drawable.placeholder_gif).listener(new PagerGifLoadListener(this, gifView)).into(imageView);
				}
				else
				{
					// Non-type-0 online items go through Picasso, with a callback that hides
					// the GIF.
					Picasso.with(context).load(item.imageName).placeholder(R.drawable.placeholder).into(imageView,new GifHideCallback(this, gifView));
				}
			}
		}

		// Adding the View
		view.addView(imageLayout, 0);

		// This inflated layout is the page key: isViewFromObject compares against it and
		// destroyItem removes it.
		return imageLayout;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object)
	{
		return view.equals(object);
	}

	@Override
	public final void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public final Parcelable saveState() {
		// Returning null here, together with the empty restoreState, means the pager keeps no
		// adapter state across recreation.
		return null;
	}

}
