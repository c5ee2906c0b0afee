package com.zalterix.dynamic.form.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalterix.dynamic.form.R
import com.zalterix.dynamic.form.adapter.SelectorOneAdapter
import com.zalterix.dynamic.form.utils.LinearSpacingItemDecoration
import com.zalterix.dynamic.form.view.BaseFormView
import app.form2.FormItem
import app.form2.SelectorOption

class SelectionSingleChildView : BaseFormView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var rootLayout: LinearLayoutCompat? = null
    private var recyclerView: RecyclerView? = null

    private var adapter: SelectorOneAdapter? = null

    override fun findViews() {
        rootLayout = findViewById(R.id.llRoot)
        recyclerView = findViewById(R.id.rvSelectorOne)
    }

    override fun updateViews() {
        // The option whose onlyValue equals defaultValue; it is null when none matches, and that
        // null is saved as saveValue.
        val selectedOption = formSetting
            ?.selectorList?.find { it.onlyValue() == formSetting?.defaultValue }
        formSetting?.saveValue = selectedOption
        // Added on the first refresh only, as each added decoration widens the gaps again.
        if (recyclerView?.itemDecorationCount == 0) recyclerView?.addItemDecoration(LinearSpacingItemDecoration(12))
        // The adapter is created once and reused on later refreshes.
        if (adapter == null) {
            adapter = SelectorOneAdapter()
        }
        adapter?.setSelectedItem(selectedOption)
        adapter?.setList(formSetting?.selectorList)
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(object : SelectorOneAdapter.OnItemClickListener {
            override fun onItemClick(itemInfo: SelectorOption, position: Int) {
                adapter?.setSelectedItem(itemInfo)
                formSetting?.let {
                    it.showText = itemInfo.showText()
                    it.saveValue = itemInfo
                    mOnDynamicFormListener?.onItemUpdated(it)
                }
            }
        })
        // Keep the layout's own padding unless the form setting overrides it
        if (formSetting?.paddingTopDp == null && formSetting?.paddingBottomDp == null) {
            return
        }
        // Each side falls back to the layout's current padding. Example: paddingTop 8 with
        // paddingBottom null gives top 8 dp (converted to px) and keeps the layout's bottom. Start
        // and end always stay as they are.
        val density = resources.displayMetrics.density
        val paddingTop = this.formSetting?.paddingTopDp?.let { (it * density).toInt() } ?: this.rootLayout?.paddingTop ?: 0
        val paddingBottom =
            this.formSetting?.paddingBottomDp?.let { (it * density).toInt() } ?: this.rootLayout?.paddingBottom ?: 0
        this.rootLayout?.setPadding(
            this.rootLayout?.paddingStart ?: 0,
            paddingTop,
            this.rootLayout?.paddingEnd ?: 0,
            paddingBottom
        )
    }

    /**
     * A no-op; the selection is reapplied only through updateViews.
     */
    override fun onFormSettingChanged(formSetting: FormItem) {
    }

    override fun getLayoutId(): Int = R.layout.view_form_selection_single
}
