package com.ixnelia.quotes.quotes.teletext.viewholder;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.velverio.market.module.base.event.TeletextSocketDataEvent;
import com.velverio.market.module.markets.teletext.bean.BrokerList;
import com.ixnelia.quotes.quotes.listener.OnBrokerageAdapterListener;
import com.ixnelia.quotes.stock.adaptermain.StockBrokerageBaseSeatsItemAdapter;
import com.ixnelia.quotes.stock.adaptermain.StockBrokerageSeatsItemAdapter;
import com.ixnelia.quotes.stock.config.BrokerSeatConfig;
import com.ixnelia.quotes.stock.utlis.BrokerageSeatsViewUtils;

import java.util.List;

/**
 * Drives the broker seat block of a stock page: builds its adapter, keeps the buy and sell queues
 * of the code (pushed, or the last ones cached for the code) and hands them to the adapter while
 * the block is on screen and the list is not scrolling.
 */
public class BrokerageSeatAdapterViewHolder {
    private final Fragment fragment;
    private final Context context;
    private final ItemBaseInfo itemInfo;
    private boolean isFutuAnpan;
    private final boolean isTeletext;
    private final OnBrokerageAdapterListener adapterListener;
    private StockBrokerageBaseSeatsItemAdapter adapter;
    private String stockCode;
    private BrokerList buyList = new BrokerList();
    private BrokerList sellList = new BrokerList();
    /** Seat rows on the screen: a row scrolled off leaves the others showing. */
    private int attachedRows;
    private boolean subscribed = true;
    private boolean showSeats = true;

    public BrokerageSeatAdapterViewHolder(Fragment fragment, Context context, ItemBaseInfo itemInfo, boolean isFutuAnpan,
                                          boolean isTeletext, OnBrokerageAdapterListener adapterListener) {
        this.fragment = fragment;
        this.context = context;
        this.itemInfo = itemInfo;
        this.isFutuAnpan = isFutuAnpan;
        this.isTeletext = isTeletext;
        this.adapterListener = adapterListener;
        this.stockCode = itemInfo.m_itemcode;
    }

    public StockBrokerageBaseSeatsItemAdapter getBrokerageAdapterForMain(String stockCode, boolean isFromShzpRank) {
        this.stockCode = stockCode;
        adapter = new StockBrokerageSeatsItemAdapter(fragment, itemInfo, context, BrokerSeatConfig.BroketSeatStyle_DLS());
        return adapter;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getAdapterItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public boolean isVisible() {
        return attachedRows > 0;
    }

    public boolean isBrokerageSeat(RecyclerView.ViewHolder viewHolder) {
        return viewHolder instanceof StockBrokerageSeatsItemAdapter.RowViewHolder;
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        if (isBrokerageSeat(viewHolder)) attachedRows++;
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        if (isBrokerageSeat(viewHolder) && attachedRows > 0) attachedRows--;
    }

    public void updateReportState(String stockCode, boolean showSeats, boolean isFutuAnpan) {
        this.stockCode = stockCode;
        this.showSeats = showSeats;
        this.isFutuAnpan = isFutuAnpan;
    }

    /** A rebuilt adapter starts from the queues last seen for the code. */
    public void updateAdapterDataForChangeType(String stockCode, boolean isStyleChange) {
        BrokerList buy = BrokerageSeatsViewUtils.globalBuyBrokerListCacheHashMap.get(stockCode);
        BrokerList sell = BrokerageSeatsViewUtils.globalSellBrokerListCacheHashMap.get(stockCode);
        if (buy != null && sell != null) {
            buyList = buy;
            sellList = sell;
            updateAdapter(true);
        }
    }

    public void execReqData(String stockCode, boolean isFutuAnpan, boolean isPullRefresh) {
        this.isFutuAnpan = isFutuAnpan;
        updateAdapterDataForChangeType(stockCode, false);
    }

    private void updateAdapter(boolean refresh) {
        if (adapter != null) {
            adapter.setData(stockCode, buyList, sellList, isFutuAnpan, refresh);
            adapterListener.onUpdateAdapter();
        }
    }

    /** A pushed queue of one side (broker numbers, best first). */
    public void pushBrokersData(String stockCode, TeletextSocketDataEvent event) {
        if (!subscribed || event.brokerCodes == null || (event.code != null && !event.code.equals(stockCode))) return;
        BrokerList list = new BrokerList();
        list.addBrokers(event.brokerCodes);
        if (event.isBid) buyList = list;
        else sellList = list;
        updateAdapter(true);
    }

    /** A full-tick queue with the order volume of each broker; drawn only when not scrolling. */
    public void pushFullTickBrokersData(int[] brokersNo, int[] volumes, boolean isBuy, boolean isScrolling) {
        if (!subscribed) return;
        BrokerList list = new BrokerList();
        list.addBrokers(brokersNo, volumes);
        if (isBuy) buyList = list;
        else sellList = list;
        updateAdapter(!isScrolling);
    }

    /** Names of the brokers shown, once the list stops scrolling. */
    public void pushBrokersName() {
        if (adapter != null) adapter.notifyDataHasChange();
    }

    public void setHotBrokerList(List<String> hotBrokerList) {
        if (adapter != null && hotBrokerList != null) adapter.setHotBrokerList(hotBrokerList, true);
    }

    public void changeHighlight() {
        if (adapter != null) adapter.changeHighlight();
    }

    public void subscribeChannel() {
        subscribed = true;
    }

    public void closeChannel() {
        subscribed = false;
    }
}
