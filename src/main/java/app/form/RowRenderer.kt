/*
 * Serves as the base for every row renderer. bind copies the BaseView's RowSetting, empties
 * flContent and then calls the subclass's render, so each render starts with an empty content
 * frame. applyRowType and bindClick give a rendered view its click behaviour according to the row
 * type. updateRowSetting only swaps the setting unless a subclass also refreshes the view.
 */
package app.form

import android.view.View
import android.view.ViewGroup
import app.cardholder.RowSetting
import app.cardholder.RowType
import com.zalterix.dynamicui.weiget.BaseView

/**
 * 项的样式类型基类
 */
abstract class RowRenderer {
    //样式
    lateinit var mRowSetting: RowSetting

    //布局容器
    lateinit var mBaseView: BaseView

    //字体大小
    val textSize = 16f

    /**
     * mRowSetting and mBaseView are lateinit, so bind must run before render, applyRowType or
     * bindClick.
     */
    fun bind(baseView: BaseView) {
        this.mRowSetting = baseView.mRowSetting
        this.mBaseView = baseView
        mBaseView.flContent?.removeAllViews()
        render()
    }
    /**
     * 绑定点击事件
     */
    protected fun bindClick(view: View) {
        // With no view listener, a click reports the BaseView and its index in its parent. The
        // index is 0 when the parent is not a ViewGroup.
        if (null == mBaseView.viewClickListener) {
            //没有事件监听时设置默认事件
            view.setDebouncedClickListener(View.OnClickListener {
                mBaseView.rowClickListener?.get()?.onViewClick(
                    mBaseView, ((mBaseView.parent as? ViewGroup)?.indexOfChild(mBaseView) ?: 0)
                )
            })
        } else {
            mBaseView.viewClickListener?.let { view.setDebouncedClickListener(it) }
        }
    }

    /**
     * 根据样式类型设置控件的点击状态
     */
    fun applyRowType(rowView: View) {
        when (mRowSetting.getRowType()) {
            RowType.SELECTED, RowType.ANNEX_IMAGE -> {
                // Non-editable SELECTED or ANNEX_IMAGE rows return here, leaving the view's
                // clickable and enabled state unchanged.
                if (!mRowSetting.isEditable) {
                    return
                }
                rowView.isClickable = true
                rowView.isEnabled = true
                bindClick(rowView)
            }

            RowType.TEXT -> {
                // Clearing the base view's listener as well means a later bindClick on this row
                // falls back to the default index-reporting click.
                mBaseView.viewClickListener = null
                rowView.setOnClickListener(null)
                rowView.isEnabled = false
                rowView.isClickable = false
            }
            else -> {
                rowView.isEnabled = true
            }
        }
    }

    /**
     * 更新控件
     */
    abstract fun render()

    /**
     * 更新样式数据
     */
    open fun updateRowSetting(rowSetting: RowSetting) {
        this.mRowSetting = rowSetting
    }
}
