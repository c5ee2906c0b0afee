/*
 * Shows the details of one vehicle, loaded by the "id" extra of the launching intent. The view
 * model's LiveData results fill in the banner, the plate info, a dynamic form, the driving-license
 * images and the per-vehicle pricing rules as each one arrives. The tab bar starts with only the
 * archive tab, and the pricing-rules and driving-license tabs are added when their data calls for
 * them. Selecting a tab scrolls the NestedScrollView to the summed height of the sections above
 * that tab's section. A flag marks scrolls started by a tab and is cleared by a touch or by the
 * back-to-top button.
 */
package com.zalterix.vehicle.ui.recommend.vehicleprofile

import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.listener.OnPageChangeListener
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.BannerImageAdapter
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityVehicleProfileDetailsBinding
import com.zalterix.vehicle.model.entity.CommTabEntity
import com.zalterix.vehicle.view.tab.YTabLayout
import app.ui.ext.loadImage
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 车辆详情
 */
class VehicleProfileDetailsActivity : BaseBindingActivity<ActivityVehicleProfileDetailsBinding>() {

    /**
     * A missing "id" extra becomes an empty string, and that empty string is still sent to the
     * fetch in initData.
     */
    private val vehicleId by lazy { intent.getStringExtra("id") ?: "" }

    private val viewModel by viewModel<VehicleProfileDetailsViewModel>()

    // 分别拿到每个模块的高度
    private val basicInfoHeight by lazy { binding.llBasicInfo.measuredHeight }
    /**
     * Each height is read on its first access, which happens at the first tab selection, and that
     * value is kept for the activity's lifetime even if the section's visibility or size changes
     * later.
     */
    private val pricingRulesHeight by lazy { binding.llVehiclePricingRules.measuredHeight }
    private val drivingLicenseHeight by lazy { binding.llDrivingLicense.measuredHeight }

    // 标记当前滚动是否由点击 Tab 引起
    private var programmaticScroll = false

    /**
     * The type numbers 1, 2 and 3 are what the tab listener matches on to pick a scroll offset, so
     * the position of a tab in the list does not matter.
     */
    private val tabEntities by lazy {
        mutableListOf<CommTabEntity>(
            CommTabEntity(1, getString(R.string.archives)),
        )
    }
    /**
     * The same instance is reused on every add, so the contains checks in the observers find it
     * and the tab can be added at most once.
     */
    private val pricingRulesTab by lazy {
        CommTabEntity(2, getString(R.string.pricing_rules))
    }
    private val drivingLicenseTab by lazy {
        CommTabEntity(3, getString(R.string.vehicle_driving_license))
    }

    override fun getLayoutResId2(): Int {
        return R.layout.activity_vehicle_profile_details
    }

    override fun getImmersionBar(): ImmersionBar {
        // Applies ImmersionBar's status-bar spacing to the custom toolbar row.
        return super.getImmersionBar().titleBar(binding.llToolbar)
    }


    override fun initView() {
        initTabs()
    }

    override fun initListener() {

        binding.ivBack.setOnClickListener { this.finish() }
        binding.ivShareVehicle.setOnClickListener {
            showErrorMessage(R.string.please_look_forward)
        }

        // The back-to-top button shows as soon as the view leaves the top and hides only when
        // scrollY is exactly 0.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                binding.fabTop.visibility = View.VISIBLE
            } else {
                if (scrollY == 0) binding.fabTop.visibility = View.INVISIBLE
            }
            if (programmaticScroll) {
                // 由 Tab 点击引起的滚动暂不处理
            }
        })

        // Any finger-down gesture clears the tab-scroll flag, and returning false lets the scroll
        // view still handle the touch.
        binding.scrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                programmaticScroll = false // 手动操作时不是 programmaticScroll
            }
            false // 不阻止事件传递
        }

        binding.fabTop.setOnClickListener {
            // 切换到顶部
            programmaticScroll = false
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    override fun initData() {
        // This loading indicator is dismissed by the brand-form observer or by an error from the
        // detail result.
        showLoading()
        viewModel.fetchVehicleProfileDetails(vehicleId)
    }

    override fun onInitComplete() {
        // 获取车辆详情
        viewModel.vehicleDetailResult.observe(this) { result ->
            result?.data?.let { vehicleFileDetail ->
                vehicleFileDetail.picPathList?.takeIf { it.isNotEmpty() }?.let { list ->
                    setBannerImages(list.map { it.filePath ?: "" })
                    // The banner caption appears only when at least one picture exists.
                    binding.tvBannerText.visibility = View.VISIBLE
                }

                binding.tvCarNum.text = vehicleFileDetail.vehicleNum
                // 设置车牌号颜色 ,设置车辆类型名称
                binding.tvColor.setPlateNumColor(vehicleFileDetail.vehiclePlateColor)
                binding.tvColor.setCarType(vehicleFileDetail.vehicleModel)
            }
            // 处理错误提示并关闭加载框
            result?.errorMessage?.let { errorMsg ->
                dismissLoading()
                showErrorToast(errorMsg)
            }
        }
        // 获取配置文件内容
        viewModel.vehicleBrandFormItems.observe(this) { result ->
            dismissLoading()
            result?.data?.let { content ->
                binding.dynamicFormView.setFormData(content)
                binding.tvCarNum.visibility = if (viewModel.vehicleNumDisplay) View.VISIBLE else View.GONE
                // 设置行驶证的显示
                binding.lineDrivingLicense.visibility =
                    if (viewModel.driverCardLineDisplay) View.VISIBLE else View.GONE
                binding.llDrivingLicense.visibility =
                    if (viewModel.driverCardLineDisplay) View.VISIBLE else View.GONE
                if (viewModel.driverCardLineDisplay) {
                    // The license tab is appended, while the pricing tab is inserted at index 1
                    // when the list already holds more than one tab. Either arrival order
                    // therefore ends as archive, pricing, license. For example, [archive, license]
                    // becomes [archive, pricing, license] after the insert.
                    if (!tabEntities.contains(drivingLicenseTab)) {
                        tabEntities.add(drivingLicenseTab)
                        binding.typeTabLayout.setTabData(tabEntities)
                    }
                    // 设置行驶证图片的显示
                    binding.ivDrivingLicenseMainPage.visibility =
                        if (viewModel.licensePicDisplay) View.VISIBLE else View.GONE
                    binding.ivDrivingLicenseSubPage.visibility =
                        if (viewModel.licensePicReverseDisplay) View.VISIBLE else View.GONE
                    // If the vehicle detail has not arrived yet, this is null and neither license
                    // image is loaded, even though the image views may already be visible.
                    val bean = viewModel.vehicleDetail
                    bean?.apply {
                        // 展示2张图片
                        this.licensePicPathList?.let { picPathList ->
                            if (picPathList.isNotEmpty()) {
                                // The first path goes to the main-page image, and the second path
                                // goes to the sub-page image only when the list has at least two
                                // entries.
                                binding.ivDrivingLicenseMainPage.loadImage(
                                    this@VehicleProfileDetailsActivity,
                                    picPathList.firstOrNull()?.filePath
                                )
                            }

                            if (picPathList.size > 1) {
                                binding.ivDrivingLicenseSubPage.loadImage(
                                    this@VehicleProfileDetailsActivity,
                                    picPathList.getOrNull(1)?.filePath
                                )
                            }
                        }
                    }
                }
            }
            // 处理错误提示
            result?.let {
                it.errorMessage?.let { error ->
                    showErrorToast(error)
                }
            }
        }
        // 是否有单车计费规则
        viewModel.pricingRuleCheckResult.observe(this) { result ->
            if (result.data == true) {
                // 展示单车层级的计费规则
                binding.lineVehiclePricingRules.visibility = View.VISIBLE
                binding.llVehiclePricingRules.visibility = View.VISIBLE
                binding.lineVehiclePricingRules.visibility = View.VISIBLE
                binding.llVehiclePricingRules.visibility = View.VISIBLE
                // This uses the same insertion rule as the driving-license tab, keeping pricing
                // second whichever observer adds it first.
                if (!tabEntities.contains(pricingRulesTab)) {
                    if (tabEntities.size > 1) {
                        tabEntities.add(1, pricingRulesTab)
                    } else {
                        tabEntities.add(pricingRulesTab)
                    }
                    binding.typeTabLayout.setTabData(tabEntities)
                }
            }
        }
        // 单车计费规则
        viewModel.pricingRulesLiveData.observe(this) { result ->
            result?.data?.let {
                // Either of the two pricing observers may add the tab, and the contains check
                // stops the second one from duplicating it.
                if (!tabEntities.contains(pricingRulesTab)) {
                    if (tabEntities.size > 1) {
                        tabEntities.add(1, pricingRulesTab)
                    } else {
                        tabEntities.add(pricingRulesTab)
                    }
                    binding.typeTabLayout.setTabData(tabEntities)
                }
                // 设置单车计费规则的模块的显示
                binding.lineVehiclePricingRules.visibility = View.VISIBLE
                binding.llVehiclePricingRules.visibility = View.VISIBLE
                binding.tvNoPricingRulesHint.visibility = View.GONE
                // Real rule data replaces the "no pricing rules" hint with the details block.
                binding.llCarFilePricingDetails.visibility = View.VISIBLE
                // 设置车辆计费规则细节
                binding.setVariable(BR.vehiclePricingRules, it)
            }
        }
    }

    /**
     * 设置banner数据
     */
    private fun setBannerImages(imageUrls: List<String>) {
        binding.ivDefaultBannerImg.visibility = View.GONE
        // 设置适配器
        val adapter = BannerImageAdapter(imageUrls)
        // The chain sets the adapter, ties autoplay to this activity's lifecycle, attaches the
        // page counter listener and then starts the banner.
        binding.banner.setAdapter(adapter).addBannerLifecycleObserver(this)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // The position is zero-based, so page 0 of 3 pictures formats as 1 and 3 for
                    // the "current of total" text.
                    val msg =
                        getString(R.string.total_count_and_current, position + 1, imageUrls.size)
                    binding.tvBannerText.text = msg
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }).start()
    }

    private fun initTabs() {
        binding.typeTabLayout.setTabData(tabEntities)
        binding.typeTabLayout.setTabSelectListener(object : YTabLayout.TabSelectListener {
            override fun onItemSelected(tab: TabLayout.Tab, position: Int) {
                // Offsets add up the heights of the sections above the target. With a basic-info
                // height of 400 and a pricing height of 300, the license tab scrolls to 700. An
                // unknown type does nothing.
                when (tabEntities.getOrNull(position)?.type) {
                    1 -> scrollToOffset(0)
                    2 -> scrollToOffset(basicInfoHeight)
                    3 -> scrollToOffset(basicInfoHeight + pricingRulesHeight)
                }
            }
        })
    }


    /**
     * 滚动到指定的view高度
     */
    private fun scrollToOffset(offset: Int) {
        // Set before the scroll so that the scroll listener can tell the motion came from a tab;
        // it stays true until the next touch or back-to-top press.
        programmaticScroll = true // 标记为编程滚动
        // Posting runs the scroll after the pending layout pass on the view's message queue
        // instead of during the tab callback.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0, offset)
        }
    }

}
