/*
 * Turns a live-stream appointment into a system calendar reminder, or removes one. onYyListener is
 * the entry point: it picks add or delete from the bean's type and then shows a toast. The
 * appointment id links the two paths. Adding stores the id as the event description, and deleting
 * scans the account's events for the first one whose description equals that id.
 */
package com.velverio.market.module.live;

import android.content.Context;
import android.text.TextUtils;

import com.evdevan.comm.bean.calendar.CalendarEvent;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.JToast;
import com.evdevan.comm.utils.calendar.CalendarProviderManager;
import com.velverio.market.R;

import java.util.List;

public class LiveCalendarUtils {
    public static final int CALENDAR_WRITE_CODE = 5555;
    public static final int CALENDAR_QUERY_CODE = 6666;

    /**
     * A null bean does nothing. The toast uses dialogTitle when it is non-empty, and otherwise a
     * default string for that branch.
     */
    public static void onYyListener(final Context context, H5LiveAppointmentBean h5LiveAppointmentBean) {
        if (h5LiveAppointmentBean == null) {
            return;
        }
        // The fallback "0" matches the id that addCalendarEvent stores when id is empty, so an
        // event added without an id can still be found and deleted.
        String scheduleId = "0";
        if (!TextUtils.isEmpty(h5LiveAppointmentBean.id)) {
            scheduleId = h5LiveAppointmentBean.id;
        }
        // Only type 1 cancels; every other value, not just 2, adds a new event.
        if (h5LiveAppointmentBean.type == 1) {
            deleteCalendarEvent(context, scheduleId);
            String msgTip = context.getString(R.string.yiquxiaoyuyue);
            JToast.show(context, !(TextUtils.isEmpty(h5LiveAppointmentBean.dialogTitle)) ? h5LiveAppointmentBean.dialogTitle : msgTip);
        } else {
            String msgTip = context.getString(R.string.zhibotixing);
            msgTip = !(TextUtils.isEmpty(h5LiveAppointmentBean.dialogTitle)) ? h5LiveAppointmentBean.dialogTitle : msgTip;
            addCalendarEvent(context, h5LiveAppointmentBean);
            JToast.show(context, msgTip);
        }
    }

    //添加日历提醒事件
    public static void addCalendarEvent(Context context, H5LiveAppointmentBean h5LiveAppointmentBean) {
        String remindStartTime = h5LiveAppointmentBean.startTime;
        // Dashes become slashes so a dash-separated start time fits the slash pattern below; a
        // null or empty start time is passed on as "".
        remindStartTime = !TextUtils.isEmpty(remindStartTime) ? remindStartTime.replace("-", "/") : "";
        long startMillins = JDate.getTimeLong(remindStartTime, "yyyy/MM/dd HH:mm:ss");
        // Taking the absolute value keeps a negative converted duration from placing the end
        // before the start.
        long endMillins = startMillins + Math.abs(JDate.turnLongTime(h5LiveAppointmentBean.duration));
        // String concatenation turns a null title into the text "null" instead of passing null. A
        // missing id is stored as "0", the same value onYyListener uses for it.
        // deleteCalendarEvent finds the event by comparing its description with the id.
        CalendarEvent calendarEvent = new CalendarEvent("" + h5LiveAppointmentBean.title, TextUtils.isEmpty(h5LiveAppointmentBean.id) ? "0" : h5LiveAppointmentBean.id, context.getResources().getString(R.string.jiaoyibaotixingnin), startMillins, endMillins, 5, null);
        int dr = CalendarProviderManager.addCalendarEvent(context, calendarEvent);
        if (dr == 0) {
            calendarEvent.toString();
        }

    }

    //删除日历提醒事件
    private static void deleteCalendarEvent(Context context, String scheduleId) {
        // Only events in the account returned by obtainCalendarAccountID are searched; a null or
        // empty result ends the call with nothing deleted.
        List<CalendarEvent> calendarEvents = CalendarProviderManager.queryAccountEvent(context, CalendarProviderManager.obtainCalendarAccountID(context));
        if (calendarEvents == null || calendarEvents.size() == 0)
            return;
        // Zero marks "not found". The loop stops at the first event whose description equals
        // scheduleId, so if several events share one id, only the first found is deleted per call.
        long eventID = 0;
        for (CalendarEvent calendarEvent : calendarEvents) {
            if (scheduleId.equals(calendarEvent.getDescription())) {
                eventID = calendarEvent.getId();
                break;
            }
        }
        if (eventID == 0)
            return;
        CalendarProviderManager.deleteCalendarEvent(context, eventID);
    }

}
