package session

import android.content.Context
import android.content.Intent
import app.storage.UserConfigStore
import com.zalterix.vehicle.ui.login.LoginActivity

/**
 * Leaves the signed-in screens for the login screen: the next start opens login too, and the
 * screens above are closed.
 */
class SessionNavigator private constructor() {

    fun navigateToLogin(context: Context) {
        UserConfigStore.getInstance().putBoolean("IS_LOGIN_PAGE_KEY", true)
        val intent = Intent(context, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    companion object {
        private val INSTANCE = SessionNavigator()

        fun instance(): SessionNavigator = INSTANCE
    }
}
