/*
 * Lets the user pick one lock opener from a list and confirm it, or cancel. setLockOpeners fills
 * the lazily built adapter and preselects a sole entry. Tapping a row stores it as selectedBean
 * and redraws every row. Confirming without a selection shows a toast and keeps the popup open;
 * otherwise the bean goes to the setOnSelectedListener callback. Cancel forwards its click to the
 * setClickListener listener, and both buttons then dismiss.
 */
package com.zalterix.vehicle.ui.order.pop

import android.content.Context
import android.view.View
import app.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.popup.BaseBindingPop
import com.zalterix.vehicle.databinding.PopupUsecarLastKeyHoleBinding
import com.zalterix.vehicle.model.bean.LockOpenerBean

class UseCarLastKeyHolePop(context: Context) : BaseBindingPop<PopupUsecarLastKeyHoleBinding>(context) {

    /**
     * The adapter is built on first use. Each row shows the cabinet name (empty when null) with
     * the key number.
     */
    private val adapterLazy = lazy {
        object : BaseQuickAdapter<LockOpenerBean, BaseViewHolder>(R.layout.item_usecar_last_key_hole_rv) {
            override fun convert(holder: BaseViewHolder, item: LockOpenerBean) {
                holder.setText(
                    com.zalterix.vehicle.hainan.R.id.tvName,
                    context.getString(
                        R.string.order_key_location_x,
                        item.cabinetName ?: "",
                        item.keyNumber
                    )
                )
                // Selection is matched by id rather than by object, so every row whose id equals
                // the chosen one shows the selected icon.
                holder.setImageResource(
                    R.id.ivSelected,
                    if (selectedBean?.id == item.id) R.mipmap.ic_selection_select
                    else R.mipmap.ic_selection_normal
                )
            }
        }
    }

    private var selectedBean: LockOpenerBean? = null
    private var onSelectedCallback: ((LockOpenerBean) -> Unit)? = null
    private var clickListener: View.OnClickListener? = null

    override fun getLayoutId(): Int = R.layout.popup_usecar_last_key_hole

    override fun initListener() {
        getBinding().cancelButton.setOnClickListener {
            clickListener?.onClick(it)
            dismiss()
        }
        getBinding().useThisButton.setOnClickListener {
            val bean = selectedBean
            if (bean == null) {
                ToastUtil.showShortToast("请选择钥匙孔位")
                return@setOnClickListener
            }
            onSelectedCallback?.invoke(bean)
            dismiss()
        }
    }

    override fun initView() {
        getBinding().list.adapter = getAdapter()
        getAdapter().setOnItemClickListener { _, _, index ->
            selectedBean = getAdapter().getItem(index)
            // All rows are rebound because the previously selected row must also switch back to
            // the normal icon.
            getAdapter().notifyDataSetChanged()
        }
    }

    override fun initData() {
    }

    fun setLockOpeners(list: List<LockOpenerBean>?): UseCarLastKeyHolePop {
        // A null list counts as size 0. A one-item list is preselected, so confirm works without a
        // tap. For any other size, an earlier selection is left as it was.
        if ((list?.size ?: 0) == 1) selectedBean = list?.single()
        getAdapter().setList(list)
        return this
    }

    fun setOnSelectedListener(block: ((LockOpenerBean) -> Unit)): UseCarLastKeyHolePop {
       this.onSelectedCallback = block
       return this
    }

    private fun getAdapter(): BaseQuickAdapter<LockOpenerBean, BaseViewHolder> = adapterLazy.value

    fun setClickListener(listener: View.OnClickListener): UseCarLastKeyHolePop {
        this.clickListener = listener
        return this
    }

}
