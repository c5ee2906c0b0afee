/*
 * Shows a titled list of key/value rows that stays hidden until it has data. Constructors handle
 * attributes first and then call setupViews, which inflates the binding, attaches a lazily built
 * adapter and sets the view to GONE. setFormData later reveals the view and fills the adapter.
 * Taps on a row's value text are mapped by position to their KeyValueItem and handed to the block
 * from setFormViewItemClickListener.
 */
package com.zalterix.vehicle.view.form

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import app.ui.KeyValueItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewKeyValueFormBinding

class KeyValueFormView : FrameLayout {
    private var formViewItemClickListener: ((KeyValueItem) -> Unit)? = null

    private lateinit var binding: ViewKeyValueFormBinding

    private val formAdapter: BaseQuickAdapter<KeyValueItem, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<KeyValueItem, BaseViewHolder>(R.layout.item_form_key_value) {
            override fun convert(holder: BaseViewHolder, item: KeyValueItem) {
                holder.setText(R.id.tvItemKey, item.key)
                // A valueColor of 0 means no override, so the layout's colour stays; any other
                // value is used as a colour resource id. A null value is shown as "-".
                if (item.valueColor != 0) {
                    holder.setTextColorRes(R.id.tvItemValue, item.valueColor)
                }
                holder.setText(R.id.tvItemValue,
                    item.value ?: "-")
            }
        }
    }

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs, defStyleAttr)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.KeyValueFormView, defStyleAttr, 0)
        typedArray.recycle()
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int = 0) {
        applyAttributes(attrs, defStyleAttr)
        setupViews()
    }

    /**
     * Besides returning the right-hand title view, this makes it visible as a side effect, so call
     * it only when that title should show.
     */
    fun getTvRightTitle(): AppCompatTextView {
        binding.tvItemRightTitle.visibility = View.VISIBLE
        return binding.tvItemRightTitle
    }

    private fun setupViews() {
        binding = ViewKeyValueFormBinding.inflate(LayoutInflater.from(context), this, true)
        binding.rvFormList.adapter = formAdapter
        // Only the value text is registered for child clicks, so taps elsewhere on a row never
        // reach the listener.
        formAdapter.addChildClickViewIds(R.id.tvItemValue)
        formAdapter.setOnItemChildClickListener { _, _, position ->
            val item = formAdapter.getItem(position)
            formViewItemClickListener?.invoke(item)
        }
        visibility = View.GONE

    }

    fun setFormTitle(@StringRes title: Int) {
        binding.tvItemTitle.setText(title)
    }

    fun setFormData(itemData: List<KeyValueItem>? = null) {
        // A null or empty list returns early, so the view keeps its current visibility (GONE on
        // first use) and any previously shown rows stay.
        if (itemData.isNullOrEmpty()) return

        visibility = View.VISIBLE
        formAdapter.setList(itemData)
    }

    fun setFormViewItemClickListener(block: (KeyValueItem) -> Unit) {
        formViewItemClickListener = block
    }

}
