/*
 * Promotes itself to a foreground service when started: onStartCommand takes the engine's
 * notification settings or the default ones, makes a low-importance channel for them, builds the
 * notification and calls startForeground. onDestroy takes it down again.
 */
package com.module.agoralite;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import agora.events.ScreenCaptureNotification;

/**
 * The foreground service that screen capture runs under (Android 10 and later): while a screen is
 * shared it shows the engine's screen-capture notification (AgoraEngine.getMediaStatus, or the
 * default one).
 */
public class MediaProjectFgService extends Service {

    /**
     * One fixed id, so a repeated start replaces the notification rather than adding another.
     */
    public static final int NOTIFICATION_ID = 0x5C4E;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ScreenCaptureNotification status = AgoraEngine.getInstance().getMediaStatus();
        if (status == null) {
            status = new ScreenCaptureNotification.Builder().build(this);
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(status.getChannelId(), status.getTitle(),
                NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, status.getChannelId())
                .setContentTitle(status.getTitle())
                .setContentText(status.getContentText())
                .setTicker(status.getTicker())
                .setSmallIcon(status.getIconResId())
                .build();
        // From Android 10 the foreground type is passed, so the service runs as a media projection
        // service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        // If the system kills the service, it is not restarted.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started; binding is not supported.
        return null;
    }

    @Override
    public void onDestroy() {
        // The true argument also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }
}
