/*
 * Shows a horizontal filter bar for vehicle status types with a count of checked types. The type
 * list is built once from the cached dictionary, with some values checked at the start. A
 * throttled tap calls expand, which opens FilterDataPopupView on a fresh copy of the list. The
 * popup reports back through onConfirm and onReset, which update the list, the count and the
 * registered FilterCallback.
 */
package com.zalterix.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.databinding.CustomVehicleFileFliterLayoutBinding
import com.zalterix.vehicle.model.bean.SelectTypeBean
import com.zalterix.vehicle.ui.order.customview.FilterDataPopupView
import app.session2.DictCache
import app.vehicle.utils.ResourceUtils

class VehicleFileFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), FilterDataPopupView.OnConfirmListener {

    private val binding: CustomVehicleFileFliterLayoutBinding
    internal var isExpandedView: Boolean = false
    private var myFilterPopupView: FilterDataPopupView? = null
    /**
     * Copy of vehicleList that is handed to the popup, so unconfirmed edits in the popup leave
     * vehicleList unchanged.
     */
    private var typeList: ArrayList<SelectTypeBean>? = null
    /**
     * Null when the base status dictionary is not cached; then the popup never opens and the count
     * shows 0.
     */
    private val vehicleList: List<SelectTypeBean>?
    private var mFilterCallback: FilterCallback? = null
    private val checkedValues = ArrayList<String>()

    // Values of the types that are checked when the view is created
    val checkedIds: List<String>
        get() = checkedValues

    init {
        binding = CustomVehicleFileFliterLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // Loan statuses are inserted at index 1, after the first base status: base [A, B] with
        // loan [X] gives [A, X, B]. Inserting at that index needs at least one base entry.
        vehicleList = DictCache.getVehicleBaseStatus()?.toMutableList()?.apply {
            addAll(
                index = 1,
                elements = DictCache.getVehicleLoanStatus() ?: emptyList()
            )
        }?.map { suppliersBean ->
            SelectTypeBean(
                suppliersBean.id.toString(),
                suppliersBean.labelZhCh,
                false,
                false,
                suppliersBean.value
            ).apply {
                // checkedValues records only this initial preselection; later confirms and resets
                // do not change it.
                checked = isPreselected(this)
                if (checked) {
                    checkedValues.add(value)
                }
            }
        }
        orientation = HORIZONTAL
        setPadding(15.dpToPx().toInt(), 0, 0, 0)
        bindClickListener()
        setCheckedNum()
    }

    /**
     * Every item is first unchecked and then takes the checked flag of the entry with the same id,
     * so types missing from selectTypes end unchecked. The callback receives selectTypes as given.
     */
    override fun onConfirm(selectTypes: List<SelectTypeBean>, selectedType: Int) {
        (vehicleList ?: emptyList()).forEach { item ->
            item.checked = false
            selectTypes.forEach { selectedItem ->
                if (selectedItem.id == item.id) {
                    item.checked = selectedItem.checked
                }
            }
        }
        setCheckedNum()
        mFilterCallback?.onFilterChanged(selectTypes)
    }

    /**
     * Puts every item back to its initial preselection, then gives the popup a new copy and gives
     * the callback only the checked entries. With a null or empty list, the popup and callback are
     * left alone.
     */
    override fun onReset() {
        vehicleList?.let { list -> list.forEach { it.checked = isPreselected(it) } }
        typeList = vehicleList?.let { copyTypeList(it) }
        typeList?.let { list ->
            if (list.isNotEmpty()) {
                myFilterPopupView?.setTypeList(list.toMutableList())
                mFilterCallback?.onFilterChanged(list.filter { it.checked })
            }
        }
    }

    private fun isPreselected(typeBean: SelectTypeBean): Boolean {
        return typeBean.value == "1" || typeBean.value == "6" || typeBean.value == "7"
    }

    internal fun collapse() {
        binding.tvAssetsType.isSelected = false
        updateArrowIcon()
    }

    internal fun expand() {
        binding.tvAssetsType.isSelected = true
        updateArrowIcon()
        showPopup()
    }

    private fun bindClickListener() {
        binding.llAssetStatus.setOnClickListener(
            ClickThrottleListener(
                binding.llAssetStatus,
                800,
                this
            )
        )
    }

    /**
     * Builds a new list from copy() of each item, with every field passed unchanged.
     */
    private fun copyTypeList(typeList: List<SelectTypeBean>): ArrayList<SelectTypeBean> {
        return ArrayList(typeList.map {
            it.copy(
                id = it.id,
                name = it.name,
                checked = it.checked,
                showDelete = it.showDelete,
                value = it.value
            )
        })
    }

    private fun updateArrowIcon() {
        // Reads isExpandedView, which during a tap still holds the value from before the toggle.
        val drawable = if (!isExpandedView) {
            ResourceUtils.getDrawable(R.drawable.ic_alarm_up)
        } else {
            ResourceUtils.getDrawable(R.drawable.icon_drop_down_selected)
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.ivAssetsType.setImageDrawable(drawable)
    }

    private fun showPopup() {
        vehicleList?.let { list ->
            if (list.isNotEmpty()) {
                typeList = copyTypeList(list)
                // The popup is created only once; its dismiss callback and confirm listener are
                // registered at creation and reused for later shows.
                if (myFilterPopupView == null) {
                    myFilterPopupView = FilterDataPopupView(this)
                    myFilterPopupView!!.setDismissCallback {
                        collapse()
                        setCheckedNum()
                    }
                    myFilterPopupView?.setConfirmListener(this)
                }
                // typeList was assigned just above, so the non-null assertion holds; the popup
                // gets a mutable copy of it.
                myFilterPopupView?.showMultiple(typeList?.toMutableList()!!, 0)
            }
        }
    }

    private fun setCheckedNum() {
        binding.tvAssetsTypeCount.text =
            (vehicleList?.filter { it.checked }?.count() ?: 0).toString()
    }

    fun setOnFilterDataAssetsTypeCallback(onFilterDataAssetsTypeCallback: FilterCallback) {
        mFilterCallback = onFilterDataAssetsTypeCallback
    }

    interface FilterCallback {
        fun onFilterChanged(selectTypes: List<SelectTypeBean>)
    }
}
