/*
 * Runs the leave application screen. The ViewModel, a row click listener and two list adapters are
 * bound into the layout, and the ViewModel's LiveData for days, start and end times, candidate
 * nodes, the submit result and errors is written back into the views. Row clicks open date pickers
 * or a leave type bottom sheet, and picked times go to onTimeRangeChanged. The start and end rows
 * themselves are refreshed only from startTimeLiveData and endTimeLiveData. Each approval node row
 * lets the user pick one approver or several copy recipients through LeaveReviewerFragment, kept
 * in viewModel.selectedAuditor and viewModel.ccUsers. A successful submission resets the
 * ViewModel, empties the process list and replaces the container with the leave detail screen.
 */
package com.zalterix.vehicle.ui.recommend.leave

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.BaseViewClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.widget.AvatarLayout
import com.zalterix.dynamicui.weiget.RowGroupLayout
import com.zalterix.dynamicui.weiget.RowView
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.hainan.R.id as HainanViewIds
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.common.impl.CustomDividerItemDecoration
import com.zalterix.vehicle.common.impl.RecycleGridDivider
import com.zalterix.vehicle.model.bean.CandidateUser
import com.zalterix.vehicle.model.bean.KeyCode
import com.zalterix.vehicle.model.bean.LeaveDetailBean
import com.zalterix.vehicle.model.bean.Option
import com.zalterix.vehicle.model.bean.ProcessTaskNodeBean
import com.zalterix.vehicle.view.ItemCopyLayout
import app.session2.DialogHelper
import app.ui.ext.hideKeyboardAndClearFocus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.cardholder.RowSetting
import app.cardholder.RowSettingCallback

/**
 * Views are looked up with requireView(), so these members work only while the fragment's view
 * exists.
 */
class ApplyLeaveFragment : BaseVMFragment() {

    // ViewModel
    private val viewModel: ApplyLeaveViewModel by viewModel()

    /**
     * Adapter for the approval process nodes; its child clicks are routed to handleItemChildClick
     * from initView.
     */
    private val processAdapter: BaseBindAdapter<ProcessTaskNodeBean> by lazy {
        object : BaseBindAdapter<ProcessTaskNodeBean>(R.layout.item_leave_process_layout, BR.reviewer) {
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ProcessTaskNodeBean) {
                // The first and last flags are set on the item before super.convert binds it, so
                // the layout sees them; with three nodes, position 0 gets firstReviewer and
                // position 2 gets lastReviewer. They are recomputed on every bind, so they follow
                // the current item count.
                item.lastReviewer =  (holder.adapterPosition == (itemCount - 1)) //最后一个
                item.firstReviewer = (holder.adapterPosition == 0) // 是否是第一个
                super.convert(holder, item)

                // Only nodes whose flowElementProperty is exactly "CC" get their copy-recipient
                // layout filled.
                if (TextUtils.equals(item.flowElementProperty, "CC")) {
                    bindCopyPeople(holder,item)
                }
            }
        }
    }

    /**
     * Built lazily on first use, which is the setVariable call in initView; the apply block calls
     * requireView(), so that first access must come after the view is created.
     */
    private val leaveRangeAdapter: BaseBindAdapter<Option> by lazy {
        object : BaseBindAdapter<Option>(R.layout.item_car_range_layout, BR.item),
            View.OnClickListener {
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Option) {
                super.convert(holder, item)
                // The item view is the TextView itself; the holder is stored as its tag so the one
                // shared onClick can find the clicked row.
                val textView: TextView = holder.itemView as TextView
                textView.isSelected = item.checked
                textView.setOnClickListener(this)
                textView.setTag(holder)
            }

            override fun onClick(v: View) {
                val vh = v.tag as BaseDataBindingHolder<*>
                // A row that is being removed or is not yet laid out reports NO_POSITION, and the
                // click is ignored.
                if (vh.adapterPosition == RecyclerView.NO_POSITION) {
                    return
                }
                val selectedOption = getItem(vh.adapterPosition)
                // Single selection by id: with options 1, 2 and 3 and option 2 clicked, only 2
                // stays checked and rangeRow.fieldValue becomes option 2's valueCode.
                for (option in data) {
                    option.checked = false
                    if (selectedOption.id == option.id) {
                        option.checked = true
                        viewModel.rangeRow.fieldValue = selectedOption.valueCode
                    }
                }
                // A full refresh is needed because the previously checked row changes too.
                this.notifyDataSetChanged()
            }
        }.apply {
            requireView().findViewById<RecyclerView>(R.id.outRangeRecycler).addItemDecoration(
                RecycleGridDivider(
                    resources.getDimensionPixelSize(R.dimen.dimen_8dp), false
                )
            )
            setNewInstance(viewModel.buildOptions()?.toMutableList())
        }
    }

    /**
     * The position argument carries 0 for the start time row and 1 for the end time row, while the
     * leave type row is matched by its view id passed in the same argument.
     */
    private val rowClickListener: BaseViewClickListener<RowView> =
        object : BaseViewClickListener<RowView> {
            override fun onViewClick(baseView: RowView, position: Int) {
                when (position) {
                    1 -> showEndDatePicker()
                    0 -> showStartDatePicker()
                    R.id.leaveTypeRow -> showLeaveTypeDialog(baseView)
                    else -> {}
                }
            }
        }

    /**
     * Observers use the fragment as lifecycle owner and write into views found through the current
     * view.
     */
    override fun initData() {
        //  错误消息提示
        viewModel.errorMessageData.observe(this) { showLongToast(it) }

        //  请假天数
        viewModel.leaveDaysLiveData.observe(this) {
            // The safe call skips the update when no view exists. Days show one decimal, e.g. 1.5
            // gives "1.5" and 2.0 gives "2.0".
            view?.findViewById<RowView>(R.id.rowLeaveDays)?.let { rowView ->
                rowView.setContentText(String.format("%.1f", it))
            }
        }

        //  提交结果
        viewModel.commitLeaveLiveData.observe(this) { onLeaveDetailState(it) }

        //  候选审核人结果
        viewModel.auditorLiveData.observe(this) { onCandidateListState(it) }

        //  开始时间回显
        viewModel.startTimeLiveData.observe(this) {
            // Row 0 of the group is the start time, and row 1 below is the end time.
            requireView().findViewById<RowGroupLayout>(R.id.rowGroupLayout)
                .getRowViewAt(0)?.setContentText(it)
        }

        //  结束时间回显
        viewModel.endTimeLiveData.observe(this) {
            requireView().findViewById<RowGroupLayout>(R.id.rowGroupLayout)
                .getRowViewAt(1)?.setContentText(it)
        }
    }

    override fun getLayoutId() = R.layout.fragment_apply_leave

    override fun initView() {
        // 将 ViewModel 变量设置到 DataBinding
        binding.setVariable(BR.viewModel, viewModel)
        // These variable names must match the variables declared in the fragment layout for the
        // bindings to take effect.
        binding.setVariable(BR.rowClick, rowClickListener)
        binding.setVariable(BR.adapter, processAdapter)
        binding.setVariable(BR.rangeAdapter, leaveRangeAdapter)

        // 审核流程
        val dividerItemDecoration = CustomDividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.shape_dcdcdc_line))
        requireView().findViewById<RecyclerView>(R.id.processRecyclerView)
            .addItemDecoration(dividerItemDecoration)
        // Registers the child views whose clicks reach handleItemChildClick.
        processAdapter.addChildClickViewIds(R.id.imageCancel, R.id.addReviewLayout,HainanViewIds.imgAddCopy)
        processAdapter.setOnItemChildClickListener(::handleItemChildClick)
        requireView().findViewById<RowGroupLayout>(R.id.rowGroupLayout)
            .setDataUpdateCall(object :  RowSettingCallback{

                // For the start and end time fields, an empty content text reports onFailure to
                // the row's listener; other field names pass without a check.
                override fun onRowSetting(setting: RowSetting?) {
                    when(setting?.fieldName){
                        "leaveStartTime","leaveEndTime"->{
                            val text=setting?.getContentText()
                            if (text.isNullOrEmpty()) {
                                setting?.rowListener?.onFailure()
                            }
                        }
                    }

                }
            })
    }

    /**
     * Updates the node row's views in place through getViewByPosition instead of rebinding, and
     * records the chosen approver in viewModel.selectedAuditor.
     */
    private fun handleItemChildClick(
        adpater: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            //  流程审核人操作
            R.id.imageCancel -> {
                //  关闭审核人
                adpater.getViewByPosition(position, R.id.avatarLayout)?.visibility =
                    View.GONE
                // The add-reviewer layout is shown again only if the avatar view was found and is
                // now hidden.
                val hidden = adpater.getViewByPosition(position, R.id.avatarLayout)?.visibility==View.GONE
                if(hidden){
                    //  显示添加审核人
                    adpater.getViewByPosition(position, R.id.addReviewLayout)?.visibility =
                        View.VISIBLE
                }

                // Pairs with the assignment in the selection callback below, so one approver is
                // held at a time.
                viewModel.selectedAuditor = null
                //  重置评审人
                adpater.getViewByPosition(position, R.id.tvReviewerCount)
                    .let {
                        (it as TextView).text = getString(R.string.string_selected_reviewer)
                    }
            }

            R.id.addReviewLayout -> {
                // The node's users are the candidates offered, passed with "APPROVAL", while copy
                // recipients use "CC" in bindCopyPeople.
                val item = processAdapter.getItem(position)
                val fragment = LeaveReviewerFragment.newInstance(
                    childFragmentManager,
                    item.users,
                    "APPROVAL"
                )
                // Runs when a user is picked: swaps the add layout for the avatar, fills the name
                // views, tags imageCancel with the user and stores the user as selectedAuditor.
                // The avatar shows the name, or the avatar field when the name is empty.
                fragment.selectionCallback = { selectedUser ->
                    //  隐藏添加审核人   支持一个
                    adpater.getViewByPosition(position, R.id.addReviewLayout)?.visibility =
                        View.GONE
                    //  显示流程审核人
                    adpater.getViewByPosition(position, R.id.avatarLayout)?.visibility =
                        View.VISIBLE
                    adpater.getViewByPosition(position, R.id.tvReviewer)
                        .let { (it as TextView).text = selectedUser.name }

                    adpater.getViewByPosition(position, HainanViewIds.tvAvatarName)
                        .let { tvAvatarName->
                            (tvAvatarName as AvatarLayout).setAvatarValue(if (!TextUtils.isEmpty(selectedUser.name)) selectedUser.name else selectedUser.avatar)
                        }
                    adpater.getViewByPosition(position, HainanViewIds.tvName).let {
                        (it as TextView).text = selectedUser.name
                    }
                    // 用于移除审核人
                    adpater.getViewByPosition(position, R.id.imageCancel)
                        ?.setTag(selectedUser)

                    viewModel.selectedAuditor = selectedUser

                    adpater.getViewByPosition(position, R.id.tvReviewerCount)
                        .let {
                            (it as TextView).text = fragment.getString(R.string.string_one_reviewer)
                        }
                }
            }
        }

    }

    /**
     * Fills a CC node's copy layout on each bind; holders are reused, so old avatars are removed
     * first and the callback is replaced to point at this node's flowElementId and holder.
     */
    @SuppressLint("SetTextI18n")
    private fun bindCopyPeople(
        holder: BaseDataBindingHolder<ViewDataBinding>,
        bean: ProcessTaskNodeBean
    ) {
        val rvCopyEmployees = holder.getView<ItemCopyLayout>(R.id.copyLayout)
        rvCopyEmployees.removeAllCopies()

        //  抄送人操作  加号 人数的显示
        rvCopyEmployees.copyPeopleOperationCallback = object : ItemCopyLayout.CopyPeopleOperationCallback {

            override fun onCandidateRemoved(candidateUser: CandidateUser) {
                // Rebuilds the node's cc list without any entry that shares the removed userId; a
                // missing or empty list is stored as an empty list under the node id.
                val candidateUsers =
                    viewModel.ccUsers[bean.flowElementId]
                val newVal = arrayListOf<CandidateUser>()
                if (candidateUsers != null && candidateUsers.isNotEmpty()) {
                    for (old in candidateUsers) {
                        if (old.userId != candidateUser.userId) {
                            newVal.add(old)
                        }
                    }
                }
                viewModel.ccUsers[bean.flowElementId] = newVal
                // Called here only to refresh the count label.
                onCopyAdded()
            }

            override fun onAddClick() {
                // Copy recipients are picked from the node's users; each pick is added both to the
                // layout and through viewModel.addCcUser, and the label shows the layout's count,
                // e.g. two avatars give "抄送2人".
                val fragment = LeaveReviewerFragment.newInstance(
                    this@ApplyLeaveFragment.childFragmentManager,
                    bean.users,
                    "CC"
                )
                fragment.selectionCallback = { selectedUser ->
                    rvCopyEmployees.addCopyAvatar(selectedUser)
                    viewModel.addCcUser(bean.flowElementId, selectedUser)
                    //  流程审核人配置了抄送人数之和
                    holder.getView<TextView>(R.id.tvReviewerCount).text = "抄送${rvCopyEmployees.getCount()}人"

                }
            }


            override fun onCopyAdded() {
                holder.getView<TextView>(R.id.tvReviewerCount).text = "抄送${rvCopyEmployees.getCount()}人"

            }

        }

        //  默认添加一个抄送人
        bean.candidateUsers?.getOrNull(0)?.apply {
            // Only the first candidate user is preselected; a null or empty candidate list leaves
            // the layout empty and ccUsers unchanged.
            rvCopyEmployees.addCopyAvatar(this)
            // A rebound row shows only this avatar, so the node's cc list starts again from it.
            viewModel.ccUsers[bean.flowElementId] = arrayListOf(this)
        }
    }


    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard and clears focus whenever the fragment stops, e.g. after
        // navigating to the detail screen.
        requireActivity().hideKeyboardAndClearFocus()
    }



    /**
     * Opened for row 1, the end time; it pairs the picked time with the current start text from
     * row 0, or an empty string if that row is missing, and sends both to onTimeRangeChanged.
     */
    private fun showEndDatePicker() {

        val rowView = requireView().findViewById<RowGroupLayout>(R.id.rowGroupLayout).getRowViewAt(0)
        DateTimePicker(requireActivity(), object : DateTimePicker.PickerCallback {
            override fun onTimeConfirmed(time: String) {

                viewModel.onTimeRangeChanged(rowView?.getContent().orEmpty(), time)
            }
        }).show()
    }

    /**
     * Mirror of showEndDatePicker: the picked time becomes the start, and row 1's content becomes
     * the end.
     */
    private fun showStartDatePicker() {
        val rowView=requireView().findViewById<RowGroupLayout>(R.id.rowGroupLayout).getRowViewAt(1)
        DateTimePicker(requireActivity(), object : DateTimePicker.PickerCallback {
            override fun onTimeConfirmed(time: String) {
                viewModel.onTimeRangeChanged( time,rowView?.getContent().orEmpty())
            }
        }).show()
    }


    /**
     * Shows viewModel.keyCodes in a bottom sheet; the entry whose labelZhCh equals the row's
     * current content is drawn selected.
     */
    private fun showLeaveTypeDialog(rowView: RowView) {
        val keyCodes = viewModel.keyCodes?.toMutableList()
        val mBottomSheetAdapter = object : BaseQuickAdapter<KeyCode, BaseViewHolder>(
            R.layout.item_selected_text_layout, keyCodes
        ) {
            override fun convert(holder: BaseViewHolder, value: KeyCode) {
                holder.setText(R.id.text, value.labelZhCh)
                holder.getView<TextView>(R.id.text)
                    .setSelected(TextUtils.equals(rowView.getContent(), value.labelZhCh))
            }
        }
        val bottomSheetDialog = DialogHelper.showAdapterBottomSheet(
            requireActivity(),
            getString(R.string.string_leave_type),
            mBottomSheetAdapter
        )
        // A pick shows the label in the row but stores the KeyCode value in the row data's
        // fieldValue, then closes the sheet.
        mBottomSheetAdapter.setOnItemClickListener { _, _, position ->
            rowView.setContentText(mBottomSheetAdapter.data[position].labelZhCh)
            rowView.getData().fieldValue = mBottomSheetAdapter.data[position].value
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * While loading, this only shows the spinner and returns; otherwise data and an error message
     * are each handled if present.
     */
    private fun onLeaveDetailState(it: BaseViewModel.ResultState<*>) {
        if (it.isLoading) {
            showLoading()
            return
        }
        (it.data as LeaveDetailBean?)?.let { bean ->
            dismissLoading()
            // The ViewModel and the process list are cleared before navigating, so a return
            // through the back stack does not show the submitted nodes.
            viewModel.reset()
            processAdapter.setNewInstance(null)
            // 自动跳转到详情页面
            parentFragmentManager.beginTransaction()
                .apply {
                    // Sets enter, exit and pop animations; addToBackStack lets the back action
                    // return to this form.
                    setCustomAnimations(R.anim.slide_in_right,R.anim.slide_out_left,R.anim.slide_in_left,R.anim.slide_out_right)
                    addToBackStack(null)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    replace(
                        R.id.fcvContainer,
                        LeaveDetailFragment.newInstance(
                            bean.id.toString()
                        )
                    )
                }
                .commit()
        }
        // An error also dismisses loading, so a failed submit does not leave the spinner showing.
        it.errorMessage?.let { message ->
            dismissLoading()
            showLongToast(message)
        }
    }

    /**
     * Replaces the process list with the new candidate nodes, lets the ViewModel derive its
     * auditor from them and toasts any error; null data leaves the list as it is.
     */
    private fun onCandidateListState(it: BaseViewModel.ResultState<*>) {
        val nodes = it.data as MutableList<ProcessTaskNodeBean>?
        if (nodes != null) {
            processAdapter.data.clear()  // 清空数据
            processAdapter.setNewInstance(nodes.toMutableList())
            viewModel.updateAuditorFromNodes(nodes)
        }

        it.errorMessage?.let { message ->
            showLongToast(message)
        }
    }
}
