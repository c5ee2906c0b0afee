/*
 * Shows an order's evaluation as rows of named star ratings, hidden until setData finds something
 * to show. initView inflates the layout, attaches the lazily built adapter and hides the view;
 * setData then picks the rows and reveals the view, and setOnViewClickListener forwards taps on
 * flPress.
 */
package com.zalterix.vehicle.ui.order.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewOrderEvaluationInfoBinding
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.OrderEvaluationItemInfoBody
import com.zalterix.vehicle.view.HiRatingBar

/**
 * 订单评价信息
 */
class OrderEvaluationInfoView : FrameLayout {
    lateinit var binding: ViewOrderEvaluationInfoBinding

    /**
     * Each row shows one dimension's name and sets the rating bar's stars from its grade.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<OrderEvaluationItemInfoBody, BaseViewHolder>(R.layout.item_order_evaluation_info_item) {
            override fun convert(holder: BaseViewHolder, item: OrderEvaluationItemInfoBody) {
                holder.setText(R.id.tvText, item.dimensionalityName)
                holder.getView<HiRatingBar>(R.id.ratingBar).setStar(item.grade)
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        binding = ViewOrderEvaluationInfoBinding.inflateViewAttached(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.rvList.adapter = adapter
        // Starts hidden so an order without a qualifying evaluation shows nothing.
        isVisible = false
    }

    /**
     * 显示订单评价，最多展示前4项评价维度
     */
    fun setData(orderDetailsBean: OrderDetailsBean) {
        // Returns early, leaving the view hidden, for order types 4 and 8 or when evalStatus is
        // anything other than "2".
        if (orderDetailsBean.intOrderType == 4 ||
            orderDetailsBean.intOrderType == 8 ||
            orderDetailsBean.evalStatus != "2") return
        orderDetailsBean.evalList?.let {
            if (it.isNotEmpty()) {
                // Only the first evaluation's dimensions are used, and a null or empty list at
                // either level leaves the view hidden.
                it.firstOrNull()?.dimensionalityList?.let {
                    if (it.isNotEmpty()) {
                        var list: List<OrderEvaluationItemInfoBody>
                        // With six dimensions, subList(0, 4) keeps indices 0 to 3, so four rows
                        // show; subList is a view over the original list, not a copy.
                        if (it.size > 4) {
                            list = it.subList(0, 4)
                        } else {
                            list = it
                        }
                        isVisible = true
                        adapter.setList(list)
                    }
                }
            }
        }
    }

    fun setOnViewClickListener(listener: OnClickListener) {
        binding.flPress.setOnClickListener { listener.onClick(it) }
    }
}
