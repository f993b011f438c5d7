/*
 * Renders a popup list of selectable stock items and routes taps to a popup window controller.
 * updateData replaces the list and records the current stock code. getView uses that code both to
 * highlight the matching row and to decide, on a tap, whether to report a new selection or only
 * close the popup. type chooses between a 45dp single-name row and a 60dp row with two names. The
 * static getters give outside code read access to three private fields of a given instance.
 */
package com.velverio.market.module.quotes.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdevan.comm.bean.CommListItemSelectBean;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.DensityUtil;
import com.velverio.market.R;

import java.util.ArrayList;

import unnamed.PopupContentView;
import unnamed.PopupWindowHost;

public class BrokerHoldPopSelectItemAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<CommListItemSelectBean> mDatas;
    private PopupContentView popupView;
    private String currentStock;

    /**
     * currentStock stays null until updateData is first called.
     */
    public static String getCurrentStock(BrokerHoldPopSelectItemAdapter brokerHoldPopSelectItemAdapter) {
        return brokerHoldPopSelectItemAdapter.currentStock;
    }

    public static PopupContentView getPopupView(BrokerHoldPopSelectItemAdapter brokerHoldPopSelectItemAdapter) {
        return brokerHoldPopSelectItemAdapter.popupView;
    }

    public static PopupWindowHost.PopupWindowController getPopWindow(BrokerHoldPopSelectItemAdapter brokerHoldPopSelectItemAdapter) {
        return brokerHoldPopSelectItemAdapter.popWindow;
    }

    /**
     * A type of 0 selects the single-name row layout; any other value selects the two-name layout.
     */
    private int type;

    private LayoutInflater inflater;
    private PopupWindowHost.PopupWindowController popWindow;

    public BrokerHoldPopSelectItemAdapter(Context context, PopupContentView popupView, int type, PopupWindowHost.PopupWindowController popWindow, ArrayList<CommListItemSelectBean> datas) {
        super();
        this.context = context;
        this.mDatas = datas;
        this.popWindow = popWindow;
        this.popupView = popupView;
        this.type = type;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public CommListItemSelectBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * This is a linear scan that returns the index of the first item whose getNameFirstPyWord
     * value equals category, skipping empty keys. With keys [A, B, B], the category "B" gives 1.
     * It returns -1 on an empty list or when nothing matches.
     */
    public int getPositionForCategory(String category) {
        if (getCount() > 0) {
            for (int i = 0; i < getCount(); i++) {
                String sortKey = getItem(i).getNameFirstPyWord();
                if (!TextUtils.isEmpty(sortKey) && sortKey.equals(category)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.stock_brokerhold_select_pop_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mTvStockName = convertView.findViewById(R.id.tv_stock_name);
            viewHolder.mTvStockNameEN = convertView.findViewById(R.id.tv_stock_nameEN);
            viewHolder.rl_container = convertView.findViewById(R.id.rl_container);
            viewHolder.ll_stockinfo1 = convertView.findViewById(R.id.ll_stockinfo1);
            viewHolder.divide = convertView.findViewById(R.id.divide);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CommListItemSelectBean item = getItem(position);
        // name is set first; the two-name branch below may overwrite it.
        viewHolder.mTvStockName.setText(item.name);

        ///// 显示控制
        if (type == 0) {
            viewHolder.mTvStockNameEN.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = viewHolder.ll_stockinfo1.getLayoutParams();
            // The height is changed on the existing params object and converted from dp to pixels
            // for the screen density. Both branches set it because a recycled row may come from
            // the other mode.
            params.height = (int) DensityUtil.dp2px(context, 45.0f);
        } else {
            ViewGroup.LayoutParams params = viewHolder.ll_stockinfo1.getLayoutParams();
            params.height = (int) DensityUtil.dp2px(context, 60.0f);

            // In two-name mode an empty name leaves name2 alone in the main line and hides the
            // second line. Otherwise name goes on the main line and name2 on the second; for
            // example, name "A" and name2 "B" show "A" over "B".
            viewHolder.mTvStockName.setText(item.name2);
            if (TextUtils.isEmpty(item.name)) {
                viewHolder.mTvStockNameEN.setVisibility(View.GONE);
            } else {
                ///// 显示控制
                viewHolder.mTvStockNameEN.setVisibility(View.VISIBLE);
                viewHolder.mTvStockNameEN.setText(item.name2);
                viewHolder.mTvStockName.setText(item.name);
            }
        }

        // TextUtils.equals treats two nulls as equal, so before updateData a row whose code is
        // null also gets the highlight color.
        if (TextUtils.equals(item.code, currentStock)) {
            viewHolder.mTvStockName.setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_308));
        } else {
            ChangeSkinUtils.setBase333CCC(viewHolder.mTvStockName, BaseConfig.IS_NIGHT_SKIN);
        }

        if (TextUtils.equals(item.code, currentStock)) {
            viewHolder.mTvStockNameEN.setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_308));
        } else {
            ChangeSkinUtils.setA6A9B6To666B74Color(viewHolder.mTvStockNameEN, BaseConfig.IS_NIGHT_SKIN);
        }

        ChangeSkinUtils.setDividerColor(viewHolder.divide, BaseConfig.IS_NIGHT_SKIN);
        // Only the last row hides its divider. Both branches set visibility because recycled rows
        // keep the state of the row they last showed.
        int lastIndex = getCount() - 1;
        if (position == lastIndex) {
            viewHolder.divide.setVisibility(View.GONE);
        } else {
            viewHolder.divide.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind and captures this row's item. Tapping another stock
        // reports it through popWindow.onItemClick and then dismisses the popup. Tapping the
        // current stock dismisses it and calls hide without reporting anything.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.equals(item.code, currentStock)) {
                    popWindow.onItemClick(item);
                    popupView.dismiss();
                } else {
                    popupView.dismiss();
                    popWindow.hide();
                }
            }
        });

        return convertView;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to it show up on
     * the next redraw.
     */
    public void updateData(ArrayList<CommListItemSelectBean> datas, String currentStock) {
        this.mDatas = datas;
        this.currentStock = currentStock;
        notifyDataSetChanged();
    }

    /**
     * Holds views found once per inflated row and is reused through the row's tag.
     */
    public class ViewHolder {
        TextView mTvStockName;
        TextView mTvStockNameEN;
        RelativeLayout rl_container;
        LinearLayout ll_stockinfo1;
        View divide;
    }
}
