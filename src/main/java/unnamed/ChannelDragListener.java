package unnamed;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * What the home menu editor does when its items are dragged, removed from my app or put back.
 */
public interface ChannelDragListener {

    /** A dragged item passed over another. */
    void onItemMove(int fromPosition, int toPosition);

    void onChannelSwapped(int fromPosition, int toPosition);

    /** An item moved between my app and its group. */
    void onChannelMoved(int fromPosition, int toPosition);

    void removeItem(int position);

    /** Puts back the item removed earlier that matches the one at removePosition; false when none. */
    boolean restoreRemovedItem(int removePosition, int putPosition);

    void startDrag(BaseViewHolder viewHolder);
}
