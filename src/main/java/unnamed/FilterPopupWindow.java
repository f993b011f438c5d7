/*
 * Builds a popup holding a white vertical list with one centred text row per item, shown below or
 * above an anchor view. A row's click passes its index and item to the listener, and the popup
 * closes when there is no listener or the listener returns true. Being focusable and
 * outside-touchable with a transparent background drawable lets a tap outside close it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fennoto.module.tradecomm.bean.local.PopWindowsBean;

import java.util.List;

/**
 * A drop-down list of filter choices (PopWindowsBean: name, text colour); picking one asks the
 * listener, which closes the popup by returning true.
 */
public class FilterPopupWindow extends PopupWindow {

    public interface ItemSelectListener {
        /**
         * Return false to keep the popup open after a choice.
         */
        boolean onItemSelected(int position, PopWindowsBean data);
    }

    public final LinearLayout list;

    public FilterPopupWindow(Context context, int widthDp, List<PopWindowsBean> items, final ItemSelectListener listener) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < items.size(); i++) {
            // Each row's click listener keeps its own copy of the index and item.
            final int position = i;
            final PopWindowsBean bean = items.get(i);
            TextView item = new TextView(context);
            item.setText(bean.name);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f));
            // A textColor of 0 leaves the default colour; any other value is read as a colour
            // resource id.
            if (bean.textColor != 0) {
                item.setTextColor(context.getResources().getColor(bean.textColor, null));
            }
            // A disabled row takes no clicks, so the listener never hears of it.
            item.setEnabled(bean.isEnabledClick);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null || listener.onItemSelected(position, bean)) {
                        dismiss();
                    }
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(list);
        setWidth(DensityUtils.dp2px(widthDp));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(View anchor, int xOffset, int yOffset, int gravity) {
        showAsDropDown(anchor, xOffset, yOffset, gravity);
    }

    /** Below the anchor, as show does. */
    public void showBelow(View anchor, int xOffset, int yOffset, int gravity) {
        show(anchor, xOffset, yOffset, gravity);
    }

    /** Above the anchor: the popup's bottom at the anchor's top, moved by the offsets. */
    public void showAbove(View anchor, int xOffset, int yOffset, int gravity) {
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The content is measured first because it may not be laid out yet. With an anchor 40 px
        // tall, content 200 px tall and yOffset 0, the offset becomes -240, lifting the popup from
        // below the anchor so that it ends at the anchor's top.
        showAsDropDown(anchor, xOffset, yOffset - anchor.getHeight() - getContentView().getMeasuredHeight(), gravity);
    }
}
