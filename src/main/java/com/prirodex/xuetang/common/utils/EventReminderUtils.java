/*
 * Writes consult reminders into the system calendar through CalendarContract and removes them by
 * matching their UID. addCalendarEvent parses the start time, finds or creates a writable
 * calendar, inserts a one-hour event tagged with the UID, and then attaches an alert reminder. The
 * delete methods match UIDs with SQL LIKE, so they reach only events whose UID was built the same
 * way. Provider calls run inside try blocks, so permission or provider failures give false or do
 * nothing.
 */
package com.prirodex.xuetang.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Consult reminders in the phone's calendar. Each event carries "xuetang-&lt;type&gt;-&lt;orderId&gt;"
 * as its UID, so the events of one order or of one consult type ("phoneType", "offlineType")
 * can be deleted again. Without the calendar permission nothing is written.
 */
public class EventReminderUtils {

    /**
     * Shared by the inserted UID and every delete pattern; changing it leaves earlier events
     * unmatched.
     */
    private static final String UID_PREFIX = "xuetang-";
    private static final String CALENDAR_NAME = "xuetang";
    /**
     * One hour: 60 × 60 × 1000 = 3,600,000 ms.
     */
    private static final long EVENT_DURATION_MS = 60 * 60 * 1000L;
    private static final int REMIND_MINUTES_BEFORE = 15;

    /**
     * @param type      "phoneType" or "offlineType"
     * @param startTime "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd HH:mm", or milliseconds)
     * @return whether the event was added
     */
    public static boolean addCalendarEvent(Context context, String type, String orderId, String startTime,
                                           String title, String description) {
        long start = parseTime(startTime);
        // parseTime yields -1 for empty or unreadable text, and the <= 0 test also turns away a
        // timestamp of 0.
        if (context == null || start <= 0) {
            return false;
        }
        try {
            long calendarId = getCalendarId(context);
            // -1 means no writable calendar was found and creating one failed.
            if (calendarId < 0) {
                return false;
            }
            ContentResolver resolver = context.getContentResolver();
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, start);
            event.put(CalendarContract.Events.DTEND, start + EVENT_DURATION_MS);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider requires a time zone on events that are not all-day.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // Example: type "phoneType" and order "123" give "xuetang-phoneType-123".
            event.put(CalendarContract.Events.UID_2445, UID_PREFIX + type + "-" + orderId);
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // The inserted event URI ends in the new row's id, which links the reminder to the
            // event.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            reminder.put(CalendarContract.Reminders.MINUTES, REMIND_MINUTES_BEFORE);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            // The reminder insert's result is not checked; true follows once the event row exists.
            return true;
        } catch (Exception e) {
            // No calendar permission or no calendar provider.
            return false;
        }
    }

    /** Deletes the reminders of one order, whatever its type. */
    public static void deleteCalendarEventByOrderId(Context context, String orderId) {
        // "%" stands for any type, so order "123" gives "xuetang-%-123".
        deleteByUid(context, UID_PREFIX + "%-" + orderId);
    }

    /** Deletes all phone consult reminders. */
    public static void deletePhoneCalendarEvent(Context context) {
        // The trailing % matches any order id of phone consults.
        deleteByUid(context, UID_PREFIX + "phoneType-%");
    }

    /** Deletes all offline consult reminders. */
    public static void deleteOfflineCalendarEvent(Context context) {
        deleteByUid(context, UID_PREFIX + "offlineType-%");
    }

    private static void deleteByUid(Context context, String uidPattern) {
        if (context == null) {
            return;
        }
        try {
            // Matching rows are deleted in one call; failures are swallowed as they are in
            // addCalendarEvent.
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.UID_2445 + " LIKE ?", new String[]{uidPattern});
        } catch (Exception e) {
            // No calendar permission or no calendar provider.
        }
    }

    /** The first calendar the app may write to; a local one is created when there is none. */
    private static long getCalendarId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        // Only calendars at contributor access or higher can take new events, and the first row
        // returned is used. Try-with-resources closes the cursor, which may be null.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_NAME);
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        calendar.put(CalendarContract.Calendars.VISIBLE, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        calendar.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_NAME);
        calendar.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // The provider accepts a new calendar only from a caller marked as sync adapter, with the
        // account name and type repeated as query parameters.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri created = resolver.insert(uri, calendar);
        // The last path segment is the new calendar's id.
        return created == null ? -1 : Long.parseLong(created.getLastPathSegment());
    }

    private static long parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        // All-digit text is taken as epoch milliseconds as it stands.
        if (TextUtils.isDigitsOnly(time)) {
            return Long.parseLong(time);
        }
        // The pattern with seconds is tried first; text without seconds fails it and falls through
        // to the minute pattern.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException ignored) {
            }
        }
        return -1;
    }
}
