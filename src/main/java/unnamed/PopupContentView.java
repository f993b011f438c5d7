/*
 * A focusable, outside-touchable PopupWindow whose whole content is a divider-less ListView,
 * matching the parent's width and wrapping its rows' height. Callers set an adapter and then show
 * it below an anchor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.evdevan.comm.moduleconfig.BaseConfig;

/**
 * A drop-down popup whose content is one list; the rows close it through dismiss().
 */
public class PopupContentView extends PopupWindow {

    public final ListView list;

    public PopupContentView(Context context) {
        super(context);
        list = new ListView(context);
        list.setDivider(null);
        // The list's background follows the night skin flag as it stands when the popup is built.
        list.setBackgroundColor(BaseConfig.IS_NIGHT_SKIN ? Color.parseColor("#1E2129") : Color.WHITE);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent window background, so only the list's own colour shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        list.setAdapter(adapter);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
