/*
 * Vertical section that shows a RowGroup's title and builds one child view per RowSetting inside
 * ll_content. bindRowGroup stores the group and click listener and calls renderRows, which
 * rebuilds every child. CUSTOM rows come from the injected RowViewFactory, and other rows become
 * RowView or ColumnView depending on viewType. Each child is tagged with its RowSetting, and the
 * lookup methods scan these tags to find rows by field name. The provider and data callback should
 * be set before binding, because renderRows hands them to rows only when it runs.
 */
package com.zalterix.dynamicui.weiget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.callback.BaseViewClickListener
import app.cardholder.RowGroup
import app.cardholder.RowSetting
import app.cardholder.RowSettingCallback
import app.cardholder.RowType
import app.cardholder.RowViewFactory
import com.zalterix.dynamicui.R

class RowGroupLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val contentLayout: LinearLayout
    private val titleView: TextView

    private var rowGroup: RowGroup? = null
    private var rowClickListener: BaseViewClickListener<BaseView>? = null

    //自定义渲染器（由调用方注入）
    private var customRowViewProvider: RowViewFactory? = null

    // 数据更新回调
    private var dataUpdateCall: RowSettingCallback? = null

    init {
        orientation = VERTICAL
        val view = LayoutInflater.from(context).inflate(R.layout.layout_row_group, this, true)
        contentLayout = view.findViewById(R.id.ll_content)
        titleView = view.findViewById(R.id.tv_title)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun bindRowGroup(
        rowGroup: RowGroup,
        viewType: Int = 0,
        rowViewClickListener: BaseViewClickListener<BaseView>?
    ) {
        this.rowClickListener = rowViewClickListener
        this.rowGroup = rowGroup

        titleView.text = rowGroup.title

        val showTitle = rowGroup.showTitle
        // When showTitle is false the title is GONE; when showTitle is true and the title is empty
        // it is INVISIBLE and keeps its space; otherwise it is VISIBLE.
        titleView.visibility =
            if (TextUtils.isEmpty(rowGroup.title) && showTitle) INVISIBLE
            else if (!showTitle) GONE
            else VISIBLE

        renderRows(viewType)
    }

    /**
     * 注入自定义 View 行
     */
    fun setCustomRowViewProvider(provider: RowViewFactory?) {
        this.customRowViewProvider = provider
    }

    fun getCustomRowViewProvider(): RowViewFactory? {
        return customRowViewProvider
    }

    fun setDataUpdateCall(call: RowSettingCallback?) {
        dataUpdateCall = call
    }

    fun getDataUpdateCall(): RowSettingCallback? {
        return dataUpdateCall
    }

    /**
     * 释放资源
     */
    fun clearRowGroup() {
        customRowViewProvider = null
        dataUpdateCall = null
        rowClickListener = null
        // Every setting is reset and the group's own list is emptied, so the caller's RowGroup is
        // left with no rows.
        rowGroup?.rowSettingList?.forEach { it.reset() }
        rowGroup?.rowSettingList?.clear()
        rowGroup = null
    }

    override fun onDetachedFromWindow() {
        // After detaching there is no group, so renderRows shows nothing until bindRowGroup is
        // called again. The group's own row settings are left as they are.
        customRowViewProvider = null
        // Nulling these does not reach rows already built, since each keeps the callback and
        // listener it was given in renderRows.
        dataUpdateCall = null
        rowClickListener = null
        rowGroup = null
        super.onDetachedFromWindow()
    }

    fun renderRows(viewType: Int = 0) {
        // Every call starts from an empty container, so views built by an earlier render are
        // dropped.
        contentLayout.removeAllViews()
        val rows = rowGroup?.rowSettingList
        rows?.forEachIndexed { index, rowData ->
            val rowView = when {
                // A CUSTOM row gets no child when there is no provider or the provider returns
                // null, which shifts child indexes away from list indexes.
                rowData.getRowType() == RowType.CUSTOM -> {
                    val provider = customRowViewProvider
                    if (provider != null) {
                        val view = provider.createView(index, rowData)
                        if (view != null) {
                            view.tag = rowData
                            contentLayout.addView(view)
                        }
                    }
                    // This skips the shared addView below, because the custom view, if any, was
                    // already added.
                    return@forEachIndexed
                }

                else -> {
                    val baseView = if (viewType == 0) RowView(context) else ColumnView(context)
                    // && binds tighter than ||, so a subClick row gets click wiring even without a
                    // group listener, and its clicks then reach nothing.
                    if (rowClickListener != null && isClickableType(rowData.getRowType()) ||
                        rowData.subClick
                    ) {
                        baseView.bindRowWithClick(rowData) { onRowViewClick(baseView, rows, rowData, it) }
                    } else {
                        baseView.bindRowSetting(rowData)
                    }
                    baseView.setDataUpdateCall(dataUpdateCall)
                    baseView.setOnRowClickListener(rowClickListener)
                    baseView
                }
            }
            contentLayout.addView(rowView)
        }
    }

    fun isClickableType(createRowType: RowType): Boolean =
        createRowType == RowType.SELECTED || createRowType == RowType.ANNEX_IMAGE

    private fun onRowViewClick(
        rowView: BaseView,
        rows: ArrayList<RowSetting>?,
        rowData: RowSetting,
        view: View
    ) {
        // indexOf returns the first equal setting, so equal duplicates report the first index, and
        // a null list reports 0.
        rowClickListener?.onViewClick(rowView, rows?.indexOf(rowData) ?: 0)
    }

    /**
     * Get the RowSetting by field name
     */
    fun findRowByField(fieldName: String): RowSetting? =
        rowGroup?.rowSettingList?.find { it.fieldName == fieldName }

    /**
     * Set visibility of a specific row
     */
    fun setRowVisibility(fieldName: String, visibility: Boolean) {
        // Only the first child tagged with a matching field changes, including custom views, and
        // both the setting's flag and the view are updated.
        for (i in 0 until contentLayout.childCount) {
            val rowView = contentLayout.getChildAt(i)
            val rowData = rowView.tag as? RowSetting ?: continue
            if (rowData.fieldName == fieldName) {
                rowData.isVisibility = visibility
                rowView.visibility = if (visibility) VISIBLE else GONE
                break
            }
        }
    }

    /**
     * Find a specific RowView by index（受子行变化影响）
     */
    fun getRowViewAt(childIndex: Int): BaseView? =
        if (childIndex < 0) null else contentLayout.getChildAt(childIndex) as? BaseView

    /**
     * Lazy id-to-view cache whose entries survive renderRows, so it needs clearViewCache after
     * children are rebuilt.
     */
    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() = viewCache.clear()

    fun findCachedView(id: Int): View? = viewCache[id]
        ?: findViewById<View>(id)?.also { viewCache[id] = it }

    /**
     * Find a RowView by field name
     */
    fun findRowViewByField(fieldName: String): BaseView? {
        for (i in 0 until contentLayout.childCount) {
            val view = contentLayout.getChildAt(i)
            val rowData = view.tag as? RowSetting
            // The first matching child decides the result, so a matching custom view that is not a
            // BaseView yields null.
            if (rowData?.fieldName == fieldName) {
                return view as? BaseView
            }
        }
        return null
    }
}
