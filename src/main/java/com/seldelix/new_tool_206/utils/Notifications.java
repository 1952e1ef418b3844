/*
 * Manages one ongoing recording notification. Its Stop action sends the
 * FixedBackActivity.ACTION_STOP broadcast to this app only. recording may be called as often as
 * the caller likes; it posts at most once per second. clear resets that throttle and removes the
 * notification.
 */
package com.seldelix.new_tool_206.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.seldelix.new_tool_206.ui.mime.main.one.FixedBackActivity;

/**
 * The ongoing "recording" notification with a Stop action.
 */
public class Notifications {
    private static final int ID = 0x1fec;
    private static final String CHANNEL_ID = "Recording";
    private static final long MIN_INTERVAL_MS = 1000;

    private final Context mContext;
    private final NotificationManager mManager;
    /**
     * A value of -1 means nothing has been posted since construction or the last clear, so the
     * next recording call always posts.
     */
    private long mLastPosted = -1;

    public Notifications(Context context) {
        mContext = context;
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Screen recording",
                    NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            mManager.createNotificationChannel(channel);
        }
    }

    /**
     * Posts or updates the notification; updates within a second of the last one are skipped.
     */
    public synchronized void recording(long elapsedMs) {
        long now = SystemClock.elapsedRealtime();
        // Example on the elapsed-time clock: after a post at 5000 ms, a call at 5600 ms is skipped
        // (600 < 1000), and a call at 6000 ms posts.
        if (mLastPosted >= 0 && now - mLastPosted < MIN_INTERVAL_MS) {
            return;
        }
        mLastPosted = now;
        // setPackage makes the broadcast explicit, so only receivers inside this app get the Stop
        // action.
        Intent stop = new Intent(FixedBackActivity.ACTION_STOP).setPackage(mContext.getPackageName());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Request code 1 with FLAG_UPDATE_CURRENT reuses the same PendingIntent across updates.
        // FLAG_IMMUTABLE is added from Android M on.
        PendingIntent stopIntent = PendingIntent.getBroadcast(mContext, 1, stop, flags);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(mContext, CHANNEL_ID)
                : new Notification.Builder(mContext);
        // setOnlyAlertOnce means only the first post alerts; later updates just change the elapsed
        // time quietly.
        builder.setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle("正在录屏")
                .setContentText("已录制 " + VTBStringUtils.millisecondsConvertToHMS(elapsedMs))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .addAction(android.R.drawable.ic_media_pause, "Stop", stopIntent);
        mManager.notify(ID, builder.build());
    }

    public synchronized void clear() {
        // Resetting the timestamp lets the very next recording call post at once.
        mLastPosted = -1;
        mManager.cancel(ID);
    }
}
