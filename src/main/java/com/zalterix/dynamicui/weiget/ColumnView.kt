/*
 * Column-style row that inflates layout_column into itself as `view` at construction, so BaseView
 * can bind at once, and uses AnnexImageRowRenderer for ANNEX_IMAGE rows.
 */
package com.zalterix.dynamicui.weiget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.zalterix.dynamicui.R
import app.form.AnnexImageRowRenderer
import app.form.RowRenderer

class ColumnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    /**
     * A separate cache from BaseView's map; both cache overrides below use only this one.
     */
    private val viewCache = mutableMapOf<Int, View>()

    init {
        view = LayoutInflater.from(context).inflate(R.layout.layout_column, this, true)
        setBackgroundColor(Color.WHITE)
    }

    override fun clearViewCache() = viewCache.clear()

    override fun findCachedView(id: Int): View? = viewCache[id]
        ?: findViewById<View>(id)?.also { viewCache[id] = it }


    override fun createRowHandler(): RowRenderer = AnnexImageRowRenderer()

    override fun getRowGravity(): Int = Gravity.CENTER_VERTICAL
}
