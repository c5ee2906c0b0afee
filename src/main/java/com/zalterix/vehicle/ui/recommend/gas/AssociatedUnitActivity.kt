/*
 * Shows a two-level list of association ranges passed in the starting Intent: each AreaUnitBean
 * row shows its name and a nested list of its child unit names. initView attaches the outer
 * adapter to the RecyclerView, and initData fills it from the "list" extra, leaving the list empty
 * when that extra is absent.
 */
package com.zalterix.vehicle.ui.recommend.gas

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityAssociatedUnitBinding
import com.zalterix.vehicle.model.bean.AreaUnitBean

/**
 * 关联单位
 */
class AssociatedUnitActivity : BaseBindingActivity<ActivityAssociatedUnitBinding>() {
    private val mRangeAdapter =
        object :
            BaseQuickAdapter<AreaUnitBean, BaseViewHolder>(R.layout.item_zentador_association_range) {
            override fun convert(holder: BaseViewHolder, item: AreaUnitBean) {
                holder.setText(R.id.tvRangeName, item.name)
                val recycler = holder.getView<RecyclerView>(R.id.rvUnitList)
                // Builds a new inner adapter on each bind, giving it a mutable copy of the
                // children.
                recycler.adapter = UnitNameAdapter(item.children.toMutableList())
            }
        }

    class UnitNameAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_zentador_association_range_unit, list) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvUnitName, item)
            // Hides the divider only on the last unit, so there is no trailing line; with three
            // names, only position 2 has no divider.
            holder.setGone(R.id.lineUnit, data.size - 1 == holder.adapterPosition)
        }
    }

    override fun initData() {
        val list = intent.getParcelableArrayListExtra<AreaUnitBean>("list")
        if (list != null) mRangeAdapter.setList(list)

    }
    override fun getLayoutResId2(): Int {
       return R.layout.activity_associated_unit
    }

    override fun initView() {
        mBinding.recyclerView.adapter = mRangeAdapter
    }

    /**
     * Adds the toolbar as title bar to the base immersive status-bar configuration, so the toolbar
     * is laid out below the status bar.
     */
    override fun immersionBarConfig(): ImmersionBar =super.immersionBarConfig().titleBar(mBinding.toolbar)
}
