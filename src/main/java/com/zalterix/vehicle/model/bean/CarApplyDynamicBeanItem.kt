package com.zalterix.vehicle.model.bean

/**
 * 用车申请动态表单的一项配置：vModel 为提交的字段名，tagIcon 为控件类型，style.display 为 false 时隐藏
 */
data class CarApplyDynamicBeanItem(
    val formId: String? = null,
    val vModel: String = "",
    var label: String? = null,
    val tagIcon: String? = null,
    val type: String? = null,
    val placeholder: String? = null,
    val defaultValue: Any? = null,
    val default: String? = null,
    val style: Style = Style(),
    val options: List<Option>? = null,
    val checkObj: CheckObj? = null,
    val radioObj: CheckObj? = null,
    val required: Boolean = false,
    val disabled: Boolean = false,
    val isMemory: Boolean = false,
    val needLinkage: Boolean = false,
    val showAdd: Boolean = false,
    val isShowCarSituation: Boolean = false,
    val maxlength: Int = 0,
    val limit: Int = 0,
    val max: Double = 0.0,
    val min: Double = 0.0,
    val step: Float = 1f,
    val errorCode: Int = 0
) {
    data class Style(
        val display: Boolean? = null
    )

    /**
     * 单选/多选项：checkedList 为显示文字，checkedListObj 为对应的字典项
     */
    data class CheckObj(
        val checkedList: List<String>? = null,
        val checkedListObj: List<Option>? = null
    )
}
