/*
 * Shows a Vector of stock-picking subjects in a list. Each row is the platform's two-line item,
 * with the subject's title on top and its summary below. setData swaps the whole vector and
 * notifies the list, which then asks getCount and getView again. A null vector, whether given here
 * or to the constructor, becomes an empty one, so getCount returns 0.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevan.comm.service.stockPickingService.SubjectInList;

import java.util.Vector;

/**
 * Rows of stock-picking subjects (SubjectInList): the title over the summary.
 */
public class SubjectAdapter extends BaseAdapter {

    private final Context context;
    private Vector<?> subjects;

    public SubjectAdapter(Context context, Vector<?> subjects) {
        this.context = context;
        this.subjects = subjects == null ? new Vector<>() : subjects;
    }

    public void setData(Vector<?> subjects) {
        this.subjects = subjects == null ? new Vector<>() : subjects;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public Object getItem(int position) {
        return subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the row's position, so it names a different subject after setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        // The vector is untyped, so each element is cast here; an element of any other type throws
        // ClassCastException.
        SubjectInList subject = (SubjectInList) subjects.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(subject.m_title);
        ((TextView) view.findViewById(android.R.id.text2)).setText(subject.m_summary);
        return view;
    }
}
