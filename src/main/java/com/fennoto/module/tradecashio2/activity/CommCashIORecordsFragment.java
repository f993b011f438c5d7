/*
 * One page of the records pager: a pull-to-refresh list of records for the type passed to
 * newInstance. The presenter is created in onViewCreated, told the record type, and does all
 * loading. It answers through setRecords, showErrorState and the other view methods, which switch
 * between the list and the loading layout's empty state. The owning activity also calls
 * refreshRecords and showRecordsState on the selected page, and filter, date, export and item taps
 * go to the presenter.
 */
package com.fennoto.module.tradecashio2.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evdevan.comm.view.refresh.SmartRefreshHeaderView;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.fennoto.module.tradebase.fragment.TradeBaseFragment;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.adapter.CommCashIORecordsAdapter;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashioRecordsFragmentBinding;

import java.util.List;

import unnamed.CashIORecordItem;
import unnamed.CashIORecordsListPresenter;
import unnamed.CashIOView;
import unnamed.PresenterFactory;
import unnamed.SkinManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CommCashIORecordsFragment extends TradeBaseFragment implements CashIOView {
    /**
     * Null until onCreateView runs; the owning activity checks it before calling into this page.
     */
    public TradecashioCashioRecordsFragmentBinding binding;
    public CashIORecordsListPresenter presenter;

    public CommCashIORecordsAdapter recordsAdapter;
    public String titleName;

    /**
     * The record type travels in the arguments under "titleName", so it is kept when the fragment
     * is recreated.
     */
    public static CommCashIORecordsFragment newInstance(String titleName) {
        CommCashIORecordsFragment fragment = new CommCashIORecordsFragment();
        Bundle args = new Bundle();
        args.putString("titleName", titleName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tradecashio_cashio_records_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setIsNight(SkinManager.isNightSkin());

        // Order matters: initViews builds the adapter that bindListeners hooks into, and initData
        // starts the first load only after the listeners are set.
        presenter = PresenterFactory.createCashIOPresenter(this);
        initViews();
        bindListeners();
        initData();
    }

    private void initData() {
        if (getArguments() != null) {
            // A missing key gives ""; missing arguments leave titleName null, and either value is
            // passed to the presenter as is.
            titleName = getArguments().getString("titleName", "");
        }
        presenter.setRecordType(titleName);
        if (presenter.isExportVisible()) {
            binding.tvExport.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the export label's space in the row, while the date label below is
            // removed with GONE.
            binding.tvExport.setVisibility(View.INVISIBLE);
        }

        if (presenter.isSearchVisible()) {
            binding.tvDateType.setVisibility(View.VISIBLE);
        } else {
            binding.tvDateType.setVisibility(View.GONE);
        }

        // The first load passes true; pull-to-refresh and refreshRecords pass false, and the
        // presenter decides what the flag changes.
        presenter.loadRecords(true);
    }

    private void initViews() {
        recordsAdapter = new CommCashIORecordsAdapter(requireContext());
        binding.rvRecords.setAdapter(recordsAdapter);

        SmartRefreshHeaderView headerView = new SmartRefreshHeaderView(context);
        headerView.changeSkin();
        // Only pull-down refresh is used: load-more is switched off, so the footer is set but this
        // code never starts a load-more.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setRefreshHeader(headerView);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        binding.refreshLayout.setEnableLoadMore(false);
    }

    public final void bindListeners() {
        binding.tvFilter.setOnClickListener(this::onFilterClick);
        binding.tvDateType.setOnClickListener(this::onSearchClick);
        binding.tvExport.setOnClickListener(this::onExportClick);

        recordsAdapter.setOnClickItemListener((position, view, type) -> onItemClick(position, view, type));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadRecords(false);
    }

    public final void onFilterClick(View view) {
        presenter.onFilter(view);
    }

    public final void onSearchClick(View view) {
        presenter.onSearch(view);
    }

    public final void onExportClick(View view) {
        presenter.onExport(view);
    }

    public void refreshRecords() {
        presenter.loadRecords(false);
    }

    /**
     * Each state method ends any running pull-to-refresh first, so the header does not keep
     * spinning after a result.
     */
    public void showRecordsState() {
        binding.refreshLayout.finishRefresh();
        binding.rvRecords.setVisibility(View.VISIBLE);
        binding.loadingLayout.showSuccess();
    }

    @Override
    public void showErrorState(String message) {
        binding.refreshLayout.finishRefresh();
        binding.rvRecords.setVisibility(View.GONE);
        binding.loadingLayout.showEmpty(message);
    }

    public void showEmptyState() {
        binding.refreshLayout.finishRefresh();
        binding.rvRecords.setVisibility(View.GONE);
        binding.loadingLayout.showEmpty();
    }

    @Override
    public void setDateTypeName(String name) {
        binding.tvDateType.setText(name);
    }

    @Override
    public void setExportText(String text) {
        // Null or empty text keeps the current export label.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        binding.tvExport.setText(text);
    }

    @Override
    public void setRecords(List records) {
        // An empty list shows the empty state without updating the adapter, so the old rows stay
        // in it but hidden.
        if (records.isEmpty()) {
            showEmptyState();
        } else {
            showRecordsState();
            recordsAdapter.updateData(records);
        }
    }

    @Override
    public void setTitleText(String text) {
        binding.tvFilter.setText(text);
    }

    /**
     * Only the position is used; view and type are ignored, and the presenter opens the record at
     * that position.
     */
    public final void onItemClick(int position, View view, int type) {
        CashIORecordItem record = recordsAdapter.getItem(position);
        presenter.openRecord(record);
    }
}
