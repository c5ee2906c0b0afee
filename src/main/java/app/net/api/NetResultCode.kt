package app.net.api

/**
 * Result codes of the server's response envelope (NetResponseBean.code); NET_AUTH_FAIL is also the
 * HTTP status of a rejected login. The backend replacement answers with these.
 */
enum class NetResultCode(val code: Int, val message: String) {
    NET_SUCCESS(200, "请求成功"),
    NET_TOKEN_EXPIRED(4001, "登录已过期，请重新登录"),
    NET_NOT_FOUND(404, "请求的资源不存在"),
    NET_BAD_GATEWAY(502, "服务器网关错误，请稍后再试"),
    NET_SERVER_ERROR(500, "服务器异常，请稍后再试"),
    NET_AUTH_FAIL(401, "登录失效，请重新登录"),
    NET_LOGIN_IMAGE_CODE(4002, "请输入图形验证码"),
    NET_OTHER_ERROR(4000, "请求失败")
}
