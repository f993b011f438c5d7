// Stand-in for Android-PickerView's OptionsPickerView (not served by Maven Central).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.Collections;
import java.util.List;

/**
 * Up to three linked wheels in a dialog (the second's items depend on the first's choice, the
 * third's on both), with a title bar of cancel and submit or the builder's own layout.
 */
public class OptionsPickerView<T> {
    private final PickerOptions options;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<?> items1 = Collections.emptyList();
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;
    private OnDismissListener dismissListener;

    public OptionsPickerView(PickerOptions pickerOptions) {
        options = pickerOptions;
        // This stub always uses a platform Dialog, and with isDialog false it only moves that
        // dialog's window to the bottom, whereas the library then adds its panel to the activity's
        // decor view.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) dismissListener.onDismiss(this);
        });
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(options.context);
        row.setBackgroundColor(options.bgColorWheel);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setVisibility(View.GONE);
            wheel.setOnValueChangedListener((p, old, now) -> refresh(level + 1));
            // NumberPicker only gained setTextColor and setTextSize in API 29, so on older devices
            // the builder's item colour and size have no effect in this stub, unlike the library's
            // own wheels.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(options.textColorCenter);
                wheel.setTextSize(options.textSizeContent * options.context.getResources().getDisplayMetrics().scaledDensity);
            }
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, root, false);
            root.addView(custom);
            int id = options.context.getResources().getIdentifier("optionspicker", "id", options.context.getPackageName());
            View holder = id == 0 ? null : custom.findViewById(id);
            if (holder instanceof ViewGroup) ((ViewGroup) holder).addView(row);
            else root.addView(row);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            root.addView(titleBar());
            root.addView(row);
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(options.bgColorWheel));
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View titleBar() {
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(options.textContentCancel, options.textColorCancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = text(options.textContentTitle, options.textColorTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(options.textContentConfirm, options.textColorConfirm);
        submit.setOnClickListener(this::returnData);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        return bar;
    }

    private TextView text(String s, int color) {
        TextView t = new TextView(options.context);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setText(s);
        t.setTextColor(color);
        return t;
    }

    /** Hands the wheels' positions to the select listener and closes; with no items nothing is picked. */
    private void returnData(View v) {
        if (options.optionsSelectListener != null && !items1.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(position(0), position(1), position(2), v);
        }
        dialog.dismiss();
    }

    private int position(int level) {
        return wheels[level].getVisibility() == View.VISIBLE ? wheels[level].getValue() : 0;
    }

    /** One wheel of items. */
    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** Three linked wheels: options2Items.get(i) belongs to options1Items' item i, options3Items.get(i).get(j) to both. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items == null ? Collections.emptyList() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(wheels[0], items1, options.option1);
        refresh(1);
    }

    /** Turns the wheels to these positions. */
    public void setSelectOptions(int option1, int option2, int option3) {
        fill(wheels[0], items1, option1);
        refresh(1);
        if (wheels[1].getVisibility() == View.VISIBLE) wheels[1].setValue(Math.min(option2, wheels[1].getMaxValue()));
        refresh(2);
        if (wheels[2].getVisibility() == View.VISIBLE) wheels[2].setValue(Math.min(option3, wheels[2].getMaxValue()));
    }

    /** Fills the wheels from level on to follow the choices before them. */
    private void refresh(int level) {
        if (level <= 1) {
            List<?> second = items2 == null || position(0) >= items2.size() ? null : items2.get(position(0));
            fill(wheels[1], second, options.isRestoreItem ? 0 : wheels[1].getValue());
        }
        if (level <= 2) {
            List<?> third = null;
            if (items3 != null && position(0) < items3.size() && position(1) < items3.get(position(0)).size()) {
                third = items3.get(position(0)).get(position(1));
            }
            fill(wheels[2], third, options.isRestoreItem ? 0 : wheels[2].getValue());
        }
    }

    private static void fill(NumberPicker wheel, List<?> items, int position) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        // Wheels never wrap in this stub, whereas the library's wheels can loop when set cyclic.
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.max(0, Math.min(position, names.length - 1)));
        wheel.setVisibility(View.VISIBLE);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
