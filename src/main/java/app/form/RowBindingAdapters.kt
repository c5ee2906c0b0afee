/*
 * Provides data-binding adapters that connect layout attributes to the form views. A RowGroup goes
 * to RowGroupLayout.bindRowGroup together with the orientation and the group click listener. A
 * RowSetting is bound to a ColumnView or RowView with a callback that forwards clicks to the
 * supplied BaseViewClickListener. Because requireAll is false, any attribute may be left out of a
 * layout. When the data is null, each adapter does nothing.
 */
package app.form

import android.view.View
import androidx.databinding.BindingAdapter
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.ui.callback.BaseViewClickListener
import com.zalterix.dynamicui.weiget.BaseView
import com.zalterix.dynamicui.weiget.ColumnView
import com.zalterix.dynamicui.weiget.RowGroupLayout
import com.zalterix.dynamicui.weiget.RowView

/**
 * RowGroup / RowSetting 数据绑定适配器
 */
object RowBindingAdapters {

    @BindingAdapter(
        value = ["rowGroupData", "orientation", "rowGroupClick"],
        requireAll = false
    )
    @JvmStatic
    fun bindRowGroupData(
        view: View, rowGroupData: RowGroup?,
        orientation: Int,
        rowGroupClick: BaseViewClickListener<BaseView>?
    ) {
        // Views that are not a RowGroupLayout are ignored, as is a null RowGroup. An absent
        // orientation arrives as the Int default, 0.
        if (view is RowGroupLayout) {
            rowGroupData?.let { view.bindRowGroup(it, orientation, rowGroupClick) }
        }
    }

    /** The same binding under the name the card screens' layouts use. */
    @JvmStatic
    fun rvAdapterSetUp(
        view: View, rowGroupData: RowGroup?,
        orientation: Int,
        rowGroupClick: BaseViewClickListener<BaseView>?
    ) = bindRowGroupData(view, rowGroupData, orientation, rowGroupClick)

    /**
     * RowSetting 纵向线性布局数据绑定适配器
     *
     * @param view LinearLayout 的子类布局，通常为 [ColumnView]
     * @param rowData 智能表单的数据
     * @param onViewClick 控件点击代理事件
     */
    @BindingAdapter(value = ["rowData", "onViewClick"], requireAll = false)
    @JvmStatic
    fun bindColumnRow(
        view: ColumnView,
        rowData: RowSetting?,
        onViewClick: BaseViewClickListener<BaseView>?
    ) {
        rowData?.let {
            // A click reports the ColumnView itself and its id. Nothing is reported when
            // onViewClick is null.
            view.bindRowWithClick(rowData) {
                onViewClick?.onViewClick(view, view.id)
            }
        }
    }

    /**
     * RowSetting 横向线性布局数据绑定适配器
     *
     * @param view LinearLayout 的子类布局，通常为 [RowView]
     * @param rowData 智能表单的数据
     * @param onClick 控件点击代理事件
     */
    @BindingAdapter(value = ["rowData", "onClick"], requireAll = false)
    @JvmStatic
    fun bindRowData(
        view: RowView,
        rowData: RowSetting?,
        onClick: BaseViewClickListener<BaseView>?
    ) {
        rowData?.let {
            // This is the same forwarding for RowView, using the onClick attribute's listener.
            view.bindRowWithClick(rowData) {
                onClick?.onViewClick(view, view.id)
            }
        }
    }

}
