/*
 * Serves content-resolver calls on calendar URIs from an in-memory SQLite database. Each URI's
 * first path segment names the table. Insert returns the row's URI with its id appended. Deleting
 * a single event also deletes that event's reminders. The count helper lets tests check table
 * sizes directly.
 */
package com.velverio.market.module.live;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

/**
 * Stand-in for Android's calendar provider (absent on the JVM host): calendars, events and
 * reminders in an in-memory SQLite database; deleting an event deletes its reminders.
 */
public class FakeCalendarProvider extends ContentProvider {
    /**
     * Created in onCreate; every call below reads it, so the provider has to be set up before use.
     */
    SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path makes the database in-memory, so its data is lost with the provider.
        db = SQLiteDatabase.create(null);
        // Column names match the CalendarContract columns that the app writes and queries.
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, name TEXT, account_name TEXT, account_type TEXT,"
                + " calendar_displayName TEXT, visible INTEGER, calendar_color INTEGER, calendar_access_level INTEGER,"
                + " sync_events INTEGER, calendar_timezone TEXT, ownerAccount TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT,"
                + " eventLocation TEXT, dtstart INTEGER, dtend INTEGER, hasAlarm INTEGER, eventTimezone TEXT, rrule TEXT)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)");
        return true;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(table(uri), null, values);
        // A failed insert returns -1 and so yields null. The query is cleared from the URI before
        // the id is appended.
        return id < 0 ? null : ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // An events URI with an id deletes that event's reminders first, then the event. Any other
        // URI deletes by selection.
        if (uri.getPathSegments().size() > 1 && table(uri).equals("events")) {
            String id = uri.getLastPathSegment();
            db.delete("reminders", "event_id=?", new String[]{id});
            return db.delete("events", "_id=?", new String[]{id});
        }
        return db.delete(table(uri), selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is given for any URI.
        return null;
    }

    /**
     * Returns the table's row count for tests in this package.
     */
    long count(String table) {
        return android.database.DatabaseUtils.queryNumEntries(db, table);
    }

    /**
     * The platform's calendar authority, so CalendarContract URIs resolve to this provider.
     */
    static final String AUTHORITY = CalendarContract.AUTHORITY;
}
