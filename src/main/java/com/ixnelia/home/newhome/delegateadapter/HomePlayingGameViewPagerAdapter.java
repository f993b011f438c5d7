/*
 * Pager adapter over a caller-supplied list of page views and optional titles; each page's key
 * object is the view itself. updateData swaps the list, and because getItemPosition always returns
 * POSITION_NONE, every current page is destroyed and re-created from the new list.
 */
package com.ixnelia.home.newhome.delegateadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomePlayingGameViewPagerAdapter extends PagerAdapter {
    private List pageViews;
    private final List titles;

    public HomePlayingGameViewPagerAdapter(ArrayList views, ArrayList titles) {
        this.pageViews = views;
        this.titles = titles;
    }

    public void updateData(ArrayList views) {
        this.pageViews = views;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // After updateData shrinks the list, the pager may destroy an index past the new end; the
        // view handed in is removed either way.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (pageViews == null) {
            return 0;
        } else {
            return pageViews.size();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && !titles.isEmpty()) {
            // When titles is non-empty, it must be at least as long as the page list, since it is
            // indexed by page position.
            return (CharSequence) this.titles.get(position);
        } else {
            return "";
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is added to the container as is, so it must not already have a parent.
        container.addView((View) pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
