/*
 * Builds the news tab in code: a scrollable TabLayout sits above a FrameLayout that holds the
 * current channel's list. Tab titles and channel ids come from two string arrays matched by index.
 * Selecting tab i asks BaseRouteConfig for the list fragment of channel id i and swaps it into the
 * container through the child fragment manager. onCreateView must run first, because onViewCreated
 * selects the first tab and showChannel reads channelIds.
 */
package com.ixnelia.newsandlive.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.evdevan.comm.base.BaseFragment;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.google.android.material.tabs.TabLayout;
import com.velverio.market.R;

/**
 * The news tab: a tab per news channel, each showing that channel's list (NewsListFragment).
 */
public class NewsMainFragment extends BaseFragment {
    public TabLayout tabLayout;
    private String[] channelIds;
    /**
     * The id is generated per fragment instance so the container doesn't clash with other view
     * ids, and replace targets it.
     */
    private final int containerId = View.generateViewId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        tabLayout = new TabLayout(getContext());
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        FrameLayout listContainer = new FrameLayout(getContext());
        listContainer.setId(containerId);
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 gives the list all the height left below the tabs.
        root.addView(listContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        channelIds = getResources().getStringArray(R.array.news_channel_ids);
        String[] titles = getResources().getStringArray(R.array.news_channel_titles);
        for (String title : titles) {
            // Passing false keeps each new tab unselected, so no list swap happens while tabs are
            // added; the listener isn't attached yet either.
            tabLayout.addTab(tabLayout.newTab().setText(title), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position i indexes channelIds, so the titles array must not be longer than the
                // ids array, or this throws ArrayIndexOutOfBoundsException.
                showChannel(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs only on a fresh start: selecting tab 0 fires onTabSelected, which shows the
        // first channel. A restored state skips it, and so does an empty titles array.
        if (savedInstanceState == null && tabLayout.getTabCount() > 0) {
            tabLayout.selectTab(tabLayout.getTabAt(0));
        }
    }

    /** Shows the list of the channel at this position, made by its route. */
    private void showChannel(int position) {
        Fragment list = BaseRouteConfig.getNewsListFragment(channelIds[position]);
        // A null route result leaves whatever list is already showing in place.
        if (list != null) {
            getChildFragmentManager().beginTransaction().replace(containerId, list).commit();
        }
    }
}
