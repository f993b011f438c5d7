/*
 * Supplies ViewPager pages, one for each notification bean, showing a title, content and an
 * optional link. instantiateItem inflates a fresh page, adds it to the container and returns the
 * page view itself as the key. That is why isViewFromObject compares by identity and destroyItem
 * removes that same view.
 */
package com.evdevan.versionb.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.evdevan.versionb.R;
import com.evdevan.versionb.bean.ResponseBrokerNotication;
import com.evdevan.versionb.service.VersionBService;

import java.util.List;

public class NotificationAdapter extends PagerAdapter {
    private List<ResponseBrokerNotication.DataBean> responses;
    private Context context;
    private LayoutInflater inflater;
    private List<ResponseBrokerNotication.DataBean> dataReaded;

    public NotificationAdapter(Context context, List<ResponseBrokerNotication.DataBean> responses) {
        this.responses = responses;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dataReaded = VersionBService.getInstance(context).dataReaded;
    }

    @Override
    public int getCount() {
        return responses.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Page keys are the views returned by instantiateItem, so comparing references is enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Pages are not recycled; each call inflates a new layout.
        View itemView = inflater.inflate(R.layout.versionb_dialog_notification_item, null);
        TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        TextView tvUrl = (TextView) itemView.findViewById(R.id.tv_url);


        tvTitle.setText(responses.get(position).getTitle());
        tvContent.setText(responses.get(position).getContent());
        // The link row is hidden when the URL is null or empty. Otherwise it becomes visible and
        // opens the URL on click.
        if (TextUtils.isEmpty(responses.get(position).getUrl()))
            tvUrl.setVisibility(View.GONE);
        else {
            tvUrl.setVisibility(View.VISIBLE);
            tvUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The URL is read from the list at click time, not when the page was
                        // built.
                        String url = responses.get(position).getUrl();
                        if (url.contains("HTTP")) {
                            url = Uri.parse(url).normalizeScheme().toString();
                        }
                        // Starts whichever activity handles ACTION_VIEW for the URI. Failures such
                        // as no matching activity are caught and only printed.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // PagerAdapter needs the page in the container before it is returned; destroyItem undoes
        // this.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
