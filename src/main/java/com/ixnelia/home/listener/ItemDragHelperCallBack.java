package com.ixnelia.home.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelia.home.adapter.HomeMenuEditAdapter;

import unnamed.ChannelDragListener;

/**
 * Drag of the my app entries in the home menu editor. The header at position 0 and the first
 * defaultCount entries after it (fixed defaults) neither move nor take a dropped item.
 */
public class ItemDragHelperCallBack extends ItemTouchHelper.Callback {
    private final ChannelDragListener listener;
    private int defaultCount;

    public ItemDragHelperCallBack(ChannelDragListener listener) {
        this.listener = listener;
    }

    public void setDefaultCount(int defaultCount) {
        this.defaultCount = defaultCount;
    }

    private boolean isMovable(RecyclerView.ViewHolder holder) {
        return holder.getItemViewType() == HomeMenuEditAdapter.TYPE_MY_APP
                && holder.getBindingAdapterPosition() > defaultCount;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (!isMovable(viewHolder)) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        if (!isMovable(target)) {
            return false;
        }
        listener.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // the adapter starts a drag on long press through ChannelDragListener.startDrag
        return false;
    }
}
