// Stand-in for lal.adhish.gifprogressbar.GifView (a small GIF progress-view library no registry
// serves): an ImageView whose a(int) plays a GIF drawable resource, decoded and animated by Glide.
package lal.adhish.gifprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class GifView extends ImageView {
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(int gifRes) {
        Glide.with(getContext()).load(gifRes).asGif().into(this);
    }
}
