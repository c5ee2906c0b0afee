/*
 * Binds each region's name into a row, marks the row whose adapter position equals
 * selectedPosition, and hides the divider on the last row.
 */
package com.zalterix.vehicle.ui.login

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.ServerAreaBean

class RegionListAdapter : BaseQuickAdapter<ServerAreaBean, BaseViewHolder>(R.layout.item_login_region_selection) {
    /**
     * NO_POSITION means nothing is selected. convert reads this only at bind time, so callers must
     * notify changed rows after changing it.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    override fun convert(
        holder: BaseViewHolder,
        item: ServerAreaBean
    ) {
        holder.setText(com.zalterix.vehicle.hainan.R.id.tvName, item.name)
        holder.getView<AppCompatImageView>(R.id.ivSelect).isSelected = selectedPosition == holder.adapterPosition
        holder.setVisible(com.zalterix.vehicle.hainan.R.id.line, holder.adapterPosition != itemCount - 1)
    }
}
