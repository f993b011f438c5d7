/*
 * Builds a dialog in code, with no layout file: a centred title, a scrolling column of name and
 * value rows under it, and a button at the bottom that dismisses the dialog. The constructor lays
 * out this frame once. setItems can be called after it any number of times, and each call replaces
 * the rows.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with a title, name and value rows, and one button that closes it.
 */
public class ListDialog extends Dialog {
    public final LinearLayout rows;
    public List<ListViewItemBean> items = new ArrayList<>();

    public ListDialog(Context context, String title, String buttonText) {
        super(context);
        // 16dp is converted to pixels and used as the padding on all four sides.
        int pad = DensityUtils.dp2px(16f);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        // The rows sit in a ScrollView, so a long list scrolls while the title and button stay
        // put.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        Button button = new Button(context);
        button.setText(buttonText);
        button.setOnClickListener(v -> dismiss());
        root.addView(titleView);
        // A height of 0 with weight 1 gives the scroll view the height left over after the title
        // and button, which keeps the button on screen.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(button);
        setContentView(root);
    }

    public void setItems(List<ListViewItemBean> items) {
        this.items = items;
        // Old rows are removed first, so a second call replaces the rows rather than adding to
        // them. items must not be null, because the loop reads it.
        rows.removeAllViews();
        for (ListViewItemBean item : items) {
            LinearLayout row = new LinearLayout(getContext());
            TextView name = new TextView(getContext());
            name.setText(item.itemName);
            TextView value = new TextView(getContext());
            value.setText(item.itemValue);
            value.setGravity(Gravity.END);
            // The name and the value each get zero width and weight 1, which splits the row into
            // two equal halves.
            row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(value, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            rows.addView(row);
        }
    }
}
