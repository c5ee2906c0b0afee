/*
 * Shows the departments of one enterprise, lets the user filter them by typed text, pick one, and
 * return it to the caller. initData shows the loading indicator and asks the view model for the
 * list, and pull-to-refresh asks again. The observer set up in onInitComplete keeps a full copy of
 * each loaded list in departments and shows it. Typing filters that copy, and clicking a row
 * records the selection and redraws the old and new rows. The confirm button sends the chosen
 * department back with result code 23 and closes the screen, and it does nothing until a row has
 * been picked.
 */
package com.zalterix.vehicle.ui.comm

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivitySelectDepartmentBinding
import com.zalterix.vehicle.model.bean.MotorcadeDataBean
import com.zalterix.vehicle.view.GridItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session2.UserSession

/**
 * 选择部门
 */
class SelectDepartmentActivity : BaseBindingActivity<ActivitySelectDepartmentBinding>() {

    override fun getLayoutResId2() = R.layout.activity_select_department

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(mBinding.toolbarLayout)
    }

    // Enterprise code from the intent, falling back to the logged-in user's enterprise
    val enterpriseCode: String by lazy {
        intent.getStringExtra("enterprise_code")
            ?: UserSession.getLoginBean()?.additionalInformation?.enterpriseCode ?: ""
    }

    /**
     * The picked bean itself rather than an index, so the choice is kept when the shown list is
     * filtered or reloaded.
     */
    private var selectedDepartment: MotorcadeDataBean? = null

    private val viewModel: SelectDepartmentViewModel by viewModel()

    /**
     * Adapter position of the last clicked row, counted in the list shown at that moment; -1 means
     * nothing has been clicked yet.
     */
    private var selectedPosition = -1

    override fun initData() {
        showLoading()
        viewModel.getUnitDepartmentList(enterpriseCode)
    }

    /**
     * Unfiltered copy of the last successful load; every search runs against it, and an empty
     * search shows all of it again.
     */
    val departments = mutableListOf<MotorcadeDataBean>()

    override fun initListener() {
        mBinding.refreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.ThemeColor,
            R.color.color_fa860b
        )
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.getUnitDepartmentList(enterpriseCode)
        }
        mBinding.etCarSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // A department matches when the query contains its name or its name contains the
            // query, case-sensitively: for name "Sales", both "Sales East" and "Sal" match.
            override fun onTextChanged(charSuquence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (charSuquence.isNullOrEmpty()) {
                    departmentAdapter.setList(departments)
                    return
                }
                val filterList = mutableListOf<MotorcadeDataBean>()
                departments.forEach {
                    // Empty names are skipped for the first test, because every query contains the
                    // empty string and would otherwise match them.
                    if (it.deptName?.takeIf { name -> name.isNotEmpty() }
                            ?.let { name -> charSuquence.contains(name) } == true ||
                        it.deptName?.contains(charSuquence) == true
                    ) {
                        filterList.add(it)
                    }
                }
                departmentAdapter.setList(filterList)
            }
        })
        mBinding.btnDriverConfirm.setOnClickListener {
            // Clicking before any row is chosen returns from the listener without a result.
            val department = selectedDepartment ?: return@setOnClickListener
            val intent = Intent().apply {
                putExtra("department_info", department)
            }
            // The caller gets the department under the extra key "department_info" together with
            // result code 23.
            setResult(23, intent)
            finish()
        }
    }

    override fun onInitComplete() {
        // Runs for both success and failure, so the loading dialog and the refresh spinner are
        // always stopped; only a result with data replaces the cached list, and the whole new list
        // is shown without the search text.
        viewModel.result.observe(this) { result ->
            dismissLoading()

            mBinding.refreshLayout.isRefreshing = false
            result.errorMessage?.let { showErrorToast(it) }

            result.data?.let { data ->
                departments.clear()
                departments.addAll(data)
                departmentAdapter.setList(data)
            }

        }
    }

    override fun initView() {
        initRecycler()
    }

    private fun initRecycler() {
        val itemDecoration = GridItemDecoration.Builder(this)
            .setColorResource(R.color.color_f4f4f4)
            .setSpanResource(R.dimen.dimen_8dp)
            .setShowLastLine(false)
            .build()
        mBinding.rvDepartmentList.addItemDecoration(itemDecoration)
        mBinding.rvDepartmentList.adapter = departmentAdapter

        // The stored item and both notifyItemChanged calls make convert redraw the old row as
        // unselected and the new row as selected.
        departmentAdapter.setOnItemClickListener { adapter, view, index ->
            val item = departmentAdapter.getItem(index)
            mBinding.tvSelectText.text = getString(R.string.has_select_x, item.deptName)
            selectedDepartment = item
            // On the first click there is no earlier row to clear.
            if (selectedPosition != -1) {
                departmentAdapter.notifyItemChanged(selectedPosition)
            }
            departmentAdapter.notifyItemChanged(index)
            selectedPosition = index
        }
    }

    /**
     * Created on first access in initRecycler and starts with no data; rows arrive through
     * setList.
     */
    private val departmentAdapter by lazy {
        object :
            BaseQuickAdapter<MotorcadeDataBean, BaseViewHolder>(
                R.layout.item_department_select_rv,
                null
            ) {
            override fun convert(holder: BaseViewHolder, item: MotorcadeDataBean) {
                holder.setText(com.zalterix.vehicle.hainan.R.id.tvName, item.deptName)
                // The selection is matched by deptCode rather than by position, so the selected
                // icon stays on the right department after filtering or reloading.
                val imgSelect =
                    if (selectedDepartment != null && selectedDepartment!!.deptCode == item.deptCode) R.mipmap.icon_blue_selected else
                        R.mipmap.icon_gray_unselected
                holder.setImageResource(R.id.ivSelect, imgSelect)
            }
        }
    }

}
