/*
 * Shows a popup anchored to the bottom of the screen that lists bank items in a RecyclerView, dims
 * the host activity while it is open, and passes the tapped item to a listener. The constructor
 * builds everything at once. initPopup inflates the layout and creates the PopupWindow and
 * adapter, then bindListeners wires up the close button, dismissal and item taps, so initPopup
 * must run first. The items list is shared with the adapter, and its selected flags are rewritten
 * on each pick. Each close path shown sets window alpha back to 1, undoing the 0.5 that showAt
 * applies.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.evdevan.comm.utils.DensityUtil;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.adapter.CommBankListAdapter;
import com.fennoto.module.tradecashio2.databinding.TradecashioAddBankChoosePopwindowBinding;

import java.util.ArrayList;
import java.util.List;

public class BankChoosePopup {
    public PopupWindow popupWindow;
    public TradecashioAddBankChoosePopwindowBinding binding;
    public CommBankListAdapter adapter;
    public OnItemClickListener onItemClickListener;
    public Context context;
    public List<BankItem> items;
    public LayoutInflater inflater;

    public BankChoosePopup(Context context, List<BankItem> items) {
        this.context = context;
        // A null list becomes an empty one, so the adapter and the scroll loop in initPopup never
        // receive null.
        if (items == null) items = new ArrayList<>();
        this.items = items;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initPopup();
        bindListeners();
    }
    /**
     * 设置背景透明遮罩
     * @param alpha
     */
    public void setWindowAlpha(float alpha){
        // The cast requires the context to be an Activity; any other Context type throws
        // ClassCastException here.
        Activity activity = ((Activity) context);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    // popup内部视图事件处理
    public final void bindListeners() {
        binding.closeButton.setOnClickListener(view -> onCloseClick(view));
        popupWindow.setOnDismissListener(() -> onPopupDismissed());
        adapter.setOnClickItemListener((position, v, id) -> onItemSelected(position, v, id));
    }
    /**
     * popup初始化
     */
    public final void initPopup() {

        // 绑定视图
        binding = DataBindingUtil.inflate(inflater, R.layout.tradecashio_add_bank_choose_popwindow, null, false);
        binding.setIsNight(SkinManager.isNightSkin());
        // The popup is full width with a fixed height of 340 dp, converted to pixels for the
        // device density.
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 340.0F));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // 使用PaintDrawable，点外部可以收起popup
        PaintDrawable cd = new PaintDrawable(0);
        popupWindow.setBackgroundDrawable(cd);
        // 动画控制
        popupWindow.setAnimationStyle(R.style.trade_comm_pop_window_animation);
        // 初始化adapter
        adapter = new CommBankListAdapter(context, items);
        binding.recyclerView.setAdapter(adapter);
        // 滚动到选中项
        int selectedRow = 0;
        // The last selected item wins. With flags set at indices 1 and 3, selectedRow ends as 3;
        // with none set, it stays 0 and the list scrolls to the top.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).selected) selectedRow = i;
        }
        binding.recyclerView.smoothScrollToPosition(selectedRow);
    }

    /**
     * 关闭popup事件点击
     * @param view
     */
    public final void onCloseClick(View view) {
        // The guard skips work when the popup is hidden. Calling dismiss also fires
        // onPopupDismissed, so alpha is set to 1 a second time.
        if (popupWindow.isShowing()) {
            setWindowAlpha(1);
            popupWindow.dismiss();
        }
    }

    /**
     * popup关闭事件
     */
    public final void onPopupDismissed() {
        setWindowAlpha(1);
    }

    /**
     * 点击选项事件
     * @param position
     * @param view
     * @param id
     */
    public final void onItemSelected(int position, View view, int id) {
        // With no listener set, taps do nothing: selection flags stay unchanged and the popup
        // stays open.
        if (onItemClickListener != null) {
            // 选项设置选中
            for (int i = 0; i < items.size(); i++) {
                BankItem bi = items.get(i);
                // After this loop exactly one item is selected, the tapped one, so the next
                // initPopup scroll would land on it.
                if (i == position) {
                    bi.selected = true;
                } else {
                    bi.selected = false;
                }
            }
            BankItem item = items.get(position);
            onItemClickListener.onItemClick(position, view, item);
            // Dismissing triggers onPopupDismissed, which restores full window alpha after the
            // dimming from showAt.
            popupWindow.dismiss();
        }
    }

    /**
     * 通过view显示popup
     * @param parent
     */
    public void showAt(View parent) {
        // The activity is dimmed to half opacity before the popup appears at the bottom of the
        // parent's window.
        setWindowAlpha(.5f);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }

    public static interface OnItemClickListener {
        void onItemClick(int position, View view, BankItem item);
    }
}
