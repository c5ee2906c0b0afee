/*
 * Lists the key holders of one key cabinet, with cabinet selection, search by plate and paging.
 * Startup requests the first page of cabinets. A refreshing cabinet result selects the first
 * cabinet and loads its holes, while later cabinet pages feed the selection dialog. The callbacks
 * share selectedCabinet, searching and two page counters. Each hole request either resets holePage
 * to 1 or advances it, and handleHoleListResult replaces or appends adapter rows depending on
 * result.isRefresh. Pull-to-refresh first calls getKeyCabinetNewsHoleList and reloads only if that
 * result is true. An event-bus message updates one row in place or reloads the list.
 */
package com.zalterix.vehicle.ui.keycabinet

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import app.ui.selection.SelectionCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivityLockOpenerListBinding
import com.zalterix.vehicle.model.bean.KeyCabinetBean
import com.zalterix.vehicle.model.bean.LockOpenerBean
import com.zalterix.vehicle.model.comm.CommPagingBean
import com.zalterix.vehicle.ui.dialog.comm.CommSingleSelectedDialog
import app.util2.EventBus
import app.ui.ext.hideKeyboardAndClearFocus
import app.util.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util3.createEmptyView

class LockOpenerListActivity : BaseBindingActivity<ActivityLockOpenerListBinding>() {

    /**
     * The field is typed as the base adapter, and row binding lives in LockOpenerAdapter.
     */
    private val mAdapter: BaseQuickAdapter<LockOpenerBean, BaseViewHolder> by lazy {
        LockOpenerAdapter(this)
    }

    private val viewModel: LockOpenerListViewModel by viewModel()

    // 当前选中的钥匙柜
    private var selectedCabinet: KeyCabinetBean? = null

    // 钥匙柜列表
    private var cabinetList: List<KeyCabinetBean>? = null
    /**
     * The dialog is created on the first tap once cabinetList has items, then reused, so later
     * cabinet pages append to the same instance.
     */
    private var cabinetDialog: CommSingleSelectedDialog<KeyCabinetBean>? = null

    // 是否是搜索状态
    private var searching = false

    // 钥匙柜页码
    private var cabinetPage = 1

    // 钥匙孔页码
    private var holePage = 1

    override fun getLayoutId(): Int = R.layout.activity_lock_opener_list

    override fun immersionBarConfig(): ImmersionBar =
        super.immersionBarConfig().titleBar(mBinding.toolbar)

    override fun initView() {
        mBinding.rvList.adapter = mAdapter
        // The tapped row goes to KeyholeInfoActivity under "item_info", with the selected
        // cabinet's cabinetNo under "key_cabinet_no". putExtra with a bean needs it to be
        // Serializable or Parcelable.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent(this@LockOpenerListActivity, KeyholeInfoActivity::class.java)
            intent.putExtra("item_info", item)
            intent.putExtra("key_cabinet_no", selectedCabinet?.cabinetNo)
            startActivity(intent)
        }
    }

    /**
     * Only cabinets are requested here. The hole list follows from handleCabinetListResult once
     * the cabinets arrive.
     */
    override fun initData() {
        showLoading()
        viewModel.getKeyCabinetList(cabinetPage)
    }

    override fun initListener() {
        // The search action returns false, so default editor handling still runs, while other
        // actions return true. An empty query only shows a toast. A non-empty query with no
        // cabinet selected sends no request and leaves the keyboard open.
        mBinding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            return@OnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val search = mBinding.etSearch.strText
                    Logger.i("搜索---- $search")
                    if (search.isEmpty()) {
                        showErrorToast(getString(R.string.string_search_vehicle))
                        return@OnEditorActionListener false
                    }
                    if (selectedCabinet != null) {
                        showLoading()
                        holePage = 1
                        searching = true
                        viewModel.getLockOpenerListByKeyCabinetNo(
                            selectedCabinet!!.id,
                            holePage,
                            vehicleNum = search
                        )
                        hideKeyboardAndClearFocus()
                    }
                    false
                }

                else -> true
            }
        })
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This runs only when the box is emptied after a search, so editing the text in the
            // middle of a query sends nothing. Emptying the box then reloads page 1 without a
            // plate argument.
            override fun afterTextChanged(s: Editable?) {
                if (mBinding.etSearch.editableText.isNullOrEmpty()
                    && selectedCabinet != null
                    && searching
                ) {
                    showLoading()
                    searching = false
                    holePage = 1
                    viewModel.getLockOpenerListByKeyCabinetNo(selectedCabinet!!.id, holePage)
                }
            }
        })

        // With no cabinets loaded, a tap retries the first cabinet page instead of opening the
        // dialog.
        mBinding.tvKeyCabinetName.setOnClickListener {
            if (cabinetList.isNullOrEmpty()) {
                // 请求数据
                showLoading()
                cabinetPage = 1
                viewModel.getKeyCabinetList(cabinetPage)
            } else {
                if (cabinetDialog == null) {
                    cabinetDialog = CommSingleSelectedDialog<KeyCabinetBean>()
                        .setTitle(getString(R.string.key_cabinet))
                        .setListener(object : SelectionCallback<KeyCabinetBean>() {
                            // Choosing a cabinet resets holePage and requests with only the
                            // cabinet id. The search text is not passed here, and searching keeps
                            // its value.
                            override fun onItemSelected(itemInfo: KeyCabinetBean) {
                                selectedCabinet = itemInfo
                                mBinding.tvKeyCabinetName.text = itemInfo.cabinetName
                                showLoading()
                                holePage = 1
                                viewModel.getLockOpenerListByKeyCabinetNo(itemInfo.id)
                            }

                            // isRefreshing is false because this is a follow-up page, not a fresh
                            // list.
                            override fun onLoadMore() {
                                cabinetPage++
                                viewModel.getKeyCabinetList(cabinetPage, isRefreshing = false)
                            }
                        })
                }
                // Each opening passes the whole cabinetList. Pages that were appended through the
                // dialog are never copied back into cabinetList.
                cabinetDialog?.setItems(cabinetList)?.setSelectedItem(selectedCabinet)
                    ?.show(supportFragmentManager, "selectedKeyCabinetDialog")
            }
        }

        // With no cabinet selected, the refresh ends as failed at once. Otherwise the check result
        // arrives in handleRefreshResult through cabinetHole.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            if (selectedCabinet == null) {
                it.finishRefresh(false)
            } else {
                viewModel.getKeyCabinetNewsHoleList(selectedCabinet!!.id)
            }
        }

        // The current search text is passed, so later pages keep the same plate filter as page 1.
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            if (selectedCabinet == null) {
                it.finishLoadMore(false)
                return@setOnLoadMoreListener
            }
            holePage++
            viewModel.getLockOpenerListByKeyCabinetNo(
                selectedCabinet!!.id,
                holePage,
                isRefreshing = false,
                mBinding.etSearch.strText
            )
        }

    }

    override fun onInitComplete() {
        viewModel.apply {
            // All three view-model streams are observed with this activity as owner.
            cabinetHole.observe(this@LockOpenerListActivity, Observer {
                handleRefreshResult(it)
            })
            keyCabinetList.observe(this@LockOpenerListActivity, Observer {
                handleCabinetListResult(it)
            })
            lockOpenerList.observe(this@LockOpenerListActivity, Observer {
                handleHoleListResult(it)
            })
        }
        // Rows changed elsewhere arrive on "update_key_hole_position_list" as LockOpenerBean
        // values.
        EventBus.getInstance()
            .getTypedObservable("update_key_hole_position_list", LockOpenerBean::class.java)
            .observe(this) {
                onPositionUpdated(it)
            }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A true result reloads page 1, and the third positional argument is isRefreshing, matching
     * the named use in the load-more call. A false result ends the refresh as successful and keeps
     * the current rows. An error hides the spinner, ends the refresh as failed and shows the
     * message. The reload needs selectedCabinet, which the refresh listener checks before it sends
     * the request.
     */
    private fun handleRefreshResult(result: BaseViewModel.ResultState<*>) {
        (result.data as? Boolean)?.let {
            if (it) {
                holePage = 1
                viewModel.getLockOpenerListByKeyCabinetNo(
                    selectedCabinet!!.id,
                    holePage,
                    true
                )
            } else {
                mBinding.smartRefreshLayout.finishRefresh()
            }
        }
        result.errorMessage?.let {
            dismissLoading()
            mBinding.smartRefreshLayout.finishRefresh(false)
            showSuccessToast(it)
        }
    }

    /**
     * A loading state only shows the spinner. A refresh result replaces cabinetList and selects
     * its first cabinet, then loads that cabinet's holes; an empty refresh result only hides the
     * spinner. A non-refresh result is a dialog page and is appended to the dialog.
     */
    private fun handleCabinetListResult(result: BaseViewModel.ResultState<*>) {
        if (result.isLoading) {
            showLoading()
            return
        }

        (result.data as? CommPagingBean<KeyCabinetBean>)?.let {
            val data = it.list
            if (result.isRefresh) {
                cabinetList = data
                if (data.isNullOrEmpty()) {
                    dismissLoading()
                } else {
                    val item = data.first()
                    selectedCabinet = item
                    mBinding.tvKeyCabinetName.text = item.cabinetName
                    viewModel.getLockOpenerListByKeyCabinetNo(item.id)
                }
            } else {
                if (data.isNullOrEmpty()) {
                    cabinetDialog?.finishLoading(success = true, hasMore = false)
                } else {
                    // 20 is treated as the page size. A page of 20 sets hasMore to true, while 13
                    // sets it to false, so a last page of exactly 20 costs one extra empty
                    // request.
                    if (data.size < 20) {
                        cabinetDialog?.finishLoading(success = true, hasMore = false)
                    } else {
                        cabinetDialog?.finishLoading(success = true, hasMore = true)
                    }
                    cabinetDialog?.appendItems(data)
                }
            }
        }
        // Any error also clears the hole list. A blank message shows no toast.
        result.errorMessage?.let {
            mAdapter.setList(null)
            dismissLoading()
            if (!result.isRefresh) {
                cabinetDialog?.finishLoading(success = false)
            }
            if (it.isNotEmpty()) {
                showErrorToast(it)
            }
        }
    }

    /**
     * Every result hides the spinner first. A refresh result replaces the rows and an empty one
     * shows the empty view, while a load-more result appends. Fewer than 20 rows, for example 7,
     * finish with no more data, so load-more stops; 20 rows leave load-more enabled.
     */
    private fun handleHoleListResult(result: BaseViewModel.ResultState<*>) {
        dismissLoading()
        (result.data as? CommPagingBean<LockOpenerBean>)?.let {
            if (result.isRefresh) {
                if (it.list.isNullOrEmpty()) {
                    mBinding.smartRefreshLayout.finishRefreshWithNoMoreData()
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(createEmptyView())
                } else {
                    if (it.list.size < 20) {
                        mBinding.smartRefreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        mBinding.smartRefreshLayout.finishRefresh()
                    }
                    mAdapter.setList(it.list)
                }
            } else {
                if (it.list.isNullOrEmpty()) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    if (it.list.size < 20) {
                        mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding.smartRefreshLayout.finishLoadMore()
                    }
                    mAdapter.addData(it.list)
                }
            }
        }
        // The failure is applied to both refresh and load-more, because one error state serves
        // both kinds of request.
        result.errorMessage?.let {
            mBinding.smartRefreshLayout.finishRefresh(false)
            mBinding.smartRefreshLayout.finishLoadMore(false)
            showSuccessToast(it)
        }
    }

    /**
     * indexOf relies on LockOpenerBean equality. A match replaces that row in place: with 10 rows
     * and a match at index 3, setData(3, item) redraws that single row. If there is no match, page
     * 1 reloads with the current search text, which requires selectedCabinet to be set.
     */
    private fun onPositionUpdated(item: LockOpenerBean?) {
        item ?: return
        val index = mAdapter.data.indexOf(item)
        if (index >= 0 && index < mAdapter.data.size) {
            mAdapter.setData(index, item)
        } else {
            holePage = 1
            viewModel.getLockOpenerListByKeyCabinetNo(
                selectedCabinet!!.id,
                holePage,
                vehicleNum = mBinding.etSearch.text.toString()
            )
        }
    }

}
