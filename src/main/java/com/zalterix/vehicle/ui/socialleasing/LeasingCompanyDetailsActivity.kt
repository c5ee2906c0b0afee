/*
 * Shows one leasing company's details: it requests the details and the evaluation info by the id
 * passed in the intent, then fills the screen from two LiveData results. The details result builds
 * a key/value list, the license attachments, the remarks and an image grid. The satisfaction
 * result drives a progress bar and a percentage label. The loading indicator shown in initData is
 * dismissed only when the details result arrives.
 */
package com.zalterix.vehicle.ui.socialleasing

import android.content.Intent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.session2.DictCache
import app.vehicle.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.OrderImageListsAdapter
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivityLeasingCompanyDetailsBinding
import com.zalterix.vehicle.model.bean.KeyValueBean
import com.zalterix.vehicle.model.socialleasing.LeasingCompanyDetailsBean
import com.zalterix.vehicle.model.socialleasing.LeasingCompanySourceBean
import com.zalterix.vehicle.ui.order.ShowPictureActivity
import com.zalterix.vehicle.view.GridItemDecoration
import com.zalterix.vehicle.view.attachment.AttachmentFileEntity
import com.zalterix.vehicle.view.attachment.IAttachment
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeasingCompanyDetailsActivity : BaseBindingActivity<ActivityLeasingCompanyDetailsBinding>() {

    override fun getLayoutResId2(): Int {
        return R.layout.activity_leasing_company_details
    }

    override fun getImmersionBar(): ImmersionBar {
        // The toolbar is passed as the title bar so the immersive status bar can pad it rather
        // than overlap it.
        return super.getImmersionBar().titleBar(binding.toolbar)
    }

    private val detailAdapter by lazy {
        // Each row takes its label from a string resource and shows "-" when the value is null.
        object : BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.item_leasing_company_details) {
            override fun convert(holder: BaseViewHolder, item: KeyValueBean) {
                holder.setText(R.id.tvKeyName, item.keyTextRes)
                holder.setText(R.id.tvValue, item.valueText ?: "-")
            }

        }
    }

    private val imageAdapter: OrderImageListsAdapter by lazy {
        OrderImageListsAdapter(4)
    }

    private val viewModel by viewModel<LeasingCompanyViewModel>()
    /**
     * A missing extra becomes an empty id, which is still sent to both requests.
     */
    private val leasingCompanyId by lazy { intent.getStringExtra("id") ?: "" }

    override fun onInitComplete() {
        // Both observers must be registered before initData starts the requests, so the results
        // have a receiver when they arrive.
        viewModel.details.observe(this) { bindDetails(it) }
        viewModel.source.observe(this) { bindSatisfaction(it) }
    }

    override fun initData() {
        // Only bindDetails dismisses this indicator; the evaluation result never does.
        showLoading()
        viewModel.getLeasingCompanyDetails(leasingCompanyId)
        viewModel.getLeasingCompanyEvaluationInfo(leasingCompanyId)
    }

    override fun initView() {
        binding.rvList.adapter = detailAdapter

        val mItemDecoration = GridItemDecoration.Builder(this)
            .setSpacing(R.dimen.dimen_28dp)
            .setShowLastLine(false)
            .build()

        binding.rlvOrderDetail.addItemDecoration(mItemDecoration)
        binding.rlvOrderDetail.adapter = imageAdapter
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            openPictureList(adapter, view, position)
        }
    }


    private val imageUrls = arrayListOf<String>()
    /**
     * The viewer receives only image URLs, so the tapped adapter position is mapped into the
     * filtered list. For data [a.pdf, b.jpg, c.png], tapping position 2 gives [b.jpg, c.png] and
     * picPosition 1. Tapping a non-image still opens the viewer at 0. The suffix match is
     * case-sensitive, so ".JPG" is excluded.
     */
    private fun openPictureList(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The list is a reused field, so it is emptied before each rebuild.
        imageUrls.clear()
        var picPosition = 0
        imageAdapter.data.forEachIndexed { index, it ->
            if (it.fileUrl().endsWith(".jpeg")
                || it.fileUrl().endsWith(".jpg")
                || it.fileUrl().endsWith(".bmp")
                || it.fileUrl().endsWith(".png")
            ) {
                if (index == position) picPosition = imageUrls.size
                imageUrls.add(it.fileUrl())


            }
        }

        startActivity(
            Intent(this, ShowPictureActivity::class.java).putExtra(
                "PICTURE_LIST_KEY",
                imageUrls
            ).putExtra("PIC_POSITION", picPosition)
        )
    }

    /**
     * The value is read as a fraction and truncated to a percentage. For example, 0.876 gives 87.
     */
    private fun bindSatisfaction(state: BaseViewModel.ResultState<LeasingCompanySourceBean?>?) {
        state?.data?.let {
            // A satisfaction that is not above zero is shown as 100%
            var progress =
                if (it.monthSatisfaction > 0) (it.monthSatisfaction * 100).toInt() else 100
            binding.pbSatisfySource.progress = progress

            binding.tvSatisfySource.text = "${progress}%"
        }

    }

    /**
     * Rows are added in a fixed display order. Coded fields are looked up in DictCache by value,
     * and a null cache or no match leaves the value null, so the row shows "-".
     */
    private fun bindDetails(state: BaseViewModel.ResultState<LeasingCompanyDetailsBean?>) {
        dismissLoading()
        state.data?.let {
            val items = mutableListOf<KeyValueBean>()
            items += KeyValueBean(R.string.unit_name, it.servicerName)
            items += KeyValueBean(R.string.unit_address, it.address)
            items += KeyValueBean(
                R.string.string_unit_nature,
                DictCache.servicerClassProperty?.find { dict -> dict.value == it.servicerClassProperty }?.labelZhCh
            )
            items += KeyValueBean(R.string.unified_social_credit_code, it.orgCode)
            items += KeyValueBean(
                R.string.status,
                DictCache.servicersStatus?.find { dict -> dict.value == it.status }?.labelZhCh
            )
            items += KeyValueBean(R.string.order_contact_person, it.contacts)
            items += KeyValueBean(R.string.order_contact_person_tell, it.contactsTel)
            items += KeyValueBean(R.string.service_start_time, it.startDate)
            items += KeyValueBean(
                R.string.service_term,
                if (it.servicerTerm == "-1") "永久" else it.servicerTerm
            )
            // Both names present gives "area,enterprise". Otherwise the area name is used, then
            // the enterprise name. An empty but non-null area name is still chosen over the
            // enterprise name.
            val areaScope = when {
                it.areaCodeName.orEmpty().isNotEmpty()
                        && it.enterpriseName.orEmpty().isNotEmpty() -> "${it.areaCodeName},${it.enterpriseName}"
                else -> it.areaCodeName ?: it.enterpriseName
            }
            items += KeyValueBean(R.string.service_range, areaScope)
            items += KeyValueBean(
                R.string.marketable_category,
                DictCache.servicersMarketType?.find { dict -> dict.value == it.marketType }?.labelZhCh
            )
            items += KeyValueBean(R.string.leasing_category, it.rentTypeStr)
            // The result follows the dictionary's order, not the company's list. Names are joined
            // with ", ", and an empty match gives an empty string, not "-".
            items += KeyValueBean(
                R.string.provide_vehicle_type,
                DictCache.vehicleType
                    ?.filter { type -> it.vehicleModelList.contains(type.value) }
                    ?.joinToString { model -> model.labelZhCh }
            )
            // Only exactly "1" counts as qualified; null or any other value takes the second
            // label.
            items += KeyValueBean(
                R.string.road_transport_qualification,
                if (it.qualifyStatus.orEmpty() == "1") "已获取相关资格" else "还未获取相关资格"
            )
            detailAdapter.setList(items)

            // With no license files the attachment view is left untouched.
            it.licenseFileList?.takeIf { files -> files.isNotEmpty() }
                ?.let { files ->
                    binding.attachmentFileView.setAttachmentList(
                        files.mapTo(ArrayList<IAttachment>()) { file ->
                            AttachmentFileEntity(
                                file.fileName,
                                file.filePath,
                                file.fileSize,
                                file.fileSuffix,
                                file.fileSign
                            )
                        }
                    )
                }

            binding.tvReamrkValue.text = it.remarks ?: "-"

            // With no attachments the grid's layout manager and size are left as they are.
            it.attachFileList?.takeIf { files -> files.isNotEmpty() }?.let { files ->

                // Grid columns and width follow the number of attachments
                try {
                    // One file gets a 1-column grid 50 wide, two files a 2-column grid 128 wide.
                    // Three or more files get 3 columns with wrapped width.
                    binding.rlvOrderDetail.layoutParams = when(files.size){
                        1->{
                            binding.rlvOrderDetail.layoutManager= GridLayoutManager(this, 1)
                            FrameLayout.LayoutParams(
                                ResourceUtils.covertToDp(50),
                                WRAP_CONTENT)
                        }
                        2->{
                            binding.rlvOrderDetail.layoutManager= GridLayoutManager(this, 2)
                            FrameLayout.LayoutParams(
                                ResourceUtils.covertToDp(128),
                                WRAP_CONTENT)
                        }
                        else->{
                            binding.rlvOrderDetail.layoutManager= GridLayoutManager(this, 3)
                            FrameLayout.LayoutParams(
                                WRAP_CONTENT,
                                WRAP_CONTENT)
                        }
                    }


                } catch (e: Exception) {
                    // If setting the layout fails, only a 3-column vertical grid is applied and
                    // the layout params are not changed.
                    binding.rlvOrderDetail.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
                }
            }

            // The list is set even when it is null or empty, which clears any earlier images.
            imageAdapter.setList(it.attachFileList)


        }
        // 如果返回异常 则吐司错误信息
        state.errorMessage?.let { showErrorToast(it) }
    }
}
