/*
 * Runs the boot reminder under Robolectric. A BOOT_COMPLETED broadcast arms an alarm, firing that
 * alarm starts MyAlarmService, and the service's notification opens BonusActivity. Each test
 * reaches the alarm and notification managers through Robolectric shadows and steers the receiver
 * through the "pref" keys NOTIFICATION_INTERVAL and IS_NOTIFICATIONS_ENABLED. Every started
 * service is expected to stop itself exactly 1.5 s after its start command.
 */
package com.nordevia.caribbeanstudpoker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.nordevia.caribbeanstudpoker.BonusActivity;
import com.nordevia.caribbeanstudpoker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowService;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The app as Android runs it: BOOT_COMPLETED reaches the receiver that the manifest registers, the
 * alarm starts MyAlarmService, and its notification opens BonusActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class BootReminderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("pref", Context.MODE_PRIVATE);
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private void boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered on the main looper, so the receiver has run only after that
        // looper is idled.
        idleMainLooper();
    }

    @Test
    public void bootArmsTheReminderWhichOpensBonusActivity() throws Exception {
        // Taken before booting so the alarm's trigger time can be bounded against it.
        long before = System.currentTimeMillis();
        boot();

        // Expects exactly one repeating alarm that wakes the device every 48 hours, that is 48 ×
        // 3600 × 1000 = 172800000 ms.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(48 * 3600 * 1000L, alarm.getIntervalMs());
        // The first trigger must fall at 10:08:00 local time, no earlier than one second before
        // the boot and no later than one day after it.
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(10, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(8, trigger.get(Calendar.MINUTE));
        assertEquals(0, trigger.get(Calendar.SECOND));
        assertTrue(alarm.getTriggerAtMs() > before - 1000);
        assertTrue(alarm.getTriggerAtMs() <= before + 24 * 3600 * 1000L);

        // Sending the alarm's PendingIntent does what its firing would do. Robolectric only
        // records the service start, so the test builds the service from that intent and runs
        // create and one start command by hand.
        alarm.operation.send();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyAlarmService.class.getName(), started.getComponent().getClassName());
        ServiceController<MyAlarmService> service =
                Robolectric.buildService(MyAlarmService.class, started).create().startCommand(0, 1);

        // The notification is posted with no tag under id 1234, titled from notification_title,
        // with one of six content strings as its text.
        Notification notification = shadowOf(notifications).getNotification(null, 1234);
        assertEquals(app.getString(R.string.notification_title),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(text, Arrays.asList(
                app.getString(R.string.notification_content1), app.getString(R.string.notification_content2),
                app.getString(R.string.notification_content3), app.getString(R.string.notification_content4),
                app.getString(R.string.notification_content5), app.getString(R.string.notification_content6))
                .contains(text));
        assertStopsAfterOneAndAHalfSeconds(service);

        // Sending the content intent starts BonusActivity, which must then go through its full
        // setup without failing.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BonusActivity.class.getName(), opened.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(BonusActivity.class, opened).setup().get());
    }

    @Test
    public void anotherBootKeepsOneAlarmWithTheSavedInterval() {
        boot();
        // commit writes at once, so the second boot already sees the one-hour interval of 3600000
        // ms.
        prefs.edit().putLong("NOTIFICATION_INTERVAL", 3600000).commit();
        boot();

        // The second boot replaces the first alarm instead of adding another, and it takes the
        // saved interval.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(3600000, shadowOf(alarms).getNextScheduledAlarm().getIntervalMs());
    }

    @Test
    public void notificationsOffArmNothingAndPostNothing() {
        // With notifications turned off, a boot arms no alarm. A service started directly posts
        // nothing but still stops itself on schedule.
        prefs.edit().putBoolean("IS_NOTIFICATIONS_ENABLED", false).commit();
        boot();
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        ServiceController<MyAlarmService> service = Robolectric.buildService(MyAlarmService.class,
                new Intent(app, MyAlarmService.class)).create().startCommand(0, 1);
        assertEquals(0, shadowOf(notifications).size());
        assertStopsAfterOneAndAHalfSeconds(service);
    }

    /**
     * Advances the main looper 1499 ms, when the service must still be running, then 1 ms more,
     * when it must have stopped itself, which pins the stop at exactly 1500 ms.
     */
    private static void assertStopsAfterOneAndAHalfSeconds(ServiceController<MyAlarmService> service) {
        ShadowService shadow = shadowOf(service.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertFalse(shadow.isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(shadow.isStoppedBySelf());
    }
}
