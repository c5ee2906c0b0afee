package button

/**
 * 一组按钮：直接显示的主要按钮和收进“更多”的按钮
 */
class ButtonGroup(val mainButtons: List<ButtonInfo>, val moreButtons: List<ButtonInfo>)
