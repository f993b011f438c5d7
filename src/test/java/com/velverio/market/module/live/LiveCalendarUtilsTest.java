/*
 * Runs LiveCalendarUtils.onYyListener against FakeCalendarProvider, registered under the calendar
 * authority. Bookings of type 2 add events with reminders, and type 1 cancels them. Assertions
 * read back through the content resolver and through the provider's row counts.
 */
package com.velverio.market.module.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.provider.CalendarContract;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.utils.JToast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** A live event booked from the H5 page becomes a calendar reminder, and cancelling removes it. */
@RunWith(RobolectricTestRunner.class)
public class LiveCalendarUtilsTest {
    private Application app;
    private FakeCalendarProvider calendar;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // as the app's start does (AppInitializer)
        JToast.initToast(app).init(app);
        // Registers the fake provider so the app's calendar calls reach it.
        calendar = Robolectric.setupContentProvider(FakeCalendarProvider.class, FakeCalendarProvider.AUTHORITY);
    }

    /**
     * Every booking shares the title, a 20:00 start and a 90-minute length; only type and id vary.
     */
    private static H5LiveAppointmentBean bean(int type, String id) {
        H5LiveAppointmentBean bean = new H5LiveAppointmentBean();
        bean.type = type;
        bean.id = id;
        bean.title = "Results call";
        bean.startTime = "2026-12-20 20:00:00";
        bean.duration = "90";
        return bean;
    }

    @Test
    public void bookingAddsEventWithReminderAndCancelRemovesIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);

        // Two bookings, ids "42" and "43", reuse a single calendar, as the count of 1 below shows.
        LiveCalendarUtils.onYyListener(app, bean(2, "42"));
        LiveCalendarUtils.onYyListener(app, bean(2, "43"));

        assertEquals(1, calendar.count("calendars"));
        // The expected start is parsed in the default locale and time zone.
        long start = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).parse("2026/12/20 20:00:00").getTime();
        try (Cursor c = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{"title", "dtstart", "dtend"}, "description=?", new String[]{"42"}, null)) {
            c.moveToFirst();
            assertEquals("Results call", c.getString(0));
            assertEquals(start, c.getLong(1));
            // The end lies 90 × 60000 = 5,400,000 ms after the start.
            assertEquals(start + 90 * 60000L, c.getLong(2));
        }
        try (Cursor c = app.getContentResolver().query(CalendarContract.Reminders.CONTENT_URI,
                new String[]{"minutes"}, null, null, null)) {
            c.moveToFirst();
            // The reminder fires 5 minutes ahead.
            assertEquals(5, c.getInt(0));
        }

        // Cancelling id "42" removes its event and, through the provider, its reminder, leaving
        // only "43" and one reminder.
        LiveCalendarUtils.onYyListener(app, bean(1, "42"));

        assertEquals(1, calendar.count("events"));
        assertEquals(1, calendar.count("reminders"));
        try (Cursor c = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{"description"}, null, null, null)) {
            c.moveToFirst();
            assertEquals("43", c.getString(0));
        }
    }

    @Test
    public void cancelRemovesAnEventBookedWithoutId() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);

        // With no id on either call, the cancel still finds and removes the booked event.
        LiveCalendarUtils.onYyListener(app, bean(2, null));
        LiveCalendarUtils.onYyListener(app, bean(1, null));

        assertEquals(0, calendar.count("events"));
    }
}
