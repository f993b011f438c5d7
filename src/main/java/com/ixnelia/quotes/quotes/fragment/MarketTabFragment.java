/*
 * Builds the market tab's pager from two parallel string arrays of codes and names, turning each
 * pair into a MarketTab held in tabs. The anonymous FragmentPagerAdapter reads that same list for
 * its page count, titles and pages. The tab strip is bound to the pager last, so it picks up the
 * count and titles from the adapter.
 */
package com.ixnelia.quotes.quotes.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evdevan.comm.base.BaseFragment;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.MarketFragmentMainTabBinding;
import com.solvanix.crypto.core.route.CryptoRouteManageKt;
import com.velverio.market.module.quotes.bean.MarketTab;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSkinConfig;

/**
 * The Market tab of the main screen: a page per market (HK, US, A-shares), each the market's head
 * page (MarketListOtherFragment), and the crypto list, under a title bar and a tab strip.
 */
public class MarketTabFragment extends BaseFragment {
    public MarketFragmentMainTabBinding binding;
    public final List<MarketTab> tabs = new ArrayList<>();
    /** The market code of the crypto page (/crypto/cryptoStockListFragment). */
    private static final String CRYPTO = "CRYPTO";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.market_fragment_main_tab, container, false);
        binding.setIsNight(AppSkinConfig.isNightSkin);
        binding.tvTitle.setText(R.string.main_tab_market);
        String[] codes = getResources().getStringArray(R.array.market_tab_codes);
        String[] names = getResources().getStringArray(R.array.market_tab_names);
        // onCreateView can run again on the same fragment instance when its view is recreated, and
        // without clearing, tabs would hold every entry twice.
        tabs.clear();
        // names must have at least as many entries as codes, since entry i of each array makes one
        // tab.
        for (int i = 0; i < codes.length; i++) {
            tabs.add(new MarketTab(codes[i], names[i]));
        }
        // A limit equal to the tab count keeps every page alive once built: with four tabs,
        // switching never destroys a page.
        binding.mainMarketVp.setOffscreenPageLimit(tabs.size());
        // The pages belong to this fragment's child fragment manager and are told they are visible
        // through setUserVisibleHint.
        binding.mainMarketVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The adapter calls getItem only for a position that has no page yet, so each page
                // is built once per pager.
                String code = tabs.get(position).marketCode;
                return CRYPTO.equals(code) ? CryptoRouteManageKt.getMarketCryptoFragment() : MarketListOtherFragment.newInstance(code);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).marketName;
            }
        });
        binding.tabLayout.setViewPager(binding.mainMarketVp);
        return binding.getRoot();
    }
}
