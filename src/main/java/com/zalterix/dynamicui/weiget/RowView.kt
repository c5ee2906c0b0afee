/*
 * Renders one form row: the constructor inflates the row layout into this view, bindRowSetting
 * fills, shows, underlines and wires the sub-content text, and lookups by id go through a per-view
 * cache. Row behavior comes from an AnnexImageRow built with onDeleteAnnex.
 */
package com.zalterix.dynamicui.weiget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.cardholder.RowSetting
import com.zalterix.dynamicui.R
import app.form.AnnexImageRow
import app.form.RowRenderer

class RowView : BaseView {

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Its current value is passed into AnnexImageRow when createRowHandler runs, so assigning it
     * later does not reach a handler already built.
     */
    var onDeleteAnnex: ((imagePath: Int) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_row, this, true)
        this.view = view
        setBackgroundColor(Color.WHITE)
    }

    override fun bindRowSetting(rowSetting: RowSetting) {
        super.bindRowSetting(rowSetting)

        view?.findViewById<TextView>(R.id.tv_subCotent)?.let {
            it.text = rowSetting.subContent
        }
        view?.findViewById<TextView>(R.id.tv_subCotent)
            ?.visibility = visibilityOf(!TextUtils.isEmpty(rowSetting.subContent))

        // 添加下划线
        view?.findViewById<TextView>(R.id.tv_subCotent)?.let {
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // A listener is attached only when one exists, the text is visible and subClick is true;
        // otherwise none is set here.
        if (viewClickListener != null) {
            if (view?.findViewById<TextView>(R.id.tv_subCotent)
                    ?.visibility == VISIBLE && rowSetting.subClick
            ) {
                view?.findViewById<TextView>(R.id.tv_subCotent)
                    ?.setOnClickListener(viewClickListener)
            }
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * On a miss the return null leaves findCachedView without storing anything, so a missing id is
     * searched again next time while found views stay cached.
     */
    override fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById(id) ?: return null
        }
    }

    override fun createRowHandler(): RowRenderer {
        return AnnexImageRow(onDeleteAnnex)
    }
}
