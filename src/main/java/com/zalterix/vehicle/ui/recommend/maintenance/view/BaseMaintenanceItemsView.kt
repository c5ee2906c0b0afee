/*
 * Abstract vertical container for maintenance item views that inflates a subclass-chosen
 * data-binding layout into itself during construction. Setup hooks run later in a posted block in
 * a fixed order, initViews, onDataReady, onRefresh and then onViewReady, so setters called right
 * after construction are already applied. Subclasses supply the item list and total, and read the
 * shared fields for discount rate, required flag, total and callbacks.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.MaintainItem

/**
 * 维修内容视图基类
 */
abstract class BaseMaintenanceItemsView<VDB : ViewDataBinding> : LinearLayoutCompat {

    var mWbItemsList: List<MaintainItem>? = null
    var mDiscountRate: String? = null
    var mIsWbItemParamsRequired: Boolean = false
    var mTotalAmount: String = "0.00"
    var mTotalFeeCallBack: ((amount: String) -> Unit)? = null
    var mFragmentManager: FragmentManager? = null
    private var enableEditWbItem: Boolean = false

    /**
     * Becomes true only after the posted setup finishes; refreshIfInitialized checks it.
     */
    private var initialized = false
    /**
     * Every constructor assigns binding, so this accessor works once construction is done.
     */
    val mBinding: VDB
        get() = binding!!

    private var binding: VDB? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
    }

    private fun inflateBinding() {
        // getLayoutId is called while the superclass constructor runs, before subclass property
        // initializers, so it must not depend on subclass state.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)
        orientation = VERTICAL
        // Deferred through the view's message queue, so the hooks see whatever the owner set after
        // constructing the view.
        post {
            initViews()
            onDataReady()
            onRefresh()
            onViewReady()
            initialized = true
        }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initViews()

    abstract fun refreshTotal()

    open fun onRefresh() {}

    open fun onDataReady() {}

    open fun onViewReady() {}

    /**
     * Before setup completes this does nothing, because the posted block calls onRefresh itself.
     */
    fun refreshIfInitialized() {
        if (initialized) onRefresh()
    }

    abstract fun getWbItemsList(): List<MaintainItem>?

    abstract fun getTotalAmount(): String

    open fun setDiscountRate(rate: String?) {
        this.mDiscountRate = rate
    }

    open fun setFragmentManager(fragmentManager: FragmentManager) {
        this.mFragmentManager = fragmentManager
    }

    open fun setWbItemParamsRequired(required: Boolean) {
        this.mIsWbItemParamsRequired = required
    }

    open fun setTotalAmountUpdateCallback(callback: (amount: String) -> Unit) {
        this.mTotalFeeCallBack = callback
    }

    /**
     * Subclasses react through onEditModeChanged, which runs on every call even when the value is
     * unchanged.
     */
    open fun setEnableEditWbItem(enable: Boolean) {
        this.enableEditWbItem = enable
        onEditModeChanged(enable)
    }

    open fun isEnableEditWbItem(): Boolean {
        return enableEditWbItem
    }

    open fun onEditModeChanged(isEnable: Boolean) {}

    val mDeleteAdapter: BaseQuickAdapter<Int, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_maintenance_item_delete) {
            override fun convert(holder: BaseViewHolder, item: Int) {
            }
        }
    }
}
