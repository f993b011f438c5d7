/*
 * Lays out adapter items as horizontally scrolling pages, each a grid of rows by columns filled
 * row by row. onLayoutChildren measures every item once and caches its frame in itemRects, keyed
 * by adapter position and offset by page. layoutVisibleItems then attaches only items whose cached
 * frame meets the visible rectangle, shifted left by scrollOffset. scrollHorizontallyBy clamps
 * scrollOffset between 0 and maxScrollOffset, so a layout pass must build the frames before
 * scrolling.
 */
package com.velverio.market.view;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    public int widthUsed;
    public int heightUsed;

    public int rows;
    public int columns;

    public int maxScrollOffset = 0;
    public int anchorPosition = 0;
    public int scrollOffset = 0;

    public int initialOffset = 0;

    public SparseArray<Rect> itemRects = new SparseArray<>();

    public int pageCount = 0;
    public int itemsPerPage;
    public int cellWidth = 0;
    public int cellHeight = 0;


    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.itemsPerPage = rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return null;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    /**
     * Extent, offset and range feed the scroll bar as one view width out of pageCount widths.
     */
    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getWidth();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        updatePageCount(state);
        return pageCount * getWidth();
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);

        // Resetting the offset makes a view that is attached again start on the first page.
        scrollOffset = 0;
        anchorPosition = 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }


        if (state.isPreLayout()) {
            return;
        }

        cellWidth = getAvailableWidth() / columns;
        cellHeight = getAvailableHeight() / rows;
        // Reserving the other cells makes measureChildWithMargins give each child one cell:
        // available width 1000 with 4 columns gives cellWidth 250 and widthUsed 750, which leaves
        // 250.
        widthUsed = cellWidth * (columns - 1);
        heightUsed = cellHeight * (rows - 1);

        updatePageCount(state);
        int itemCount = getItemCount();
        state.getItemCount();
        // Scrolling stops at the last page: 2 pages on a 1080-pixel-wide view allow offsets up to
        // 1080.
        maxScrollOffset = (pageCount - 1) * getWidth();

        detachAndScrapAttachedViews(recycler);
        itemCount = getItemCount();
        for (int page = 0; page < pageCount; page++) {
            for (int row = 0; row < rows; row++) {
                for (int column = 0; column < columns; column++) {
                    int position = page * itemsPerPage + row * columns + column;
                    // The last page may be partly filled: with 10 items on 2 by 4 cells, page 1,
                    // row 0, column 2 gives position 10 and stops.
                    if (position == itemCount) {
                        // all items placed: leave every loop
                        row = rows;
                        page = pageCount;
                        break;
                    }

                    View view = recycler.getViewForPosition(position);
                    addView(view);
                    measureChildWithMargins(view, widthUsed, heightUsed);

                    int width = getDecoratedMeasuredWidth(view);
                    int height = getDecoratedMeasuredHeight(view);

                    // Rect objects stored by earlier passes are reused and overwritten.
                    Rect frame = itemRects.get(position);
                    if (frame == null)
                        frame = new Rect();

                    // Frames are in content coordinates: page n begins n available widths to the
                    // right, and y starts at 0.
                    int x = getAvailableWidth() * page + (column * cellWidth);
                    int y = row * cellHeight;

                    frame.set(x, y, x + width, y + height);
                    itemRects.put(position, frame);
                }
            }

            // Views fetched only for measuring are recycled after each page, and
            // layoutVisibleItems attaches the visible ones again.
            removeAndRecycleAllViews(recycler);
        }

        layoutVisibleItems(recycler, state);


    }

    public final void updatePageCount(RecyclerView.State state) {
        // Ceiling division: 10 items at 8 per page give 1 + 1 = 2 pages, 16 give exactly 2, and
        // zero items give 0.
        pageCount = state.getItemCount() / itemsPerPage + (state.getItemCount() % itemsPerPage == 0 ? 0 : 1);
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {

        detachAndScrapAttachedViews(recycler);

        // dx is trimmed to keep the offset in range, and the trimmed value is returned as the
        // amount consumed: offset 1000, maximum 1080 and dx 200 give 80.
        int expectedOffset = scrollOffset + dx;
        if (expectedOffset > maxScrollOffset)
            dx = maxScrollOffset - scrollOffset;
        else if (expectedOffset < 0)
            dx = 0 - scrollOffset;

        scrollOffset += dx;

        offsetChildrenHorizontal(-dx);

        layoutVisibleItems(recycler, state);

        return dx;
    }

    public final int getAvailableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public final int getAvailableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public final void layoutVisibleItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout())
            return;

        // Viewport in content coordinates: the padded area moved right by scrollOffset.
        Rect visibleRect = new Rect(
                getPaddingLeft() + scrollOffset,
                getPaddingTop(),
                getWidth() - getPaddingLeft() - getPaddingRight() + scrollOffset,
                getHeight() - getPaddingTop() - getPaddingBottom());

        Rect childRect = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            childRect.left = getDecoratedLeft(child);
            childRect.top = getDecoratedTop(child);
            childRect.right = getDecoratedRight(child);
            childRect.bottom = getDecoratedBottom(child);

            if (!Rect.intersects(visibleRect, childRect)) {
                removeAndRecycleView(child, recycler);
            }
        }

        // Each position is tested against its cached frame, so itemRects needs an entry for every
        // position below getItemCount.
        for (int i = 0; i < getItemCount(); i++) {
            if (Rect.intersects(visibleRect, itemRects.get(i))) {
                View viewForPosition = recycler.getViewForPosition(i);
                addView(viewForPosition);
                measureChildWithMargins(viewForPosition, widthUsed, heightUsed);
                Rect rect = itemRects.get(i);
                // Subtracting scrollOffset turns the cached content frame into on-screen
                // coordinates.
                layoutDecorated(viewForPosition, rect.left - (scrollOffset), rect.top, rect.right - (scrollOffset), rect.bottom);
            }
        }

    }
}
