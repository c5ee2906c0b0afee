package app.ui

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.vehicle.utils.ResourceUtils

/**
 * 键值对，包含键名称、值及值的文本颜色
 *
 * @property key 键名称
 * @property value 值，可为空
 * @property valueColor 值的文本颜色
 */
class KeyValueItem(
    val key: String,
    val value: String? = null,
    @ColorRes var valueColor: Int = 0
) {
    /**
     * 构造函数，使用字符串资源ID作为键名称
     *
     * @param keyTextRes 键名称的字符串资源ID
     * @param value 值，可为空
     * @param valueTextColorRes 值的文本颜色
     */
    constructor(
        @StringRes keyTextRes: Int,
        value: String? = null,
        @ColorRes valueTextColorRes: Int = 0
    ) : this(ResourceUtils.getString(keyTextRes), value, valueTextColorRes)

    /**
     * 设置值的文本颜色
     *
     * @param colorRes 颜色资源ID
     */
    fun withValueColor(@ColorRes colorRes: Int): KeyValueItem {
        // This changes this item rather than a copy, so every holder sees the new colour.
        // Returning this allows chaining after construction.
        this.valueColor = colorRes
        return this
    }
}
