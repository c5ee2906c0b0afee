/*
 * Shows extra buttons in a popup list, where each row displays only the button's label. Callers
 * chain setMoreButtonList and setListener before showing it. Tapping a row hands that row's
 * ButtonInfo to the listener and then dismisses the popup.
 */
package com.zalterix.vehicle.view.multiButton

import android.content.Context
import android.view.Gravity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.popup.BaseBindingPop
import com.zalterix.vehicle.databinding.PopMultiButtonMoreBinding
import button.ButtonInfo
import button.OnButtonClickListener

class MultiButtonMorePopup(context: Context) : BaseBindingPop<PopMultiButtonMoreBinding>(context) {

    val mAdapter: BaseQuickAdapter<ButtonInfo, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ButtonInfo, BaseViewHolder>(R.layout.item_order_more_opt_rv) {
            override fun convert(holder: BaseViewHolder, item: ButtonInfo) {
                holder.setText(R.id.tvText,item.label)
            }
        }
    }

    private var listener : OnButtonClickListener?=null

    override fun initView() {
        getBinding().rvList.adapter = mAdapter
        // The listener is called before dismiss, so the chosen item is still delivered even though
        // every tap closes the popup. With no listener set, a tap only closes it.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            listener?.onButtonClick(item)
            dismiss()
        }
    }

    override fun initGravity() {
        setBackground(null)
        setPopupGravity(Gravity.TOP)
    }

    /**
     * Returns this, as setListener does, so the popup can be set up in one chained expression that
     * ends in showPopupWindow.
     */
    fun setMoreButtonList(
        moreBtnList: List<ButtonInfo>?
    ):MultiButtonMorePopup {
        mAdapter.setList(moreBtnList)
        return this
    }

    fun setListener(listener: OnButtonClickListener):MultiButtonMorePopup {
        this.listener = listener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.pop_multi_button_more
    }

    override fun getWidthRatio(): Double {
        return 0.0
    }
}
