/*
 * Shows one market's grouped quote entries as a three-column grid with a full-width title row for
 * each section, loaded from the market service using the market code passed in the fragment
 * arguments. The data path runs from newInstance, which stores the code, to initView, which builds
 * the views and adapter. onFirstUserVisible then reads the code and calls requestData, whose
 * success callback passes the response to bindSections to rebuild the shared items list.
 * Pull-to-refresh, a login event and each return to visibility reload the list. Going invisible
 * unregisters from EventBus, and tapping an entry opens a screen chosen by its section's id.
 */
package com.ixnelia.quotes.quotes.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.base.BaseLazyLoadFragment;
import com.evdevan.comm.event.ChangeSkinEvent;
import com.evdevan.comm.event.LoginSuccessEvent;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.http.callback.BaseCallBack;
import com.evdevan.comm.service.reportService.request.RequestMarketHeadPage;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.module.portfolio.adapter.FlexibleItemEditAdapter;
import com.velverio.market.module.portfolio.adapter.MarketOtherHeaderItem;
import com.velverio.market.module.portfolio.adapter.MarketOtherItem;
import com.velverio.market.service.market.response.ResponseMarketOther;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.quotes.activity.HKEXFuturesActivity;
import com.ixnelia.quotes.quotes.activity.MarketOtherRankActivity;
import com.ixnelia.quotes.quotes.warrant.WarrantCBBCActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdapterItem;
import unnamed.AppSkinConfig;
import unnamed.MarketService;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

public class MarketListOtherFragment extends BaseLazyLoadFragment implements FlexibleAdapter.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Backing list handed to the adapter; bindSections and the refresh callback clear and refill
     * this same instance rather than replacing it.
     */
    public List items = new ArrayList<>();
    /**
     * Raw list of sections from the last successful response; bindSections casts each entry to
     * SectionsBean.
     */
    public List sections;
    public BGARefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public FlexibleItemEditAdapter adapter;
    public boolean darkSkin; //主题皮肤
    /**
     * Data of the last successful response; stays unchanged when a response carries no data.
     */
    public ResponseMarketOther.DataBean data;
    /**
     * Null until initData runs in onFirstUserVisible; requestData sends whatever value it holds at
     * call time.
     */
    public String marketCode;//市场代码


    public MarketListOtherFragment() {

    }

    //Factory
    public static MarketListOtherFragment newInstance(String marketCode) {
        // The key "marketcode" must match the one read back in initData.
        Bundle args = new Bundle();
        args.putString("marketcode", marketCode);

        MarketListOtherFragment fragment = new MarketListOtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 更改界面的皮肤
     */
    private void changeViewSkin(boolean dark) {
        // Only the refresh layout's background is set here; item colours are redrawn by
        // notifyDataSetChanged in onChangeSkinEvent.
        ChangeSkinUtils.getInstance(context).setBaseBackgroudColor(refreshLayout, dark);

    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments marketCode keeps its current value, null on a fresh instance.
            marketCode = bundle.getString("marketcode");
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        // Inflated without a parent; the view is attached later through setContentView at the end
        // of this method.
        View rootView = LayoutInflater.from(context).inflate(R.layout.market_fragment_list_other, null);
        // onVisibleRefresh also registers, and EventBus rejects registering the same subscriber
        // twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        darkSkin = AppSkinConfig.isNightSkin;
        refreshLayout = (BGARefreshLayout) rootView.findViewById(R.id.bga_refresh_layout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);


        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(context, false));
        refreshLayout.setDelegate(this);

        // The adapter must be assigned before the layout manager is used, because the span lookup
        // reads this field on every layout pass.
        adapter = new FlexibleItemEditAdapter(items, MarketListOtherFragment.this);

        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true); //Size of RV will not change

        // Disable drag and swipe, always show the section headers
        adapter.setLongPressDragEnabled(false)
                .setHandleDragEnabled(false)
                .setSwipeEnabled(false)
                .setUnlinkAllItemsOnRemoveHeaders(true)
                .setDisplayHeadersAtStartUp(true)
                .showAllHeaders();


        changeViewSkin(darkSkin);

        setContentView(rootView);

    }


    public GridLayoutManager createLayoutManager() {
        // Provide a unique SpanSize for SectionableViewHolders: normal = 1 span; header = Max span.
        SmoothScrollGridLayoutManager gridLayoutManager =
                new SmoothScrollGridLayoutManager(getActivity(), 3);
        // With 3 spans, a title row takes all 3 columns and each entry takes 1, so a section with
        // 5 entries lays out as its title row, then a row of 3, then a row of 2.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                AdapterItem item = adapter.getItem(position);
                if (adapter.isHeader(item))
                    return gridLayoutManager.getSpanCount();
                else
                    return 1;
            }
        });
        return gridLayoutManager;
    }


    @Override
    public void onFirstUserVisible() {
        // Must run before onVisibleRefresh so the first request carries the market code.
        initData();

        handler.sendEmptyMessageDelayed(11, 1000);

        onVisibleRefresh();

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Each later return to visibility reloads the data and re-registers for events dropped in
        // onUserInvisible.
        onVisibleRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }


    @Override
    public void changeSkinEvent() {
        super.changeSkinEvent();
        // The null event is fine because onChangeSkinEvent ignores its argument and reads
        // AppSkinConfig.isNightSkin directly.
        onChangeSkinEvent(null);
    }


    public final void onVisibleRefresh() {
        LogUtils.d("MarketListOtherFragment userVisible 显示");
        requestData();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void unregisterEventBus() {
        LogUtils.d("MarketListOtherFragment 页面不可见");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // While unregistered no login events arrive; because the login subscriber is sticky,
        // re-registering delivers the last posted login event again and schedules another reload.
        unregisterEventBus();
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int i = msg.what;
        }
    };

    /**
     * Sticky, so a login event posted before registration is still delivered, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        LogUtils.d("登录成功通知");
        if (handler != null) {
            // Reloads 500 ms after the event through the shared handler, so onDestroyView can
            // cancel it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestData();
                }
            }, 500);

        }
    }


    @Override
    public void onDestroyView() {
        // Drops pending delayed reloads and messages so none run after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }


    @Override
    public boolean onItemClick(View view, int i) {
        LogUtils.d(i);
        AdapterItem item = adapter.getItem(i);
        // Title rows ignore taps, and the method returns true for every position.
        if (!adapter.isHeader(item)) {
            MarketOtherItem marketOtherItem = (MarketOtherItem) item;
            ResponseMarketOther.DataBean.SectionsBean.ListBean listBean = marketOtherItem.getSectionsBean();
            // The id of the entry's section picks the target: "lk_CBBC" opens the warrant screen
            // with "EHSI" and 0, "HKEX" opens futures with the entry's block and title, and any
            // other id opens the rank screen with the entry and that id.
            String _id = marketOtherItem.getHeader().getId();
            if (_id.equals("lk_CBBC")) {
                //CBBC
                WarrantCBBCActivity.start(context, "EHSI", 0);
            } else if (_id.equals("HKEX")) {
                //期货
                HKEXFuturesActivity.start(getContext(), listBean.getBlock(), marketOtherItem.getTitle());
            } else {
                MarketOtherRankActivity.launch(this.context, listBean, _id);
            }
        }
        return true;
    }

    /**
     * 换肤事件
     */
    public void onChangeSkinEvent(ChangeSkinEvent event) {
        changeViewSkin(AppSkinConfig.isNightSkin);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }


    public final void requestData() {
        RequestMarketHeadPage request = new RequestMarketHeadPage(marketCode);
        // Attaches the session to the request before it is sent.
        JybApiUtils.putSession(context, request);
        MarketService.getInstance().requestMarketOther(request, new BaseCallBack<ResponseMarketOther>() {
            @Override
            public void onSuccess(ResponseMarketOther data) {
                // Both callbacks end refreshing so the pull indicator stops whether or not the
                // load succeeded.
                refreshLayout.endRefreshing();
                MarketListOtherFragment.this.data = data.getData();
                // A response without data leaves the current list and adapter as they are.
                if (MarketListOtherFragment.this.data != null) {

                    bindSections(MarketListOtherFragment.this.data);
                }
            }

            @Override
            public void onFailure(int status, String response, String message) {
                refreshLayout.endRefreshing();
            }
        });

    }


    public final void bindSections(ResponseMarketOther.DataBean data) {
        // Rebuilds from scratch; title rows are not added to items but reach the adapter only
        // through the header each entry is built with.
        items.clear();

        sections = data.getSections();

        for (int i = 0; i < sections.size(); i++) {
            ResponseMarketOther.DataBean.SectionsBean header = (ResponseMarketOther.DataBean.SectionsBean) sections.get(i);

            // One header object is shared by every entry in its section, which keeps those entries
            // grouped under a single title row.
            MarketOtherHeaderItem headerItem = new MarketOtherHeaderItem(header.getType(), context);
            headerItem.setTitle(header.getName());

            List<ResponseMarketOther.DataBean.SectionsBean.ListBean> subItems = header.getList();

            for (int j = 0; j < subItems.size(); j++) {
                //创建list
                ResponseMarketOther.DataBean.SectionsBean.ListBean item = subItems.get(j);
                MarketOtherItem listItem = new MarketOtherItem(item.getName(), headerItem, context);
                listItem.setTitle(item.getName());
                listItem.setSectionsBean(item);
                items.add(listItem);
            }

        }

        // Replaces the adapter's data with the rebuilt list without animation.
        adapter.updateDataSet(items, false);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means load-more is never started.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Empties the shared list before reloading; it is refilled only when bindSections runs on
        // a successful response.
        items.clear();

        requestData();
    }
}
