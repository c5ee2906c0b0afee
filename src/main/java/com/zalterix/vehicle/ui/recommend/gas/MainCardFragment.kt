/*
 * Shows a paged, pull-to-refresh list of main fuel cards and lets the user open a card, show its
 * secondary cards, or register a new one. Every load goes through
 * OilMainCardListViewModel.loadPage with the fragment's page counter. Every result comes back
 * through viewModel.result into handleCardListState, which fills the adapter and ends the refresh
 * or load-more. Refresh, load-more, a successful registration and the "refresh_oil_card_list" bus
 * event all share that counter: each either resets it to 1 or advances it before requesting.
 */
package com.zalterix.vehicle.ui.recommend.gas

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.session2.UserSession
import app.util2.EventBus
import app.util3.finishRefreshOrLoadMore
import app.util3.updateListState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.impl.CustomDividerItemDecoration
import com.zalterix.vehicle.databinding.FragmentCardMainBinding
import com.zalterix.vehicle.model.bean.OilMainCard
import com.zalterix.vehicle.model.bean.OilMainCardBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainCardFragment : BaseBindingFragment<FragmentCardMainBinding>() {
    private val viewModel by viewModel<OilMainCardListViewModel>()

    private val mMasterCardAdapter: BaseBindAdapter<OilMainCard> by lazy {
        // item binding variable id
        object : BaseBindAdapter<OilMainCard>(R.layout.item_oil_card_rv, BR.item) {}
    }

    /**
     * Number of the page last requested, starting at 1; it is reset to 1 on any reload and stepped
     * back by one when a later page fails.
     */
    private var page = 1

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; a RESULT_OK from registration reloads the list from page 1.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            //成功
            page = 1
            viewModel.loadPage(page)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MainCardFragment {
            return MainCardFragment()
        }
    }

    override fun getLayoutResId() = R.layout.fragment_card_main

    override fun initView() {
        mBinding.run {
            // The add-card bar appears only when the session grants the oil-card register
            // permission.
            mBinding.cvBottom.isVisible = UserSession.hasPermission("app_official_vehicle_service_oilcard_master:register")
        }

        initRecyclerView()
    }

    override fun initData() {
        // The indicator shown here is dismissed by handleCardListState on the first state that is
        // not loading.
        showLoading()
        viewModel.loadPage(page)
    }

    override fun initListener() {
        mBinding.run {
            btnAddCard.setOnClickListener(::onAddCardClick)
            refreshLayout.setOnRefreshListener(::onRefresh)
            refreshLayout.setOnLoadMoreListener(::onLoadMore)
        }
    }

    override fun onFinishInit() {
        viewModel.result.observe(this) {
            handleCardListState(it)
        }
        // Other screens can force a reload by posting an Int on this key; onRefreshEvent decides
        // which values count.
        EventBus.instance().getTypedObservable("refresh_oil_card_list", Int::class.java)
            .observe(this) {
                onRefreshEvent(it)
            }
    }

    private fun initRecyclerView() {
        mBinding.run {
            val divider = CustomDividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL
            )
            divider.setDrawable(resources.getDrawable(R.drawable.shape_line_f5f5f5_8dp))
            rvOilCardList.addItemDecoration(divider)

            rvOilCardList.adapter = mMasterCardAdapter
            mMasterCardAdapter.run {
                // Only these three child ids reach onItemChildClick; taps elsewhere in a row are
                // ignored.
                addChildClickViewIds(R.id.imgDetails, R.id.clOliCardRoot, R.id.tvShowViceCard)
                setOnItemChildClickListener(::onItemChildClick)
            }
        }
    }

    private fun onRefreshEvent(event: Int?) {
        // Only the value 1 reloads from page 1; null or any other value does nothing.
        when (event) {
            1 -> {
                page = 1
                viewModel.loadPage(page)
            }
        }
    }

    private fun handleCardListState(state: BaseViewModel.ListState<*>) {
        val refreshLayout = mBinding.refreshLayout

        // A loading state returns early, so its data and error fields are never applied.
        if (state.isLoading) {
            showLoading()
            return
        } else {
            dismissLoading()
        }

        // The data is cast to OilMainCardBean, and any other type throws ClassCastException; its
        // list is copied into a new ArrayList before updateListState gets it.
        state.data?.let { it as OilMainCardBean
            mMasterCardAdapter.updateListState(ArrayList(it.list),refreshLayout)
        }

        state.errorMessage?.let {
            // Steps the page back so the next load-more asks for the failed page again: if page 3
            // fails, page becomes 2 and the next load-more requests 3. A failed page 1 stays at 1.
            if (page > 1) page--
            refreshLayout.finishRefreshOrLoadMore()
            showErrorToast(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        viewModel.loadPage(page)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request so the counter always names the page in flight.
        page++
        viewModel.loadPage(page)
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.imgDetails,
            R.id.clOliCardRoot -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        OilCardActivity::class.java
                    ).putExtra("card_id", mMasterCardAdapter.getItem(position).id)
                )
            }

            R.id.tvShowViceCard -> {
                val eventBus = EventBus.instance()
                // Posts the tapped card object itself; observers of this key decide how its
                // secondary cards are shown.
                eventBus.getObservable("LIVE_KEY_SHOW_VICE_CARD")
                    .post(mMasterCardAdapter.getItem(position))
            }
        }
    }

    private fun onAddCardClick(view: View) {
        // Started through resultLauncher so that a successful registration reloads the list.
        resultLauncher.launch(
            Intent(
                requireContext(),
                GasCardRegistrationActivity::class.java
            )
        )
    }
}
