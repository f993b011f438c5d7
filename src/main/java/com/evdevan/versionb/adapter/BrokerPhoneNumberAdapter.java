/*
 * Binds a list of broker contact beans to rows that show a name and a phone number. Colors come
 * from the shared skin helper, using the night flag. getView creates or reuses a row holder and
 * fills it from the bean at that position. It then calls changeViewSkin, which styles the row
 * through the holder field set just before.
 */
package com.evdevan.versionb.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.versionb.R;
import com.evdevan.versionb.bean.BrokerPhoneNumberBean;

import java.util.ArrayList;

public class BrokerPhoneNumberAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<BrokerPhoneNumberBean> list;
    /**
     * Refers to the holder of the row bound most recently. changeViewSkin reads it, so the field
     * only points at the right row during a getView call.
     */
    private MyHolder holder;

    public class MyHolder {
        TextView nameText;
        TextView phoneText;
        RelativeLayout rl_content;
        View divider1;
    }

    public BrokerPhoneNumberAdapter(Context context, ArrayList<BrokerPhoneNumberBean> list) {
        this.list = list;
        this.context = context;

    }

    private void changeViewSkin() {
        // Styling is applied again on every bind, so recycled rows pick up a change of the night
        // flag.
        ChangeSkinUtils.getInstance().setBaseBackgroundItemClickDrawable(holder.rl_content, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBaseDividerColor_040910(holder.divider1, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBase333Color(holder.nameText, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBase666Color(holder.phoneText, BaseConfig.IS_NIGHT_SKIN);
    }

    @Override
    public int getCount() {
        // Counts the list given to the constructor. The reference is kept rather than copied, so
        // outside changes to it show here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // New rows inflate the contact item layout and keep their child views in a holder
            // stored as the view's tag. Recycled rows read that tag back.
            holder = new MyHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.versionb_item_contact_service, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.contact_service_item_name);
            holder.phoneText = (TextView) convertView.findViewById(R.id.contact_service_item_phone);
            holder.rl_content = (RelativeLayout) convertView.findViewById(R.id.rl_content);
            holder.divider1 = convertView.findViewById(R.id.divider1);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        BrokerPhoneNumberBean customerDate = list.get(position);
        holder.nameText.setText(customerDate.getM_CustomerName());
        // The phone is written unless the show flag is exactly "0", so a null flag still shows it.
        // With "0" the text view is cleared.
        if (!TextUtils.equals(customerDate.getM_CustomerShow(), "0")) {
            holder.phoneText.setText(customerDate.getM_CustomerPhone());
        } else {
            holder.phoneText.setText("");
        }

        // Must stay after holder is assigned above, because changeViewSkin styles whichever row
        // the holder field currently points at.
        changeViewSkin();
        return convertView;
    }
}
