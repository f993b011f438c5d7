package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fennoto.module.tradecomm.bean.local.StockSearchItem;

import java.util.ArrayList;

/**
 * The rows of the order page's stock search: name over code, for the history or the stocks found.
 */
public class HistoryAdapter extends BaseAdapter {
    public final Context context;
    public ArrayList<StockSearchItem> data;

    public HistoryAdapter(Context context, ArrayList<StockSearchItem> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(ArrayList<StockSearchItem> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /** Null past the end of the list (an empty list has no first stock). */
    @Override
    public StockSearchItem getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        StockSearchItem item = data.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.stockName);
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.stockCode_cms);
        return view;
    }
}
