/*
 * Custom layout showing a list of maintenance items beside a column of delete rows, and reporting
 * their summed price. setItems, addItem and confirmed deletions change both adapters at the same
 * positions, so each item row lines up with its delete row. Edit mode shows the delete column, and
 * a tap on an item name passes that item and its position to the update callback. The caller then
 * writes the change back through updateItem. Every change to the item list recomputes the total
 * and passes it as a two-decimal string to the fee callback, which also runs as soon as it is
 * registered.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewCusMaintenanceItemBinding
import com.zalterix.vehicle.model.bean.MaintainItem
import com.zalterix.vehicle.ui.pop.HintPop
import app.vehicle.utils.ResourceUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 保养定制项目
 */
class MaintenanceItemView : ConstraintLayout {
    /**
     * Assigned in initBinding, which every constructor calls, so it is set before any public
     * method runs.
     */
    lateinit var mBinding: ViewCusMaintenanceItemBinding

    /**
     * 是否可编辑维保项目增减
     */
    private var wbEditable = false

    /**
     * 项目总价格更新回调通知
     */
    private var totalFeeUpdateCall: ((String) -> Unit)? = null

    /**
     * 维修项目信息更新
     */
    private var wbItemInfoUpdateCall: ((MaintainItem, Int) -> Unit)? = null

    /**
     * 添加保养项目监听
     */
    private var addItemListener: OnClickListener? = null

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initBinding()
    }

    /**
     * Filled by getCachedView and keyed by view id; clearCache empties it.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * 删除图标适配器
     */
    private val mDeleteAdapter by lazy(DeleteAdapterFactory)


    /**
     * 维修项目适配器
     */
    private val mAdapter: MaintenanceItemAdapter by lazy(MaintenanceAdapterFactory)


    /**
     * position is the adapter position of the tapped row in mAdapter.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ivDelete -> {
                val pop = HintPop(context)
                val hint = context.getString(R.string.tips_maintenance_item_delete)
                // The row is removed only after the user confirms in the popup, which is sized to
                // 80% of the screen width.
                pop.setMessage(hint).setOkListener {
                    onDeleteConfirmed(position, it)
                }.setWidth(ResourceUtils.ColorResolver.getScreenWidth().times(0.8).toInt()).showPopupWindow()
            }

            R.id.tvWbItemName -> {
                // Name taps are ignored outside edit mode; the caller can send the edited item
                // back through updateItem with the same position.
                if (wbEditable) {
                    mAdapter.getItem(position).let {
                        wbItemInfoUpdateCall?.invoke(it, position)
                    }
                }
            }
        }
    }

    /**
     * Removes the same position from both adapters so the delete column keeps one row per item.
     */
    private fun onDeleteConfirmed(position: Int, view: View) {
        mAdapter.removeAt(position)
        mDeleteAdapter.removeAt(position)
        updateTotalFee()
    }

    fun updateItem(position: Int, itemInfo: MaintainItem) {
        mAdapter.setData(position, itemInfo)
        updateTotalFee()
    }

    fun addItem(maintainItem: MaintainItem) {
        this.mAdapter.addData(maintainItem)
        // The stored value is the new item count (3 after adding to two items); binding ignores
        // it.
        mDeleteAdapter.addData(mAdapter.itemCount)
        updateTotalFee()
    }

    /**
     * Does nothing until a fee callback is set. Each realMoy is added to the running total, which
     * is rounded half-up to two places after every step: "10.005" then "2" gives 10.01, then
     * 12.01. If any value fails to parse, the error is printed and the sum of the earlier items is
     * reported.
     */
    fun updateTotalFee() {
        val callback = totalFeeUpdateCall ?: return
        val total = if (mAdapter.data.isNotEmpty()) {
            var total = "0.00"
            try {
                mAdapter.data.forEach {
                    total = BigDecimal(total).add(BigDecimal(it.realMoy)).setScale(2, RoundingMode.HALF_UP).toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            total
        } else {
            "0.00"
        }
        callback.invoke(total)
    }


    /**
     * Inflates the layout into this view as its child, then wires the adapters.
     */
    fun initBinding() {
        mBinding = ViewCusMaintenanceItemBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
    }

    fun initViews() {
        mBinding.rvDelete.adapter = mDeleteAdapter
        mBinding.ivAddWbProject.setOnClickListener(::onAddClick)
        with(mBinding) {
            rvList.itemAnimator = null
            mAdapter.animationEnable = false
            // Taps on these child views reach onItemChildClick only because their ids are
            // registered here.
            mAdapter.addChildClickViewIds(R.id.ivDelete, R.id.tvWbItemName)
            rvList.adapter = mAdapter
            mAdapter.setOnItemChildClickListener(::onItemChildClick)
        }
    }

    /**
     *是否可被添加维保项目
     */
    fun setEnableAddWbItem(enable: Boolean) {
        // INVISIBLE keeps the button's space, so nearby views do not shift.
        mBinding.ivAddWbProject.visibility = if (enable) View.VISIBLE else View.INVISIBLE
    }

    /**
     *是否可编辑维保项目
     */
    fun setEnableEditWbItem(editable: Boolean = false) {
        // Rebinds the existing rows so the new editMode takes effect on them.
        this.wbEditable = editable
        mAdapter.editMode = editable
        mAdapter.notifyDataSetChanged()
        mBinding.ivDeleteZw.visibility = if (wbEditable) View.VISIBLE else View.GONE
        mBinding.rvDelete.visibility = if (wbEditable) View.VISIBLE else View.GONE
    }

    /**
     * 设置项目总价格更新回调通知
     */
    fun setOnTotalFeeUpdateCall(block: (String) -> Unit) {
        this.totalFeeUpdateCall = block
        updateTotalFee()
    }

    fun setWbRequired(required: Boolean) {
        mBinding.tvRequired.visibility = if (required) View.VISIBLE else View.GONE
    }

    /**
     *设置维修项目，设置后将清除添加的所有项目
     */
    fun setItems(list: List<MaintainItem>?, editable: Boolean = false) {
        // A null list leaves both adapters empty and reports a total of "0.00".
        wbEditable = editable
        mAdapter.editMode = editable
        mBinding.ivDeleteZw.visibility = if (wbEditable) View.VISIBLE else View.GONE
        mBinding.rvDelete.visibility = if (wbEditable) View.VISIBLE else View.GONE
        mAdapter.setList(list)
        updateTotalFee()
        // One index per item, so three items give [0, 1, 2].
        val deleteList = mutableListOf<Int>().also { indexes ->
            list?.forEachIndexed { index, _ ->
                indexes.add(index)
            }
        }
        mDeleteAdapter.setList(deleteList)
    }

    private fun onAddClick(view: View) {
        addItemListener?.onClick(view)
    }

    /**
     * 获取所有维修项目
     */
    fun getWbItemList(): MutableList<MaintainItem> {
        return mAdapter.data
    }

    fun clearCache() {
        viewCache.clear()
    }

    /**
     * A view that is found is cached by its id; an id that is not found is not cached, so it is
     * searched again on the next call.
     */
    fun getCachedView(id: Int): View? {
        var view: View? = viewCache[id]
        if (null == view) {
            view = findViewById(id)
            if (null != view) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * 添加保养项目监听
     */
    fun setOnAddMaintenanceItemListener(listener: OnClickListener) {
        // onAddClick calls this listener with the add button as the view.
        this.addItemListener = listener
    }

    /**
     * 维修项目信息更新
     */
    fun setOnWbItemInfoUpdateCall(block: (MaintainItem, Int) -> Unit) {
        this.wbItemInfoUpdateCall = block
    }

    fun setTitle(title: String?) {
        mBinding.tvTitle.text = title
    }

}
