/*
 * Shows one check-in record that start() passes in as a Parcelable extra. initView binds the
 * record to the layout and fills a horizontal image list from its file URLs. A tap on an image
 * opens the full-screen viewer at that index. The same viewer gets first chance at key events, so
 * back can close it before the activity handles the key. A location tag appears for long-distance
 * check-ins of type 2.
 */
package com.zalterix.vehicle.ui.order

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.OrderImageListsAdapter
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityCheckInDetailsBinding
import com.zalterix.vehicle.model.bean.FileBean
import com.zalterix.vehicle.model.bean.OrderCheckInBean
import com.zalterix.vehicle.view.RvImageViewer
import app.vehicle.utils.ResourceUtils
import viewer.ViewerImage

/**
 * 签到详情页面
 */
class CheckInDetailsActivity : BaseBindingActivity<ActivityCheckInDetailsBinding>() {
    /**
     * This is read lazily from the intent on first use. If the activity was started without the
     * extra, it is null, so the layout binds null and the image list gets a null list.
     */
    private val checkInBean: OrderCheckInBean? by lazy {
        intent.getParcelableExtra(EXTRA_CHECK_IN_DETAILS_KEY)
    }

    private val imageAdapter by lazy {
        OrderImageListsAdapter(MAX_SELECTABLE)
    }

    override fun getLayoutResId2(): Int = R.layout.activity_check_in_details

    /**
     * This is only set in initView, so key events before that fall straight through to the default
     * handling.
     */
    private var imageViewer: RvImageViewer? = null

    override fun initView() {
        // BR.bean is a generated binding variable id. It must match the variable the layout
        // declares, or nothing is bound.
        mBinding.setVariable(BR.bean, checkInBean)

        // HORIZONTAL orientation draws the drawable between items laid out side by side.
        val divider = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        divider.setDrawable(ResourceUtils.getDrawable(R.drawable.shape_ffffff_vertical_10dp_line))
        mBinding.rvImageList.addItemDecoration(divider)
        mBinding.rvImageList.adapter = imageAdapter
        // Each URL is wrapped in a FileBean whose other fields are empty strings.
        imageAdapter.setList(
            checkInBean?.fileList?.map { fileUrl -> FileBean("", fileUrl, "", "", "") }?.toMutableList()
        )

        // bindRecyclerView returns the viewer that is later used for opening images and for key
        // handling.
        imageViewer = mBinding.imageViewer.bindRecyclerView(mBinding.rvImageList)

        // The viewer list is rebuilt from the adapter's current data on every tap, so position
        // indexes the same order the list shows.
        imageAdapter.setOnItemClickListener { _, view, position ->
            imageViewer?.openViewer(view, imageAdapter.data.map { ViewerImage(it.fileUrl()) }, position)
        }

        // A missing distance counts as 0, which keeps the tag hidden. For example, a type-2
        // check-in at 620 shows the tag, while one at exactly 500 does not.
        if (checkInBean?.checkInType == 2 && (checkInBean?.checkInDistance ?: .0) > 500) {
            mBinding.tvLocationTag.visibility = View.VISIBLE
        }
    }

    /**
     * The viewer sees the key first. If it does not consume the key, the activity's default
     * handling runs. The method returns true if either one consumed it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result = imageViewer?.onKeyDown(keyCode, event) ?: false
        if (!result) {
            if (super.onKeyDown(keyCode, event)) {
                return true
            }
        }
        return result
    }

    override fun onInitComplete() {
    }

    override fun immersionBarConfig(): ImmersionBar = super.immersionBarConfig().fitsSystemWindows(true)

    companion object {
        /**
         * 签到详情入参key
         */
        const val EXTRA_CHECK_IN_DETAILS_KEY = "CHECK_IN_DETAILS_KEY"

        private const val MAX_SELECTABLE = 4

        fun start(context: Context, orderCheckInBean: OrderCheckInBean) {
            val starter = Intent(context, CheckInDetailsActivity::class.java)
            starter.putExtra(EXTRA_CHECK_IN_DETAILS_KEY, orderCheckInBean)
            context.startActivity(starter)
        }
    }
}
