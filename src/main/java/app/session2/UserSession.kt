/*
 * Serves the logged-in user's data from persisted JSON, parsed with Gson out of UserInfoStore or
 * UserConfigStore. The user bean, user id and chat user are cached after first use, so clear must
 * run when the stored user changes or old values keep being returned; the login bean and
 * permissions are parsed anew on every call. Employee code and user id fall back to the login bean
 * when the user bean lacks them.
 */
package app.session2

import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.domain.EaseUser
import com.zalterix.vehicle.model.bean.Dynamic
import com.zalterix.vehicle.model.bean.LoginBean
import com.zalterix.vehicle.model.bean.UserBean
import com.zalterix.vehicle.model.bean.UserPermissionBean
import app.storage.UserConfigStore
import app.storage.UserInfoStore
import app.util.Logger

/**
 * 用户会话
 * 用于动态存储用户信息及作用拓展
 */
object UserSession {

    private var cachedUserBean: UserBean? = null
    private var cachedUserId: String? = null

    /**
     * JvmName gives each getter its own JVM name so it does not clash with the explicit get
     * function of the same signature; each access runs that function.
     */
    val userBean: UserBean? @JvmName("userBean") get() = getUserBean()
    val loginBean: LoginBean? @JvmName("loginBean") get() = getLoginBean()
    val userId: String @JvmName("userId") get() = getUserId()
    val employeeCode: String @JvmName("employeeCode") get() = getEmployeeCode()
    val userPermission: UserPermissionBean? @JvmName("userPermission") get() = getUserPermission()
    private var easeUser: EaseUser? = null
    private var evaluateOrderTypes: MutableSet<String>? = null

    /**
     * The user bean, its cached userId and the ease user are reset, so the next login's user is read;
     * the evaluate order types are kept.
     */
    fun clear() {
        cachedUserBean = null
        cachedUserId = null
        easeUser = null
    }

    /**
     * Not cached: a null or empty code on the user bean falls back to the login bean, and a value
     * missing from both yields an empty string.
     */
    fun getEmployeeCode(): String = getUserBean()?.employeeCode.let {
        if (it.isNullOrEmpty()) {
            return getLoginBean()?.additionalInformation?.employeeCode.orEmpty()
        } else {
            return getUserBean()?.employeeCode.orEmpty()
        }
    }

    /**
     * The first result is cached even when it is empty, so after a call that finds no id, later
     * calls return an empty string until clear runs.
     */
    fun getUserId(): String = cachedUserId ?: let {
        val userId = getUserBean()?.userId
        if (userId.isNullOrEmpty()) {
            getLoginBean()?.additionalInformation?.userId.orEmpty().apply {
                this@UserSession.cachedUserId = this
            }
        } else {
            getUserBean()?.userId.orEmpty().apply {
                this@UserSession.cachedUserId = this
            }
        }
    }

    /**
     * Built once from the chat client's current user plus the user bean's mobile, name and picture
     * path; later user bean changes show only after clear.
     */
    fun getEaseUser(): EaseUser? {
        if (easeUser == null) {
            val currentUser = EMClient.getInstance().currentUser
            val user = EaseUser(currentUser)
            val bean = getUserBean()
            user.phone = bean?.mobile
            user.nickname = bean?.name
            user.avatar = getUserBean()?.userPicFile?.filePath
            easeUser = user
        }
        return easeUser
    }

    fun getEnterpriseCode(): String? {
        return getUserBean()?.enterpriseCode
    }

    fun getEvaluateOrderTypes(): MutableSet<String> {
        if (evaluateOrderTypes == null) {
            // Loaded from the store once; saveEvaluateOrderTypes writes only the store and does
            // not refresh this cached set, and callers receive the cached mutable instance itself.
            evaluateOrderTypes = UserConfigStore.getInstance().getStringSet("EVALUATE_ORDER_TYPE")?.toMutableSet() ?: mutableSetOf()
        }
        return evaluateOrderTypes ?: mutableSetOf()
    }

    fun getLoginBean(): LoginBean? {
        return Gson().fromJson(UserConfigStore.getInstance().getString("LOGIN_BEAN_KEY", null), LoginBean::class.java)
    }

    /**
     * 获取推荐动态
     */
    fun getRecommendDynamic(): Dynamic? {
        var dynamic: Dynamic? = null
        val recommendApp = getUserPermission()
        // Yields the first dynamic entry coded app_recommend, or null when permissions or the
        // dynamic list are missing.
        if (recommendApp?.dynamic.isNullOrEmpty().not()) {
            for (item in recommendApp?.dynamic!!) {
                if ("app_recommend" == item.code) {
                    dynamic = item
                    break
                }
            }
        }
        return dynamic
    }

    fun getUserBean(): UserBean? {
        val userInfo = UserInfoStore.getInstance().getString("USER_BEAN_KEY", null)
        Logger.logDebug("sp_userInfo  $userInfo")
        // The stored string is read and logged on every call but parsed only while nothing is
        // cached.
        if (cachedUserBean == null) {
            cachedUserBean = Gson().fromJson<UserBean>(userInfo, UserBean::class.java)
        }
        return cachedUserBean
    }

    fun getUserPermission(): UserPermissionBean? {
        val permissionJson = UserConfigStore.getInstance().getString(
            "user_permission", null
        )
        // A malformed permission JSON yields null instead of throwing, which makes hasPermission
        // return false.
        return try {
            Gson().fromJson(permissionJson, UserPermissionBean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 是否有此权限,包含一个以上直接返回
     */
    fun hasPermission(vararg code: String): Boolean {
        val permission = getUserPermission()
        if (permission != null && permission.permissionCodes.isNullOrEmpty().not()) {
            for (s in permission.permissionCodes!!) {
                // True as soon as any stored permission code equals one of the given codes; an
                // empty vararg or missing permissions give false.
                if (code.contains(s)) {
                    return true
                }
            }
        }
        return false
    }

    fun checkPermission(code: String): Boolean = hasPermission(code)

    fun isSpecialAccount(): Boolean {
        return getLoginBean()?.additionalInformation?.clazz == 2 // clazz 为 2 时是特殊账号
    }

    fun saveEvaluateOrderTypes(types: MutableSet<String>?) {
        UserConfigStore.getInstance().putStringSet("EVALUATE_ORDER_TYPE", types)
    }
}
