package bean

/**
 * 可选项：onlyId 判断选中状态，showText 为显示文字
 */
interface SelectableItem {
    fun onlyId(): String

    fun showText(): String
}
