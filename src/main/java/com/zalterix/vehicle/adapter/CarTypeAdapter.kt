/*
 * Renders Option items as selectable text rows and decides, on each tap, which options end up
 * checked. Subclasses supply the mode flags and receive the result. convert stores the holder in
 * the row's tag and registers the adapter as the click listener. onClick reads that tag back to
 * find the tapped item, updates checked flags across data, redraws all rows and then reports the
 * item.
 */
package com.zalterix.vehicle.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.model.bean.Option

/**
 * 车型适配器
 */
abstract class CarTypeAdapter :
    BaseBindAdapter<Option>(R.layout.item_car_type_layout, BR.item),
    View.OnClickListener {

    override fun convert(
        holder: BaseDataBindingHolder<ViewDataBinding>,
        item: Option
    ) {
        super.convert(holder, item)
        holder.itemView.apply {
            val view = this as TextView
            view.isSelected = item.checked
            view.setOnClickListener(this@CarTypeAdapter)
            // onClick relies on this tag to map the tapped view back to its holder and adapter
            // position.
            view.tag = holder
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View) {
        // 按钮禁用时不能点击
        if (isClickDisabled()) {
            return
        }
        val holder = view.tag as BaseDataBindingHolder<*>
        // Ignores taps on a row that has no current position, such as one being removed.
        if (holder.adapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        val item = getItem(holder.adapterPosition)

        // In either mode, exactly one item stays checked. With three items and the second tapped,
        // setSelectedState(false) runs three times and only the second ends checked, even if it
        // was already checked. Otherwise only the tapped item's flag flips.
        if (isMultiSelectable() || isSingleSelectable()) {
            for (e in data) {
                e.checked = false
                setSelectedState(false)
                if (item.id == e.id) {
                    e.checked = true
                }
            }
        } else {
            item.checked = !item.checked
        }
        notifyDataSetChanged()
        onItemChecked(item)
    }

    /**
     * 设置选中状态
     * @param multiSelectable 多选状态
     */
    abstract fun setSelectedState(multiSelectable: Boolean)

    /**
     * 按钮点击状态
     */
    abstract fun isClickDisabled(): Boolean

    /**
     * 是否可以多选
     * @return 多选
     */
    abstract fun isMultiSelectable(): Boolean

    open fun isSingleSelectable(): Boolean {
        return false
    }

    abstract fun onItemChecked(option: Option)
}
