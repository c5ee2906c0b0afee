package data.network

import app.net.api.NetResultCode
import app.prefs.PreferenceStore
import app.storage.UserConfigStore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Attaches the stored login token (the login answer kept under LOGIN_BEAN_KEY) to every request.
 * A token older than the refresh time (PreferenceStore.isRefreshTokenExpired) is not sent: the call
 * is answered with the NET_TOKEN_EXPIRED envelope, so the caller asks for a new login.
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = storedToken() ?: return chain.proceed(request)
        if (PreferenceStore.getInstance().isRefreshTokenExpired()) {
            val envelope = JsonObject().apply {
                addProperty("code", NetResultCode.NET_TOKEN_EXPIRED.code)
                addProperty("msg", NetResultCode.NET_TOKEN_EXPIRED.message)
                addProperty("success", false)
            }
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body(envelope.toString().toResponseBody("application/json".toMediaType()))
                .build()
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }

    private fun storedToken(): String? {
        val json = UserConfigStore.getInstance().getString("LOGIN_BEAN_KEY", null)
        if (json.isEmpty()) return null
        val element = JsonParser.parseString(json).asJsonObject.get("access_token")
        return if (element == null || element.isJsonNull) null else element.asString
    }
}
