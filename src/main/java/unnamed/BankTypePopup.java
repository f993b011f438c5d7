/*
 * Shows a bottom popup where the user picks one of two bank type codes, "HKD" or "ALL_CCY". The
 * constructor inflates the layout, builds a full-width popup 230dp tall and wires the clicks, so
 * all fields are ready before any other call. Showing dims the host activity window to half alpha,
 * and every dismissal restores full alpha, directly or through the dismiss listener. A chosen
 * option is reported to the listener as its code string, and the check icons follow selectedType,
 * which setSelectedType sets.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.evdevan.comm.utils.DensityUtil;
import com.fennoto.module.tradecashio2.R;
import com.fennoto.module.tradecashio2.databinding.TradecashioAddBankTypeChoosePopwindowBinding;

public class BankTypePopup {
    public Context context;
    public LayoutInflater inflater;
    public OnTypeSelectedListener selectedListener;
    public PopupWindow typePopWin;
    public TradecashioAddBankTypeChoosePopwindowBinding binding;
    public String selectedType;

    public interface OnTypeSelectedListener {
        void onSelected(View v, String currency);
    }

    public BankTypePopup(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        initPopup();
        bindClickListeners();
    }

    public final void initPopup() {
        // Inflated with no parent and not attached; the PopupWindow below becomes its host.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.tradecashio_add_bank_type_choose_popwindow, null,false);
        binding.setIsNight(SkinManager.isNightSkin());
        typePopWin = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 230f));

        typePopWin.setFocusable(true);
        typePopWin.setOutsideTouchable(true);
        typePopWin.setTouchable(true);
        // A transparent background drawable, color 0, so only the layout itself is visible.
        typePopWin.setBackgroundDrawable(new PaintDrawable(0));
        typePopWin.setAnimationStyle(R.style.trade_comm_pop_window_animation);
    }

    // ==================== 窗口透明度管理 ====================

    public void setWindowAlpha(float alpha) {
        // Throws ClassCastException unless the constructor received an Activity.
        Activity activity = (Activity) context;
        // The attributes object is edited and then set back, since changing it alone does not
        // update the window.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public final void restoreWindowAlpha() {
        setWindowAlpha(1.0f);
    }

    // ==================== 点击事件处理 ====================

    public final void bindClickListeners() {
        // 区域之外消失
        binding.outsideView.setOnClickListener(v -> dismissPopup(v));

        // 弹窗消失时的回调
        typePopWin.setOnDismissListener(() -> {
            // Runs on every dismissal, including back press and outside touch that bypass
            // dismissPopup, so the dimmed activity is brightened again.
            restoreWindowAlpha();
        });

        // 设置选项点击监听
        binding.hkdOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redraws icons from the stored selectedType, which this handler does not change.
                updateCheckIcons();
                if (selectedListener != null) {
                    selectedListener.onSelected(v, "HKD");
                }
                // Guarded by isShowing so a click arriving after the window has closed does not
                // dismiss it twice.
                if (typePopWin.isShowing()) {
                    setWindowAlpha(1.0f);
                    typePopWin.dismiss();
                }
            }
        });

        binding.allCcyOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCheckIcons();
                if (selectedListener != null) {
                    selectedListener.onSelected(v, "ALL_CCY");
                }
                if (typePopWin.isShowing()) {
                    setWindowAlpha(1.0f);
                    typePopWin.dismiss();
                }
            }
        });
    }

    public final void dismissPopup(View v) {
        // Used by the area outside the options; alpha is reset here and again by the dismiss
        // listener.
        if (typePopWin.isShowing()) {
            setWindowAlpha(1.0f);
            typePopWin.dismiss();
        }
    }

    // ==================== UI状态管理 ====================

    public void setSelectedType(String type) {
        this.selectedType = type;
        updateCheckIcons();
    }

    public void updateCheckIcons() {
        // TextUtils.equals accepts null, so a null or unknown type falls to the last branch and
        // clears both icons; for example "HKD" checks hkdOption and strips the drawables from
        // allCcyOption.
        if (TextUtils.equals("HKD", selectedType)) {
            SkinManager.getInstance().setCheckIcon(binding.hkdOption, R.drawable.tradecomm_select_blue, R.drawable.tradecomm_select_blue);
            binding.allCcyOption.setCompoundDrawables(null, null, null, null);
        } else if (TextUtils.equals("ALL_CCY", selectedType)) {
            binding.hkdOption.setCompoundDrawables(null, null, null, null);
            SkinManager.getInstance().setCheckIcon(binding.allCcyOption, R.drawable.tradecomm_select_blue, R.drawable.tradecomm_select_blue);
        } else {
            binding.hkdOption.setCompoundDrawables(null, null, null, null);
            binding.allCcyOption.setCompoundDrawables(null, null, null, null);
        }
    }

    // ==================== 显示更新 ====================

    public void showAtLocation(View parent) {
        setWindowAlpha(0.5f);
        // Dims first, then anchors the popup to the bottom of the parent's window with no offset.
        typePopWin.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置选中监听
     */
    public void setOnItemClickListener(OnTypeSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }
}
