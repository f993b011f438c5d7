/*
 * Shows a list of StPushFullTickHKOrder records in a RecyclerView, one row each with time, price,
 * volume, a level badge and a type icon. The constructor takes prevClose from the ItemBaseInfo.
 * setPrevClose and setTotalVolume later replace this shared state and redraw every row.
 * onBindViewHolder reads both values on each bind: prevClose picks the price color, and
 * totalVolume decides whether an order's volume is highlighted. The orders list is held by
 * reference, so the caller's changes appear only after a notify call.
 */
package com.ixnelia.quotes.quotes.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.mapper.StockChgStyle;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.reportService.stockdata.StPushFullTickHKOrder;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.LogUtil;
import com.evdevan.comm.utils.StockUtil;
import com.velverio.market.util.AppColorManager;
import com.ixnelia.quotes.R;

import java.util.List;

import unnamed.AppSkinConfig;

public class StockTradeGaiCheAdapter extends RecyclerView.Adapter<StockTradeGaiCheAdapter.ViewHolder> {
    public Context context;
    /**
     * Raw List; each element is cast to StPushFullTickHKOrder on bind, so any other element type
     * throws ClassCastException there.
     */
    public List orders;
    public ItemBaseInfo itemInfo;
    /**
     * Reference volume for highlighting; while it is 0 no row is highlighted.
     */
    public int totalVolume;
    public StockChgStyle chgStyle;
    /**
     * Seeded from itemInfo.m_prevclose; every row's price color is computed against it.
     */
    public float prevClose;
    public StockTradeGaiCheAdapter(Context context, List orders, ItemBaseInfo itemInfo){
        this.context = context;
        this.orders = orders;
        this.itemInfo = itemInfo;
        chgStyle = new StockChgStyle(context);
        // itemInfo must be non-null, since m_prevclose is read during construction.
        prevClose = this.itemInfo.m_prevclose;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Skips a bind for a position past the current list size, so the holder keeps what it last
        // showed.
        if(position >= orders.size()){
            return;
        }
        StPushFullTickHKOrder order = (StPushFullTickHKOrder)orders.get(position);
        holder.timeView.setText(JDate.getFormatTime(order.time, "HH:mm"));
        // The sign of this difference picks the color through StockChgStyle; for example, a price
        // of 10.5 against a prevClose of 10.2 gives about 0.3.
        float change = order.fPrice - prevClose;
        holder.priceView.setTextColor(chgStyle.getColor(change));
        holder.priceView.setText(ReportBase.formatPrice(itemInfo.m_itemcode, order.fPrice));
        String volume = StockUtil.convertAndDisplay(order.nVolume);
        holder.volumeView.setText(volume);
        // Longer volume strings get smaller text: 8 or more characters use 7dp, 5 to 7 use 8dp,
        // and up to 4 use 11dp.
        if(volume.length() > 7) {
            holder.volumeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 7);
        }else if(volume.length() > 4){
            holder.volumeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
        }else{
            holder.volumeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        }
        // highlight orders of at least ten times the reference volume
        if(totalVolume != 0) {
            // This is integer division, so the ratio is floored: with totalVolume 1000, a volume
            // of 10000 gives 10 and is highlighted, but 9999 gives 9 and is not.
            if (order.nVolume / totalVolume >= 10) {
                holder.volumeView.setTextColor(Color.parseColor("#FF6900"));
            } else {
                // The color must be reset here because holders are recycled and may still carry
                // the highlight color from an earlier row.
                ChangeSkinUtils.getInstance().setBase777Color(holder.volumeView, AppSkinConfig.isNightSkin);
            }
        }else{
            ChangeSkinUtils.getInstance().setBase777Color(holder.volumeView, AppSkinConfig.isNightSkin);
        }
        // nLevel is shifted by one for display, so nLevel 0 shows "1" and any nLevel below -1
        // hides the badge.
        int l = order.nLevel + 1;
        int bidask = order.bitBidAskLevel;
        if (l > 0) {
            holder.levelView.setText(l + "");
            holder.levelView.setVisibility(View.VISIBLE);
            // bitBidAskLevel 0 and 1 pick the two badge backgrounds; any other value keeps the
            // background the recycled view already had.
            if (bidask == 0) {
                holder.levelView.setBackground(AppColorManager.INSTANCE.getBuySellPanIndexBg(true));
            } else if (bidask == 1) {
                holder.levelView.setBackground(AppColorManager.INSTANCE.getBuySellPanIndexBg(false));
            }

        } else {
            holder.levelView.setVisibility(View.GONE);
        }
        LogUtil.i("StPushFullTickHKOrdertype", order.type);
        // order.type "2" and "3" select the two drawables; any other value clears the image by
        // passing resource id 0.
        if(TextUtils.equals(order.type, "2")){
            holder.directionView.setImageResource(R.drawable.stock_detail_gai);
        }else if(TextUtils.equals(order.type, "3")){
            holder.directionView.setImageResource(R.drawable.stock_detail_che);
        }else{
            holder.directionView.setImageResource(0);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.market_item_trade_order, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Takes effect only while the stored value is 0. Once a non-zero value is stored, later calls
     * are ignored, while a call with 0 leaves it open and still redraws every row.
     */
    public void setTotalVolume(int totalVolume){
        if(this.totalVolume == 0) {
            this.totalVolume = totalVolume;
            notifyDataSetChanged();
        }
    }

    /**
     * Skips the redraw only when the current value is non-zero and equal to the new one; a current
     * 0 is always replaced and redrawn.
     */
    public void setPrevClose(float prevClose){
        if(this.prevClose != 0 && this.prevClose == prevClose) {
            return;
        }
        this.prevClose = prevClose;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        if(orders != null){
            return orders.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView timeView;
        public TextView priceView;
        public TextView volumeView;
        public ImageView directionView;
        public TextView levelView;
        /**
         * Finds the five row views once per inflated row and sets the base skin colors for time
         * and volume from AppSkinConfig.isNightSkin at creation; the volume color is then
         * overwritten on every bind.
         */
        public ViewHolder(View view) {
               super(view);
            timeView = (TextView) view.findViewById(R.id.tv_time);
            priceView = (TextView) view.findViewById(R.id.tv_cjj);
            volumeView = (TextView) view.findViewById(R.id.tv_cjl);
            directionView = (ImageView) view.findViewById(R.id.tv_dir);
            levelView = (TextView) view.findViewById(R.id.tv_level);
            ChangeSkinUtils.getInstance().setBase666Color(timeView, AppSkinConfig.isNightSkin);
            ChangeSkinUtils.getInstance().setBase333Color(volumeView, AppSkinConfig.isNightSkin);
        }
    }
}
