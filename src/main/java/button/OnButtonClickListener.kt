/*
 * Receives the ButtonInfo of the tapped button in a button group.
 */
package button

/**
 * 按钮组中某个按钮被点击
 */
interface OnButtonClickListener {
    fun onButtonClick(itemInfo: ButtonInfo)
}
