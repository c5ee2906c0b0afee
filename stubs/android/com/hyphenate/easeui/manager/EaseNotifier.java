// Stand-in for EaseIMKit's EaseNotifier: a system notification for a new message, or a short vibration and tone.
package com.hyphenate.easeui.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseNotifier {
    private static final String CHANNEL_ID = "chat_message";
    private final Context context;

    public EaseNotifier(Context context) {
        this.context = context;
    }

    public void notify(EMMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String text = message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
        manager.notify(message.conversationId().hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.getFrom())
                .setContentText(text)
                .setAutoCancel(true)
                .build());
    }

    /**
     * This stub vibrates and plays the tone on every call. EaseIMKit's notifier skips a call that
     * comes within about a second of the last one.
     */
    public void vibrateAndPlayTone(EMMessage message) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
        android.media.Ringtone tone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (tone != null) tone.play();
    }
}
