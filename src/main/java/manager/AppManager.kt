package manager

import android.app.Activity
import app.session.SessionManager
import session.SessionNavigator

/**
 * Ends the signed-in session: its stored data is cleared and the login screen replaces the
 * open screens.
 */
class AppManager private constructor() {

    fun onLogout(activity: Activity) {
        SessionManager.getInstance().clearAll()
        SessionNavigator.instance().navigateToLogin(activity)
    }

    companion object {
        val instance: AppManager by lazy { AppManager() }
    }
}
