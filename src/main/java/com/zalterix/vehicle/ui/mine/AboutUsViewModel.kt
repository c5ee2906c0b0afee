package com.zalterix.vehicle.ui.mine

import com.zalterix.vehicle.base.BaseViewModel
import app.util.DateTimeUtil

/**
 * 关于我们
 */
class AboutUsViewModel : BaseViewModel() {

    // 二维码图片链接
    val qrCodeUrl = "https://www.vendor.example/templets/4hlcn/images/er.png"

    // 电话信息
    val phone = "电话：400-000-0000 000-0000 0000"

    // 官网
    val website = "官网：www.vendor.example"

    // 当前日期
    val updatedAt: String = DateTimeUtil.formatYear(System.currentTimeMillis())
}
