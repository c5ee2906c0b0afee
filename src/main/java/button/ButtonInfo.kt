package button

/**
 * 单个按钮：文字资源、操作状态和点击后的操作
 */
data class ButtonInfo(val label: Int, val status: Int, val action: ButtonAction? = null) {
    /** The operation code, as the refueling screen reads it. */
    val type: Int get() = status
}
