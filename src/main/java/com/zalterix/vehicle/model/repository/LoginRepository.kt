/*
 * Wraps the MainApi calls the login flow needs: dictionary lookup, captcha and SMS codes, login,
 * device registration, page styling, enterprise and user info, permissions and dynamic form
 * schemas. Each method that returns a UiResult runs its request inside safeApiCall and passes the
 * raw response through executeResponse. initDynamicData reads the logged-in user from UserSession,
 * so it only fetches schemas once a login bean with additionalInformation is stored. Login and
 * device registration both read the same ANDROID_DEVICE_ID value from CommonConfig.
 */
package com.zalterix.vehicle.model.repository

import android.os.Build
import app.net.api.ApiRepository
import app.net.api.MainApi
import app.session2.UserSession
import app.util.RsaEncryptor
import app.vehicle.utils.DictionaryLookup
import app.vehicle.utils.PermissionChecker
import app.vehicle.utils.ResourceUtils
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.BaseDictionaryLookupBean
import com.zalterix.vehicle.model.bean.CaptchaCodeBean
import com.zalterix.vehicle.model.bean.ConfigInfoBean
import com.zalterix.vehicle.model.bean.EnterpriseBean
import com.zalterix.vehicle.model.bean.LoginBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.UserBean
import com.zalterix.vehicle.model.bean.UserPermissionBean
import com.zalterix.vehicle.model.bean.caonfig.DynamicFormBean
import unnamed.CommonConfig

/**
 * Holds no state of its own beyond the injected MainApi, so one instance can serve repeated calls.
 */
class LoginRepository(private val service: MainApi) : ApiRepository() {
    /**
     * The key codes are gathered up front by DictionaryLookup and sent in a single batch request
     * rather than one call per key.
     */
    suspend fun getDictionaryLookup(): UiResult<BaseDictionaryLookupBean> {
        val keyCodes = DictionaryLookup.getDictionaryKeys()
        return safeApiCall({
            val bean = service.getDictionaryBatch(keyCodes)
            executeResponse(bean)
        })
    }


    /**
     * 获取动态表单schema
     */

    suspend fun initDynamicData() {
        // Either missing value ends the method silently, with no request made and nothing reported
        // to the caller.
        val userBean = UserSession.getLoginBean() ?: return
        // A null areaCode below is sent as an empty string rather than skipping the request.
        val additionalInformation = userBean.additionalInformation ?: return
        // 获取车辆档案配置
        getDynamicConfigView(
            additionalInformation.areaCode ?: "",
            "FORM",
            "vehicleFile",
            "DYNAMIC_VEHICLE_FILE_KEY"
        )
        // 获取调拨下单schema
        getDynamicConfigView(
            additionalInformation.areaCode ?: "",
            "FORM",
            "directOrder",
            "DYNAMIC_DIRECT_ORDER_KEY"
        )

        // 获取用车申请schema
        getDynamicConfigView(
            additionalInformation.areaCode ?: "",
            "FORM",
            "carApply",
            "DYNAMIC_CAR_APPLY_KEY"
        )
        // 获取跨单位下单schema
        getDynamicConfigView(
            additionalInformation.areaCode ?: "",
            "FORM",
            "acrossUnit",
            "DYNAMIC_ACROSS_UNIT_KEY"
        )
        // 一键执法配置获取
        getDynamicConfigView(
            additionalInformation.areaCode ?: "",
            "FORM",
            "oneClickLawEnforce",
            "DYNAMIC_ONE_CLICK_LAW_ENFORCEMENT_KEY"
        )
        // 应急救援
        getDynamicConfigView(
            additionalInformation.areaCode ?: "",
            "FORM",
            "emergencyService",
            "DYNAMIC_EMERGENCY_SERVICE_KEY"
        )
        // 执法
        getDynamicConfigView(
            additionalInformation.areaCode ?: "",
            "FORM",
            "lawEnforcement",
            "DYNAMIC_LAW_ENFORCEMENT_KEY"
        )

        // Schemas from here on are fetched only for users holding the named permission; these
        // first two checks go through UserSession.
        if (UserSession.hasPermission("app_order_supply")) {
            getDynamicConfigView(
                additionalInformation.areaCode ?: "",
                "FORM",
                "supplyUnitOrder",
                "SUPPLY_UNIT_ORDER_KEY"
            )
            getDynamicConfigView(
                additionalInformation.areaCode ?: "",
                "FORM",
                "supplyCrossOrder",
                "SUPPLY_CROSS_ORDER_KEY"
            )
        }


        // The cross-area schema is stored under a lowercase key, unlike the unconditional schemas
        // above.
        if (UserSession.hasPermission("app_unimpeded_order_center")) {
            // 跨区
            getDynamicConfigView(
                additionalInformation.areaCode ?: "",
                "FORM",
                "crossArea",
                "dynamic_sp_unblocked_key"
            )
        }
        // These last two checks go through PermissionChecker, not UserSession.
        if (PermissionChecker.hasPermission("app_periodic_lease")) {
            // 分时租赁配置
            getDynamicConfigView(
                additionalInformation.areaCode ?: "",
                "FORM",
                "timeSharing",
                "dynamic_sp_time_sharing_key"
            )
        }
        if (PermissionChecker.hasPermission("app_order_apply_lease")) {
            getDynamicConfigView(
                additionalInformation.areaCode ?: "",
                "FORM",
                "socialLeasing",
                "dynamic_sp_social_leasing_key"
            )
        }
    }


    suspend fun login(
        userName: String,
        passWord: String,
        isPasswordLogin: Boolean,
        captchaCode: String = "",
        captchaKey: String = ""
    ): UiResult<LoginBean> {
        //公钥加密密码
        val publicKey = RsaEncryptor.getPublicKeyString()
        // If the public key cannot be parsed, toPublicKey yields null and the password field falls
        // back to an empty string instead of failing here.
        val encryptedBytes = RsaEncryptor.toPublicKey(publicKey)?.let {
            RsaEncryptor.encrypt(
                passWord.toByteArray(),
                it
            )
        } ?: ""
        // The device id defaults to an empty string when CommonConfig has no value, and the cast
        // assumes a String is stored.
        val body: HashMap<String, String> = hashMapOf(
            "username" to userName,
            "deviceId" to (CommonConfig.instance.get("ANDROID_DEVICE_ID", "") as String)
        )
        // The flag picks the grant type. For example, login("u", "1234", false) sends username,
        // deviceId, grant_type=sms and smsCode=1234 with no encryption, while true sends the
        // encrypted password together with the captcha code and key.
        if (isPasswordLogin) {
            body["grant_type"] = "captcha"
            body["password"] = encryptedBytes
            body["captchaCode"] = captchaCode
            body["captchaKey"] = captchaKey
        } else {
            body["grant_type"] = "sms"
            body["smsCode"] = passWord
        }

        //Post服务端
        return safeApiCall({
            val bean = service.login(body)
            executeResponse(bean)
        })
    }


    /**
     * The localized default error message is passed to safeApiCall along with the request, unlike
     * the calls that pass only the request.
     */
    suspend fun requestCaptchaCode(): UiResult<CaptchaCodeBean> {
        return safeApiCall({
            val bean = service.getCaptchaCode()
            executeResponse(bean)
        }, ResourceUtils.getString(R.string.default_error_message))
    }

    suspend fun sendSmsCode(
        mobile: String
    ): UiResult<String> {
        return safeApiCall({
            // The second argument is always the fixed value "front".
            val bean = service.sendSmsCode(mobile, "front")
            executeResponse(bean)
        }, ResourceUtils.getString(R.string.default_error_message))
    }

    /**
     * Builds the body from the stored device id and the Build brand, model and OS release, then
     * posts it via registerDevice.
     */
    suspend fun setUserDeviceInfo(): UiResult<Boolean> {
        val body: HashMap<String, Any> = hashMapOf()

        body["deviceId"] =
            CommonConfig.instance.get("ANDROID_DEVICE_ID", "") as String
        body["brand"] = Build.BRAND
        body["model"] = Build.MODEL
        body["deviceName"] = Build.BRAND
        body["deviceVersion"] = Build.VERSION.RELEASE

        return safeApiCall({
            val bean = service.registerDevice(body)
            executeResponse(bean)
        })
    }

    /**
     * The page id is forwarded as-is to getAppCss, and the default error message is read through
     * the application context here.
     */
    suspend fun userConfuse(openPageId:String): UiResult<String> {
        return safeApiCall({
            val bean = service.getAppCss(openPageId)

            executeResponse(bean)
        }, App.getContext().getString(R.string.default_error_message))
    }

    suspend fun getDynamicFormJson(
        areaCode: String, params: Map<String, Any>
    ): UiResult<DynamicFormBean> {
        // The areaCode and the caller's params map are passed straight through, so the caller
        // decides which filters to send.
        return safeApiCall({
            val bean = service.getDynamicFormByParams(areaCode, params)
            executeResponse(bean)
        })
    }

    /**
     * The result type allows a null list, so callers must handle a successful result with no
     * configs.
     */
    suspend fun getEnterpriseConfigInfo(enterpriseCode: String): UiResult<List<ConfigInfoBean>?> {
        return safeApiCall({
            val bean = service.getConfigByEnterpriseCode(enterpriseCode)
            executeResponse(bean)
        })
    }

    suspend fun getEnterpriseInfo(enterpriseCode: String): UiResult<EnterpriseBean> {
        return safeApiCall({
            val bean = service.getEnterpriseDetail(enterpriseCode)

            executeResponse(bean)
        })
    }

    suspend fun getUserInfo(): UiResult<UserBean> {
        return safeApiCall({
            val bean = service.getCurrentEmployee()
            executeResponse(bean)
        })
    }

    /**
     * The tenantId is sent unchanged to getUserPermission to fetch the permission codes for that
     * tenant.
     */
    suspend fun getUserPermissionCode(
        tenantId: Long
    ): UiResult<UserPermissionBean> {

        return safeApiCall({
            val bean = service.getUserPermission(tenantId)
            executeResponse(bean)
        })
    }

}
