/*
 * Spaces the items of a horizontal RecyclerView so that five 80dp items and six equal gaps fill
 * the screen width, with a full gap at both screen edges.
 */
package com.velverio.market.module.newstock.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.utils.ScreenUtils;

public class AveSpanItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        int itemW = ScreenUtils.dip2px(80);
        // There are six gaps around five items. For example, itemW 160 px on a 1080 px screen
        // gives ave = (1080 - 800) / 6 = 46.
        int ave = (ScreenUtils.getScreenWidth() - itemW * 5) / 6;

        // Inner items get half a gap on each side, so two neighbours add up to one full gap.
        // Positions 0 and 4 get a full gap on their outer side.
        if (position == 0) {
            outRect.left = ave;
            outRect.right = ave / 2;
        } else if (position == 4) {
            outRect.left = ave / 2;
            outRect.right = ave;
        } else {
            outRect.left = outRect.right = ave / 2;
        }
    }
}
