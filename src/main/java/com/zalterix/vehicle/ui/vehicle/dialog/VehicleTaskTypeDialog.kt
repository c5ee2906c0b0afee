/*
 * Bottom dialog that shows UseCarTab choices in a grid, reports the tapped tab to a registered
 * callback and then closes. The tabs and the selected name are cached in fields, so setTabs and
 * updateSelectedTab can be called before setupViews creates the adapter. setupViews then applies
 * both, and later calls push changes straight to the adapter.
 */
package com.zalterix.vehicle.ui.vehicle.dialog

import android.view.View
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogVehicleTaskTypeBinding
import com.zalterix.vehicle.model.entity.UseCarTab
import com.zalterix.vehicle.view.GridItemDecoration

class VehicleTaskTypeDialog :
    BaseBottomDialog<DialogVehicleTaskTypeBinding>() {
    private var adapter: VehicleTaskTypeAdapter? = null
    private val tabs = mutableListOf<UseCarTab>()
    private var selectedTabText: String = ""

    private var itemSelectedCallback: ((UseCarTab) -> Unit)? = null

    fun setOnTabSelectedListener(callback: (UseCarTab) -> Unit) {
        itemSelectedCallback = callback
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_vehicle_task_type
    }

    override fun setupViews(rootView: View) {

        val gridItemDecoration = GridItemDecoration.Builder(myContext)
            .setHorizontalSpan(R.dimen.dimen_12dp)
            .setVerticalSpan(R.dimen.dimen_8dp)
            .setColorResource(R.color.white)
            .build()
        // Adds 12dp horizontal and 8dp vertical white gaps between grid cells.
        mBinding.typeList.addItemDecoration(gridItemDecoration)
        // 初始化 RecyclerView 适配器
        adapter = VehicleTaskTypeAdapter()
        adapter?.setList(tabs)
        adapter?.selectedTabName = selectedTabText // 初始化时设置选中标签
        mBinding.typeList.adapter = adapter
        // 设置点击事件
        adapter?.setOnItemClickListener { adapter, _, position ->
            val selectedTab = adapter.getItem(position) as UseCarTab
            // The callback only fires for taps; updateSelectedTab and setTabs never invoke it.
            this.adapter?.selectedTabName = selectedTab.tabName
            if (itemSelectedCallback != null) itemSelectedCallback?.invoke(selectedTab)

            this.adapter?.notifyDataSetChanged()
            dismiss()
        }
    }

    override fun bindViews(rootView: View) {
        mBinding.closeIcon.setOnClickListener { dismiss() }

    }

    fun setTabs(list: MutableList<UseCarTab>) {
        tabs.clear()
        tabs.addAll(list)
        adapter?.setList(tabs)
    }

    fun updateSelectedTab(selectTabText: String) {
        selectedTabText = selectTabText
        adapter?.selectedTabName = selectTabText
        adapter?.notifyDataSetChanged()
    }

}
