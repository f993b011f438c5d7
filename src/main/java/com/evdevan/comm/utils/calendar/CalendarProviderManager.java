/*
 * Adds, lists and deletes reminder events in the Android calendar provider, in a local calendar
 * whose account name is the app package. addCalendarEvent gets that calendar through
 * obtainCalendarAccountID, which finds it or creates it. It then inserts the event row and a
 * reminder row keyed by the new event id. queryAccountEvent reads the events of a calendar id
 * back. Each public call checks READ_CALENDAR and WRITE_CALENDAR first and returns an empty or
 * failure value when either one is missing.
 */
package com.evdevan.comm.utils.calendar;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import com.evdevan.comm.bean.calendar.CalendarEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Reminders in the system calendar, kept in a local calendar account of the app's own (created on
 * first use). Every call needs the calendar permissions; without them it does nothing.
 */
public class CalendarProviderManager {

    /**
     * Adds the event to the app's calendar, with a reminder advanceTime minutes before it.
     *
     * @return 0 when added, -1 when not (no permission, no calendar, the provider refused)
     */
    public static int addCalendarEvent(Context context, CalendarEvent calendarEvent) {
        // A negative id covers both a missing permission and a calendar the provider would not
        // create, so the event is never written without a calendar.
        long calendarId = obtainCalendarAccountID(context);
        if (calendarId < 0) {
            return -1;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, calendarEvent.getTitle());
        event.put(CalendarContract.Events.DESCRIPTION, calendarEvent.getDescription());
        event.put(CalendarContract.Events.EVENT_LOCATION, calendarEvent.getEventLocation());
        event.put(CalendarContract.Events.DTSTART, calendarEvent.getStart());
        event.put(CalendarContract.Events.DTEND, calendarEvent.getEnd());
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider needs a time zone for each event row, and the device's current zone is used
        // here.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // The rule column is set only for repeating events, so a null rule stores a one-off event.
        if (calendarEvent.getRRule() != null) {
            event.put(CalendarContract.Events.RRULE, calendarEvent.getRRule());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            return -1;
        }
        // The new row id is the last segment of the returned URI. It is stored back on
        // calendarEvent so the caller can later pass it to deleteCalendarEvent.
        long eventId = ContentUris.parseId(eventUri);
        calendarEvent.setId(eventId);
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
        // Minutes before the start at which the alert fires: an advanceTime of 15 on a 10:00 event
        // alerts at 9:45.
        reminder.put(CalendarContract.Reminders.MINUTES, calendarEvent.getAdvanceTime());
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // When only the reminder insert fails, the event row stays in the calendar and -1 is still
        // returned.
        return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null ? -1 : 0;
    }

    /**
     * The id of the app's calendar, created when there is none yet; -1 without permission or when
     * the provider refuses.
     */
    public static long obtainCalendarAccountID(Context context) {
        if (!hasPermission(context)) {
            return -1;
        }
        // Calendars are matched by account name and the local account type together, so a synced
        // account that shares the package name is not picked.
        String account = accountName(context);
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + "=?",
                new String[]{account, CalendarContract.ACCOUNT_TYPE_LOCAL}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.NAME, account);
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, account);
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, account);
        calendar.put(CalendarContract.Calendars.VISIBLE, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        calendar.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        calendar.put(CalendarContract.Calendars.OWNER_ACCOUNT, account);
        // Only a sync adapter may insert calendars, so this URI marks the caller as one and
        // repeats the account name and type that the provider checks.
        Uri asSyncAdapter = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, account)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri uri = resolver.insert(asSyncAdapter, calendar);
        return uri == null ? -1 : ContentUris.parseId(uri);
    }

    /** The events of the calendar calendarId; an empty list without permission. */
    public static List<CalendarEvent> queryAccountEvent(Context context, long calendarId) {
        List<CalendarEvent> events = new ArrayList<>();
        if (calendarId < 0 || !hasPermission(context)) {
            return events;
        }
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID, CalendarContract.Events.TITLE,
                        CalendarContract.Events.DESCRIPTION, CalendarContract.Events.EVENT_LOCATION,
                        CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND},
                CalendarContract.Events.CALENDAR_ID + "=?", new String[]{String.valueOf(calendarId)}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Cursor indexes follow the projection order: 1 title, 2 description, 3 location,
                // 4 start, 5 end. Index 0, the row id, is set apart from the constructor.
                CalendarEvent event = new CalendarEvent(cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getLong(4), cursor.getLong(5), 0, null);
                event.setId(cursor.getLong(0));
                events.add(event);
            }
        }
        return events;
    }

    /** Removes the event (its reminders go with it); the number of rows removed. */
    public static int deleteCalendarEvent(Context context, long eventId) {
        if (!hasPermission(context)) {
            return 0;
        }
        // Returns 0 both when permission is missing and when no event has that id.
        return context.getContentResolver().delete(
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
    }

    /**
     * The package name serves as calendar name, account name, display name and owner, which is how
     * the lookup query finds the calendar again on later calls.
     */
    private static String accountName(Context context) {
        return context.getPackageName();
    }

    private static boolean hasPermission(Context context) {
        // Both permissions are required: read for the calendar and event queries, write for the
        // inserts and the delete.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }
}
