package model

import bean.SelectableItem

/** One choice of a selection row: its id and the text shown for it. */
data class ItemInfo(val id: Int, val text: String) : SelectableItem {
    override fun onlyId(): String = id.toString()

    override fun showText(): String = text
}
