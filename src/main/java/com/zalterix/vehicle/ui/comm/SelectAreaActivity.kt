/*
 * Lets the user search areas by name and pick one. A search goes through
 * SelectAreaViewModel.query. Results arrive as ResultState values on resultLiveData, which drive
 * the loading dialog, the list and error toasts. Tapping a row returns that item as the
 * "area_info" extra with result code 11, the same code SearchInputActivity uses for its area type.
 */
package com.zalterix.vehicle.ui.comm

import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.common.GridItemDecoration
import com.zalterix.vehicle.databinding.ActivitySelectAreaBinding
import com.zalterix.vehicle.ui.recommend.alarm.adpter.SearchAreaAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectAreaActivity : BaseBindingActivity<ActivitySelectAreaBinding>() {

    private val viewModel by viewModel<SelectAreaViewModel>()

    private val searchAreaAdapter = SearchAreaAdapter()

    override fun getLayoutResId(): Int {
        return R.layout.activity_select_area
    }

    override fun onInitComplete() {
        // Any non-null list replaces the rows, so an empty result clears the earlier rows.
        // The error toast is shown on its own, whether or not data came back.
        viewModel.resultLiveData.observe(this) {
            // The loading state carries no data, so only the spinner is shown and the list keeps
            // its earlier rows.
            if (it.isLoading) {
                showLoading()
            } else {
                dismissLoading()
                val data = it.data
                if (null != data) {
                    searchAreaAdapter.setList(data)
                }
                it.errorMessage?.let { e -> showErrorToast(e) }
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(mBinding.clToolbar)
            .statusBarDarkFont(true)
            .init()

        mBinding.ivPageBack.setOnClickListener {
            finish()
        }

        // An empty search box shows a toast and sends no query, so the view model never receives
        // an empty key.
        mBinding.tvSearch.setOnClickListener {
            val searchWordsKey = mBinding.etSearch.text.toString()
            if (searchWordsKey.isEmpty()) {
                showErrorToast(getString(R.string.please_input_area_name))
            } else {
                viewModel.query(searchWordsKey)
            }
        }

        // Returns false for the search action, which leaves the event unconsumed after the query
        // is sent. Every other action returns true and is consumed without a search.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val searchWordsKey = mBinding.etSearch.text.toString()
                    if (searchWordsKey.isEmpty()) {
                        showErrorToast(getString(R.string.please_input_area_name))
                    } else {
                        viewModel.query(searchWordsKey)
                    }
                    false
                }
                else -> true
            }
        }

        // Draws rows divided by 0.5dp lines in colour f4f4f4.
        val itemDecoration = GridItemDecoration.Builder(this)
            .setColorResource(R.color.color_f4f4f4)
            .setHorizontalSpacingResource(R.dimen.dimen_0_5dp)
            .build()
        mBinding.rvList.addItemDecoration(itemDecoration)//分割线
        // The list gets its adapter through the layout's adapter variable, not by setting it on
        // rvList directly.
        mBinding.setVariable(BR.adapter, searchAreaAdapter)

        searchAreaAdapter.setOnItemClickListener { _, _, position ->
            val item = searchAreaAdapter.getItem(position)
            val intent = Intent()
            intent.putExtra("area_info", item)
            // Result code 11 is the value the caller checks to read "area_info".
            setResult(11, intent)
            finish()
        }
    }
}
