/*
 * Bottom sheet that lists two ways to open a file, in the browser or another way, in a
 * RecyclerView. setupViews attaches the adapter and the click handlers, and initData fills the
 * list. Tapping a row passes its entity to the callback from setOnItemSelected and then dismisses.
 * Cancel only dismisses.
 */
package com.zalterix.vehicle.ui.dialog

import android.view.View
import androidx.annotation.IdRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogFileOpenWayBinding
import com.zalterix.vehicle.model.entity.FileOpenWayEntity

class FileOpenWayDialog : BaseBottomDialog<DialogFileOpenWayBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_file_open_way

    private var onItemSelected: ((FileOpenWayEntity) -> Unit)? = null

    /**
     * Created lazily on first use in setupViews; each row binds the entity's icon and name.
     */
    private val mAdapter: BaseQuickAdapter<FileOpenWayEntity, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<FileOpenWayEntity, BaseViewHolder>(R.layout.item_file_open_way) {
            override fun convert(helper: BaseViewHolder, item: FileOpenWayEntity) {
                helper.setImageResource(R.id.ivRes, item.iconRes)
                    .setText(com.zalterix.vehicle.hainan.R.id.tvName, item.name)
            }
        }
    }

    override fun setupViews(rootView: View) {
        mBinding.rvOpenWay.adapter = mAdapter
        mAdapter.setOnItemClickListener(::onItemClick)
        mBinding.tvCancel.setOnClickListener(::onCancelClick)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data: FileOpenWayEntity = this.mAdapter.getItem(position)
        this.onItemSelected?.invoke(data)
        this.dismiss()
    }

    private fun onCancelClick(v: View) = dismiss()

    override fun initData() {
        val list: MutableList<FileOpenWayEntity> = ArrayList()
        list.add(
            FileOpenWayEntity(getString(R.string.open_in_browser), R.mipmap.ic_open_in_browser, 1)
        )
        list.add(
            FileOpenWayEntity(
                getString(R.string.other_ways_to_open), R.mipmap.ic_other_ways_to_open, 2
            )
        )
        // setList replaces any previous items, so running initData again does not duplicate rows.
        mAdapter.setList(list)
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() = viewCache.clear()

    override fun findCachedView(@IdRes viewId: Int): View? =
        viewCache.getOrPut(viewId) { view?.findViewById(viewId) ?: return null }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one, and onItemClick passes the
     * selected entity as its receiver.
     */
    fun setOnItemSelected(block: FileOpenWayEntity.() -> Unit) {
        this.onItemSelected = block
    }

}
