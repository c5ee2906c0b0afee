/*
 * Wraps a server reply as code, msg, optional data and a success flag that defaults to false.
 * handlerErrorCode turns the code into a ServiceException: fixed NetResultCode messages for the
 * known token, not-found, gateway, server and auth codes, and the server's own msg otherwise.
 */
package com.zalterix.vehicle.model.bean

import app.error.ServiceException
import app.net.api.NetResultCode

data class NetResponseBean<out T>(
    val code: Int,
    val msg: String,
    val data: T?,
    val success: Boolean = false
) {
    /**
     * 服务器的状态码错误统一处理
     */
    fun handlerErrorCode(): ServiceException {
        // Every branch passes the original code through to the exception; only where the message
        // comes from differs.
        return when (code) {
            // 请求异常
            NetResultCode.NET_TOKEN_EXPIRED.code -> ServiceException.createWithCode(
                NetResultCode.NET_TOKEN_EXPIRED.message, code
            )
            // 请求异常
            NetResultCode.NET_NOT_FOUND.code -> ServiceException.createWithCode(
                NetResultCode.NET_NOT_FOUND.message, code
            )
            NetResultCode.NET_BAD_GATEWAY.code -> ServiceException.createWithCode(
                NetResultCode.NET_BAD_GATEWAY.message, code
            )
            // 服务器异常
            NetResultCode.NET_SERVER_ERROR.code -> ServiceException.createWithCode(
                NetResultCode.NET_SERVER_ERROR.message, code
            )
            // 验证异常
            NetResultCode.NET_AUTH_FAIL.code -> ServiceException.createWithCode(
                NetResultCode.NET_AUTH_FAIL.message, code
            )
            //请输入图形验证码
            NetResultCode.NET_LOGIN_IMAGE_CODE.code -> {
                // For the image-code result, a msg exactly equal to this server text becomes a
                // prompt to enter the graphic captcha; any other msg passes through unchanged.
                if (msg.equals("captchaKey不能为空")){
                    ServiceException.createWithCode("请输入图形验证码", code)
                }else{
                    ServiceException.createWithCode(msg, code)
                }
            }
            // 未知异常
            NetResultCode.NET_OTHER_ERROR.code -> ServiceException.createWithCode(msg, code)
            // 未知异常
            else -> ServiceException.createWithCode(msg, code)
        }
    }
}
