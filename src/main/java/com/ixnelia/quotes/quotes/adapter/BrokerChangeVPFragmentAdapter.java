/*
 * Feeds a list of fragments and their titles to a ViewPager. FragmentStatePagerAdapter saves and
 * recreates fragment state as pages leave and return. The page count follows fragments alone.
 */
package com.ixnelia.quotes.quotes.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class BrokerChangeVPFragmentAdapter extends FragmentStatePagerAdapter {

    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;

    public BrokerChangeVPFragmentAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages instead of throwing.
        if (fragments != null) {
            return fragments.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Falls back to the default PagerAdapter title, which is null, when no titles are given.
        // Otherwise titles needs an entry for every page index.
        if (titles == null || titles.isEmpty()) {
            return super.getPageTitle(position);
        }
        return titles.get(position);
    }
}
