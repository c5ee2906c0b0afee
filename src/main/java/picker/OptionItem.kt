package picker

/**
 * 选项：onlyId 判断选中状态，showText 为显示文字；与 bean.SelectableItem 相同
 */
typealias OptionItem = bean.SelectableItem
