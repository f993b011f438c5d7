// Stand-in for Android-PickerView's TimePickerBuilder (not served by Maven Central).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Sets up a date and time picker; build() builds it. The colour, label, button and wheel steps
 * keep the platform dialogs' own.
 */
public class TimePickerBuilder {
    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
        options.type = new boolean[]{true, true, true, false, false, false};
        options.date = Calendar.getInstance();
    }

    /** Which of year, month, day, hour, minute, second are asked. */
    public TimePickerBuilder setType(boolean[] type) { options.type = type; return this; }
    public TimePickerBuilder setTitleText(String textContentTitle) { options.textContentTitle = textContentTitle == null ? "" : textContentTitle; return this; }
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) { options.startDate = startDate; options.endDate = endDate; return this; }
    public TimePickerBuilder setDate(Calendar date) { options.date = date; return this; }
    /**
     * In this stub the cancel and submit texts, outside-touch cancelling, cyclic wheels, dialog
     * mode and every colour and label setter below are ignored, unlike Android-PickerView, whose
     * builder stores each of them for its own wheel panel.
     */
    public TimePickerBuilder setCancelText(String textContentCancel) { return this; }
    public TimePickerBuilder setSubmitText(String textContentConfirm) { return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { return this; }
    public TimePickerBuilder isCyclic(boolean cyclic) { return this; }
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) { return this; }
    public TimePickerBuilder isDialog(boolean isDialog) { return this; }
    public TimePickerBuilder setTitleColor(int textColorTitle) { return this; }
    public TimePickerBuilder setSubmitColor(int textColorConfirm) { return this; }
    public TimePickerBuilder setCancelColor(int textColorCancel) { return this; }
    public TimePickerBuilder setTextColorCenter(int textColorCenter) { return this; }
    public TimePickerBuilder setTextColorOut(int textColorOut) { return this; }
    public TimePickerBuilder setTitleBgColor(int bgColorTitle) { return this; }
    public TimePickerBuilder setBgColor(int bgColorWheel) { return this; }
    public TimePickerBuilder setDividerColor(int dividerColor) { return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) { return this; }
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) { return this; }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
