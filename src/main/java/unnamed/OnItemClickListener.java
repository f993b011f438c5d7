package unnamed;

import android.view.View;

/**
 * A tap on a row of the cash pages' lists: the row's view, position, what was tapped (the row's
 * key, or empty for the row itself) and the row's data.
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position, String action, Object object);
}
