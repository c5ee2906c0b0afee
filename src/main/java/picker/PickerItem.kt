/*
 * Defines what each picker dialog item supplies: display text, search keyword, and selection id.
 */
package picker

interface PickerItem {

    /**
     * 显示在弹窗上的文字
     */
    fun showText(): String

    /**
     * 用于搜索的关键字
     */
    fun searchKeyword(): String

    /**
     * 用来判断选中状态的唯一id
     */
    fun onlyId(): String

}
