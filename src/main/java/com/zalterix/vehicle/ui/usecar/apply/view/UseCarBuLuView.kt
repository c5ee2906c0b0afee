/*
 * Builds a two-level picker: a method selector with two fixed entries (id 1 and id 2) and a
 * business-type selector whose entries depend on the user's permissions. Method 1 pairs with
 * flowBusinessItems and method 2 with directBusinessItems, so any method change rebuilds the
 * business list and resets its selection to that list's first item. Every accepted change is
 * reported through OnBuLuListener as a (method, businessType) pair, with 0 standing for nothing
 * selected. setNextItem walks forward through the flow list and then the direct list, calling
 * errorAction when nothing is left.
 */
package com.zalterix.vehicle.ui.usecar.apply.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.zalterix.vehicle.R
import com.zalterix.vehicle.widget.selection.SelectionView
import model.ItemInfo
import app.vehicle.utils.PermissionChecker

class UseCarBuLuView : LinearLayoutCompat {

    /**
     * The property initializers below run before this body, so the item lists already exist when
     * initSelf fills them.
     */
    constructor(context: Context) : super(context) {
        initSelf()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initSelf()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSelf()
    }

    private var methodView: SelectionView<ItemInfo>? = null
    private var selectedMethod: ItemInfo? = null
    private var businessTypeView: SelectionView<ItemInfo>? = null
    private var selectedBusinessType: ItemInfo? = null
    private var listener: OnBuLuListener? = null
    private var viewCache = mutableMapOf<Int, View>()
    private val methodItems = ArrayList<ItemInfo>()
    private val directBusinessItems = ArrayList<ItemInfo>()
    private val flowBusinessItems = ArrayList<ItemInfo>()

    private fun initSelf() {
        orientation = VERTICAL
        inflate(context, R.layout.view_usecar_supplementary_recording, this)
        initViews()
    }

    private fun initViews() {
        // The method view must be set up first: refreshBusinessList, called during business-type
        // setup, reads selectedMethod to choose a list.
        initMethodView()
        initBusinessTypeView()
    }

    private fun initMethodView() {
        methodView = findViewById(R.id.srMethod)
        methodItems.add(ItemInfo(1, context.getString(R.string.apply_vehicle_supplementary_record_flow)))
        methodItems.add(ItemInfo(2, context.getString(R.string.apply_vehicle_supplementary_record_direct)))
        // Defaults to id 1, the flow method, because it is added first.
        selectedMethod = methodItems.firstOrNull()
        methodView?.setSelectData(selectedMethod)
        methodView?.setList(methodItems)
        methodView?.setOnSelectedListener(object : SelectionView.OnSelectedListener<ItemInfo> {
            override fun onSelected(item: ItemInfo) {
                // Re-picking the current method is ignored and sends no callback.
                if (selectedMethod?.id == item.id) return
                selectedMethod = item
                refreshBusinessList()
                // refreshBusinessList has already reset the business type, so this reports that
                // list's first id, or 0 if the list is empty.
                listener?.onBuLuSelected(item.id, selectedBusinessType?.id ?: 0)
            }
        })
    }

    private fun initBusinessTypeView() {
        businessTypeView = findViewById(R.id.buLuBusinessType)
        // Current and cross-unit types go into both lists; quick (id 3) goes only into flow and
        // social leasing (id 4) only into direct.
        if (PermissionChecker.hasPermission("app_order_apply_supply:current")) {
            directBusinessItems.add(ItemInfo(1, context.getString(R.string.apply_vehicle_this_unit_apply)))
            flowBusinessItems.add(ItemInfo(1, context.getString(R.string.apply_vehicle_this_unit_apply)))
        }
        if (PermissionChecker.hasPermission("app_order_apply_supply:cross")) {
            directBusinessItems.add(ItemInfo(2, context.getString(R.string.apply_vehicle_across_unit_apply)))
            flowBusinessItems.add(ItemInfo(2, context.getString(R.string.apply_vehicle_across_unit_apply)))
        }
        if (PermissionChecker.hasPermission("app_order_apply_supply:quick")) {
            flowBusinessItems.add(ItemInfo(3, context.getString(R.string.direct_approval_apply)))
        }
        if (PermissionChecker.hasPermission("app_order_apply_supply:social_leasing")) {
            directBusinessItems.add(ItemInfo(4, context.getString(R.string.social_leasing)))
        }
        refreshBusinessList()
        businessTypeView?.setOnSelectedListener(object : SelectionView.OnSelectedListener<ItemInfo> {
            override fun onSelected(item: ItemInfo) {
                if (selectedBusinessType?.id == item.id) return
                selectedBusinessType = item
                listener?.onBuLuSelected(selectedMethod?.id ?: 0, item.id)
            }
        })
    }

    private fun refreshDirectBusinessList() {
        selectedBusinessType = directBusinessItems.firstOrNull()
        businessTypeView?.setSelectData(selectedBusinessType)
        businessTypeView?.setList(directBusinessItems)
    }

    private fun refreshBusinessList() {
        if (selectedMethod?.id == 1) {
            // For example, a user with only the social_leasing permission gets an empty flow list.
            // The method is then forced to 2, and the method picker shows only that entry.
            if (flowBusinessItems.isEmpty()) {
                // No flow business types available: only direct recording can be offered
                selectedMethod = methodItems.find { it.id == 2 }
                methodView?.setSelectData(selectedMethod)
                methodView?.setList(methodItems.filter { it.id == 2 }.toMutableList())
                refreshDirectBusinessList()
            } else {
                selectedBusinessType = flowBusinessItems.firstOrNull()
                methodView?.setSelectData(selectedMethod)
                businessTypeView?.setSelectData(selectedBusinessType)
                businessTypeView?.setList(flowBusinessItems)
            }
        } else {
            refreshDirectBusinessList()
        }
    }

    fun setNextItem(errorAction: () -> Unit) {
        if (selectedMethod?.id == 2) {
            // indexOf relies on ItemInfo equality; a null or unknown selection gives -1 and goes
            // to errorAction.
            val index = directBusinessItems.indexOf(selectedBusinessType)
            if (index >= 0 && index < directBusinessItems.size) {
                val nextOne = directBusinessItems.getOrNull(index + 1)
                if (nextOne == null) {
                    errorAction()
                } else {
                    // The method is set before the business type because setBuLuBusinessType picks
                    // its search list from selectedMethod.
                    setBuLuMethod(2)
                    setBuLuBusinessType(nextOne.id)
                    listener?.onBuLuSelected(selectedMethod?.id ?: 0, nextOne.id)
                }
            } else {
                errorAction()
            }
        } else {
            val index = flowBusinessItems.indexOf(selectedBusinessType)
            if (index >= 0 && index < flowBusinessItems.size) {
                val nextOne = flowBusinessItems.getOrNull(index + 1)
                if (nextOne == null) {
                    // Flow items exhausted: continue with the direct recording items
                    setBuLuMethod(2)
                    selectedBusinessType = directBusinessItems.firstOrNull()
                    // Only this branch swaps the displayed list, since it is the only one that
                    // changes method.
                    businessTypeView?.setList(directBusinessItems)
                    selectedBusinessType?.apply {
                        setBuLuBusinessType(id)
                        // The first direct item is selected and reported; errorAction fires only
                        // when direct is empty.
                        listener?.onBuLuSelected(getBuLuMethod(), id)
                    } ?: errorAction()
                } else {
                    // Method 1 is set again so the lookup below searches the flow list.
                    setBuLuMethod(1)
                    setBuLuBusinessType(nextOne.id)
                    listener?.onBuLuSelected(selectedMethod?.id ?: 0, nextOne.id)
                }
            } else {
                errorAction()
            }
        }
    }

    /**
     * Returns 0 when no method is selected, e.g. after setBuLuMethod with an id not in
     * methodItems.
     */
    fun getBuLuMethod(): Int {
        return selectedMethod?.id ?: 0
    }

    fun getBuLuBusinessType(): Int {
        return selectedBusinessType?.id ?: 0
    }

    fun setEnableSelection(isEnable: Boolean) {
        methodView?.enableSelection = isEnable
        businessTypeView?.enableSelection = isEnable
    }

    fun setOnBuLuListener(listener: OnBuLuListener) {
        this.listener = listener
    }

    /**
     * Updates only the method picker: the business list is not rebuilt and no listener is called.
     */
    fun setBuLuMethod(methodId: Int) {
        selectedMethod = methodItems.find { it.id == methodId }
        methodView?.setSelectData(selectedMethod)
    }

    fun setBuLuBusinessType(businessType: Int) {
        // An id that is not in the chosen list leaves selectedBusinessType null, so
        // getBuLuBusinessType returns 0.
        selectedBusinessType = if (selectedMethod?.id == 2) {
            directBusinessItems.find { it.id == businessType }
        } else {
            flowBusinessItems.find { it.id == businessType }
        }
        businessTypeView?.setSelectData(selectedBusinessType)
    }

    /**
     * Receives the ids from the onSelected handlers and setNextItem, never from setBuLuMethod or
     * setBuLuBusinessType.
     */
    interface OnBuLuListener {
        fun onBuLuSelected(method: Int, businessType: Int)
    }

    /**
     * Call this when children are replaced, or stale views will be returned.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        var result = viewCache[id]
        if (result != null) return result
        // Failed lookups are not cached, so a missing id is searched again on every call.
        result = findViewById(id)
        if (result != null) viewCache[id] = result
        return result
    }
}
