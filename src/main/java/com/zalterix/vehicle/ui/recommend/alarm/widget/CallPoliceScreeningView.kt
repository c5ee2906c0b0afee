/*
 * A FrameLayout panel that inflates its own layout, wires every click handler, and gathers alarm
 * filter choices into one OrderFilterState. That state is created only when a choice is first
 * written. The handle-state toggles and the setSelect* methods fill it, the clear icons null
 * single fields, confirm hands it to the AlarmFilterListener, and reset drops it and reports null.
 * Sort headers work apart from the filter: each click flips that header's direction, redraws all
 * four indicators through setSortView and notifies the listener at once. Until
 * setOnAlarmListSortListener is called, all listener calls are skipped.
 */
package com.zalterix.vehicle.ui.recommend.alarm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.dispatch.model.OrderFilterState
import app.util.Logger
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewCallPoliceScreenBinding
import listener.AlarmFilterListener

/**
 * CallPoliceScreeningView - 报警筛选弹窗.
 */
class CallPoliceScreeningView : FrameLayout {

    /**
     * Stays null until a handler or setSelect* method writes a criterion, then holds index/key for
     * handle state, label, extra, value and hint for the picked unit, handler unit, name and
     * department.
     */
    private var filterParams: OrderFilterState? = null

    /**
     * Assigned in initView, which each constructor calls, so it is set before any other member
     * runs.
     */
    lateinit var mBinding: ViewCallPoliceScreenBinding

    private var sortListener: AlarmFilterListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr,
    ) {
        initView()
    }

    /**
     * 处理状态- 未处理
     */
    private fun onNotHandleClick(v: View?) {
        // The new state is the inverse of the current one, and the other option is always cleared,
        // so at most one handle state is selected. Clicking a selected "not handled" gives
        // select=false, which sets index -1 and key null.
        val select = !mBinding.tvNotHandle.isSelected
        mBinding.tvHasHandle.setSelected(false)
        if (null == filterParams) {
            filterParams = OrderFilterState()
        }
        if (select) {
            // Index 0 is the same value setHandleState uses to show this option as selected.
            filterParams?.index = 0
            filterParams?.key = context.getString(R.string.not_handle)
        } else {
            // Index -1 means no handle-state criterion, which setHandleState's else branch shows
            // as both options unselected.
            filterParams?.index = -1
            filterParams?.key = null
        }
        mBinding.tvNotHandle.setSelected(select)
    }

    /**
     * 处理状态-已处理
     */
    private fun onHandledClick(v: View?) {
        // Mirror of onNotHandleClick with index 1 and the handled string.
        val select = !mBinding.tvHasHandle.isSelected
        mBinding.tvNotHandle.setSelected(false)
        if (null == filterParams) {
            filterParams = OrderFilterState()
        }
        if (select) {
            filterParams?.key = context.getString(R.string.has_handle)
            filterParams?.index = 1
        } else {
            filterParams?.index = -1
            filterParams?.key = null
        }
        mBinding.tvHasHandle.setSelected(select)
    }

    /**
     * 重置
     */
    private fun onResetClick(v: View?) {
        // Dropping the whole object clears every criterion at once, but the sort header indicators
        // are left as they are.
        filterParams = null
        mBinding.tvHasHandle.setSelected(false)
        mBinding.tvNotHandle.setSelected(false)
        //行政单元
        mBinding.tvSubordinateUnitsValue.text = null
        mBinding.llSubordinateUnitsValue.visibility = GONE
        mBinding.tvHandlerUnitsValue.text = null
        mBinding.llHandlerUnitsValue.visibility = GONE
        //报警姓名
        mBinding.tvAreaValue.text = null
        mBinding.llAreaValue.visibility = GONE
        //处理部门
        mBinding.tvDeptValue.text = null
        mBinding.llDeptValue.visibility = GONE
        // Reset reports straight away, while the selections above are reported only on confirm.
        sortListener?.onFilterConfirmed(null)
    }


    /**
     * 清除排序状态
     */
    private fun setViewDefaultDrawable(textView: TextView) {
        // Shows the neutral sort icon and dark text for a header that is not the active sort.
        // Bounds are set by hand because setCompoundDrawables draws with the bounds as given. If
        // the drawable is null, the old icon stays and only the colour changes.
        textView.isSelected = false
        val drawable = ResourcesCompat.getDrawable(
            this.resources,
            R.drawable.ic_default_time_sort,
            context.theme,
        )
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            textView.setCompoundDrawables(null, null, drawable, null)
        }
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        textView.isSelected = false
    }


    /**
     * 呼救时间
     */
    private fun onCallTimeSortClick(v: View?) {
        // The header's isSelected flag holds "ascending", so the next direction is its inverse. An
        // ascending header turns descending. A descending or inactive header turns ascending.
        val select = !mBinding.tvCallPoliceTimeSort.isSelected
        setSortView(1, select)
        // Sort changes bypass filterParams and go to the listener as type 1 to 4 plus direction.
        sortListener?.onSortChanged(sortChanged = false, sortType = 1, select)
    }

    /**
     * 脱机时间
     */
    private fun onOfflineTimeSortClick(v: View?) {
        val select = !mBinding.tvOfflineTimeSort.isSelected
        setSortView(2, select)
        sortListener?.onSortChanged(sortChanged = false, sortType = 2, select)
    }


    /**
     * 脱机时长
     */
    private fun onOfflineDurationSortClick(v: View?) {
        val select = !mBinding.tvOfflineDurationSort.isSelected
        setSortView(3, select)
        sortListener?.onSortChanged(sortChanged = false, sortType = 3, select)
    }

    /**
     * 处理时间
     */
    private fun onHandleTimeSortClick(v: View?) {
        val select = !mBinding.tvHandleTimeSort.isSelected
        setSortView(4, select)
        sortListener?.onSortChanged(sortChanged = false, sortType = 4, select)
    }

    /**
     * Clears only the unit criterion (label). The other criteria stay and are sent on the next
     * confirm.
     */
    private fun onUnitClearClick(v: View?) {
        mBinding.tvSubordinateUnitsValue.text = null
        mBinding.llSubordinateUnitsValue.visibility = GONE
        if (null != filterParams) {
            // The null check guards the !!. Without a state object there is nothing to clear.
            filterParams!!.label = null
        }
    }

    private fun onHandlerClearClick(v: View?) {
        mBinding.tvHandlerUnitsValue.text = null
        mBinding.llHandlerUnitsValue.visibility = GONE
        if (null != filterParams) {
            filterParams!!.extra = null
        }
    }

    private fun onNameClearClick(v: View?) {
        mBinding.tvAreaValue.text = null
        mBinding.llAreaValue.visibility = GONE
        if (null != filterParams) {
            filterParams!!.value = null
        }
    }

    /**
     * Inflating with attachToParent=true adds the layout as this view's child. bindClickListeners
     * must run after the binding is assigned.
     */
    fun initView() {
        val view = LayoutInflater.from(this.context)
        mBinding = ViewCallPoliceScreenBinding.inflate(view, this, true)
        bindClickListeners()
    }

    /**
     * Shows the chosen name and stores it as the value criterion, creating the state if needed.
     */
    fun setSelectPerson(name: String, areaCode: String) {
        mBinding.llAreaValue.visibility = VISIBLE
        mBinding.tvAreaValue.text = name
        if (null == filterParams) {
            filterParams = OrderFilterState()
        }
        filterParams?.value = name
    }


    /**
     * 根据传入的ViewId切换正序亦或倒序
     */
    fun setSortView(viewId: Int = 0, true2Ascending: Boolean = false) {
        // Id 5 leaves every indicator untouched. Any other value outside 1 to 4, including the
        // default 0, resets all four headers to neutral.
        if (viewId == 5) return
        Logger.logDebugWithDefaultTag("报警筛选    setSortView--》 viewType: $viewId")
        // Each header is either made active or reset, so at most one shows a direction after this
        // call.
        if (viewId == 1) {
            applySortIndicator(mBinding.tvCallPoliceTimeSort, true2Ascending)
        } else {
            setViewDefaultDrawable(mBinding.tvCallPoliceTimeSort)
        }

        if (viewId == 2) {
            applySortIndicator(mBinding.tvOfflineTimeSort, true2Ascending)
        } else {
            setViewDefaultDrawable(mBinding.tvOfflineTimeSort)
        }

        if (viewId == 3) {
            applySortIndicator(mBinding.tvOfflineDurationSort, true2Ascending)
        } else {
            setViewDefaultDrawable(mBinding.tvOfflineDurationSort)
        }

        if (viewId == 4) {
            applySortIndicator(mBinding.tvHandleTimeSort, true2Ascending)
        } else {
            setViewDefaultDrawable(mBinding.tvHandleTimeSort)
        }
    }

    /**
     * Stores the unit name as the label criterion.
     */
    fun setSelectUnits(unitsName: String, unitCode: String) {
        mBinding.llSubordinateUnitsValue.visibility = VISIBLE
        mBinding.tvSubordinateUnitsValue.text = unitsName
        if (null == filterParams) {
            filterParams = OrderFilterState()
        }
        filterParams?.label = unitsName
    }

    /**
     * 根据正序亦或倒序切换对应的Drawable资源 & TextColor
     */
    fun applySortIndicator(textView: TextView, true2Ascending: Boolean) {
        // Saving the direction in isSelected is what the click handlers read to work out the next
        // toggle.
        textView.isSelected = true2Ascending
        val drawable = ResourcesCompat.getDrawable(
            this.resources,
            if (true2Ascending) R.drawable.ic_ascending else R.drawable.ic_flashback,
            context.theme,
        )
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            textView.setCompoundDrawables(null, null, drawable, null)
        }
        textView.setTextColor(ContextCompat.getColor(context, R.color.boxing_1689ff))
    }

    /**
     * Updates only the two option views, not filterParams. For example, setHandleState(1) marks
     * "handled" as selected but leaves index and key unchanged.
     */
    fun setHandleState(state: Int) {
        when (state) {
            0 -> {
                mBinding.tvNotHandle.isSelected = true
                mBinding.tvHasHandle.isSelected = false
            }

            1 -> {
                mBinding.tvNotHandle.isSelected = false
                mBinding.tvHasHandle.isSelected = true
            }

            else -> {
                mBinding.tvNotHandle.isSelected = false
                mBinding.tvHasHandle.isSelected = false
            }
        }
    }

    /**
     * Binds the handle, sort, clear, confirm and reset controls. The picker rows are bound by the
     * host through the setOn*ClickListener methods.
     */
    fun bindClickListeners() {
        mBinding.tvNotHandle.setOnClickListener { v: View? -> onNotHandleClick(v) }
        mBinding.tvHasHandle.setOnClickListener { v: View? -> onHandledClick(v) }

        mBinding.tvCallPoliceTimeSort.setOnClickListener { v: View? -> onCallTimeSortClick(v) }
        mBinding.tvOfflineTimeSort.setOnClickListener { v: View? -> onOfflineTimeSortClick(v) }
        mBinding.tvOfflineDurationSort.setOnClickListener { v: View? -> onOfflineDurationSortClick(v) }
        mBinding.tvHandleTimeSort.setOnClickListener { v: View? -> onHandleTimeSortClick(v) }

        mBinding.ivClearSubordinateUnitsValue.setOnClickListener { v: View? -> onUnitClearClick(v) }
        mBinding.ivClearHandlerUnitsValue.setOnClickListener { v: View? -> onHandlerClearClick(v) }
        mBinding.ivClearAreaValue.setOnClickListener { v: View? -> onNameClearClick(v) }
        mBinding.ivClearDeptValue.setOnClickListener { v: View? -> onDeptClearClick(v) }

        mBinding.btnOk.setOnClickListener { v: View? -> onConfirmClick(v) }
        mBinding.btnReset.setOnClickListener { v: View? -> onResetClick(v) }
    }

    /**
     * Type 2 shows both offline sort headers. Otherwise the duration header is GONE and takes no
     * space, while the offline-time header is INVISIBLE and keeps its space in the layout.
     */
    fun setAlarmType(alarmType: Int) {
        if (alarmType == 2) {
            mBinding.tvOfflineDurationSort.visibility = VISIBLE
            mBinding.tvOfflineTimeSort.visibility = VISIBLE
        } else {
            mBinding.tvOfflineDurationSort.visibility = GONE
            mBinding.tvOfflineTimeSort.visibility = INVISIBLE
        }
    }

    /**
     * Clears only the department criterion (hint).
     */
    private fun onDeptClearClick(v: View?) {
        mBinding.tvDeptValue.text = null
        mBinding.llDeptValue.visibility = GONE
        if (null != filterParams) {
            filterParams!!.hint = null
        }
    }

    /**
     * Stores the department name as the hint criterion.
     */
    fun setSelectDept(name: String) {
        mBinding.llDeptValue.visibility = VISIBLE
        mBinding.tvDeptValue.text = name
        if (null == filterParams) {
            filterParams = OrderFilterState()
        }
        filterParams?.hint = name
    }

    /**
     * Stores the handler unit text as the extra criterion.
     */
    fun setSelectHandlerUnits(text: String) {
        mBinding.tvHandlerUnitsValue.text = text
        mBinding.llHandlerUnitsValue.visibility = VISIBLE
        if (null == filterParams) {
            filterParams = OrderFilterState()
        }
        filterParams?.extra = text
    }

    private fun onConfirmClick(v: View?) {
        // Passes the current state object itself, which is null if nothing was chosen or after a
        // reset.
        sortListener?.onFilterConfirmed(filterParams)
    }


    /**
     * The host attaches its own picker to this row and sends the result back through
     * setSelectUnits.
     */
    fun setOnUnitsClickListener(listener: OnClickListener) {
        mBinding.llSubordinateUnits.setOnClickListener(listener)
    }

    fun setOnHandlerUnitsClickListener(listener: OnClickListener) {
        mBinding.llHandlerUnits.setOnClickListener(listener)
    }

    fun setOnDeptClickListener(listener: OnClickListener) {
        mBinding.llDept.setOnClickListener(listener)
    }

    fun setOnAreaClickListener(listener: OnClickListener) {
        mBinding.llArea.setOnClickListener(listener)
    }

    /**
     * 按ID查找View，找到后缓存
     */
    fun castView(viewId: Int): View? {
        // Found views are kept by id. Ids that are not found are not cached, so each call for them
        // searches again.
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }


    /**
     * Cache ViewId and View
     */
    private var viewCache = mutableMapOf<Int, View>()


    /**
     * After clearing, castView looks each id up again with findViewById.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Replaces any earlier listener. Only one receives the filter and sort callbacks.
     */
    fun setOnAlarmListSortListener(listener: AlarmFilterListener) {
        sortListener = listener
    }

}
