/*
 * A full-height dialog for picking a maintenance manager, either by typing a name or by choosing a
 * row from a list. While the input is empty, the list shows the user's saved agents, loaded
 * through the view model. Typing switches the list to a driver or unit search, chosen by the type
 * given to newInstance; type none only clears the list. Tapping a row or confirming the typed text
 * passes the name to the callback and dismisses the dialog. The star on each row saves or removes
 * that agent, and selectedPosition and needsReload carry the tapped row across the asynchronous
 * result so that only that row is redrawn.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.dialog.BaseDialogFragment
import com.zalterix.vehicle.databinding.DialogMaintenanceManagerBinding
import com.zalterix.vehicle.model.bean.maintenance.CollectionAgentBean
import com.zalterix.vehicle.model.bean.maintenance.DriverItemBean
import com.zalterix.vehicle.model.bean.maintenance.IAgent
import com.zalterix.vehicle.model.bean.maintenance.UnitItemBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.view.GridItemDecoration
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session2.UserSession
import app.util.ToastUtil

/**
 * @description：维保负责人
 *
 */
class MaintenanceManagerDialog : BaseDialogFragment<DialogMaintenanceManagerBinding>() {

    companion object {
        const val TYPE_DRIVER = "driver"
        const val TYPE_CORPORATE = "corporate"
        const val TYPE_NONE = "none"

        /**
         * A null or empty type leaves arguments unset, so associatedType falls back to TYPE_NONE.
         */
        fun newInstance(associatedType: String?) = MaintenanceManagerDialog().apply {
            associatedType?.takeIf { it.isNotEmpty() }?.let {
                val bundle = Bundle()
                bundle.putString("AssociatedType", it)
                arguments = bundle
            }
        }
    }

    private val viewModel by viewModel<MaintenanceManagerViewModel>()

    /**
     * Set only through setCallback; as a plain field it is not restored if the fragment is
     * recreated, and if it is unset, selections just dismiss. Mobile is null when the name was
     * typed.
     */
    private var callback: ((MgrName: String, Mobile: String?) -> Unit)? = null
    private var unitItem: UnitItemBean? = null
    private var driverItem: DriverItemBean? = null
    private val mAdapter by lazy {
        object : BaseQuickAdapter<IAgent, BaseViewHolder>(R.layout.item_maintenance_manager_rv) {
            override fun convert(holder: BaseViewHolder, item: IAgent) {
                holder.setText(com.zalterix.vehicle.hainan.R.id.tvName, item.agentName())

                // Saved state is matched by name, so every row whose name is in agentNames shows
                // the selected star.
                if (agentNames.contains(item.agentName())) {
                    holder.setImageResource(R.id.ivCollection, R.drawable.icon_selected_collect)
                } else {
                    holder.setImageResource(R.id.ivCollection, R.drawable.icon_no_selected_collect)
                }
            }
        }
    }
    /**
     * Holds the names of collectionAgents; both lists are rebuilt together in handleAgentList, and
     * names are also dropped in handleCollectionResult.
     */
    private val agentNames = arrayListOf<String>()
    private val collectionAgents = arrayListOf<CollectionAgentBean>()

    private val associatedType: String by lazy {
        arguments?.getString("AssociatedType") ?: TYPE_NONE
    }

    /**当前点击位置记录**/
    private var selectedPosition = -1

    /**
     * True means the next saved-agent list replaces the whole adapter; after a successful add it
     * is set false so only the tapped row is redrawn, then reset.
     */
    private var needsReload = true

    override fun initView(rootView: View) {
        mBinding.rvList.addItemDecoration(
            GridItemDecoration.Builder(requireContext())
                .setColorResource(R.color.color_eeeeee)
                .setHorizontalSpan(R.dimen.dimen_0_6dp)
                .setShowLastLine(false).build()
        )
        mBinding.rvList.adapter = mAdapter

        // A row tap returns that row's name and mobile.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as IAgent
            callback?.invoke(item.agentName(), item.agentMobile())
            dismissAllowingStateLoss()
        }

        mAdapter.addChildClickViewIds(R.id.ivCollection)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivCollection) {
                val item = adapter.getItem(position) as IAgent
                showLoading()
                // Recorded before the request so the result handlers know which row to refresh or
                // remove.
                selectedPosition = position

                // Toggles by name: a saved name is removed, and any other name is saved with the
                // fields below.
                if (agentNames.contains(item.agentName())) {
                    viewModel.removeMaintenanceManager(item.agentName())
                } else {
                    val params = hashMapOf<String, Any?>()
                    params["agent"] = item.agentName()
                    params["agentMoblie"] = item.agentMobile()
                    // Null when no user bean is available.
                    params["employeeCode"] = UserSession.getUserBean()?.employeeCode
                    viewModel.saveCollectionMaintenanceManager(params)
                }
            }
        }
    }

    override fun initData() {
        viewModel.loadCollectionAgentList()
    }

    override fun initExtra() {
        // Observers use the dialog as lifecycle owner; all four results come back through these
        // handlers.
        viewModel.getCollectionAgentStateLiveData().observe(this) { handleAgentList(it) }
        viewModel.getDriverListLiveData().observe(this) { handleDriverPaging(it) }
        viewModel.getUnitListLiveData().observe(this) { handleUnitList(it) }
        viewModel.getOperationLiveData().observe(this) { handleCollectionResult(it) }
    }

    override fun initListener() {
        val btnOk = mBinding.btnOk
        btnOk.setOnClickListener {
            // 800ms 内忽略重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // For example, clicks at 1000 ms and 1500 ms: the second is ignored because 500 is not
            // above 800, unless the button is Checkable.
            if (currentTimeMillis - btnOk.getLastClickTime() > 800L || btnOk is Checkable) {
                btnOk.setLastClickTime(currentTimeMillis)
                // Only non-empty text is returned, with a null mobile.
                if (mBinding.etUsername.getStrText().isNotEmpty()) {
                    callback?.invoke(mBinding.etUsername.getStrText(), null)
                    dismissAllowingStateLoss()
                } else {
                    ToastUtil.showShortToast(getString(R.string.please_input_maintenance_projectView))
                }
            }
        }

        mBinding.toolbar.setLeftViewOnClick { onCancelClick(it) }

        mBinding.etUsername.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mBinding.btnOk.isEnabled = s?.isNotEmpty() == true
                // Clearing the field restores the saved agents; any text empties the list until
                // search results arrive.
                if (s.isNullOrEmpty()) {
                    mAdapter.setList(collectionAgents)
                } else {
                    mAdapter.setList(null)

                    when (associatedType) {
                        TYPE_DRIVER -> {
                            // The typed text is kept as an entry with an empty mobile so it can
                            // head the driver results.
                            driverItem = DriverItemBean(s.toString(), "")
                            viewModel.loadDriverList(s.toString())
                        }
                        TYPE_CORPORATE -> {
                            viewModel.loadUnitList(s.toString())
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 文本正在改变
            }
        })
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun handleDriverPaging(state: BaseViewModel.LoadMoreState<CommPagingBean<DriverItemBean>>) {
        // Only the page data is used; other paging fields are ignored here.
        val pager = state.data
        pager?.run {
            // Results that arrive after the field was cleared leave the saved agents on screen.
            if (mBinding.etUsername.getStrText().isEmpty()) return@run
            // With no results, only the typed entry is shown.
            if (list.isNullOrEmpty()) driverItem?.run { mAdapter.setList(listOf(this)) }
            else {
                // This mutates the page's own list: typing "Li" with results [A, B] shows [Li, A,
                // B].
                driverItem?.run { (list as MutableList<DriverItemBean>).add(0, this) }
                mAdapter.setList(list)
            }
        }
        // The error toast is shown even when data was also delivered.
        state.errorMessage?.let { ToastUtil.showShortToast(it) }
    }

    private fun handleUnitList(state: BaseViewModel.ResultState<List<UnitItemBean>>) {
        // Results that arrive after the field was cleared leave the saved agents on screen.
        val list = state.data?.takeIf { mBinding.etUsername.getStrText().isNotEmpty() }?.toMutableList()
        // With no usable results, unitItem, if set, is inserted at the top of whatever the adapter
        // already shows instead of replacing it.
        if (list.isNullOrEmpty()) unitItem?.run { mAdapter.addData(0, this) }
        else {
            unitItem?.run { list.add(0, this) }
            mAdapter.setList(list)
        }
        state.errorMessage?.let { ToastUtil.showShortToast(it) }
    }

    private fun handleAgentList(state: BaseViewModel.ResultState<List<CollectionAgentBean>>) {
        // A loading state only shows the spinner; any other state hides it before handling data
        // and errors.
        if (state.isLoading) showLoading()
        else {
            hideLoading()
            state.data?.run {
                agentNames.clear()
                collectionAgents.clear()
                forEach { agentNames.add(it.name) }
                collectionAgents.addAll(this)

                // For example, after starring row 3, needsReload is false, so only row 3 is
                // notified and its icon is recomputed from the new agentNames.
                if (needsReload) mAdapter.setList(collectionAgents)
                else mAdapter.notifyItemChanged(selectedPosition)
                needsReload = true
            }
            state.errorMessage?.let { ToastUtil.showShortToast(it) }
        }
    }

    private fun handleCollectionResult(state: BaseViewModel.ResultState<Int>) {
        if (state.isLoading) showLoading()
        else {
            state.data?.run {
                // A result of 1 means an add succeeded; the saved list is reloaded with
                // needsReload false. Any other value is handled as a removal of the tapped row.
                if (this == 1) {
                    ToastUtil.showShortToast("添加成功！")
                    needsReload = false
                    viewModel.loadCollectionAgentList()
                } else {
                    // Null when the position is out of range, in which case nothing in this block
                    // runs.
                    val item = mAdapter.getItemOrNull(selectedPosition)
                    item?.run {
                        agentNames.remove(item.agentName())
                        // When isRemove is false, the row stays (for example, a search result) and
                        // only its star changes, while the saved copy with the same getOnlyId is
                        // dropped. When it is true, the row itself is removed from the list and
                        // the adapter.
                        if (!item.isRemove()) {
                            val savedAgent = collectionAgents.find { item.getOnlyId() == it.getOnlyId() }
                            savedAgent?.run { collectionAgents.remove(this) }
                            mAdapter.notifyItemChanged(selectedPosition)
                        } else {
                            collectionAgents.remove(item)
                            mAdapter.remove(this)
                        }
                        hideLoading()
                        ToastUtil.showShortToast("取消收藏！")
                    }
                }
            }
            // Errors hide the spinner here because the branches above hide it only on a completed
            // removal.
            state.errorMessage?.let {
                hideLoading()
                ToastUtil.showShortToast(it)
            }
        }
    }

    /**
     * Lets the layout react to the soft keyboard and places the toolbar under the status bar.
     */
    override fun immersionBarConfig(): ImmersionBar =
        super.immersionBarConfig().keyboardEnable(true).titleBar(mBinding.toolbar)

    /**
     * Makes the dialog fill the screen height.
     */
    override val height: Int get() = WindowManager.LayoutParams.MATCH_PARENT

    override fun getLayoutId() = R.layout.dialog_maintenance_manager

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Call this before showing the dialog; the block receives the chosen name and, for list rows,
     * the mobile.
     */
    fun setCallback(block: (MgrName: String, Mobile: String?) -> Unit) {
        this.callback = block
    }
}
