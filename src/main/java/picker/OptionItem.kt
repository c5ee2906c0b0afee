package picker

/**
 * 选项：onlyId 判断选中状态，showText 为显示文字
 */
interface OptionItem {
    fun onlyId(): String

    fun showText(): String
}
