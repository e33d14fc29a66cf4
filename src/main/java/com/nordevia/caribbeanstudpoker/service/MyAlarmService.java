/*
 * Started by the alarm, this service shows one reminder notification and then stops itself.
 * onStartCommand reads the same "pref" file as the scheduler. When notifications are enabled it
 * calls startNotification, which takes its text from getString. Either way it posts killService to
 * run 1500 ms later. The notification opens BonusActivity when tapped and disappears on tap
 * because auto-cancel is set.
 */
package com.nordevia.caribbeanstudpoker.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.nordevia.caribbeanstudpoker.BonusActivity;
import com.nordevia.caribbeanstudpoker.R;

import java.util.Random;

public class MyAlarmService extends Service {

    private AlarmManager mAlarmManager;
    private PendingIntent pendingIntent;
    private static final String TAG = "MyAlarmService";
    private SharedPreferences prefs;

    public MyAlarmService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        prefs = getSharedPreferences("pref", Context.MODE_PRIVATE);

        mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        boolean isNotificationsEnabled = prefs.getBoolean("IS_NOTIFICATIONS_ENABLED", true);

        if (!isNotificationsEnabled){

            // The service still stops itself after 1.5 seconds even when it posts nothing.
            new Handler().postDelayed(killService, 1500);
            return super.onStartCommand(intent, flags, startId);
        }

        startNotification();

        new Handler().postDelayed(killService, 1500);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Runs on the Handler created in onStartCommand, which is bound to the calling thread's
     * looper; stopSelf without an id ends the service no matter which start triggered it.
     */
    Runnable killService = new Runnable() {
        @Override
        public void run() {

            stopSelf();
        }
    };

    private void startNotification() {

        Intent notificationIntent = new Intent(this, BonusActivity.class);
        // Request code 4 with FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for
        // BonusActivity, so each notification carries a fresh one.
        PendingIntent contentIntent = PendingIntent.getActivity(this,
                4, notificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);


        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Resources res = this.getResources();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

        builder.setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.icon96)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.icon96))
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                .setTicker(res.getString(R.string.ticker_text))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(res.getString(R.string.notification_title))
                .setContentText(getString());

        // A null tag and the fixed id 1234 mean each new notification replaces the previous one
        // instead of stacking.
        nm.notify(null, 1234, builder.build());
    }

    /**
     * Picks one of six content strings with equal chance; nextInt(6) yields 0 to 5, so each case
     * maps to one string, e.g. 3 gives notification_content4.
     */
    private String getString() {

        Random random = new Random();
        int val = random.nextInt(6);
        switch (val){
            case 0: return this.getResources().getString(R.string.notification_content1);
            case 1: return this.getResources().getString(R.string.notification_content2);
            case 2: return this.getResources().getString(R.string.notification_content3);
            case 3: return this.getResources().getString(R.string.notification_content4);
            case 4: return this.getResources().getString(R.string.notification_content5);
            case 5: return this.getResources().getString(R.string.notification_content6);
            default: return this.getResources().getString(R.string.notification_content1);
        }

    }
}
