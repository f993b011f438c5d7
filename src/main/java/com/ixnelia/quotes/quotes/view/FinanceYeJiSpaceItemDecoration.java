package com.ixnelia.quotes.quotes.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the rows of a finance list: space below each row but the last, and a right inset.
 */
public class FinanceYeJiSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int rightPadding;
    private final int space;

    public FinanceYeJiSpaceItemDecoration(int rightPadding, int space) {
        this.rightPadding = rightPadding;
        this.space = space;
    }

    public FinanceYeJiSpaceItemDecoration(int space) {
        this(0, space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        outRect.set(0, 0, rightPadding, position < count - 1 ? space : 0);
    }
}
