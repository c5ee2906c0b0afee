package selectable

/**
 * 选择控件中展示的一项，与 bean.SelectableItem 相同
 */
typealias ShowItem = bean.SelectableItem
