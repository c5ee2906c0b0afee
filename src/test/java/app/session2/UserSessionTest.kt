/*
 * Checks that UserSession.hasPermission accepts several codes and grants access when any one of
 * them is in the stored permissionCodes list.
 */
package app.session2

import app.storage.UserConfigStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSessionTest {
    @Test
    fun aPermissionIsGrantedWhenAnyOfTheAskedCodesIsInTheStoredPermissions() {
        // The permissions are stored as JSON under user_permission, the key this check reads.
        UserConfigStore.getInstance().putJson(
            "user_permission",
            """{"permissionCodes":["app_order_pending_driver:check_in"],"dynamic":[]}"""
        )

        assertTrue(UserSession.hasPermission("app_order_lease", "app_order_pending_driver:check_in"))
        // When only the absent code is asked for, the result is false.
        assertFalse(UserSession.hasPermission("app_order_lease"))
    }
}
