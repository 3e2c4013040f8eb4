package unnamed;

import android.view.View;
import android.widget.Toast;

import com.video.status.goodmorninggifandimage.ui.ReleaseImagePagerActivity;

//Click Listener Class
//Next Button Click Listener
public final class NextItemClickListener implements View.OnClickListener {
    private ReleaseImagePagerActivity activity;

    public NextItemClickListener(ReleaseImagePagerActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        // The last valid index is size - 1. For example, with 5 items Next moves up to index 4,
        // and after that the toast is shown.
        if(activity.currentIndex<activity.imageItems.size()-1){//if there are next item then set next item otherwise No more image or GIF availaible toaast will be shown
            activity.currentIndex=activity.currentIndex+1;
            activity.viewPager.setCurrentItem(activity.currentIndex,true);//set the current item
        }
        else{
            if(GifCatalog.viewType==0)//check here viewtype
            {
                NetworkUtil.showToast(activity.getApplicationContext(), "No More GIF", Toast.LENGTH_SHORT, 4);
            }
            else{
                NetworkUtil.showToast(activity.getApplicationContext(), "No More Image", Toast.LENGTH_SHORT, 4);
            }
        }
    }
}
