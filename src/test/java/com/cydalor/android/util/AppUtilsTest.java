/*
 * Checks AppUtils under Robolectric: emulator detection from Build fields, date arithmetic for
 * repeat texts, time and day presets, and birthday countdowns. It also checks how alarms are set
 * up, reading them back through ShadowAlarmManager. Dates are built relative to the current clock,
 * so the assertions hold on any run day. Preferences written in one test, such as the night time
 * or the notification mode, are set before the AppUtils calls that read them.
 */
package com.cydalor.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.cydalor.android.R;
import com.cydalor.android.receiver.AlarmReceiver;
import com.cydalor.android.support.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowBuild;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    /**
     * The Robolectric application is the context that AppUtils gets for resources, preferences and
     * the alarm service.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void emulatorCheckPassesPhonesAndRefusesEmulators() {
        // Each check first restores a phone build and then changes a single Build field, so any
        // one of these fields alone must be enough to mark an emulator.
        AppTestSupport.deviceBuild();
        assertFalse(AppUtils.isEmulator());
        AppTestSupport.emulatorBuild();
        assertTrue(AppUtils.isEmulator());
        AppTestSupport.deviceBuild();
        ShadowBuild.setManufacturer("Genymotion");
        assertTrue(AppUtils.isEmulator());
        AppTestSupport.deviceBuild();
        ShadowBuild.setFingerprint("generic/sdk/generic:4.4/KK/1:eng/test-keys");
        assertTrue(AppUtils.isEmulator());
        AppTestSupport.deviceBuild();
        ShadowBuild.setHardware("goldfish");
        assertTrue(AppUtils.isEmulator());
    }

    @Test
    public void repeatTextAdvancesByItsUnit() {
        // Starting from 31 January is deliberate: adding a month has to clamp to 28 February,
        // because 2025 is not a leap year.
        long start = new GregorianCalendar(2025, Calendar.JANUARY, 31, 9, 30).getTimeInMillis();
        assertEquals(millis(2025, Calendar.FEBRUARY, 1, 9, 30), AppUtils.addRepeatInterval(context, "Every Day", start));
        assertEquals(millis(2025, Calendar.FEBRUARY, 7, 9, 30), AppUtils.addRepeatInterval(context, "Every Week", start));
        assertEquals(millis(2025, Calendar.FEBRUARY, 28, 9, 30), AppUtils.addRepeatInterval(context, "Every Month", start));
        // The number inside the text sets the count: 9:30 plus 3 hours is 12:30, and plus 45
        // minutes is 10:15.
        assertEquals(millis(2025, Calendar.JANUARY, 31, 12, 30), AppUtils.addRepeatInterval(context, "Every 3 Hours", start));
        assertEquals(millis(2025, Calendar.JANUARY, 31, 10, 15), AppUtils.addRepeatInterval(context, "Every 45 Minutes", start));
        assertEquals(millis(2027, Calendar.JANUARY, 31, 9, 30), AppUtils.addRepeatInterval(context, "Every 2 Years", start));
    }

    @Test
    public void timePresetsComeFromPreferencesAndTellPastFromFuture() {
        // No morning time has been stored here, so the preset falls back to 08:00 AM.
        assertEquals("08:00 AM", AppUtils.resolveTimeLabel(context, context.getString(R.string.text_morning)));
        // formatTime12h must pad the one-digit minute: "22:5" becomes "10:05 PM", which is stored
        // and then read back by getNightTime.
        AppPreferences.putString("NightTime", AppUtils.formatTime12h("22:5"));
        assertEquals("10:05 PM", AppUtils.getNightTime());

        String tomorrow = AppUtils.resolveDayLabel(context, context.getString(R.string.text_tmr));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String yesterdayText = AppUtils.formatDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH),
                yesterday.get(Calendar.DAY_OF_MONTH));
        assertTrue(AppUtils.isFutureDateTime(tomorrow, AppUtils.getMorningTime()));
        assertFalse(AppUtils.isFutureDateTime(yesterdayText, AppUtils.getNightTime()));
        // Date text that is empty counts as future, whatever the time is.
        assertTrue(AppUtils.isFutureDateTime("", AppUtils.getNightTime()));

        Calendar combined = AppUtils.combineDateTime(yesterdayText, "10:05 PM");
        assertEquals(yesterday.get(Calendar.DAY_OF_YEAR), combined.get(Calendar.DAY_OF_YEAR));
        assertEquals(22, combined.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, combined.get(Calendar.MINUTE));
        // The unset-date label and a date range both give null instead of a Calendar.
        assertNull(AppUtils.combineDateTime(context.getString(R.string.text_set_date), "10:05 PM"));
        assertNull(AppUtils.combineDateTime(yesterdayText + " - " + tomorrow, "10:05 PM"));
    }

    @Test
    public void birthdayDatesCountToTheNextAnniversary() {
        Calendar inAWeek = Calendar.getInstance();
        inAWeek.add(Calendar.DAY_OF_MONTH, 7);
        // The year 1990 is in the past, but the month and day fall a week from now, so the next
        // anniversary is 7 days away.
        String birthday = AppUtils.formatDate(1990, inAWeek.get(Calendar.MONTH), inAWeek.get(Calendar.DAY_OF_MONTH));
        assertEquals(Integer.valueOf(7), AppUtils.daysUntil(birthday));
        // An offset of -7 shifts the birthday seven days earlier onto today, so it matches; -1
        // does not.
        assertTrue(AppUtils.isDateToday(birthday, -7));
        assertFalse(AppUtils.isDateToday(birthday, -1));
        assertEquals(Integer.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1990),
                AppUtils.getAgeInYears(AppUtils.formatDate(1990, Calendar.JANUARY, 1)));
        // A date with no year, such as "--03-05", is flagged "Yes" in slot 1. A full date is
        // formatted as "dd MMM yyyy" in slot 0.
        assertEquals("Yes", AppUtils.parseYearlessDate("--03-05")[1]);
        assertEquals("05 Mar 1990", AppUtils.parseYearlessDate("1990-03-05")[0]);

        // Reminders at the event time on the day and, when switched on, the day before.
        AppPreferences.putBoolean("1DayBirthdayNotification", true);
        // With the day-before switch on, id 5 must give two alarms: one on the day and one a day
        // earlier.
        AppUtils.scheduleBirthdayNotifications(context, birthday, 5);
        ShadowAlarmManager shadow = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        assertEquals(2, shadow.getScheduledAlarms().size());
        for (ScheduledAlarm alarm : shadow.getScheduledAlarms()) {
            // getSavedIntent recovers the Intent wrapped in the alarm's PendingIntent.
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(103, intent.getIntExtra("type", -1));
            assertEquals(5, intent.getIntExtra("id", -1));
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
            // The day-of alarm falls 7 days ahead and the day-before alarm 6 days ahead, so both
            // pass a check of at least 6.
            assertTrue(AppUtils.daysUntil(AppUtils.formatDate(1990, at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH))) >= 6);
        }
    }

    @Test
    public void scheduleAlarmArmsAlarmReceiverWithTheReminderExtras() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager shadow = shadowOf(alarmManager);
        long at = System.currentTimeMillis() + 60000;

        // The call passes a 60000 ms delay together with the matching absolute trigger time, id 7,
        // type 101 and the snooze flag.
        AppUtils.scheduleAlarm(context, 60000, at, 7, 101, "TaskTag7", true, -1);
        ScheduledAlarm alarm = shadow.peekNextScheduledAlarm();
        assertEquals(at, alarm.getTriggerAtMs());
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("id", -1));
        assertEquals(101, intent.getIntExtra("type", -1));
        assertTrue(intent.getBooleanExtra("isSnooze", false));

        // The same tag replaces the alarm; a checklist with the same id keeps its own.
        AppUtils.scheduleAlarm(context, 120000, at + 60000, 7, 101, "TaskTag7", false, -1);
        AppUtils.scheduleAlarm(context, 60000, at, 7, 102, "CheckListTag7", false, -1);
        List<ScheduledAlarm> alarms = shadow.getScheduledAlarms();
        // Two alarms remain, not three: the second TaskTag7 call replaced the first, while
        // CheckListTag7 added its own.
        assertEquals(2, alarms.size());

        // A time already past cancels the tag's alarm instead of firing at once.
        AppUtils.scheduleAlarm(context, -5000, at - 65000, 7, 101, "TaskTag7", false, -1);
        assertEquals(1, shadow.getScheduledAlarms().size());
        assertEquals(102, shadowOf(shadow.peekNextScheduledAlarm().operation).getSavedIntent().getIntExtra("type", -1));

        // Accurate notification mode sets exact alarms.
        AppPreferences.putString("notificationModeType",
                context.getResources().getStringArray(R.array.array_notification_mode)[1]);
        // Only this id 8 alarm is set after accurate mode is switched on. The checklist alarm from
        // before must stay inexact.
        AppUtils.scheduleAlarm(context, 60000, at, 8, 101, "TaskTag8", false, -1);
        for (ScheduledAlarm scheduled : shadow.getScheduledAlarms()) {
            boolean exact = shadowOf(scheduled.operation).getSavedIntent().getIntExtra("id", -1) == 8;
            assertEquals(exact, scheduled.getWindowLengthMs() == ShadowAlarmManager.WINDOW_EXACT);
        }
    }

    /**
     * Builds expected times in the JVM default zone, using the same constructor as the start
     * value, so both sides agree.
     */
    private static long millis(int year, int month, int day, int hour, int minute) {
        return new GregorianCalendar(year, month, day, hour, minute).getTimeInMillis();
    }
}
