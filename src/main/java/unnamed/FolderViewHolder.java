/*
 * Holds one drawer row's title and container views; the adapter argument is not stored.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FolderViewHolder
{
    TextView title;

    RelativeLayout container;

    public FolderViewHolder(FolderListAdapter folderListAdapter) {

    }
}
