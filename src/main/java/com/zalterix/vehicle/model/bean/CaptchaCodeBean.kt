package com.zalterix.vehicle.model.bean

/**
 * 图形验证码：captchaKey 随登录提交，image 为验证码图片数据
 */
data class CaptchaCodeBean(
    val captchaKey: String? = null,
    val image: String? = null
)
