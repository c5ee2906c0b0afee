/*
 * Retrofit suspend endpoints for the signed-in user's account: logout, the forgotten-password SMS
 * code, check and reset, changing the mobile number with its SMS code, profile, avatar and
 * password updates, the training page, and system messages. Each call returns a NetResponseBean,
 * typed Any where callers only need the outcome. @Body maps are serialized by Retrofit's
 * configured converter, while @Query values go into the URL. markMessageRead's rows argument is
 * sent as the messageId query. getUnreadMessages takes rows before page, so positional callers
 * must keep that order.
 */
package app.network.api2

import com.zalterix.vehicle.model.bean.NetResponseBean
import com.zalterix.vehicle.model.bean.SystemMessageBean
import com.zalterix.vehicle.model.bean.TrainBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.HashMap

/**
 * Stops Kotlin from emitting wildcard generic types for the Map and HashMap parameters, which
 * Retrofit would reject when it builds the service.
 */
@JvmSuppressWildcards
interface UserApi {
    /**
     * 退出登录
     */
    @GET("auth/app/logout")
    suspend fun logout(@Query("deviceId") deviceId: String): NetResponseBean<Any>

    /**
     * The payload type is nullable, so callers must handle a missing TrainBean.
     */
    @POST("user/train/page")
    suspend fun getTrainPage(@Body params: HashMap<String, String>): NetResponseBean<TrainBean?>

    /**
     * 忘记密码
     */
    @POST("user/front/forget/password")
    suspend fun forgetPassword(@Body params: Map<String, Any>): NetResponseBean<Any>

    /**
     * 变更手机号
     * @param params Map<String, String>
     */
    @POST("user/front/current/mobile")
    suspend fun changeMobile(@Body params: HashMap<String, String>): NetResponseBean<Any>

    /**
     * 更新用户头像
     */
    @POST("user/current/userPic")
    suspend fun updateUserPic(@Query("userPic") userPic: String): NetResponseBean<Any>

    /**
     * 修改密码
     * @param params Map<String, String>
     */
    @POST("user/current/password")
    suspend fun changePassword(@Body params: HashMap<String, String>): NetResponseBean<Any>

    /**
     * 修改信息
     * @param params Map<String, String>
     */
    @POST("user/employee/front/current")
    suspend fun updateEmployeeInfo(@Body params: HashMap<String, String>): NetResponseBean<Any>

    /**
     * 阅读消息
     * @param rows String 消息id
     */
    @POST("message/sseMessage/read")
    suspend fun markMessageRead(@Query("messageId") rows: String): NetResponseBean<Any>

    /**
     * 获取验证新手机号的验证码
     * @param newMobile String 新手机号
     */
    @GET("user/front/current/mobile/smsCode")
    suspend fun getNewMobileSmsCode(@Query("newMobile") newMobile: String): NetResponseBean<Any>

    /**
     * 忘记密码验证
     * @param params Map<String, Any>
     */
    @POST("user/front/forget/check")
    suspend fun verifyForgetPassword(@Body params: Map<String, Any>): NetResponseBean<Any>

    /**
     * 忘记密码验证码
     * @param username String
     */
    @GET("user/front/forget/smsCode")
    suspend fun getForgetSmsCode(@Query("userName") username: String): NetResponseBean<Any>

    /**
     * 获取未读消息
     * @param page String
     * @param rows String
     */
    @GET("message/sseMessage/page/unread")
    suspend fun getUnreadMessages(
        @Query("rows") rows: String,
        @Query("page") page: String
    ): NetResponseBean<SystemMessageBean>
}
