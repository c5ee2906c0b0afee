package app.util

import android.app.Notification
import com.zalterix.vehicle.App

object NotificationHelper {
    fun cancelNotification(notificationId: Int) {
        // Every call uses the application-wide context from App.getContext(), never an Activity.
        bg.e_2.a(App.getContext(), notificationId)
    }

    fun showNotification(notification: Notification, notificationId: Int) {
        bg.e_2.c(App.getContext(), notification, notificationId)
    }

    fun cancelAllNotifications() {
        bg.e_2.f(App.getContext())
    }
}
