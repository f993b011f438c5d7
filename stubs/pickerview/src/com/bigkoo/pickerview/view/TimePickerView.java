// Stand-in for Android-PickerView's TimePickerView (not served by Maven Central).
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * The date and time picker: a platform date dialog, then a time dialog when hours are asked (the
 * builder's type says which of year, month, day, hour, minute, second are asked); the range bounds
 * the dates, the date is where it starts, the title is the date dialog's.
 */
public class TimePickerView {
    private final PickerOptions options;

    public TimePickerView(PickerOptions pickerOptions) {
        this.options = pickerOptions;
    }

    public void show() {
        Calendar picked = (Calendar) options.date.clone();
        DatePickerDialog dateDialog = new DatePickerDialog(options.context, (view, year, month, day) -> {
            picked.set(year, month, day);
            if (options.type[3]) {
                new TimePickerDialog(options.context, (tv, hour, minute) -> {
                    picked.set(Calendar.HOUR_OF_DAY, hour);
                    picked.set(Calendar.MINUTE, minute);
                    options.timeSelectListener.onTimeSelect(picked.getTime(), null);
                }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show();
            } else {
                options.timeSelectListener.onTimeSelect(picked.getTime(), null);
            }
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        if (options.startDate != null) dateDialog.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) dateDialog.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
        if (!options.textContentTitle.isEmpty()) dateDialog.setTitle(options.textContentTitle);
        dateDialog.show();
    }
}
