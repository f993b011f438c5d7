/*
 * Adapts a raw Vector of NewsInList rows to a list with the platform two-line row layout: title in
 * the first line, source and time in the second. The adapter keeps whatever Vector it is given, so
 * setData or refreshSkin must be called for the list to redraw after a change. Colours are worked
 * out again on every bind, which is why refreshSkin only needs to redraw.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevan.comm.base.config.BaseAppThemeConfig;
import com.evdevan.comm.service.newsService.NewsInList;

import java.util.Vector;

/**
 * Rows of a news channel: the title over its source and time. A title already read is greyed.
 */
public class NewsAdapter extends BaseAdapter {
    private final Activity activity;
    private Vector data;

    public NewsAdapter(Activity activity, Vector data) {
        this.activity = activity;
        this.data = data;
    }

    public void setData(Vector data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Redraws the rows in the colours of the current skin. */
    public void refreshSkin() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null vector counts as empty, so the list asks for no rows and getItem and getView are
        // not reached.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old text and colours, so every colour below is set on each
        // bind; otherwise a grey read title would carry over to an unread row.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        NewsInList news = (NewsInList) data.get(position);
        TextView title = view.findViewById(android.R.id.text1);
        TextView info = view.findViewById(android.R.id.text2);
        title.setText(news.m_title);
        info.setText(news.m_source + "  " + news.m_time);
        // Night skin gives white unread titles and day skin black; the source and time line is
        // grey in both.
        int textColor = BaseAppThemeConfig.INSTANCE.getIS_NIGHT_SKIN() ? Color.WHITE : Color.BLACK;
        title.setTextColor(news.isReaded ? Color.GRAY : textColor);
        info.setTextColor(Color.GRAY);
        return view;
    }
}
