/*
 * Sends a signed POST for one licence plate to the GPS query service and hands the raw response
 * text to a GpsCallback on the main thread. queryVehicleGps builds a JSON body holding the plate
 * and a URL whose sign buildSign computes from the same timestamp, then enqueues the call on a new
 * OkHttpClient. The call is kept in activeCall so cancelRequest can stop it. Each new query
 * overwrites that field, so only the most recent call can be cancelled.
 */
package app.vehicle.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import callback.GpsCallback
import com.google.gson.Gson
import app.util.HashUtil
import network.OkHttpLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.HashMap
import java.util.TreeMap
import java.util.logging.Level

/**
 * 车辆 GPS 查询 API 工具类
 *
 * 业务含义：
 * - [queryVehicleGps]：按车牌号异步查询车辆 GPS 信息，结果通过 [GpsCallback] 回调
 * - [cancelRequest]：取消当前正在进行的 GPS 查询请求
 * - [buildSign]：根据参数列表构造请求签名（MD5，转大写）
 */
object VehicleGpsApi {

    /**
     * 查询车辆 GPS 信息
     *
     * @param vehicleNumber 车牌号
     * @param callback 回调接口，结果在主线程通过 [GpsCallback.onSuccess] 或 [GpsCallback.onError] 传出
     */
    fun queryVehicleGps(vehicleNumber: String, callback: GpsCallback) {
        // 返回从 1970 年 1 月 1 日到现在的总时间
        val ts = System.currentTimeMillis()

        // The plate is the only body field. It is not part of the signature, which covers only
        // appkey, sourceName and ts.
        val map = HashMap<String, String>()
        map["license"] = vehicleNumber
        val loggingInterceptor = OkHttpLogger("okHttp")
        //选择拦截器打印级别，NONE 是不打印任何
        loggingInterceptor.setLevel(OkHttpLogger.LogLevel.NONE)
        //选择合适的日志级别，具体可以查看枚举类 java.util.logging.Level
        loggingInterceptor.setJavaLevel(Level.INFO)

        val httpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()

        val jsonBean = Gson().toJson(map)
        val body = jsonBean.toRequestBody("application/json".toMediaType())

        val request = Request.Builder()
            .url(buildGpsUrl(ts))
            .post(body)
            .build()

        // This replaces any earlier call reference without cancelling that call. enqueue returns
        // at once, and the result arrives through GpsQueryCallback.
        activeCall = httpClient.newCall(request)
        activeCall?.enqueue(GpsQueryCallback(callback))
    }

    /**
     * GPS 查询响应回调，将响应体转换为 [GpsCallback] 回调
     */
    private class GpsQueryCallback(private val callback: GpsCallback) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            // Network failures and cancelled calls both report code -1 with the exception message,
            // which may be null.
            GlobalScope.launch(Dispatchers.Main) {
                callback.onError(-1, e.message)
            }
        }

        /** 处理 GPS 查询响应，在主线程中非空则回调成功，否则回调错误码 1 */
        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            // 这里的方法不知道运行在哪个线程，我们需要切换到主线程处理
            val resultStr = response.body?.string()

            // The body is read on the OkHttp thread before switching, because string() does
            // blocking I/O. A null or empty body gives code 1.
            GlobalScope.launch(Dispatchers.Main) {
                if (resultStr.isNullOrEmpty()) {
                    callback.onError(1, "Response body is empty!")
                } else {
                    callback.onSuccess(resultStr)
                }
            }
        }

    }


    const val GPS_URL: String = "http://gps.example:18080/open-server/queryapi/cargps?"
    const val APP_KEY: String = "YOUR_APP_KEY"
    const val SOURCE_NAME: String = "YOUR_SOURCE_NAME"

    private const val APP_SEC = "YOUR_APP_SECRET"

    /**
     * Holds the latest call started by queryVehicleGps and stays set after that call completes.
     */
    private var activeCall: Call? = null

    private const val KV_SEPARATOR = "="
    private const val PAIR_SEPARATOR = "&"

    /**
     * 取消当前正在进行的 GPS 查询请求
     */
    fun cancelRequest() {
        // Does nothing when no query has been started yet.
        if (activeCall != null && !activeCall!!.isCanceled()) {
            activeCall?.cancel()
        }
    }

    private val handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
        }
    }

    /**
     * 构造 GPS 接口完整 URL
     *
     * @param ts 时间戳（毫秒）
     * @return 拼接后的请求地址
     */
    private fun buildGpsUrl(ts: Long): String {
        // GPS_URL already ends with '?', so the parameters are appended directly. Example: ts 1000
        // gives "...?appkey=<key>&sourceName=<name>&ts=1000&sign=<sign>".
        var url = GPS_URL
        url += String.format("appkey=%s&sourceName=%s&ts=%s&sign=%s", APP_KEY, SOURCE_NAME, ts, buildSign(ts))
        return url
    }

    /**
     * 构造请求签名
     *
     * 签名生成规则：按 key 升序排列参数（TreeMap），拼接为 key=value& 格式，
     * 追加 appsec 后整体 MD5 转大写。
     *
     * @param ts 时间戳（毫秒）
     * @return MD5 大写签名字符串；签名字符串为空白时返回 null
     */
    private fun buildSign(ts: Long): String? {
        // 将参数以map的形式存入到TreeMap集合
        val tree = TreeMap<String, String?>()
        // TreeMap sorts its keys, so the pairs always come out as appkey, sourceName, ts. With ts
        // 1000 the text is "appkey=<key>&sourceName=<name>&ts=1000&" before the secret is
        // appended.
        tree["appkey"] = APP_KEY
        tree["sourceName"] = SOURCE_NAME
        tree["ts"] = ts.toString()

        // 将treeMap对象遍历，拼接参数
        val temp = StringBuilder()

        for ((key, value) in tree) {
            temp.append(key)
                .append(KV_SEPARATOR)
                .append(value)
                .append(PAIR_SEPARATOR)
        }

        val joinedParams = temp.toString()
        if (joinedParams.isBlank().not()) {
            // The trailing '&' left by the loop separates the last pair from appsec. The secret is
            // included in the hashed text but never placed in the URL.
            temp.append("appsec").append("=").append(APP_SEC)
            // MD5加密
            val sign = HashUtil.md5OfString(temp.toString())
            return sign.uppercase()
        }
        return null
    }

}
