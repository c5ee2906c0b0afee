/*
 * Posts and cancels notifications through NotificationManagerCompat on the context from
 * App.getContext(), so no Activity is needed. Posting again with an ID that is already shown
 * replaces that notification.
 */
package app.util

import android.app.Notification
import androidx.core.app.NotificationManagerCompat
import com.zalterix.vehicle.App

object NotificationHelper {
    fun cancelNotification(notificationId: Int) {
        NotificationManagerCompat.from(App.getContext()).cancel(notificationId)
    }

    fun showNotification(notification: Notification, notificationId: Int) {
        NotificationManagerCompat.from(App.getContext()).notify(notificationId, notification)
    }

    fun cancelAllNotifications() {
        NotificationManagerCompat.from(App.getContext()).cancelAll()
    }
}
