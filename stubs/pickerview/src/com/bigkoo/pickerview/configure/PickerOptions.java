// Stand-in for Android-PickerView's PickerOptions (not served by Maven Central): what a builder set, read by its view.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public int bgColorWheel = 0xFFFFFFFF, bgColorTitle = 0xFFF5F5F5, textColorCenter = 0xFF333333, textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5, textColorTitle = 0xFF000000, textColorCancel = 0xFF057DFF, textColorConfirm = 0xFF057DFF;
    /**
     * Only the first wheel's start position exists here; the library's options also hold option2
     * and option3.
     */
    public int textSizeContent = 18, textSizeTitle = 18, option1;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isDialog, isRestoreItem, cancelable = true;
    public String textContentTitle = "", textContentCancel = "Cancel", textContentConfirm = "OK";
    public boolean[] type;
    public Calendar startDate, endDate, date;
}
