/*
 * Shows a centred popup, at most 60% of screen height, listing regions. Tapping a row makes it the
 * single selected one, and the confirm button passes that region to the listener and closes the
 * popup. selectedIndex is the popup's own record of the choice, and it is copied into the
 * adapter's selectedPosition so that rows draw the mark. setRegions needs initViews to have run
 * first, because it uses the lateinit adapter directly.
 */
package com.zalterix.vehicle.ui.login.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.ServerAreaBean
import com.zalterix.vehicle.ui.login.RegionListAdapter
import com.zalterix.vehicle.ui.pop.YxtBasePopup
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import app.ui.ext.showToastRes
import app.vehicle.utils.ResourceUtils

class RegionSelectionPop(context: Context) : YxtBasePopup(context) {
    private lateinit var mRegionAdapter: RegionListAdapter
    private var confirmListener: ((ServerAreaBean)->Unit)? = null

    private var selectedIndex = -1

    override fun getLayoutId(): Int {
        return R.layout.pop_region_selection
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        setPopupGravity(Gravity.CENTER)
        setMaxHeight((ResourceUtils.getScreenHeight() * 0.6).toInt())
        getContentView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        mRegionAdapter = RegionListAdapter()
        getContentView().findViewById<RecyclerView>(R.id.rvRegionList).adapter = mRegionAdapter
        // With row 0 selected, tapping row 2 marks rows 0 and 2 as changed. Both rebind after
        // selectedPosition has become 2, so only row 2 shows the mark.
        mRegionAdapter.setOnItemClickListener { _, _, position ->
            if (selectedIndex != -1) {
                mRegionAdapter.notifyItemChanged(selectedIndex)
            }
            selectedIndex = position
            mRegionAdapter.selectedPosition = selectedIndex
            mRegionAdapter.notifyItemChanged(selectedIndex)
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<View>(com.zalterix.vehicle.hainan.R.id.btnConfirm).setOnClickListener {
            // 800ms内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            // The last click time is kept per view. For example, taps at 1000 and 1500 ms are 500
            // ms apart, so only the first acts. Views that implement Checkable skip this gate.
            val timeInterval = currentTimeMillis - it.getLastClickTime()
            if (timeInterval > 800L || it is Checkable) {
                it.setLastClickTime(currentTimeMillis)
                // A value of -1 means no row has been tapped yet, so a toast asks for a choice and
                // the popup stays open.
                if (this.selectedIndex == -1) {
                    context.applicationContext.showToastRes(R.string.please_select_account_of_region)
                } else {
                    confirmListener?.invoke(mRegionAdapter.getItem(selectedIndex))
                    dismiss()
                }
            }
        }
    }

    /**
     * Returns this so the setup calls can be chained.
     */
    fun setRegions(list: List<ServerAreaBean>) : RegionSelectionPop {
        mRegionAdapter.setList(list)
        return this
    }

    fun setOnConfirmListener(confirmListener: (ServerAreaBean)->Unit) : RegionSelectionPop {
        this.confirmListener = confirmListener
        return this
    }
}
