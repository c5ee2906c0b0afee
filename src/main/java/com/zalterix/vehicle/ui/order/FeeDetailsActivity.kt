/*
 * Shows a list of fee items for a CostDetailsBean handed over in the launching Intent. start puts
 * the bean under EXTRA_BEAN, and initView reads it lazily, binds the adapter and view model to the
 * layout, and writes the bean into detailsLiveData. onInitComplete observes that LiveData.
 * LiveData hands its current value to a new observer, so the bean set in initView still reaches
 * onBeanLoaded, which fills the adapter from detailList.
 */
package com.zalterix.vehicle.ui.order

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.BaseViewModel.ResultState
import com.zalterix.vehicle.databinding.ActivityFeeDetailsBinding
import com.zalterix.vehicle.model.bean.CostDetailsBean
import com.zalterix.vehicle.model.bean.SupplementaryFees
import com.zalterix.vehicle.view.GridItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeDetailsActivity : BaseBindingActivity<ActivityFeeDetailsBinding>() {
    private val viewModel: FeeDetailsViewModel by viewModel()

    /**
     * Null when the Intent has no such extra, including when start was called with a null bean.
     */
    private val bean by lazy { intent?.getParcelableExtra<CostDetailsBean>(EXTRA_BEAN) }

    /**
     * The adapter is created on first access, in initView, and the same instance then receives
     * every list update in onBeanLoaded.
     */
    private val mAdapter by lazy {
        //通用data bind
        object : BaseBindAdapter<SupplementaryFees>(R.layout.item_fee_detail_layout, BR.item) {
            override fun convert(
                holder: BaseDataBindingHolder<ViewDataBinding>,
                item: SupplementaryFees
            ) {
                // super.convert binds the item to BR.item. With three rows, only position 2 gets
                // its divider hidden.
                super.convert(holder, item)
                // hide the divider on the last item
                holder.setVisible(com.zalterix.vehicle.hainan.R.id.line, holder.adapterPosition != data.size - 1)
            }
        }
    }

    override fun getLayoutResId2(): Int = R.layout.activity_fee_details

    override fun immersionBarConfig(): ImmersionBar =
        super.immersionBarConfig().titleBar(mBinding.toolbar)

    override fun initView() {
        // The layout's BR.adapter and BR.viewModel variables receive these objects; both must be
        // set before the layout can use them.
        mBinding.setVariable(BR.adapter, mAdapter)
        mBinding.setVariable(BR.viewModel, viewModel)
        // Only data is given to ResultState here, so the observer takes the else branch whenever
        // the state's defaults leave isLoading false.
        viewModel.detailsLiveData.value = BaseViewModel.ResultState(data = bean)

        // Adds a dp_4 gap between cells; setIncludeEdge(false) leaves the outer edges without
        // spacing.
        mBinding.rvCostDetails.addItemDecoration(
            GridItemDecoration.Builder(this)
                .setSpaceRes(R.dimen.dp_4)
                .setIncludeEdge(false).build()
        )
    }

    override fun onInitComplete() {
        viewModel.detailsLiveData.observe(this) {
            onBeanLoaded(it)
        }
    }

    private fun onBeanLoaded(state: ResultState<CostDetailsBean>) {
        when {
            state.isLoading -> {
                showLoading()
            }
            else -> {
                dismissLoading()
                // A null bean skips setList, so the adapter keeps whatever list it already had.
                state.data?.let { bean ->
                    mAdapter.setList(bean.detailList)
                }

                state.errorMessage?.let {
                }
            }
        }
    }

    companion object {
        const val EXTRA_BEAN = "BEAN_KEY"

        /**
         * Accepts a null bean; the screen then opens with no rows set.
         */
        fun start(context: Context, bean: CostDetailsBean?) {
            val intent = Intent(context, FeeDetailsActivity::class.java)
            intent.putExtra(EXTRA_BEAN, bean)
            context.startActivity(intent)
        }
    }
}
