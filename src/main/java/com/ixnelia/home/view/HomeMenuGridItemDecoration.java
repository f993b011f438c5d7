/*
 * Spaces and paints the gaps between cells of a grid RecyclerView used by the home menu editor.
 * getItemOffsets shares each row's horizontal spacing across its columns and adds vertical spacing
 * below every row; the last row gets it only when includeEdge is set. onDrawOver then fills those
 * gaps with one colour drawable: a strip under each item and a strip at its right. getSpanCount2,
 * isLastInLine and isLastRow supply the row and span tests, and drawHorizontal reads view types
 * and span sizes from a HomeMenuEditAdapter. Builder turns dimension and colour resources into the
 * constructor's arguments.
 */
package com.ixnelia.home.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evdevan.comm.bean.BaseMultiItemEntity;
import com.ixnelia.home.adapter.HomeMenuEditAdapter;

public class HomeMenuGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One drawable is shared by every strip, so drawHorizontal and drawVertical set its bounds
     * before each draw.
     */
    public Drawable divider;

    public int verticalSpacing;
    public int horizontalSpacing;
    public boolean includeEdge;

    public HomeMenuGridItemDecoration(int verticalSpacing, int horizontalSpacing, int dividerColor, boolean includeEdge) {
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
        this.horizontalSpacing = horizontalSpacing;
        divider = new ColorDrawable(dividerColor);
    }

    /**
     * Holds the right edge of the child at adapter position 1, taken in drawHorizontal. It starts
     * at 0 and keeps its value between frames, so wide strips drawn before that child is seen use
     * 0.
     */
    public int firstItemRight;

    private void drawHorizontal(Canvas c, RecyclerView parent) {

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The row test uses the layout position and the adapter item count, as the offsets
            // do. Last-row strips are drawn only when includeEdge is set.
            if (!isLastInLine(parent, ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition(),
                    getSpanCount2(parent), parent.getAdapter().getItemCount()) || includeEdge) {


                int adapterPosition = parent.getChildAdapterPosition(child);
                int itemViewType = parent.getAdapter().getItemViewType(adapterPosition);
                // Items of view type 2 get no strip beneath them.
                if (itemViewType == 2) {
                    continue;
                }

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                final int left = child.getLeft() - params.leftMargin;
                final int right = child.getRight() + params.rightMargin;
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + verticalSpacing;

                //获取第一个item的right用来计算title的right
                if (adapterPosition == 1) {
                    firstItemRight = right;
                }

                // For types 6 and 1 the strip is as wide as the item's span size in units of
                // firstItemRight. For example, firstItemRight 270, spanSize 4 and rightMargin 0
                // give a right edge of 1080.
                if (itemViewType == 6 ||
                        itemViewType == 1) {

                    HomeMenuEditAdapter adapter = (HomeMenuEditAdapter) parent.getAdapter();
                    // Only a HomeMenuEditAdapter may produce these view types here; any other
                    // adapter makes this cast throw.
                    int spanSize = adapter.getSpanSize((BaseMultiItemEntity) adapter.getItem(adapterPosition));

                    int shadowRight = firstItemRight * spanSize + params.rightMargin;
                    divider.setBounds(left, top, shadowRight, bottom);

                } else {
                    divider.setBounds(left, top, right, bottom);
                }
                divider.draw(c);
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Every child gets a strip horizontalSpacing wide at its right, with no view-type or
            // last-column test. It is extended down by verticalSpacing so that it meets the strip
            // under the child.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + horizontalSpacing;
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin + verticalSpacing;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * pos is an adapter position and childCount is the adapter item count. The last row is the
     * final full row when the count divides evenly, otherwise the remainder. With span 4, a count
     * of 10 gives positions 8 and 9, and a count of 8 gives 4 to 7.
     */
    public final boolean isLastRow(int pos, int spanCount, int childCount) {
        if (childCount % spanCount == 0) {
            if (pos >= childCount - spanCount) return true;
        } else {
            if (pos >= childCount - childCount % spanCount) return true;
        }
        return false;
    }

    /**
     * Returns -1 for any layout manager other than a grid or a staggered grid.
     */
    public final int getSpanCount2(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = -1;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Grids and vertical staggered grids use the row test. A horizontal staggered grid marks pos
     * as last when pos + 1 is a multiple of spanCount, so span 3 gives 2, 5, 8. Any other layout
     * manager returns false.
     */
    public final boolean isLastInLine(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isLastRow(pos, spanCount, childCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return isLastRow(pos, spanCount, childCount);
            } else // StaggeredGridLayoutManager.HORIZONTAL
            {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount2(parent);
        int childCount = parent.getAdapter().getItemCount();
        int params = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // A negative layout position returns without setting any offset.
        if (params < 0) {
            return;
        }
        // The column comes from the position alone. With span 4 and horizontalSpacing 40, columns
        // 0 to 3 get left 0, 10, 20, 30 and right 30, 20, 10, 0. Each item loses 30 px, so widths
        // stay equal while neighbouring offsets sum to 40.
        int column = params % spanCount;
        outRect.set(column * horizontalSpacing / spanCount, 0,
                horizontalSpacing - (column + 1) * horizontalSpacing / spanCount,
                isLastInLine(parent, params, spanCount, childCount) ? (includeEdge ? verticalSpacing : 0) : verticalSpacing);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Runs after the children are drawn, so the strips paint over item content wherever they
        // overlap.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }


    public static class Builder {
        public Context context;
        public Resources resources;
        public int horizontalSpacing;
        public int verticalSpacing;
        public int color;
        public boolean includeEdge;

        /**
         * Defaults are zero spacing, white and includeEdge true.
         */
        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
            horizontalSpacing = 0;
            verticalSpacing = 0;
            color = Color.WHITE;
            includeEdge = true;
        }

        public Builder setHorizontalSpacing(int horizontalSpacing) {
            // The argument is a dimension resource id, not pixels; its pixel size is what gets
            // stored.
            this.horizontalSpacing = resources.getDimensionPixelSize(horizontalSpacing);
            return this;
        }

        public Builder setVerticalSpacing(int verticalSpacing) {
            this.verticalSpacing = resources.getDimensionPixelSize(verticalSpacing);
            return this;
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public Builder setColorResource(@ColorRes int colorResource) {
            // The colour resource is resolved against the builder's context.
            this.color = ContextCompat.getColor(context, colorResource);
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public HomeMenuGridItemDecoration build() {
            return new HomeMenuGridItemDecoration(verticalSpacing, horizontalSpacing, color, includeEdge);
        }
    }
}
