/*
 * Builds a horizontal group of equal-width radio buttons, one per RadioItem, and passes the item
 * behind the newly checked button to one callback. addRadioButtons stores each item in its
 * button's tag, and the checked-change listener set in initView finds the button by id and reads
 * that tag back.
 */
package com.zalterix.vehicle.view.radio

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.zalterix.vehicle.R
import model.RadioItem
import app.vehicle.utils.ResourceUtils

class MultipleRadioView : RadioGroup {
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.shape_f4f4f4_round_16dp)
        minimumWidth = ResourceUtils.dpToPx(96)
        // When the button isn't found or its tag isn't a RadioItem, or no callback is set, the
        // change is ignored.
        setOnCheckedChangeListener { group, id ->
            val checkedRadioButton = group.findViewById<AppCompatRadioButton>(id)
            val radioItem = checkedRadioButton?.tag
            if (radioItem != null && radioItem is RadioItem) {
                selectionCallback?.invoke(radioItem)
            }
        }
    }

    fun addRadioButtons(checked: String?, radioList: List<RadioItem>) {
        // Ids restart at 0 on every call, following list order: items [A, B, C] get ids 0, 1, 2.
        var radioId = 0
        radioList.forEach {
            val radioButton = LayoutInflater.from(context)
                .inflate(R.layout.view_cus_multiple_radio_item, null) as AppCompatRadioButton
            radioButton.id = radioId
            radioButton.tag = it
            radioButton.text = it.label
            // Uses ==, so a null checked only matches a null value.
            radioButton.isChecked = checked == it.value
            // Width 0 with weight 1 splits the group's width evenly among all buttons.
            val layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
            layoutParams.weight = 1F
            addView(radioButton, layoutParams)
            radioId++
        }
    }

    private var selectionCallback: ((RadioItem) -> Unit)? = null

    fun setOnRadioCheckedListener(block: (RadioItem) -> Unit) {
        selectionCallback = block
    }

    private val viewCache = mutableMapOf<Int, View>() //缓存

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only found views are cached, so a missing id is searched again on every call; entries remain
     * until clearViewCache, even if the view leaves the layout.
     */
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
