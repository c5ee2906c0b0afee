/*
 * Names the form control types as lowercase strings, one per control kind in the doc comments.
 * NUMBER_DECIMAL_TYPE is camelCase "numberDecimal", and matching any of them is case-sensitive.
 */
package app.constants2

object FormControlTypes {
    /**
     * 输入框
     */
    const val INPUT_TYPE = "input"

    /**
     * 选择框
     */
    const val SELECT_TYPE = "select"

    /**
     * 按钮
     */
    const val BUTTON_TYPE = "button"

    /**
     * 日期
     */
    const val DATE_TYPE = "date"

    /**
     * 单选
     */
    const val RADIO_TYPE = "radio"

    /**
     * 整数输入框
     */
    const val NUMBER_TYPE = "number"

    /**
     * 小数输入框
     */
    const val NUMBER_DECIMAL_TYPE = "numberDecimal"

    /**
     * 上传图片
     */
    const val UPLOAD_TYPE = "upload"

    const val TAG_TYPE = "tag"
}
