/*
 * Checks a code against the current user's permission codes and returns false when the permission
 * data or its code list is null.
 */
package app.vehicle.utils

import app.session2.UserSession

/**
 * 权限检查器
 *
 * 业务含义：
 * - [hasPermission]：判断当前用户（[UserSession]）是否拥有指定权限码
 *
 */
object PermissionChecker {

    /** 判断当前用户是否拥有指定权限码 */
    fun hasPermission(permissionCode: String): Boolean {
        return UserSession.userPermission?.permissionCodes?.contains(permissionCode) ?: false
    }
}
