/*
 * Wraps its visible children left to right into rows, starting a new row when the next child would
 * overflow the width inside the padding. onMeasure rebuilds the rows list and sizes the view to
 * the given width and the summed row heights. onLayout walks that same list, so it depends on a
 * measure pass having run first. Each Row tracks its used width and tallest child, and places its
 * items with optional horizontal centering.
 */
package com.velverio.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {


    /**
     * Pixel gap between neighbouring children within one row.
     */
    public int horizontalSpacing = 8;
    public int verticalSpacing = 5;
    /**
     * Read by Row.layoutItems: 1 centers each row, and any other value keeps rows flush left.
     */
    public int alignment = 0;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are rebuilt from scratch on each measure pass, so clearing here keeps rows from an
        // earlier pass out of the layout.
        rows.clear();
        currentRow = null;

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Row capacity excludes padding; if the spec size is 0, each child ends up alone in its
        // row.
        int widthNoPadding = sizeWidth - getPaddingLeft() - getPaddingRight();

        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                if (currentRow == null) {
                    currentRow = new Row(widthNoPadding, horizontalSpacing);
                    rows.add(currentRow);
                    currentRow.addItem(child);
                } else {
                    // A child that does not fit closes the current row, and closed rows are never
                    // revisited, so child order is kept.
                    if (currentRow.canFit(child)) {
                        currentRow.addItem(child);
                    } else {
                        currentRow = new Row(widthNoPadding, horizontalSpacing);
                        rows.add(currentRow);
                        currentRow.addItem(child);
                    }
                }
            }
        }


        // Height is padding plus each row height plus one verticalSpacing between rows: rows of 40
        // and 30 with spacing 5 and no padding give 75. With no visible children, only the padding
        // remains.
        int totalHeight = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < rows.size(); i++) {
            totalHeight += Row.getRowHeight(rows.get(i));
            if (i != rows.size() - 1) {
                totalHeight += verticalSpacing;
            }
        }
        setMeasuredDimension(sizeWidth, totalHeight);

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int yPosition = getPaddingTop();
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            int rowHeight = Row.getRowHeight(row);
            row.layoutItems(getPaddingLeft(), yPosition);
            yPosition = yPosition + rowHeight + verticalSpacing;
        }
    }

    public Row currentRow;
    public List<Row> rows = new ArrayList<Row>();


    public class Row {
        public int maxWidth;

        public Row(int maxWidth, int spacing) {
            this.maxWidth = maxWidth;
            this.spacing = spacing;
        }

        public List<View> items = new ArrayList<View>();
        public int usedWidth;
        public int rowHeight;
        public int spacing;

        /**
         * The first item of a row always fits, even when wider than maxWidth, so an oversized
         * child gets a row of its own. Otherwise the item plus one gap must fit: usedWidth 60,
         * spacing 8 and maxWidth 100 accept a 32-pixel child and reject 33.
         */
        public boolean canFit(View item) {
            if (items.size() == 0) {
                return true;
            } else {
                int itemWidth = item.getMeasuredWidth();
                return usedWidth + spacing + itemWidth <= maxWidth;
            }
        }

        public void addItem(View item) {
            int itemWidth = item.getMeasuredWidth();
            int itemHeight = item.getMeasuredHeight();
            if (items.size() == 0) {
                usedWidth = itemWidth;
                rowHeight = itemHeight;
            } else {
                // usedWidth counts one gap before every item except the first, which matches the
                // sum canFit tests.
                usedWidth += (itemWidth + spacing);
                rowHeight = (rowHeight > itemHeight) ? rowHeight :
                        itemHeight;
            }

            items.add(item);
        }

        public static int getRowHeight(Row
                                               self) {
            return self.rowHeight;
        }

        public void layoutItems(int xPosition, int yPosition) {
            int unUsedWidth = maxWidth - usedWidth;
            int itemSpacing = spacing;
            // alignment 1: center the row horizontally
            if (alignment == 1) {
                // Half the leftover width shifts the whole row; integer division drops an odd
                // pixel.
                xPosition = xPosition + (unUsedWidth / 2);
            }
            for (int i = 0; i < items.size(); i++) {
                View item = items.get(i);
                int itemWidth = item.getMeasuredWidth();
                int itemHeight = item.getMeasuredHeight();

                // Centers each item vertically in the row, rounding half up: rowHeight 40 and item
                // height 25 give 7.5 + 0.5, truncated to 8.
                int rowYPosition = (int) (yPosition + (rowHeight -
                        itemHeight) / 2f + 0.5f);
                item.layout(xPosition, rowYPosition, xPosition + itemWidth, rowYPosition + itemHeight);
                xPosition = xPosition + itemWidth + itemSpacing;

            }

        }

    }


}
