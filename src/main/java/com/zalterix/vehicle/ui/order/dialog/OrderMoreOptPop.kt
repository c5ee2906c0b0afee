/*
 * Top-anchored popup that lists extra order actions in a RecyclerView. Tapping a row hands that
 * row's action bean to the callback set with setOnItemSelected and then closes the popup. setList
 * and setOnItemSelected both return the popup so calls can be chained.
 */
package com.zalterix.vehicle.ui.order.dialog

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.order.OrderMoreActionBean
import com.zalterix.vehicle.ui.order.adapter.OrderMoreOpeAdapter
import com.zalterix.vehicle.ui.pop.YxtBasePopup

class OrderMoreOptPop(context: Context) : YxtBasePopup(context) {
    private var recyclerView: RecyclerView? = null
    private var adapter: OrderMoreOpeAdapter? = null
    private var onItemSelected: ((OrderMoreActionBean) -> Unit)? = null

    override fun getLayoutId(): Int =
        R.layout.pop_order_more_opt

    override fun getWidthRatio(): Double =
        0.0

    override fun initViews() {
        // Clears the popup background, so only the list layout's own look shows.
        setBackground(null)
        setPopupGravity(Gravity.TOP)
        recyclerView = contentView.findViewById(R.id.rvList)
        adapter = OrderMoreOpeAdapter()
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
             val item = adapter?.getItem(position)
            // A position with no item ends the handler without calling the callback or dismissing.
            item?: return@setOnItemClickListener
            onItemSelected?.invoke(item)
            dismiss()
        }
    }

    fun setList(list: List<OrderMoreActionBean>? = null):OrderMoreOptPop {
        // A null or empty list is ignored and the adapter keeps its previous items. While the
        // adapter is still null, because initViews has not run yet, the list is dropped.
        list.takeIf { !it.isNullOrEmpty() }?.let {
            adapter?.setList(it)
        }
        return this
    }

    fun setOnItemSelected(block: (OrderMoreActionBean) -> Unit): OrderMoreOptPop {
        onItemSelected = block
        return this
    }
}
