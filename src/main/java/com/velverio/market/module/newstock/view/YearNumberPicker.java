/*
 * NumberPicker subclass that restyles its input field: each child added through the three
 * overridden addView overloads goes to updateView, which gives any EditText black 22sp text. The
 * static helper works on any NumberPicker and uses reflection on NumberPicker's private fields. It
 * replaces the divider drawable with a ColorDrawable from a colour resource and sets the divider
 * height to 1 pixel.
 */
package com.velverio.market.module.newstock.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.velverio.market.R;

import java.lang.reflect.Field;

/**
 * 选择年的控件
 */
public class YearNumberPicker extends NumberPicker {
    public YearNumberPicker(Context context) {
        super(context);
    }

    public YearNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YearNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 改变分割线的颜色
    public static void setNumberPickerDividerColor(NumberPicker numberPicker) {
        NumberPicker picker = numberPicker;
        // Only fields declared on NumberPicker itself are searched; if a name is absent on the
        // running platform, nothing changes.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    // Failures are printed, and the picker keeps its default divider.
                    pf.set(picker, new ColorDrawable(numberPicker.getContext().getResources().getColor(R.color.accout_defult_textcolor)));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }

            // 在找到分割线字段之前，每次都设置分割线高度
            for (Field heightField : pickerFields) {
                if (heightField.getName().equals("mSelectionDividerHeight")) {
                    heightField.setAccessible(true);
                    try {
                        // Raw pixel value, not dp.
                        heightField.set(picker, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    /**
     * 设置输入框的文字颜色和大小
     * @param view
     */
    public void updateView(View view) {
        // setTextSize(float) takes sp units; children that are not EditText are left alone.
        if (view instanceof EditText) {
            ((EditText) view).setTextColor(Color.parseColor("#000000"));
            ((EditText) view).setTextSize(22);
        }
    }
}
