/*
 * Shows or hides left and right arrow images over a horizontal strip, depending on whether its
 * content is wider than the visible width and how far it is scrolled. The caller assigns the
 * public fields directly, and activity, contentView and both arrows must be set before
 * updateArrowVisibility or a scroll runs. Each scroll first runs updateArrowVisibility and then
 * sets both arrows again from the scroll offset, so the offset-based result is the one that stays.
 */
package com.ixnelia.newsandlive.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

public class NewsColumnHorizontalScrollView extends HorizontalScrollView {

    public View anchorView;
    public View contentView;
    public View trailingView;
    public Activity activity;
    /**
     * Visible width supplied by the caller; every overflow and end-of-scroll test compares against
     * it.
     */
    public int viewWidth = 0;
    public ImageView rightArrow;
    public ImageView leftArrow;


    public NewsColumnHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void updateArrowVisibility() {
        if (!this.activity.isFinishing() && this.contentView != null) {
            // Zero specs are UNSPECIFIED, so the measured width is what the content asks for
            // rather than a width clamped by the parent.
            this.measure(0, 0);
            if (this.viewWidth >= this.getMeasuredWidth()) {
                this.leftArrow.setVisibility(GONE);
                this.rightArrow.setVisibility(GONE);
            } else if (this.getScrollX() == 0) {
                // Reached only when the content is wider than the view; each branch sets both arrows.
                this.leftArrow.setVisibility(GONE);
                this.rightArrow.setVisibility(VISIBLE);
            } else {
                // Right end of the scroll range: with a measured width of 1000 and viewWidth 360,
                // the end is scrollX 640.
                if (this.getScrollX() == this.getMeasuredWidth() - this.viewWidth) {
                    this.leftArrow.setVisibility(VISIBLE);
                    this.rightArrow.setVisibility(GONE);
                } else {
                    this.leftArrow.setVisibility(VISIBLE);
                    this.rightArrow.setVisibility(VISIBLE);
                }

            }
        }
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        this.updateArrowVisibility();
        // Runs only while the activity is not finishing and all five views are set.
        if (!this.activity.isFinishing() && this.contentView != null && this.leftArrow != null && this.rightArrow != null && this.trailingView != null && this.anchorView != null) {
            if (this.contentView.getWidth() <= this.viewWidth) {
                this.leftArrow.setVisibility(GONE);
                this.rightArrow.setVisibility(GONE);
            }

            if (l == 0) {
                this.leftArrow.setVisibility(GONE);
                this.rightArrow.setVisibility(VISIBLE);
            } else {
                // Width still ahead of the left edge: content 800, l 500, trailing 40 and anchor
                // left 20 give 360, which with viewWidth 360 means the right end; any other value
                // keeps both arrows.
                int remaining = this.contentView.getWidth() - l + this.trailingView.getWidth() + this.anchorView.getLeft();
                if (remaining == this.viewWidth) {
                    this.leftArrow.setVisibility(VISIBLE);
                    this.rightArrow.setVisibility(GONE);
                } else {
                    this.leftArrow.setVisibility(VISIBLE);
                    this.rightArrow.setVisibility(VISIBLE);
                }

            }
        }
    }

    public NewsColumnHorizontalScrollView(Context context) {
        super(context);
    }

    public NewsColumnHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
