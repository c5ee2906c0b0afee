/*
 * Callback invoked with a ColumnView and an index when a column is clicked.
 */
package app.ui.callback

import com.zalterix.dynamicui.weiget.ColumnView

interface ColumnClickListener {
    fun onColumnClick(columnView: ColumnView, index: Int)
}
