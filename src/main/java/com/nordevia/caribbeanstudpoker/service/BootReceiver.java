/*
 * When a broadcast arrives, reschedules the repeating alarm that starts MyAlarmService, unless the
 * "IS_NOTIFICATIONS_ENABLED" preference is false (it is true when unset). onReceive keeps the
 * context and the "pref" preferences in fields. It then calls cancelIfAnyAlarmStarted and after
 * that startAlarmService, which works out the next 10:08:00 local time and passes it to
 * setAlarmManager along with the stored interval.
 */
package com.nordevia.caribbeanstudpoker.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Date;

public class BootReceiver extends BroadcastReceiver {

    private SharedPreferences prefs;
    PendingIntent pendingIntent;
    AlarmManager mAlarmManager;
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {

        mContext = context;
        prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE);

        boolean isNotificationsEnabled = prefs.getBoolean("IS_NOTIFICATIONS_ENABLED", true);

        if (!isNotificationsEnabled) return;

        mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

        cancelIfAnyAlarmStarted();

        startAlarmService();

    }

    /**
     * This PendingIntent and the one built in setAlarmManager both target MyAlarmService with
     * request code 0, so they match, and this cancels the earlier one before a new one is made.
     */
    private void cancelIfAnyAlarmStarted() {
        final Intent intent = new Intent(mContext, MyAlarmService.class);
        PendingIntent alarmIntent = PendingIntent.getService(mContext, 0, intent, 0);
        alarmIntent.cancel();
    }

    private void startAlarmService() {

        // The default of 172800000 ms is 48 hours between alarms.
        long interval = prefs.getLong("NOTIFICATION_INTERVAL", 172800000);

        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        Calendar currentTime = Calendar.getInstance();

        currentTime.setTime(date);
        calendar.setTime(date);

        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 8);
        calendar.set(Calendar.SECOND, 0);

        // Example: at 14:30 today's 10:08 has already passed, so the first alarm moves to 10:08
        // tomorrow; at 09:00 it stays at 10:08 today.
        if (calendar.before(currentTime)) {

            calendar.add(Calendar.DATE, 1); // СКИПАЕТ ОДИН ДЕНЬ
        }

        setAlarmManager(calendar, interval);

    }

    private void setAlarmManager(Calendar calendar, long interval) {
        final Intent intent = new Intent(mContext, MyAlarmService.class);
        pendingIntent = PendingIntent.getService(mContext, 0, intent, 0);
        // RTC_WAKEUP counts in wall-clock time and wakes the device; setRepeating with a matching
        // PendingIntent replaces any alarm already set with it.
        mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), interval,
                pendingIntent);
    }
}
