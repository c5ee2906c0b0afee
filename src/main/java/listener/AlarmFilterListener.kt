package listener

import app.dispatch.model.OrderFilterState

/**
 * What the alarm screen's sort bar and screening drawer report to it: a sort choice (type 1 to 5,
 * ascending or not), a confirmed screening (null clears it) and a request to open the drawer.
 */
interface AlarmFilterListener {
    fun onSortChanged(sortChanged: Boolean, sortType: Int, ascending: Boolean)

    fun onFilterConfirmed(filter: OrderFilterState?)

    fun openFilterDrawer()
}
