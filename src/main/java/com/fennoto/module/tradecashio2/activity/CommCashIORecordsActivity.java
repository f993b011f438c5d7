/*
 * Shows cash-in and cash-out records as tabs over a ViewPager2, with one CommCashIORecordsFragment
 * for each title the presenter returns that matches a configured record type. TabLayoutMediator
 * labels each tab from titles, a page-change callback keeps currentFragment on the selected page,
 * and the intent's "Type" extra picks the opening tab. Loading-dialog dismissal and the sticky
 * RecordsRefreshEvent both act only on currentFragment. The activity registers on the EventBus in
 * onResume, then unregisters and detaches the mediator in onDestroy.
 */
package com.fennoto.module.tradecashio2.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashioRecordsActivityBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConfigManager;
import unnamed.CashIORecordsPresenter;
import unnamed.CashIORecordsView;
import unnamed.PresenterFactory;
import unnamed.RecordsRefreshEvent;
import unnamed.SkinManager;

public class CommCashIORecordsActivity extends TradeBaseActivity implements CashIORecordsView {
    public TradecashioCashioRecordsActivityBinding binding;
    /**
     * Built once in initViews and handed out by the pager adapter by position, so the pager keeps
     * these same instances.
     */
    public List<CommCashIORecordsFragment> fragments;
    public CommCashIORecordsFragment currentFragment;

    public List<String> titles;
    public TabLayoutMediator tabLayoutMediator;
    public CashIORecordsPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tradecashio_cashio_records_activity);
        setPageTitle(AppConfigManager.getInstance().cashIORecordsTitle);
        binding.setIsNight(SkinManager.isNightSkin());

        presenter = PresenterFactory.createCashIORecordsPresenter(this);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, and EventBus throws when an already
        // registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initViews() {
        titles = presenter.getTitles();
        // The default limit leaves off-screen pages to RecyclerView caching, so a page's view may
        // not exist until it is shown.
        binding.viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        fragments = createFragments(titles);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        // bindTabTitle reads titles by position, so tab labels match pages only while every title
        // produced a fragment.
        tabLayoutMediator = new TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                (tab, position) -> bindTabTitle(tab, position)
        );
        tabLayoutMediator.attach();

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentFragment = fragments.get(position);
            }
        });

        // The "Type" extra is mapped to a tab index; a missing or unknown value opens the first
        // tab.
        if (getIntent() != null) {
            String type = getIntent().getStringExtra("Type");
            int index = indexOfRecordType(type);
            binding.viewPager.setCurrentItem(index);
        }
    }

    /**
     * Keeps the order of titles but only for titles equal to the configured cash-in or cash-out
     * type; each match becomes a fragment with "CashInRecord" or "CashOutRecord" as its argument,
     * and other titles are left out.
     */
    public List<CommCashIORecordsFragment> createFragments(List<String> titles) {
        List<CommCashIORecordsFragment> fragments = new ArrayList<>();
        for (String title : titles) {
            if (TextUtils.equals(title, AppConfigManager.getInstance().cashInRecordType)) {
                fragments.add(CommCashIORecordsFragment.newInstance("CashInRecord"));
            } else if (TextUtils.equals(title, AppConfigManager.getInstance().cashOutRecordType)) {
                fragments.add(CommCashIORecordsFragment.newInstance("CashOutRecord"));
            }
        }

        return fragments;
    }

    public final void bindTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    /**
     * Maps "CashInRecord" or "CashOutRecord" to the configured title and returns its position in
     * titles, e.g. titles [out, in] with "CashInRecord" give 1; any other type, null included,
     * gives 0, and a configured title absent from titles gives -1.
     */
    public int indexOfRecordType(String type) {
        String title = null;
        if (TextUtils.equals(type, "CashInRecord")) {
            title = AppConfigManager.getInstance().cashInRecordType;
        } else if (TextUtils.equals(type, "CashOutRecord")) {
            title = AppConfigManager.getInstance().cashOutRecordType;
        } else {
            return 0;
        }

        return titles.indexOf(title);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // a tab left while it loads answers after the new tab is selected, maybe before that tab has its view
        if (currentFragment.binding != null) currentFragment.showRecordsState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        tabLayoutMediator.detach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(RecordsRefreshEvent event) {
        // a page not yet selected or not yet built loads its records when it is created
        if (currentFragment != null && currentFragment.binding != null) currentFragment.refreshRecords();
        // Removing the sticky event stops it from being delivered again when the activity
        // registers in a later onResume.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
