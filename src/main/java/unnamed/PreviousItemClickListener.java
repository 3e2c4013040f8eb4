package unnamed;

import android.view.View;
import android.widget.Toast;

import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

public final class PreviousItemClickListener implements View.OnClickListener {
    private ReleaseImagePagerActivity activity;

    public PreviousItemClickListener(ReleaseImagePagerActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        // currentIndex is moved in step with the pager. At index 0, the toast says "GIF" when
        // GifCatalog.viewType is 0 and "Image" otherwise.
        if(activity.currentIndex>0){//if there are previous item then show previous otherwise No More item toast will be shown
            activity.currentIndex=activity.currentIndex-1;
            activity.viewPager.setCurrentItem(activity.currentIndex,true);
        }
        else{
            if(GifCatalog.viewType==0)
            {
                NetworkUtil.showToast(activity.getApplicationContext(), "No More GIF", Toast.LENGTH_SHORT, 4);
            }
            else{
                NetworkUtil.showToast(activity.getApplicationContext(), "No More Image", Toast.LENGTH_SHORT, 4);
            }
        }
    }
}
