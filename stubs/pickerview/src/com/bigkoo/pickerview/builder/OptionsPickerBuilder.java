// Stand-in for Android-PickerView's OptionsPickerBuilder (not served by Maven Central).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** Sets up an options picker of up to three linked wheels; build() builds it. */
public class OptionsPickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    /** A layout of the caller's in place of the title bar; the wheels go into its view with id "optionspicker", or below it. */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) { options.layoutRes = res; options.customListener = listener; return this; }
    /** Background of the wheels. */
    public OptionsPickerBuilder setBgColor(int color) { options.bgColorWheel = color; return this; }
    /** Text colour of the chosen item. */
    public OptionsPickerBuilder setTextColorCenter(int color) { options.textColorCenter = color; return this; }
    /** Text colour of the other items (kept; the platform wheels draw all items in one colour). */
    public OptionsPickerBuilder setTextColorOut(int color) { options.textColorOut = color; return this; }
    /** Text size of the items, in sp. */
    public OptionsPickerBuilder setContentTextSize(int size) { options.textSizeContent = size; return this; }
    /** Line spacing and divider colour of the wheels (kept; the platform wheels draw their own). */
    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) { options.lineSpacingMultiplier = lineSpacingMultiplier; return this; }
    public OptionsPickerBuilder setDividerColor(int dividerColor) { options.dividerColor = dividerColor; return this; }
    /** Shown as a dialog in the middle rather than from the bottom. */
    public OptionsPickerBuilder isDialog(boolean isDialog) { options.isDialog = isDialog; return this; }
    public OptionsPickerBuilder setTitleText(String text) { options.textContentTitle = text == null ? "" : text; return this; }
    public OptionsPickerBuilder setCancelText(String text) { options.textContentCancel = text; return this; }
    public OptionsPickerBuilder setTitleBgColor(int color) { options.bgColorTitle = color; return this; }
    public OptionsPickerBuilder setTitleColor(int color) { options.textColorTitle = color; return this; }
    /** Text size of the title, in sp (kept; the title keeps the platform's size). */
    public OptionsPickerBuilder setTitleSize(int size) { options.textSizeTitle = size; return this; }
    public OptionsPickerBuilder setCancelColor(int color) { options.textColorCancel = color; return this; }
    public OptionsPickerBuilder setSubmitText(String text) { options.textContentConfirm = text; return this; }
    /** The second and third wheels go back to their first item when a wheel before them turns. */
    public OptionsPickerBuilder isRestoreItem(boolean isRestoreItem) { options.isRestoreItem = isRestoreItem; return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { options.textColorConfirm = color; return this; }
    /** A touch outside closes it. */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { options.cancelable = cancelable; return this; }
    /** The first wheel's chosen position. */
    public OptionsPickerBuilder setSelectOptions(int option1) { options.option1 = option1; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
