/*
 * Shows the key cabinet locations for a work order in a grid and switches between a get-key button
 * and a return-key button. setOrderInfo reads the first task, fills the list through setKeyInfo
 * and records keyStatus. The view starts hidden and becomes visible only once a list is set. The
 * show methods check keyStatus, so they act as intended only after setOrderInfo has run, and click
 * handlers are supplied from outside through the two listener setters.
 */
package com.zalterix.vehicle.ui.order.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.ViewOrderVehicleKeysInfoBinding
import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.model.bean.OrderDetailsBean
import com.zalterix.vehicle.model.bean.Task
import app.util.Logger

class OrderVehicleKeysInfoView : FrameLayout {

    companion object{
        /**
         * 未设置
         */
        const val STATUS_UNSET = -1
        /**
         * 1 未取钥匙
         */
        const val STATUS_GET_KEY = 1
        /**
         * 2 待归还钥匙
         */
        const val STATUS_RETURN_KEY = 2
        /**
         * 3 待回收钥匙
         */
        const val STATUS_PENDING = 3
    }

    /**
     * Each row reads as a cabinet name and key number from order_key_location_x, and a null
     * cabinet name is shown as empty text.
     */
    private val mLockOpenerAdapter by lazy {
        object : BaseQuickAdapter<LockOpenerBean, BaseViewHolder>(R.layout.item_order_lock_opener_rv) {
            override fun convert(holder: BaseViewHolder, item: LockOpenerBean) {
                holder.setText(R.id.tvText, context.getString(R.string.order_key_location_x, item.cabinetName ?: "" ,item.keyNumber))
            }
        }
    }

    private val binding = ViewOrderVehicleKeysInfoBinding.inflateView(LayoutInflater.from(context), this, true)

    /**
     * 钥匙的状态   1 取钥匙    2  还钥匙
     */
    var keyStatus = 0


    init {
        hide()
    }

    /**
     * 设置钥匙柜子信息
     */
    private fun setKeyInfo(list: List<LockOpenerBean>?) {
        // Uses two columns for more than one entry and one otherwise: three key holes give 2
        // columns, and a null list or a single entry gives 1.
        binding.rvLockOpener.layoutManager = GridLayoutManager(context, if ((list?.size ?: 0) > 1) 2 else 1)
        binding.rvLockOpener.adapter = mLockOpenerAdapter
        mLockOpenerAdapter.setList(list)

        // This is the only place that makes the view visible, and isKeyCabinetEnabled relies on
        // that.
        visibility = View.VISIBLE
    }

    /**
     * 隐藏取还钥匙按钮
     */
    fun hideKeyButtons() {
        // INVISIBLE keeps the buttons' space in the layout, unlike the GONE used by the show
        // methods.
        binding.btnGetKey.visibility = View.INVISIBLE
        binding.btnReturnKey.visibility = View.INVISIBLE
    }


    /**
     * 设置为取钥匙状态
     */
    fun showGetKeyButton() {
        // Acts only for STATUS_UNSET or STATUS_GET_KEY; with status 0, return or pending, the
        // buttons are left as they are.
        if (keyStatus == STATUS_UNSET || keyStatus == STATUS_GET_KEY){
            binding.btnReturnKey.visibility = View.GONE
            binding.btnGetKey.visibility = View.VISIBLE
        }

    }

    /**
     * 设置为还钥匙状态
     */
    fun showReturnKeyButton() {
        // Only STATUS_RETURN_KEY switches to the return button; any other status leaves both
        // buttons unchanged.
        if (keyStatus == STATUS_RETURN_KEY) {
            binding.btnGetKey.visibility = View.GONE
            binding.btnReturnKey.visibility = View.VISIBLE
        }

    }

    fun setOrderInfo(orderInfo: OrderDetailsBean) {
        val taskList = orderInfo.taskList
        // A null or empty task list leaves the view and keyStatus untouched, so the view stays
        // hidden if it was never shown.
        if (taskList.isNullOrEmpty()) {
            return
        }

        // Only the first task is read. A key detail takes priority and supplies keyStatus;
        // otherwise a non-empty key hole list is shown with STATUS_UNSET, and if neither exists
        // nothing changes.
        val task: Task? = taskList.firstOrNull()
        val keyDetailDTO = task?.keyDetailDTO
        if (keyDetailDTO != null) {
            setKeyInfo(listOf(keyDetailDTO))
            keyStatus = keyDetailDTO.keyStatus
        }else{
            val vehicleKeyHoleList = task?.vehicleKeyHoleList
            if (vehicleKeyHoleList.isNullOrEmpty().not()){
                keyStatus = STATUS_UNSET
                Logger.log("当前要是状态  mOrderKeyStatus： $STATUS_UNSET")
                setKeyInfo(task?.vehicleKeyHoleList)
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun hide() {
        visibility = GONE
    }

    /** 工单带钥匙柜信息时本视图才显示 */
    fun isKeyCabinetEnabled(): Boolean = visibility == View.VISIBLE

    /**
     * Replaces the listed entries with the single bean without changing the column count or
     * visibility; null is ignored.
     */
    fun setGetKeyInfo(bean: LockOpenerBean?) {
        if (bean != null) {
            mLockOpenerAdapter.setList(listOf(bean))
        }
    }

    fun setOnGetKeyListener(listener: OnClickListener) {
        binding.btnGetKey.setOnClickListener(listener)
    }

    fun setOnReturnKeyListener(listener: OnClickListener){
        binding.btnReturnKey.setOnClickListener(listener)
    }
}
