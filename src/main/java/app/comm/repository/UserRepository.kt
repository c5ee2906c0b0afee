/*
 * Wraps each user-account call on the UserApi service in the inherited safeApiCall helper so that
 * callers always get a UiResult rather than a raw response. Each method builds a suspend lambda
 * that calls one service endpoint and passes the response to executeResponse. safeApiCall then
 * reports a failure with the error text given. The repository keeps no state of its own, so the
 * methods can be called in any order.
 */
package app.comm.repository

import app.network.api2.UserApi
import app.net.api.ApiRepository
import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.SystemMessageBean
import com.zalterix.vehicle.model.bean.TrainBean
import com.zalterix.vehicle.model.bean.UiResult

/**
 * The injected service is the only dependency, and every request goes through it.
 */
class UserRepository(private val service: UserApi) : ApiRepository() {



    /**
     * Methods up to requestTrainList pass a fixed inline error string, so that message is not
     * looked up from resources.
     */
    suspend fun requestSmsCode(phone:String): UiResult<Any> {
        return safeApiCall(call = {
            executeResponse(service.getNewMobileSmsCode(phone))
        }, errorMessage = "获取失败")
    }

    suspend fun requestEditUserAvatar(avatar:String): UiResult<Any> {
        return safeApiCall(call = {
            executeResponse(service.updateUserPic(avatar))
        }, errorMessage = "编辑失败")
    }

    suspend fun requestEditDriverLicense(body: HashMap<String,String>): UiResult<Any> {
        return safeApiCall(call = {
            executeResponse(service.updateEmployeeInfo(body))
        }, errorMessage = "编辑失败")
    }

    suspend fun requestEditPhone(body: HashMap<String,String>): UiResult<Any> {
        return safeApiCall(call = {
            executeResponse(service.changeMobile(body))
        }, errorMessage = "编辑失败")
    }

    suspend fun requestEditPassword(body: HashMap<String,String>): UiResult<Any> {
        return safeApiCall(call = {
            executeResponse(service.changePassword(body))
        }, errorMessage = "编辑失败")
    }

    /**
     * Paging values are passed as strings, so any number conversion happens in the caller.
     */
    suspend fun requestMessage(rows:String,page:String): UiResult<SystemMessageBean> {
        return safeApiCall(call = {
            executeResponse(service.getUnreadMessages(rows, page))
        }, errorMessage = "获取失败")
    }

    suspend fun requestReadMessage(messageId:String): UiResult<Any> {
        return safeApiCall(call = {
            executeResponse(service.markMessageRead(messageId))
        }, errorMessage = "获取失败")
    }

    suspend fun requestTrainList(body: HashMap<String,String>): UiResult<TrainBean> {
        return safeApiCall(call = {
            executeResponse(service.getTrainPage(body))
        }, errorMessage = "获取失败")
    }

    /**
     * The error text is read from string resources through the application context each time this
     * runs, so App.getContext() must already be usable when it is called.
     */
    suspend fun exitApp(deviceId:String): UiResult<Any> {
        return safeApiCall(call = {
            executeResponse(service.logout(deviceId))
        }, errorMessage = App.getContext().resources.getString(R.string.default_error_message))
    }


    /**
     * 获取忘记密码验证码
     */
    suspend fun sendForgotPasswordSmsCode(username: String): UiResult<Any> {
        // No errorMessage is passed here, so the default declared by safeApiCall applies.
        return safeApiCall(call = {
            executeResponse(service.getForgetSmsCode(username))
        })
    }

    /**
     * The request body is a MutableMap<String, Any>, not the HashMap<String,String> used by the
     * edit methods above.
     */
    suspend fun checkForgotPasswordSmsCode(body: MutableMap<String, Any>): UiResult<Any> {
        return safeApiCall(call = {
            executeResponse(service.verifyForgetPassword(body))
        })
    }

    suspend fun retrieveLoginPassword(body: MutableMap<String, Any>): UiResult<Any> {
        return safeApiCall(call = {
            executeResponse(service.forgetPassword(body))
        })
    }



}
