package app.cardholder

/**
 * 用途: 行设置组
 */
data class RowGroup(
    val rowSettingList: ArrayList<RowSetting>,
    var showTitle: Boolean,
    val title: String
) {

    /**
     * Returns the first row whose fieldName matches. Rows with a null fieldName never match.
     */
    fun findByFieldName(fieldName: String): RowSetting? {
        // 如果 fieldName 为空，直接返回 null
        if (fieldName.isEmpty()) {
            return null
        }

        rowSettingList.forEach { rowSetting ->
            // 如果找到匹配的 fieldName，返回该对象
            if (rowSetting.fieldName == fieldName) {
                return rowSetting
            }
        }
        // 如果没有找到匹配的 fieldName，返回 null
        return null
    }
}
