package manager

import android.app.Activity
import app.session.SessionManager
import com.hyphenate.chat.EMClient
import session.SessionNavigator

/**
 * Ends the signed-in session: the chat client logs out, its stored data is cleared and the login screen replaces the
 * open screens.
 */
class AppManager private constructor() {

    fun onLogout(activity: Activity) {
        EMClient.getInstance().logout(true, null)
        SessionManager.getInstance().clearAll()
        SessionNavigator.instance().navigateToLogin(activity)
    }

    companion object {
        val instance: AppManager by lazy { AppManager() }
    }
}
