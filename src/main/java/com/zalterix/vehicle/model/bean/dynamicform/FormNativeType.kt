package com.zalterix.vehicle.model.bean.dynamicform

/**
 * "type":"upload" 上传类型
 * "type":"date" 日期
 * "type":"radio" 单选
 * "type":"select" 选择
 * "type":"input" 文本
 */
object FormNativeType {
    /**
     * Compared against the form's JSON "type" string, so spelling must match exactly.
     */
    const val UPLOAD = "upload"

    const val DATE = "date"

    const val RADIO = "radio"

    const val SELECT = "select"

    const val INPUT = "input"
}
