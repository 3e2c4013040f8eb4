/*
 * Hides the loading GifView once Picasso finishes, on success and on failure alike, so the spinner
 * does not stay after an attempt.
 */
package unnamed;

import android.view.View;

import com.squareup.picasso.Callback;

import lal.adhish.gifprogressbar.GifView;

final class GifLoadCallback implements Callback {
    private GifView gifView;

    GifLoadCallback(ReleaseImagePagerAdapter adapter, GifView gifView) {
        this.gifView = gifView;
    }

    @Override
    public final void onSuccess() {
        this.gifView.setVisibility(View.GONE);
    }

    @Override
    public final void onError() {
        this.gifView.setVisibility(View.GONE);
    }
}
