/*
 * Static helpers that build, show and return the two pickers of the broker holding screens. The
 * caller keeps the returned popup to close it later. The list picker wraps the given beans in a
 * BrokerHoldPopSelectItemAdapter inside a PopupContentView. The query-type picker builds three
 * items whose values are the type numbers 1 to 3 and reports the tapped item's value and name to
 * the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.evdevan.comm.bean.CommListItemSelectBean;
import com.fennoto.module.tradecomm.bean.local.PopWindowsBean;
import com.velverio.market.R;
import com.velverio.market.module.quotes.adapter.BrokerHoldPopSelectItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the pickers of the broker holding screens: the broker (or stock) list under a header and
 * the holding query type (1 shares held, 2 holding value, 3 holding ratio).
 */
public final class PopupWindowHost {

    /**
     * Handed to the list adapter along with the popup.
     */
    public interface PopupWindowController {
        void hide();

        void onItemClick(CommListItemSelectBean bean);
    }

    public interface QueryTypeListener {
        void onQueryTypeSelected(int type, String text);
    }

    private PopupWindowHost() {
    }

    public static PopupContentView showSelectPopWindow(Context context, int type, View anchor, ArrayList<CommListItemSelectBean> datas,
                                                       String currentCode, PopupWindowController controller) {
        PopupContentView popup = new PopupContentView(context);
        // The adapter also gets the popup and the type, next to the data and the controller.
        BrokerHoldPopSelectItemAdapter adapter = new BrokerHoldPopSelectItemAdapter(context, popup, type, controller, datas);
        // The current code goes to the adapter with the data before the adapter is attached and
        // the popup is shown.
        adapter.updateData(datas, currentCode);
        popup.setAdapter(adapter);
        popup.show(anchor);
        return popup;
    }

    public static FilterPopupWindow showQueryTypePopup(Context context, View anchor, int selectedType, final QueryTypeListener listener) {
        // The array order fixes the type numbers: position i becomes type i + 1.
        int[] names = {R.string.chigugushu, R.string.chigushizhi, R.string.chigubili};
        List<PopWindowsBean> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // Only the item whose value equals selectedType gets the highlight colour, and the
            // others pass 0; with selectedType 2, the holding value item is highlighted.
            items.add(new PopWindowsBean(null, context.getString(names[i]), i + 1,
                    selectedType == i + 1 ? R.color.jyb_base_color_308 : 0));
        }
        FilterPopupWindow popup = new FilterPopupWindow(context, 120, items, new FilterPopupWindow.ItemSelectListener() {
            @Override
            public boolean onItemSelected(int position, PopWindowsBean data) {
                // The value stored above as i + 1 is unboxed back into the type number.
                listener.onQueryTypeSelected((Integer) data.value, data.name);
                return true;
            }
        });
        // Shows the popup under the anchor, aligned to its start edge, with no offset.
        popup.show(anchor, 0, 0, android.view.Gravity.START);
        return popup;
    }
}
