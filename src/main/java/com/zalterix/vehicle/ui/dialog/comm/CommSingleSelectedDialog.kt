/*
 * Shows a bottom-sheet picker over PickerItem lists, with single or capped multiple selection, an
 * optional search box, pull-to-refresh and paging. Callers configure it with chained setters that
 * return the dialog. Title, hint, server-search and load-more flags are read in setupViews, so
 * they must be set before the views are built. allItems keeps the unfiltered list, while the
 * adapter shows either that list, a local filter of it, or whatever the caller pushes back through
 * setItems or appendItems after SelectionCallback requests. selectedItems is shared by row
 * binding, item clicks, the selected-text line and confirm.
 */
package com.zalterix.vehicle.ui.dialog.comm

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.ext.showToast
import app.ui.selection.SelectionCallback
import app.util.ToastUtil
import app.util.KeyboardUtils
import app.vehicle.utils.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.VehicleDialogCommSingleSelectedBinding
import com.zalterix.vehicle.view.ClearEditText
import picker.PickerItem

class CommSingleSelectedDialog<T : PickerItem > : BaseBottomDialog<VehicleDialogCommSingleSelectedBinding>() {

    //加载更多
    private var enableLoadMoreData = false

    //判断是否需要远程搜索
    private var isFromServerSearch = false

    /**
     * When true, confirm with non-empty search text succeeds even with no selection, passing the
     * typed text instead.
     */
    var isInput = false

    private var title: String? = null
    private var searchHint: String? = null
    private var warningMsg: String = ""

    /**
     * Matched by onlyId() rather than equality everywhere it is checked, so items from a later
     * reload still show as selected.
     */
    private val selectedItems = mutableListOf<T>()

    //加载全部数据
    private var allItems = ArrayList<T>()

    var searchInput : ClearEditText? = null

    var multipleChoice: Boolean = false
    var maxSelectedCount: Int = 1

    private var listener: SelectionCallback<T>? = null
    private var selectedIndex: Int = -1
    private var initialLoad = true
    override fun getLayoutId(): Int = R.layout.vehicle_dialog_comm_single_selected

    /**
     * Lazy so that setItems or setAdapterList called before the views exist still fill the same
     * adapter that setupViews later attaches.
     */
    private val mAdapter: BaseQuickAdapter<T, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<T, BaseViewHolder>(R.layout.vehicle_item_comm_single_selected) {
            override fun convert(holder: BaseViewHolder, item: T) {
                // Hides the divider only on the last row; a row that stops being last is not
                // rebound by appendItems, so its divider stays hidden.
                holder.setGone(R.id.lineDivide, holder.absoluteAdapterPosition == data.size - 1)
                holder.setText(R.id.tvShowText, item.showText())

                // Linear scan per bound row, so binding cost grows with the selection size.
                val isSelected = selectedItems.any { it.onlyId() == item.onlyId() }
                holder.setImageResource(
                    R.id.ivSelected,
                    if (isSelected) R.mipmap.ic_selection_select else R.mipmap.ic_selection_normal
                )
            }
        }
    }

    /**
     * Half the screen height; for example, 1920 px gives 960 px, which setupViews also uses as the
     * fixed root height.
     */
    override fun getPeekHeight(): Int =
        (ResourceUtils.getScreenHeight() * 0.5).toInt()


    override fun bindViews(rootView: View) {
        mBinding.cancelText.setOnClickListener(
            this::onCancelClick
        )
        mBinding.sureButton.setOnClickListener(
            this::onConfirmClick
        )

        //搜索点击
        mBinding.favSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }

        //文本改变时
        mBinding.favSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) = Unit
            // Runs on every edit. Empty text restores allItems and paging; with server search on,
            // non-empty text changes nothing here because results arrive via onSearch and
            // setItems.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val editText = mBinding.favSearch.editableText
                if (editText.isNullOrEmpty()) {
                    mAdapter.setList(allItems)
                    mBinding.refreshLayout.setEnableLoadMore(enableLoadMoreData)
                    if (enableLoadMoreData) {
                        // Only paged lists are told the search was cleared, so the caller can
                        // reload its first page.
                        listener?.onSearchCleared()
                    }
                } else if (!isFromServerSearch) {
                    val filterItems = mutableListOf<T>()
                    allItems.forEach { item ->
                        if (item.searchKeyword().contains(mBinding.favSearch.getStrText())) {
                            filterItems.add(item)
                        }
                    }
                    mAdapter.setList(filterItems)
                    // Paging is turned off while a local filter is shown, because loaded pages
                    // would not be filtered.
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
            }

        })

        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener(
            this::onRefreshListener
        )
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Passes the current search text so the next page can respect an active query.
            listener?.onLoadMore(mBinding.favSearch.getStrText().toString())
        }
    }

    override fun setupViews(rootView: View) {
        // Looked up by id from a different R class than the binding; setItems reads this view's
        // text, while appendItems reads favSearch.
        searchInput = rootView.findViewById(com.zalterix.vehicle.hainan.R.id.etSearch)
        if (!searchHint.isNullOrEmpty()) {
            mBinding.favSearch.hint = searchHint
        }

        if (isFromServerSearch) {
            // Only server search gets a search IME action, which onSearchEditorAction waits for.
            mBinding.favSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        //是否有标题
        if (title.isNullOrEmpty()) {
            mBinding.searchLayout.visibility = View.VISIBLE
            mBinding.titleText.visibility = View.GONE
        } else {
            mBinding.searchLayout.visibility = View.GONE
            mBinding.titleText.visibility = View.VISIBLE
            mBinding.titleText.text = title
        }

        val layoutParams = mBinding.popupRoot.layoutParams
        layoutParams.height = getPeekHeight()
        mBinding.popupRoot.layoutParams = layoutParams
        // Dragging is disabled so list scrolling and pull-to-refresh are not taken as sheet drags.
        bottomSheetBehavior?.isDraggable = false

        //列表适配器
        mBinding.listView.adapter = mAdapter
        mAdapter.setOnItemClickListener(
            this::onItemClick
        )

        mBinding.refreshLayout.setEnableLoadMore(enableLoadMoreData)
    }

    override fun initData() {
        //默认选中项
        if (selectedItems.isNotEmpty()) {
            mBinding.selectedText.text =
                getString(
                    R.string.has_select_x,
                    selectedItems.joinToString(",") { it.showText() })
        }

        mAdapter.setList(allItems)
        // Fills the empty-selection toast text only when the caller set none.
        if (warningMsg.isEmpty()) {
            warningMsg = getString(R.string.please_selected)
        }
    }

    fun disableInitialLoad(): CommSingleSelectedDialog<T> {
        initialLoad = false
        return this
    }

    /**
     * 设置适配器列表
     */
    fun setAdapterList(list: List<T>?): CommSingleSelectedDialog<T> {
        // Changes only what is shown, not allItems, so clearing the search text brings back the
        // earlier full list.
        mAdapter.setList(list)
        return this
    }

    fun setItems(list: List<T>?): CommSingleSelectedDialog<T> {
        //没有搜索内容时，才更新全部选项
        if (searchInput?.getStrText().isNullOrEmpty()) {
            allItems.clear()
            list?.let { allItems.addAll(list) }

        }
        // Shown even while searching, which is how server-search results reach the list.
        mAdapter.setList(list)
        return this
    }

    fun setSelectedItem(item: T?): CommSingleSelectedDialog<T> {
        selectedItems.clear()
        item?.let { selectedItems.add(item) }
        return this
    }

    fun setSelectedItems(selectedList: List<T>?): CommSingleSelectedDialog<T> {
        selectedItems.clear()
        if (!selectedList.isNullOrEmpty()) {
            selectedItems.addAll(selectedList)
        }
        return this
    }

    fun setTitle(title: String?): CommSingleSelectedDialog<T> {
        this.title = title
        return this
    }

    fun setSearchHint(searchHint: String): CommSingleSelectedDialog<T> {
        this.searchHint = searchHint
        return this
    }

    fun setWarningMsg(waringMsg: String): CommSingleSelectedDialog<T> {
        this.warningMsg = waringMsg
        return this
    }

    fun setListener(listener: SelectionCallback<T>): CommSingleSelectedDialog<T> {
        this.listener = listener
        return this
    }

    fun setMultipleChoice(isMultipleChoice: Boolean): CommSingleSelectedDialog<T> {
        multipleChoice = isMultipleChoice
        return this
    }

    fun setMaxSelectedCount(maxSelectedCount: Int): CommSingleSelectedDialog<T> {
        this.maxSelectedCount = maxSelectedCount
        return this
    }

    fun setFromServerSearch(isFromServerSearch: Boolean): CommSingleSelectedDialog<T> {
        this.isFromServerSearch = isFromServerSearch
        return this
    }

    fun setLoadMoreEnabled(enableLoadMoreData: Boolean): CommSingleSelectedDialog<T> {
        this.enableLoadMoreData = enableLoadMoreData
        return this
    }

    fun appendItems(list: List<T>?): CommSingleSelectedDialog<T> {
        if (list != null) {
            //没有搜索内容时，才追加到全部选项
            if (mBinding.favSearch.getStrText().isEmpty()) {
                allItems.addAll(list)
            }

            mAdapter.addData(list)
        }
        return this
    }

    /**
     * Default arguments report failure. With success and no more data, the footer switches to its
     * no-more-data state instead of finishing normally.
     */
    fun finishLoading(success: Boolean = false, hasMore: Boolean = true) {
        mBinding.refreshLayout.finishRefresh(success)
        if (success) {
            if (hasMore) {
                mBinding.refreshLayout.finishLoadMore(true)
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            mBinding.refreshLayout.finishLoadMore(false)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // With input mode and typed text, a selected item wins over the text, and multiple choice
        // is ignored: only the first item is sent.
        if (isInput && mBinding.favSearch.getStrText().isNotEmpty()) {
            if (selectedItems.isNotEmpty()) {
                listener?.onItemSelected(selectedItems.first())
            } else {
                listener?.onInputConfirmed(mBinding.favSearch.getStrText().toString())
            }
            dismiss()
        } else {
            if (selectedItems.isEmpty()) {
                requireContext().showToast(warningMsg)
                return
            }
            if (multipleChoice) {
                listener?.onMultipleSelected(selectedItems)
            } else {
                listener?.onItemSelected(selectedItems.first())
            }
            // Dismisses only when shown as a dialog, so an embedded instance stays in place.
            if (showsDialog) {
                dismiss()
            }
        }
    }

    private fun onSearchEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (isFromServerSearch && actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!mBinding.favSearch.getStrText().isBlank()) {
                // Posted to reopen the keyboard after the current event finishes, keeping the box
                // ready for another query.
                mBinding.favSearch.post {
                    showKeyboard()
                }
                listener?.onSearch(mBinding.favSearch.getStrText().toString())
            }
        }
        // Returning false leaves the action unconsumed, so the system's default handling still
        // runs.
        return false
    }

    private fun showKeyboard() {
        KeyboardUtils.showKeyboard(mBinding.favSearch)
    }

    /**
     * Each pull fires both callbacks in order, so a listener should handle only one of them.
     */
    private fun onRefreshListener(refreshLayout: RefreshLayout) {
        listener?.onRefresh()
        listener?.onRefreshWithKeyword(mBinding.favSearch.getStrText().toString())
    }

    private fun onItemClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = mAdapter.getItem(position)
        if (multipleChoice) {
            // Toggles by onlyId. For example, with a max of 3 and 3 chosen, tapping a chosen row
            // removes it, while tapping a fourth shows a toast and leaves the selection unchanged.
            val existingItem = selectedItems.find { it.onlyId() == item.onlyId() }
            if (existingItem != null) {
                selectedItems.remove(existingItem)
            } else if (selectedItems.size >= maxSelectedCount) {
                ToastUtil.showShortToast("\u9009\u62e9\u5df2\u4e0a\u9650")
            } else {
                selectedItems.add(item)
            }
        } else {
            selectedItems.clear()
            selectedItems.add(item)
        }

        mBinding.selectedText.text =
            getString(
                R.string.has_select_x,
                selectedItems.joinToString(",") { it.showText() })
        // A full refresh, because in single mode the previously checked row also has to change its
        // icon.
        mAdapter.notifyDataSetChanged()
    }

    fun setInput(isInput: Boolean): CommSingleSelectedDialog<T> {
        this.isInput = isInput
        return this
    }
}
