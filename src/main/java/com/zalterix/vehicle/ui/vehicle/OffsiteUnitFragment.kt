/*
 * Shows a paged, single-choice list of enterprises for one area and unit level, and hands the
 * chosen one back through the parent fragment manager. The arguments from newInstance feed
 * OffsiteUnitViewModel, and its result LiveData drives the adapter: a refresh state replaces the
 * list, and a load-more state adds to it. Tapping a row marks that row alone as selected and
 * publishes it under TAG at once. The confirm button, enabled by the first tap, publishes the
 * selected item under BACK_KEY and pops this fragment.
 */
package com.zalterix.vehicle.ui.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.databinding.FragmentListSelectorBinding
import com.zalterix.vehicle.databinding.ItemEmptyLayoutBinding
import com.zalterix.vehicle.model.bean.AreaBean
import com.zalterix.vehicle.model.bean.Enterprise
import app.binding.setOnRefresh
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.max
import kotlin.math.min

class OffsiteUnitFragment : BaseBindingFragment<FragmentListSelectorBinding>() {
    /**
     * Null when the fragment was created without arguments, and the view model then sends no area
     * code.
     */
    private val area by lazy {
        arguments?.getParcelable<AreaBean>(BEAN_KEY)
    }

    /**
     * Falls back to level 1 both when the key is absent and when there are no arguments at all.
     */
    private val unitLevel by lazy {
        arguments?.getInt(UNIT_LEVEL_KEY, 1) ?: 1
    }
    private val viewModel by viewModel<OffsiteUnitViewModel>()

    private val adapter by lazy {
        object :
            BaseQuickAdapter<Enterprise, BaseViewHolder>(R.layout.item_selected_text_layout),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: Enterprise) {
                holder.getView<TextView>(R.id.text).run {
                    text = item.enterpriseName
                    isSelected = item.isSelected
                }
            }
        }.apply {
            ItemEmptyLayoutBinding.inflate(LayoutInflater.from(this@OffsiteUnitFragment.context)).run {
                setHintText("空空如也~")
                setEmptyView(root)
            }
        }
    }

    /**
     * Index of the row last tapped. It starts at 0, so the first tap redraws every row from 0 to
     * the tapped row.
     */
    private var selectedPosition = 0

    override fun initView() {
        // level and area must reach the view model before refresh, because each fetch reads them
        // when it builds the query.
        viewModel.level = unitLevel
        mBinding.run {
            adapter = this@OffsiteUnitFragment.adapter
            clickListener = this@OffsiteUnitFragment.clickListener
            // Stays disabled until a row is tapped, so confirm cannot run before a selection has
            // been made.
            confirmButton.isEnabled = false
        }
        initListener()

        viewModel.apply {
            this.area = this@OffsiteUnitFragment.area
            refresh()
        }
    }


    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val enterprise = adapter.getItem(position)
            // Clears the flag on every other row, so at most one item in the current data is
            // selected, matched by id.
            adapter.data.forEachIndexed { index, item ->
                item.isSelected = item.id == enterprise.id
            }
            // Report the current selection right away; confirming sends it under BACK_KEY
            parentFragmentManager.setFragmentResult(TAG, Bundle().apply {
                putParcelable(ENTERPRISE_KEY, enterprise)
            })
            // The second argument is an item count. Starting at the lower index with a count of
            // the distance plus one covers both the old and the new selected rows. Example:
            // old 2, new 5 redraws rows 2 to 5.
            adapter.notifyItemRangeChanged(
                min(selectedPosition, position),
                max(selectedPosition, position) - min(selectedPosition, position) + 1
            )
            selectedPosition = position
            mBinding.confirmButton.isEnabled = true
        }
        adapter.loadMoreModule.run {
            // Keeps load-more from firing when the first page does not fill the list.
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener {
                // reload asks for the page after the last one loaded, because the view model
                // advances its page after each success.
                viewModel.reload()
            }
        }
        mBinding.refreshLayout.setOnRefresh { viewModel.refresh() }
    }


    override fun getLayoutResId(): Int = R.layout.fragment_list_selector

    override fun onFinishInit() {
        // Each emitted state sets the refresh indicator from isRefresh. A state with no data
        // leaves the adapter as it is.
        viewModel.result.observe(this) {
            mBinding.refreshLayout.isRefreshing = it.isRefresh
            it.data?.let { list ->
                if (it.isLoadingMore) {
                    adapter.addData(list)
                } else {
                    adapter.setList(list)
                }
                // isLoadingEnd is set when a page came back with fewer than 20 rows, so further
                // load-more calls stop.
                if (it.isLoadingEnd) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            it.errorMessage?.let {
                showErrorToast(it)
            }
        }
    }

    private val clickListener = View.OnClickListener {
        when (it.id) {
            com.zalterix.vehicle.hainan.R.id.btnConfirm -> {
                parentFragmentManager.setFragmentResult(BACK_KEY, Bundle().apply {
                    putParcelable(
                        ENTERPRISE_KEY,
                        adapter.data.find { enterprise -> enterprise.isSelected }
                    )
                })
                parentFragmentManager.popBackStack()
            }
        }
    }

    companion object {
        const val BEAN_KEY = "bean_key"
        const val BACK_KEY = "back_key"
        const val TAG = "OffsiteUnitFragment"
        const val ENTERPRISE_KEY = "Enterprise_KEY"
        const val UNIT_LEVEL_KEY = "unit_level"
        fun newInstance(bean: AreaBean, level: Int): OffsiteUnitFragment {
            return OffsiteUnitFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        BEAN_KEY,
                        bean
                    )
                    putInt(UNIT_LEVEL_KEY, level)
                }
            }
        }
    }
}
