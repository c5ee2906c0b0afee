/*
 * Shows a paged list of secondary oil cards in one of two modes, chosen by the "type" argument.
 * initView reads the mode into cardType, which the adapter reads for each row. It also turns the
 * view model's cache flag on only in add mode, wires the adapter into the binding and requests the
 * first page. initListener hooks up the add button, load-more and row clicks, and onFinishInit
 * observes page results to fill or extend the list. A main card posted on the event bus, or a
 * successful result from the add screen, triggers a refresh.
 */
package com.zalterix.vehicle.ui.recommend.gas

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import app.util2.EventBus
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.common.impl.CustomDividerItemDecoration
import com.zalterix.vehicle.databinding.FragmentCardViceBinding
import com.zalterix.vehicle.model.bean.OilMainCard
import com.zalterix.vehicle.model.bean.OilViceCard
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * description ：副卡列表
 */
class ViceCardFragment() :
    BaseBindingFragment<FragmentCardViceBinding>(){
    /**
     * Set from the "type" argument in initView, and 0 when it is absent; 0 matches neither
     * constant, so the add panel stays hidden and the adapter hides the unit views.
     */
    internal var cardType:Int = 0
    private val viewModel by viewModel<OilViceCardListViewModel>()

    companion object {
        /**
         * 【type】添加关联卡
         */
        const val TYPE_ADD_CARD:Int = 1
        /**
         * 【type】查看关联卡
         */
        const val TYPE_VIEW_CARD:Int = 2
        // Stores the mode under "type", the key that initView reads back with a default of 0.
        fun newInstance(type: Int): ViceCardFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = ViceCardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built lazily and given this fragment so that each row bind can read the current cardType.
     */
    private val oilCardAdapter: BaseBindAdapter<OilViceCard> by lazy {
        OilCardAdapter(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_card_vice
    }
    override fun initView() {
        cardType = arguments?.getInt("type",0) ?: 0
        viewModel.cacheEnabled = cardType == TYPE_ADD_CARD
        Timber.i("mBelongUnitType = ${arguments?.getInt("type",0)}")
        // data-binding variable ids
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.adapter, oilCardAdapter)
        val customDividerItemDecoration = CustomDividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        val drawable = resources.getDrawable(R.drawable.shape_line_f5f5f5_8dp)
        customDividerItemDecoration.setDrawable(drawable)
        binding.refuelingRecyclerView.addItemDecoration(customDividerItemDecoration)
        binding.setVariable(BR.adapter, oilCardAdapter)
        viewModel.refresh()
        // The add-card panel is visible only in add mode; any other type, including 0, hides it.
        binding.cvSubCardAdd.visibility = if (cardType != TYPE_ADD_CARD) View.GONE else View.VISIBLE
    }



    override fun initListener() {
        val btnSubCardAdd = binding.btnSubCardAdd
        btnSubCardAdd.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Example: a click 500 ms after the last accepted one is ignored, while one 900 ms
            // after it passes; Checkable views skip the check entirely.
            if (currentTimeMillis - btnSubCardAdd.getLastClickTime() > 800L || btnSubCardAdd is Checkable) {
                btnSubCardAdd.setLastClickTime(currentTimeMillis)
                val intent =
                    Intent(mContext, AddSecondaryCardOilCardActivity::class.java)
                intent.putExtra("type", TYPE_ADD_CARD)
                // The result comes back in onActivityResultReceived, which refreshes the list only
                // on RESULT_OK.
                getActivityResultLauncher().launch(intent)
            }
        }
        // Keeps load-more from firing when the first page does not fill the screen.
        oilCardAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        oilCardAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.reloadViceCards()
        }
        // Opens the management screen with the current mode and the tapped card under
        // "CARD_ENTITY".
        oilCardAdapter.setOnItemClickListener { _, _, position ->
            val item = oilCardAdapter.getItem(position)
            val intent = Intent(requireContext(), SecondaryCardManagementActivity::class.java)
            intent.putExtra("type", cardType)
            intent.putExtra("CARD_ENTITY", item)
            launchIntent(intent)
        }
    }

    override fun onActivityResultReceived(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    override fun onFinishInit() {
        viewModel.result.observe(this) { pageResult ->
            if (pageResult.isLoading) {
                // While loading, only the loader is shown and the list is left untouched.
                showLoading()
                return@observe
            }
            dismissLoading()
            val cards = pageResult.data
            // With no data, an error toast and end-of-list footer appear only when a message is
            // present; a null message leaves the list and footer as they are.
            if (cards == null) {
                val errorMessage = pageResult.errorMessage
                if (errorMessage != null) {
                    showErrorToast(errorMessage)
                    oilCardAdapter.loadMoreModule.loadMoreEnd(false)
                }
                return@observe
            }
            // Re-enabled on every page that carries data, since an earlier error may have ended
            // load-more.
            oilCardAdapter.loadMoreModule.isEnableLoadMore = true

            // The first page replaces the whole list, and later pages are appended.
            if (pageResult.isFirstPage) {
                oilCardAdapter.setList(cards)
            } else {
                oilCardAdapter.addData(cards)
            }
            if (pageResult.isLoadingEnd) {
                // Passing false keeps the end-of-list footer visible rather than removing it.
                oilCardAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                oilCardAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        EventBus.instance().getTypedObservable(
            "LIVE_KEY_SHOW_VICE_CARD",
            OilMainCard::class.java
        ).observe(this) {
            // The posted card becomes the view model's masterCard before the refresh, so the
            // reload uses the new card.
            viewModel.masterCard.value = it
            viewModel.refresh()
        }
    }
}
