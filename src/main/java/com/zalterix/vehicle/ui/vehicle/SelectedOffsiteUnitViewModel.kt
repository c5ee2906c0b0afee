/*
 * Loads the area tree for a level from UnblockedRepository and publishes loading, data or error
 * through state. It also keeps the breadcrumb text for the header in an observable field. The
 * breadcrumb comes from an ordered map keyed Province, area and unit, joined with ">" separators.
 * updateBreadCrumb draws every segment before the last one in grey.
 */
package com.zalterix.vehicle.ui.vehicle

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.TreeBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.repository.UnblockedRepository
import app.vehicle.utils.ResourceUtils
import java.util.LinkedHashMap

class SelectedOffsiteUnitViewModel(
    private val repository: UnblockedRepository
) : BaseViewModel() {
    /**
     * UI 的 State
     */
    private val mutableState = MutableLiveData<ResultState<List<TreeBean>>>()
    val state: LiveData<ResultState<List<TreeBean>>> = mutableState

    /**
     * 头部面包屑数据
     */
    val breadCrumbObservable: ObservableField<SpannableString> = ObservableField()
    /**
     * Insertion-ordered, so segments keep the order their keys were first added, and reassigning a
     * key replaces its text in place.
     */
    private val mBreadCrumb: LinkedHashMap<String, String?> = LinkedHashMap()

    /**
     * 加载省数据
     */
    fun getAreaList(level: String = "1") {
        // Loading is set synchronously with value, while results inside launchOnIO are delivered
        // with postValue.
        mutableState.value = ResultState(isLoading = true)

        launchOnIO {
            when (val result = repository.obtainGuaranteedUnitArea(level)) {
                is UiResult.Success -> {
                    val data = result.data
                    mutableState.postValue(
                        ResultState(
                            data = data?.tree
                        )
                    )

                    // Only the first node's name becomes the Province segment, and this path sets
                    // the text without a colour span.
                    data?.tree?.firstOrNull()?.name?.let { mBreadCrumb["Province"] = it }

                    // joinToString separates with ", ", so ["P", "A"] becomes "P> A". Any comma
                    // inside a name also turns into ">".
                    val breadCrumb = mBreadCrumb.values
                        .joinToString()
                        .replace(",", ">")

                    val spannable = SpannableString(breadCrumb.toString())
                    breadCrumbObservable.set(spannable)
                }
                is UiResult.Error -> {
                    mutableState.postValue(
                        ResultState(errorMessage = result.exception.message)
                    )
                }
            }
        }
    }

    /**
     * 更新头部面包屑数据
     */
    fun updateBreadCrumb(area: String?, unit: String? = null) {
        // Null or empty arguments leave the existing segment unchanged, so no segment is ever
        // removed here.
        if (!area.isNullOrEmpty()) {
            mBreadCrumb["area"] = area
        }
        if (!unit.isNullOrEmpty()) {
            mBreadCrumb["unit"] = unit
        }

        val breadCrumb = mBreadCrumb.values
            .joinToString()
            .replace(",", ">")

        val spannable = SpannableString(breadCrumb.toString())
        //ForegroundColorSpan  字体颜色
        val index = breadCrumb.lastIndexOf(">")
        spannable.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_999999)),
            0,
            index + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        breadCrumbObservable.set(spannable)
    }
}
