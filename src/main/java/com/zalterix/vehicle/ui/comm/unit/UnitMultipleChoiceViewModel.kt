/*
 * Keeps the ordered list of chosen unit names and turns it into display text: a ">"-joined
 * SpannableString in unitNames and a "-"-joined path from getSelectedPath. getAreaUnitTree loads
 * the tree from the repository on the IO path and posts loading, data or error states through
 * areaUnitTree. It also seeds the list with the first root node's name. addArea and removeArea
 * then grow or shrink the list and rebuild the text, coloring everything up to the first ">" with
 * color_999999.
 */
package com.zalterix.vehicle.ui.comm.unit

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.model.bean.TreeBean
import com.zalterix.vehicle.model.bean.UiResult
import app.repository.AreaUnitRepository
import app.vehicle.utils.ResourceUtils

class UnitMultipleChoiceViewModel(private val repository: AreaUnitRepository) : BaseViewModel() {

    private val mutableAreaUnitTree = MutableLiveData<ResultState<List<TreeBean>>>()
    val areaUnitTree: LiveData<ResultState<List<TreeBean>>> = mutableAreaUnitTree

    val unitNames: ObservableField<SpannableString> = ObservableField()

    /**
     * Names in the order they were added; a removal drops the first equal name.
     */
    private val selectedUnits: MutableList<String> = ArrayList()

    fun removeArea(areaName: String) {
        selectedUnits.remove(areaName)
        val text = selectedUnits.joinToString().replace(",", ">")
        val spannableString = SpannableString(text)

        // For "A> B", separatorIndex is 1, so the span 0..2 colors "A>".
        val separatorIndex = text.indexOf(">")

        //将第一个“>”前的文本字体颜色换成特殊颜色
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.ColorResolver.getColor(R.color.color_999999)),
            0,
            separatorIndex + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        unitNames.set(spannableString)
    }

    /**
     * Indices outside 0 until size are ignored; a valid index removes that entry's name.
     */
    fun removeAreaAt(index: Int) {
        if (index > -1 && index < selectedUnits.size) {
            removeArea(selectedUnits[index])
        }
    }

    fun addArea(areaName: String) {
        selectedUnits.add(areaName)
        val text = selectedUnits.joinToString().replace(",", ">")
        val spannableString = SpannableString(text)

        val separatorIndex = text.indexOf(">")

        //将第一个“>”前的文本字体颜色换成特殊颜色
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.ColorResolver.getColor(R.color.color_999999)),
            0,
            separatorIndex + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        unitNames.set(spannableString)
    }

    /**
     * Built from the same list as the display text, so ["A", "B"] gives "A- B", keeping the space
     * that joinToString adds.
     */
    fun getSelectedPath(): String {
        return selectedUnits.joinToString().replace(",", "-")
    }

    fun getAreaUnitTree() {
        launchOnIO {
            mutableAreaUnitTree.postValue(ResultState(isLoading = true))
            // No filters are sent, so the request carries an empty map.
            val params = HashMap<String, Any>()
            when (val result = repository.getAreaUnitList(params)) {
                is UiResult.Success -> {
                    result.data?.let {
                        mutableAreaUnitTree.postValue(
                            ResultState(data = it.tree)
                        )
                        // Only the first root node's name is added here, and the text is set
                        // without the color span used by addArea and removeArea. Calling this
                        // again adds the name again.
                        it.tree?.let { t ->
                            if (t.isNotEmpty()) {
                                val item = t.first()
                                selectedUnits.add(item.name)
                                val text = selectedUnits.joinToString().replace(",", ">")
                                val spannableString = SpannableString(text)
                                unitNames.set(spannableString)
                            }
                        }
                    }
                }
                is UiResult.Error -> {
                    // The error state carries the exception message, which may be null.
                    val err = result.exception.message
                    mutableAreaUnitTree.postValue(ResultState(errorMessage = err))
                }
                else -> {}
            }
        }
    }
}
