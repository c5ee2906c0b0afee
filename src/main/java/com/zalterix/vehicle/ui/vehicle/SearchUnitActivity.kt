/*
 * Lets the user search enterprises by name, page through the matches and pick one to hand back to
 * the calling screen. A search action in the input field starts a query in the view model, and its
 * result LiveData feeds onResultChanged, which either replaces or appends the adapter's list.
 * Scrolling to the end asks the view model for the next page of the same keyword. The confirm
 * button returns the first selected enterprise, or null, under "ENTITY_KEY" with result code 22.
 */
package com.zalterix.vehicle.ui.vehicle

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.rengwuxian.materialedittext.MaterialEditText
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.impl.CustomDividerItemDecoration
import com.zalterix.vehicle.databinding.ActivitySearchUnitBinding
import com.zalterix.vehicle.model.bean.Enterprise
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchUnitActivity : BaseBindingActivity<ActivitySearchUnitBinding>() {
    private val viewModel by viewModel<SearchUnitViewModel>()

    /**
     * Each row is one text view whose selected state mirrors the enterprise's isSelected flag, so
     * the selection styling follows the data whenever a row is rebound.
     */
    private val mAdapter: BaseQuickAdapter<Enterprise, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<Enterprise, BaseViewHolder>(R.layout.item_selected_text_layout), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: Enterprise) {

                holder.getView<TextView>(R.id.text).run {
                    text = item.enterpriseName
                    isSelected = item.isSelected
                }

            }
        }
    }

    private val clickListener: View.OnClickListener = View.OnClickListener {
        onConfirmClick(it)
    }

    override fun onInitComplete() {
        viewModel.result.observe(this, { onResultChanged(it) })
    }

    override fun initListener() {


        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }

        // Lives in the click listener's closure so each tap knows the previously selected row;
        // because it starts at 0, the first tap refreshes from the top of the list.
        var lastPosition = 0

        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectEnterprise(lastPosition, adapter, view, position)
            lastPosition = position
        }

        findViewById<MaterialEditText>(R.id.etSearchUnit).setOnEditorActionListener { v, actionId, event ->
            onSearchAction(v, actionId, event)
        }
    }

    override fun initView() {


        // data binding variable ids: view model, adapter, click listener
        mBinding.run {
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.adapter, mAdapter)
            setVariable(BR.onClick, clickListener)
        }





        val decoration = CustomDividerItemDecoration(this, RecyclerView.VERTICAL)
        ContextCompat.getDrawable(this, R.drawable.shape_dcdcdc_left_right_16dp_line)?.let {
            decoration.setDrawable(it)
        }
        mBinding.recyclerView.addItemDecoration(decoration)


    }

    override fun getLayoutResId(): Int = R.layout.activity_search_unit

    override val immersionBarConfig: ImmersionBar
        get() = super.immersionBarConfig
            .titleBar(mBinding.llToolbar)

    private fun loadMore() {
        viewModel.reload()
    }

    private fun selectEnterprise(
        lastPosition: Int,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Matching by id rather than position clears every other row's flag, so only rows sharing
        // the tapped id stay selected among the pages loaded so far.
        val selectEnterprise = this.mAdapter.getItem(position)

        this.mAdapter.data.forEachIndexed { index, enterprise ->
            enterprise.isSelected = enterprise.id == selectEnterprise.id
        }


        // The range starts at the lower of the old and new positions and its count reaches past
        // the higher one, so both the old and the new selection are rebound; for example, moving
        // from 5 to 2 starts at 2 with a count of 6.
        this.mAdapter.notifyItemRangeChanged(
            lastPosition.coerceAtMost(position),
            lastPosition.coerceAtLeast(position) + 1
        )
    }

    private fun onConfirmClick(v: View) {

        when (v.id) {

            com.zalterix.vehicle.hainan.R.id.btnConfirm -> {
                val intent = Intent()
                // If nothing is selected, firstOrNull yields null and that null is still put into
                // the result.
                intent.putExtra("ENTITY_KEY", mAdapter.data.firstOrNull() { it.isSelected })
                setResult(22, intent)
                finish()
            }

            R.id.imBack, R.id.tvCancal -> {
                finish()
            }

        }

    }

    private fun onResultChanged(state: BaseViewModel.ListState<List<Enterprise>>) {
        state.data?.let {
            // A follow-up page is appended, while a first page (for example after a new keyword)
            // replaces the whole list.
            if (state.isLoadingMore) {
                mAdapter.addData(it)
            } else {
                mAdapter.setList(it)
            }

            if (state.isLoadingEnd) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }

        // Error states carry no data, so the list stays as it was, a toast is shown and a pending
        // load-more is marked failed.
        state.errorMessage?.let {
            showErrorToast(it)
            if (mAdapter.loadMoreModule.isLoading) {
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewModel.searchUnit(v.text.toString())
            true
        } else false
    }
}
