/*
 * A drop-down popup anchored below mView lists SelectTypeBean rows in either single-select or
 * multi-select mode. showSingle or showMultiple sets the mode and selectedType, loads the rows and
 * shows the popup, and that mode then decides how a row tap and a row's delete icon behave. In
 * single mode a tap rewrites the checked flags, reports the row to the item-select listener and
 * closes the popup. In multi mode taps only flip flags until OK sends the checked rows to the
 * confirm listener or Reset calls onReset. Every way of closing passes selectedType to the dismiss
 * callback.
 */
package com.zalterix.vehicle.ui.order.customview

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.databinding.PopupFliterDataLayoutBinding
import com.zalterix.vehicle.model.bean.SelectTypeBean
import app.form.setDebouncedClickListener

@SuppressLint("InflateParams", "WrongConstant")
class FilterDataPopupView(private val mView: View) : PopupWindow() {
    val mBinding = PopupFliterDataLayoutBinding.inflate(LayoutInflater.from(mView.context))
    val adapter = SelectTypeAdapter()

    /**
     * Set only by showSingle and showMultiple, and read by row taps, the delete icon and the
     * bottom bar visibility.
     */
    private var multiple = false //是否多选

    /**
     * Both buttons notify the listener before dismiss, so onConfirm or onReset always runs before
     * dismissCallback.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.btnOk -> {
                // For rows [A checked, B, C checked] this sends [A, C]; the inner `it` here is the
                // row, not the clicked view.
                confirmListener?.onConfirm(adapter.data.filter { it.checked }, selectedType)
                dismiss()
            }

            R.id.btnReset -> {
                confirmListener?.onReset()
                dismiss()
            }
        }
    }

    init {
        // contentView设置binding（BR.adapter为数据绑定变量id）
        mBinding.setVariable(BR.adapter, adapter)
        // This must come before the width line, which reads the screen width through contentView's
        // context.
        contentView = mBinding.root

        // 设置宽高
        width = contentView.context.resources.displayMetrics.widthPixels
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // ColorDrawable(0) gives the window a fully transparent background.
        setBackgroundDrawable(ColorDrawable(0))

        // 让PopupWindow可以响应点击事件
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true

        // 设置输入模式为 ADJUST_PAN，当软键盘弹出时平移窗口
        inputMethodMode = INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

        //设置取消事件
        mBinding.backgroundView.setOnClickListener {
            // Closes without calling any selection listener, although dismissCallback still runs.
            dismiss()
        }

        //设置条目点击事件
        adapter.setOnItemClickListener { _, _, position ->
            if (multiple) {
                toggleChecked(position)
            } else {
                selectItem(position)
            }
        }

        //设置默认回调
        setOnDismissListener {
            // Runs on every close path: OK, Reset, background tap, outside touch, a single-mode
            // pick and a single-mode delete.
            dismissCallback?.invoke(selectedType)
        }

        listOf(mBinding.btnOk, mBinding.btnReset).forEach { button ->
            button.setDebouncedClickListener(clickListener)
        }
    }

    /**
     * Called only from single-mode paths: selectItem and the delete icon's single branch.
     */
    private var onItemSelectListener: OnItemSelectListener? = null

    interface OnItemSelectListener {
        fun onItemSelected(item: SelectTypeBean, selectedType: Int)

        /**
         * The default body is empty, so implementers may skip it.
         */
        fun onDeselectAll(selectedType: Int) {}//取消全选
    }


    /**
     * Passed back unchanged in every callback, as last given to showSingle or showMultiple.
     */
    private var selectedType = 0

    /**
     * An inner class, so rows can read multiple, selectedType and the listener and can call
     * dismiss.
     */
    inner class SelectTypeAdapter : BaseBindAdapter<SelectTypeBean>(R.layout.item_select_type, BR.selectTypeBean) {

        override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: SelectTypeBean) {
            // BR.selectTypeBean为数据绑定变量id
            holder.dataBinding?.setVariable(BR.selectTypeBean, item)

            // In multi mode only this row is unchecked and the popup stays open; in single mode
            // every row is cleared, onDeselectAll is reported and the popup closes.
            holder.getView<ImageView>(com.zalterix.vehicle.hainan.R.id.imageDelete).setOnClickListener {
                if (multiple) {
                    item.checked = false
                    notifyItemChanged(holder.adapterPosition)
                } else {
                    data.forEach {
                        it.checked = false
                    }
                    onItemSelectListener?.onDeselectAll(selectedType)
                    dismiss()
                }
            }
        }
    }


    private fun toggleChecked(position: Int) {
        // Only flips the flag; nothing is reported until OK.
        adapter.data[position].checked = !adapter.data[position].checked
        adapter.notifyItemChanged(position)
    }

    fun showSingle(lists: List<SelectTypeBean>, selectedType: Int) {
        multiple = false
        this.selectedType = selectedType
        adapter.setList(lists)
        showAsDropDown(mView)

        // Because multiple was just set to false, the OK/Reset bar is always hidden here.
        mBinding.llMultipleSelector.visibility = if (multiple) View.VISIBLE else View.GONE
    }


    fun showMultiple(lists: MutableList<SelectTypeBean>, selectedType: Int) {
        multiple = true
        this.selectedType = selectedType
        // setNewInstance makes the caller's MutableList the adapter's data, unlike setList in
        // showSingle.
        adapter.setNewInstance(lists)
        showAsDropDown(mView)

        // Always visible here, since multiple was just set to true.
        mBinding.llMultipleSelector.visibility = if (multiple) View.VISIBLE else View.GONE
    }

    /**
     * Needs a non-empty list because row 0 is the fallback. With rows [All, Car, Van] and Car
     * checked, tapping Car unchecks it and checks and reports All; tapping Van clears all, checks
     * Van and reports Van.
     */
    private fun selectItem(position: Int) {
        adapter.data.let { data ->
            if (data[position].checked) {
                //如果已经选择，取消选择
                data[position].checked = false
                data[0].checked = true
                onItemSelectListener?.onItemSelected(data[0], selectedType)
            } else {
                data.forEach { it.checked = false } // 取消所有项目的选择
                data[position].checked = true // 选择当前项目
                onItemSelectListener?.onItemSelected(data[position], selectedType)
            }
            dismiss()
        }
    }

    //返回回调
    private var dismissCallback: ((type: Int) -> Unit)? = null
    /**
     * Replaces any earlier callback.
     */
    fun setDismissCallback(call: ((type: Int) -> Unit)) {
        dismissCallback = call
    }

    /*****************
     * 多选回调
     */
    private var confirmListener: OnConfirmListener? = null

    interface OnConfirmListener {
        /**
         * 确定按钮点击事件
         */
        fun onConfirm(list: List<SelectTypeBean>, selectedType: Int)

        /**
         * The popup only notifies and closes here, so clearing flags is left to the listener.
         */
        fun onReset()
    }

    fun setConfirmListener(onItemClickTypeListener: OnConfirmListener) {
        this.confirmListener = onItemClickTypeListener
    }


    fun setItemSelectListener(onItemClickTypeListener: OnItemSelectListener) {
        this.onItemSelectListener = onItemClickTypeListener
    }

    /**
     * Replaces the rows without changing the mode or showing the popup.
     */
    fun setTypeList(lists: List<SelectTypeBean>) {
        adapter.setList(lists)
    }
}
