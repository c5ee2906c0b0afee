/*
 * Shows a horizontal row of buttons built from ButtonEntity items and reports which one was
 * tapped. Each constructor inflates the layout and connects its RecyclerView to a lazily built
 * adapter. setButtonList replaces the adapter's data. A tap is looked up by adapter position and
 * passed to the listener given to setOnBottomClickListener, if one is set.
 */
package com.zalterix.vehicle.view.buttons

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.view.GridItemDecoration
import ui.button.ButtonEntity

class YxtBottomButtonView : FrameLayout {
    private var recyclerView: RecyclerView? = null

    private var bottomClickListener: OnBottomClickListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * The lazy delegate is created by the property initializer, which runs before any secondary
     * constructor body, so the first access from initView builds the adapter. Text is always set,
     * while background and text colour are resource ids applied only when they are non-null.
     */
    private val buttonAdapter: BaseQuickAdapter<ButtonEntity, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ButtonEntity, BaseViewHolder>(R.layout.view_item_rv_button, null) {
            override fun convert(holder: BaseViewHolder, item: ButtonEntity) {
                val btnType = holder.getView<AppCompatButton>(R.id.btnType)
                btnType.text = item.text
                item.background?.also { bgRes -> btnType.setBackgroundResource(bgRes) }
                // Colour is resolved with the adapter's context
                item.textColor?.also { textColor -> btnType.setTextColor(ContextCompat.getColor(context, textColor)) }
            }
        }
    }


    private fun initView() {
        FrameLayout.inflate(context, R.layout.view_yxt_bottom_buttons, this)
        recyclerView = findViewById(R.id.rvButtons)

        recyclerView?.let {
            it.layoutManager = YLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            it.addItemDecoration(
                GridItemDecoration.Builder(context)
                    .setSpace(R.dimen.dimen_8dp)
                    .build()
            )
            it.adapter = buttonAdapter
        }

        // Taps made before a listener is set are dropped. The entity passed on is the one at the
        // tapped position in the current list.
        buttonAdapter.setOnItemClickListener { _, _, position ->
            this.bottomClickListener?.apply {
                onButtonClick(buttonAdapter.getItem(position))
            }
        }

    }


    /**
     * Replaces the whole list rather than appending, so an empty list leaves no buttons.
     */
    fun setButtonList(list: List<ButtonEntity>) {
        buttonAdapter.setList(list)
    }

    fun setOnBottomClickListener(listener: OnBottomClickListener) {
        bottomClickListener = listener
    }

    interface OnBottomClickListener {
        fun onButtonClick(button: ButtonEntity)
    }

}
