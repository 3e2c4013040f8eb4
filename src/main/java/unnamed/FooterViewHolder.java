/*
 * Holds the views of a list footer row, an error image, error text and a progress bar, and gives
 * the progress bar a ProgressSpinnerDrawable as its indeterminate drawable.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class FooterViewHolder extends RecyclerView.ViewHolder
{

    public ImageView imageView;
    public ProgressBar progressBar;
    public TextView textView;

    public FooterViewHolder(View view)
    {
        super(view);
        imageView = view.findViewById(R.id.imgError);
        textView = view.findViewById(R.id.txtError);
        progressBar = view.findViewById(R.id.progress);
        // The layout must contain a view with R.id.progress, otherwise this call throws a
        // NullPointerException.
        progressBar.setIndeterminateDrawable(new ProgressSpinnerDrawable());
    }
}
