/*
 * Lists push notification beans with a creation time, title and content, and opens each one on
 * tap. The position-based getView looks up the bean and hands it to the bean-based overload. That
 * overload creates or reuses a holder, fills the texts, sets the click handler and recolors the
 * row for the day or night flag. updateData swaps in a new list and asks the attached view to
 * refresh.
 */
package com.evdevan.versionb.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.moduleconfig.BaseRouteService;
import com.evdevan.versionb.R;
import com.evdevan.versionb.bean.ResponseBrokerNotication;
import com.evdevan.versionb.ui.PushMessageDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class PushMessageAdapter extends BaseAdapter {

    public static final String ClassPath_WebViewActivity = "com.velverio.market.threelibs.jpush.WebViewActivity";
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<ResponseBrokerNotication.DataBean> mDatas;
    private List<ResponseBrokerNotication.DataBean> dataReaded = new ArrayList<>();

    public PushMessageAdapter(Context context, ArrayList<ResponseBrokerNotication.DataBean> mDatas) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mDatas = mDatas;
    }
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public ResponseBrokerNotication.DataBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds one bean into a row. Callers that already hold a bean can use it directly instead of a
     * position.
     */
    public View getView(final ResponseBrokerNotication.DataBean item, View convertView, ViewGroup parent) {
        TransferInfoViewHolder holder = null;
        // New rows inflate the item layout and keep their child views in a TransferInfoViewHolder
        // stored as the tag. Recycled rows read the tag back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.push_message_list_item, null);
            holder = new TransferInfoViewHolder();
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvPushTime = (TextView) convertView.findViewById(R.id.tv_pushtime);
            holder.tvLine = convertView.findViewById(R.id.line);
            holder.rlContainer = (RelativeLayout) convertView.findViewById(R.id.rl_container);
            holder.rlDetail = (RelativeLayout) convertView.findViewById(R.id.rl_seedetail);
            convertView.setTag(holder);
        } else {
            holder = (TransferInfoViewHolder) convertView.getTag();
        }

        holder.tvPushTime.setText(item.getCreateDate());
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
        // A new listener is set on every bind and captures this bean, so a recycled row opens the
        // bean it now shows, not the earlier one.
        holder.rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Messages without a URL open PushMessageDetailActivity with "title" and "content"
                // extras. Messages with a URL go through the web view route with the URL and
                // title.
                if (TextUtils.isEmpty(item.getUrl())) {
                    Intent intent = new Intent(context, PushMessageDetailActivity.class);
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("content", item.getContent());
                    context.startActivity(intent);
                } else {
                    try {
                        // Any exception from routing is caught and only printed, so the tap does
                        // not crash the list.
                        BaseRouteService.WebViewActivityIntentMe(context, item.getUrl(), item.getTitle(), null, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        // Colors are chosen on every bind from BaseConfig.IS_NIGHT_SKIN, so a skin change reaches
        // each row as it is bound again.
        holder.rlContainer.setBackgroundColor(BaseConfig.IS_NIGHT_SKIN ? context.getResources().getColor(R.color.night_base_bg)
                : context.getResources().getColor(R.color.list_bg_day));

        holder.tvTitle.setTextColor(BaseConfig.IS_NIGHT_SKIN ? context.getResources().getColor(R.color.list_item_title_night)
                : context.getResources().getColor(R.color.list_item_title_day));
        holder.tvContent.setTextColor(BaseConfig.IS_NIGHT_SKIN ? context.getResources().getColor(R.color.list_item_content_night)
                : context.getResources().getColor(R.color.list_item_content_day));
        holder.tvPushTime.setTextColor(BaseConfig.IS_NIGHT_SKIN ? context.getResources().getColor(R.color.night_base_gray_color)
                : context.getResources().getColor(R.color.jyb_base_color_999));

        holder.tvLine.setBackgroundColor(BaseConfig.IS_NIGHT_SKIN ? context.getResources().getColor(R.color.night_base_item_divide_color)
                : context.getResources().getColor(R.color.jyb_base_color_e5e5));

        return convertView;
    }

    /**
     * Replaces the list reference rather than its contents, then notifies observers so the list
     * view calls getView again.
     */
    public void updateData(ArrayList<ResponseBrokerNotication.DataBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Turns the position into its bean; a position outside the list throws from the list's
        // get.
        return getView(mDatas.get(position), convertView, parent);
    }

    /**
     * Child views of one row, looked up once when the row is inflated and kept as its tag.
     */
    public class TransferInfoViewHolder {
        TextView tvContent, tvTitle;
        TextView tvPushTime;
        RelativeLayout rlContainer, rlDetail;
        View tvLine;
    }

}
