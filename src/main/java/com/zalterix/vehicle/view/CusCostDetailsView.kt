/*
 * A compound view that inflates view_cus_cost_details with data binding into itself. It passes the
 * layout a list adapter, which binds each SupplementaryFees to an item_fee_detail_layout row.
 * Every constructor runs initView, so the binding and adapter are ready before setData is called.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.databinding.ViewCusCostDetailsBinding
import com.zalterix.vehicle.model.bean.SupplementaryFees

class CusCostDetailsView : FrameLayout {
    /**
     * Stays null until initView runs. Because attachToParent is true, the inflated root becomes a
     * child of this FrameLayout.
     */
    private var binding: ViewCusCostDetailsBinding? = null
    // the numbers are data binding variable ids
    private val mAdapter by lazy { object : BaseBindAdapter<SupplementaryFees>(R.layout.item_fee_detail_layout, BR.item) {} }

    private fun initView(context: Context, attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_cus_cost_details,
            this,
            true
        )
        // The first access here creates the lazy adapter. The layout receives it through its
        // adapter variable, so later setData calls update the list the layout already shows.
        binding?.setVariable(BR.adapter, mAdapter)
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * 设置数据并刷新页面
     */
    fun setData(list: List<SupplementaryFees>?) {
        // Replaces the whole list instead of adding to it.
        mAdapter.setList(list)
    }
}
