/*
 * Lets the user drill from a list of areas down to a business unit, then hands the chosen
 * Enterprise back to the screen that started it. On start it asks SelectedOffsiteUnitViewModel for
 * the area tree at the level passed in the intent. It observes the view model's state and shows
 * the first node's children as a single-selection list. Tapping an enabled area updates the
 * breadcrumb and pushes an OffsiteUnitFragment onto the back stack. A "back_key" fragment result
 * or a search result is returned to the caller with result code 22, and the activity finishes.
 */
package com.zalterix.vehicle.ui.vehicle

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentTransaction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivityOffsiteUnitSelectorBinding
import com.zalterix.vehicle.model.bean.AreaBean
import com.zalterix.vehicle.model.bean.Enterprise
import com.zalterix.vehicle.model.bean.TreeBean
import com.zalterix.vehicle.ui.pop.HintPop
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session2.UserSession

class SelectedOffsiteUnitActivity :
    BaseBindingActivity<ActivityOffsiteUnitSelectorBinding>() {

    /**
     * unitType is compared with SUBUNIT_LEVEL_TWO to decide whether the user's own area is
     * filtered out. SECONDARY_UNIT_KEY names the intent extra that carries that type, which is
     * read with a default of 1.
     */
    companion object {

        // 二级区域
        const val SUBUNIT_LEVEL_TWO = 2

        // Key
        const val SECONDARY_UNIT_KEY = "SECONDARY_UNIT_KEY"
    }

    private val viewModel by viewModel<SelectedOffsiteUnitViewModel>()

    /**
     * 机构类型
     */
    private val unitType: Int by lazy { intent.getIntExtra(SECONDARY_UNIT_KEY, 1) }

    /**
     * 临时的列表数据适配器
     */
    private val mAdapter by lazy {
        // Each row shows AreaBean.name and copies isSelected onto the TextView, so the highlight
        // only changes when onAreaItemClick rewrites isSelected and notifies the affected rows.
        object : BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.item_selected_text_layout) {
            override fun convert(holder: BaseViewHolder, item: AreaBean) {
                val text: TextView = holder.getView(R.id.text)
                text.text = item.name
                text.isSelected = item.isSelected
            }
        }
    }

    private val clickListener = View.OnClickListener { onToolbarClick(it) }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onUnitSelectResult)

    override fun getLayoutResId(): Int =
        R.layout.activity_offsite_unit_selector

    override fun immersionBarConfig(): ImmersionBar =
        super.immersionBarConfig().titleBar(mBinding.flowToolbar)

    override fun initView() {
        // 网络请求
        viewModel.getAreaList(unitType.toString())

        mBinding.setVariable(BR.viewModel, viewModel)
        mBinding.setVariable(BR.onClick, clickListener)
        mBinding.setVariable(BR.adapter, mAdapter)

        // 初始化监听
        initListener()
    }

    /**
     * Loading, data and error all arrive through this one LiveData, and observing with this
     * activity as owner ties updates to its lifecycle.
     */
    override fun onInitComplete() {
        // 监听api请求数据
        viewModel.state.observe(this, ::onUnitListState)
    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        // Keeps the last clicked position between clicks. It starts at 0, so the first refresh
        // covers rows 0 through the clicked row.
        val selectedPosition = Ref.IntRef()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onAreaItemClick(selectedPosition, adapter, view, position)
        }

        // 注册监听回调Key，获取用户点击到的业务机构
        supportFragmentManager.setFragmentResultListener(
            "OffsiteUnitFragment",
            this
        ) { _, bundle ->
            val enterprise: Enterprise? =
                bundle.getParcelable("Enterprise_KEY")
            // A missing enterprise and an unselected one take the same branch, which calls
            // updateBreadCrumb with both values null.
            if (enterprise != null && enterprise.isSelected) {
                // 选中业务机构
                viewModel.updateBreadCrumb(
                    area = null,
                    unit = enterprise.enterpriseName
                )
            } else {
                // 未选中业务机构
                viewModel.updateBreadCrumb(
                    area = null,
                    unit = null
                )
            }
        }

        // 注册监听，将返回的业务机构数据回传调起页
        supportFragmentManager.setFragmentResultListener(
            "back_key",
            this,
            ::onEnterpriseResult
        )

    }


    /**
     * 监听业务机构数据
     */
    private fun onUnitListState(state: BaseViewModel.ResultState<List<TreeBean>>) {
        when {
            state.isLoading -> showLoading()
            else -> {
                // Any state that is not loading hides the progress indicator, then applies data
                // and error independently, so a state carrying both refreshes the list and shows
                // the toast.
                dismissLoading()
                // 加载数据
                state.data?.let {
                    // Only the first tree node's children are listed. Outside level two, areas
                    // whose code equals the user's areaCode are dropped: codes A1, A2 and A3 with
                    // user areaCode A2 leave A1 and A3.
                    if (unitType != SUBUNIT_LEVEL_TWO) {
                        // 取第一个节点的子数据，过滤后刷新
                        it.firstOrNull()?.children?.filterNotTo(mutableListOf()) { area ->
                            // 过滤掉与用户所在区域一致的数据
                            area.code == UserSession.getUserBean()?.areaCode
                        }?.let { data -> mAdapter.setList(data) }
                    } else {
                        it.firstOrNull()?.children?.let { data -> mAdapter.setList(data) }
                    }
                }
                // 错误信息提示
                state.errorMessage?.let { showErrorToast(it) }
            }
        }
    }

    /**
     * 列表item处理
     */
    private fun onAreaItemClick(
        selectedPosition: Ref.IntRef,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        // 构建弹窗
        fun showHint() {
            // The hint offers only an OK button whose handler does nothing, so the selection stays
            // unchanged.
            HintPop(this@SelectedOffsiteUnitActivity).apply {
                setTitle(R.string.tips_title_friendly_reminder)
                setMessage(R.string.tips_unblocked_business_not_supported)
                hideCancel()
                setOkButton(getString(R.string.i_known), ::onHintConfirmClick)
            }.showPopupWindow()
        }
        val item = mAdapter.getItem(position)
        if (item.disable) {
            showHint()
        } else {
            //更新面包屑
            viewModel.updateBreadCrumb(area = item.name)
            // Marks every row with the clicked item's id as selected and clears the rest, which
            // also sets the item.isSelected checked below.
            mAdapter.data.forEachIndexed { _, data -> data.isSelected = data.id == item.id }

            if (item.isSelected) {
                // The four animations are enter, exit, popEnter and popExit. addToBackStack lets
                // the back button pop the fragment instead of finishing the activity.
                supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    addToBackStack(null)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    add(
                        R.id.unitFragmentContainer,
                        OffsiteUnitFragment.newInstance(item, unitType)
                    )
                    commit()
                }
            }

            // 更新列表
            mAdapter.notifyItemRangeChanged(
                selectedPosition.element.coerceAtMost(position),
                selectedPosition.element.coerceAtLeast(position) - selectedPosition.element.coerceAtMost(position) + 1
            )
            // The refresh above spans from the previous position to the new one, inclusive:
            // previous 5 and click 2 give start 2 and count 5 - 2 + 1 = 4, redrawing rows 2 to 5.
            selectedPosition.element = position
        }
    }

    private fun onHintConfirmClick(view: View?) {
        // nothing to do
    }

    /**
     * 监听开始界面回调
     */
    private fun onUnitSelectResult(result: ActivityResult) {
        // 处理搜索页面返回的数据
        if (result.resultCode == 22 && result.data != null) {
            // 返回给上个页面
            val enterprise = result.data?.getParcelableExtra<Enterprise>("ENTITY_KEY")
            // Re-emits the searched Enterprise under the same "ENTITY_KEY" and code 22, so the
            // caller gets one result format from either path. Other result codes leave this screen
            // open.
            val bundle = Intent()
            bundle.putExtra("ENTITY_KEY", enterprise)
            setResult(22, bundle)
            finish()
        }
    }

    /**
     * Enterprise回调处理
     *
     */
    private fun onEnterpriseResult(requestKey: String, data: Bundle) {
        // The enterprise may be null, and code 22 is still returned before finishing.
        val enterprise = data.getParcelable<Enterprise>("Enterprise_KEY")
        val bundle = Intent()
        bundle.putExtra("ENTITY_KEY", enterprise)
        setResult(22, bundle)
        finish()
    }

    /**
     * Toolbar组件点击事件处理
     */
    private fun onToolbarClick(view: View) {
        // Back pops a pushed fragment first and finishes only when the back stack is empty.
        when (view.id) {
            // 返回事件
            R.id.ivBack -> if (supportFragmentManager.backStackEntryCount != 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
            // 搜索
            R.id.tvSearchUnit -> resultLauncher.launch(
                Intent(
                    this@SelectedOffsiteUnitActivity,
                    SearchUnitActivity::class.java
                )
            )
            else -> {}
        }
    }
}
