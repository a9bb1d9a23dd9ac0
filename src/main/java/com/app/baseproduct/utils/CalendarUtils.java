/*
 * Inserts a calendar event through the CalendarContract provider and attaches an alert reminder to
 * it. getCalendarId picks the first calendar row the provider returns, or -1 when there is none or
 * the permission is refused. addCalendarEvent then writes the event, takes the new event's id from
 * the returned uri, writes the reminder row, and shows a toast for the outcome.
 */
package com.app.baseproduct.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.Toast;

import java.util.TimeZone;

/**
 * Writes memos into the phone's calendar, with a reminder before the start. Needs the calendar
 * read / write permissions.
 */
public class CalendarUtils {
    /**
     * One hour in milliseconds, added to the start time to give the end time.
     */
    private static final long EVENT_LENGTH = 60 * 60 * 1000L;

    /**
     * Adds an event of one hour at startMillis to the first calendar on the phone, with an alert
     * reminderMinutes before it; tells the user whether it worked.
     */
    public static boolean addCalendarEvent(Context context, String title, String location, long startMillis, int reminderMinutes) {
        long calendarId = getCalendarId(context);
        boolean added = false;
        // A negative id means no calendar could be read, so nothing is written and the failure
        // toast is shown.
        if (calendarId >= 0) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.EVENT_LOCATION, location);
            event.put(CalendarContract.Events.DTSTART, startMillis);
            event.put(CalendarContract.Events.DTEND, startMillis + EVENT_LENGTH);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider needs a time zone for timed events, and the device default is used
            // here.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri != null) {
                ContentValues reminder = new ContentValues();
                // The inserted event's id is the last segment of the returned uri, and it links
                // the reminder row to that event.
                reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
                reminder.put(CalendarContract.Reminders.MINUTES, reminderMinutes);
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                // Success means the reminder row was inserted; if only the reminder insert fails,
                // the event stays in the calendar and the method still returns false.
                added = resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
            }
        }
        Toast.makeText(context, added ? "已添加到日历" : "添加日历提醒失败", Toast.LENGTH_SHORT).show();
        return added;
    }

    private static long getCalendarId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            // A null cursor or an empty result falls through to -1.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
