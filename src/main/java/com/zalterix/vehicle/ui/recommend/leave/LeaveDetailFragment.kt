package com.zalterix.vehicle.ui.recommend.leave

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import app.session2.UserSession
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.easeui.widget.AvatarLayout
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.databinding.DialogConactUserLayoutBinding
import com.zalterix.vehicle.model.bean.CandidateUser
import com.zalterix.vehicle.model.bean.ChatUserInfo
import com.zalterix.vehicle.model.bean.LeaveDetailBean
import com.zalterix.vehicle.model.bean.ReviewProcess
import com.zalterix.vehicle.ui.chat.ChatActivity
import com.zalterix.vehicle.ui.pop.HintPop
import com.zalterix.vehicle.databinding.FragmentLeaveDateilBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeaveDetailFragment : BaseVMFragment() {

    /**
     * 来源页面：0 时可审核，2 时可撤回
     */
    private val fromWhere by lazy {
        arguments?.getInt("from_where") ?: 2
    }

    /**
     * 请假ID
     */
    private val leaveId by lazy {
        arguments?.getString("leave_Id") ?: ""
    }

    /**
     * 审核步骤信息
     */
    private val processAdapter by lazy { object : BaseBindAdapter<ReviewProcess>(R.layout.item_leave_detail_review_process_layout, BR.reviewProcess) {
        override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ReviewProcess) {
            if (holder.layoutPosition == 0) {
                item.assigneeName = viewModel.leaveDetail.value?.name?.substring(0) ?: ""
                item.taskSponsor = true //第一条则为发起人
            }
            if (holder.layoutPosition == data.size - 1){
                holder.itemView.findViewById<TextView>(R.id.line).visibility = View.GONE
            } else {
                holder.itemView.findViewById<TextView>(R.id.line).visibility = View.VISIBLE
            }
            if (TextUtils.equals(item.flowElementProperty, "CC")) bindCopyPeople(holder, item)
            super.convert(holder, item)
        }
    } }

    override fun getLayoutId() = R.layout.fragment_leave_dateil

    private val viewModel: LeaveDetailViewModel by viewModel()

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).titleBar((mBinding as FragmentLeaveDateilBinding).toolbar).init()
        // 数据绑定变量ID
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.adapter, processAdapter)
        binding.setVariable(BR.clickListener, auditClickListener)

        (mBinding as FragmentLeaveDateilBinding).toolbar.setRightViewOnClick { onRightMenuClick(it) }
        (mBinding as FragmentLeaveDateilBinding).toolbar.setLeftViewOnClick { onBackClick(it) }
        setHasOptionsMenu(true)

        processAdapter.setOnItemClickListener { adapter, view, position ->
            val item = processAdapter.getItem(position)
            if (item.activityInstanceState == 0) {
                val user = item.candidateUsers?.firstOrNull()
                if (user?.userId == UserSession.loginBean?.additionalInformation?.userId.toString()) {
                    showLongToast("您不能与自己沟通")
                    return@setOnItemClickListener
                }
                showContactSheet(user)
            }
        }
        val loadDetail = Runnable { viewModel.loadLeaveDetail(leaveId) }
        (mBinding as FragmentLeaveDateilBinding).leaveDetailScrollView.postDelayed(loadDetail, 200)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 抄送人
     */
    private fun bindCopyPeople(holder: BaseDataBindingHolder<ViewDataBinding>, process: ReviewProcess) {
        val copyLayout = holder.getView<LinearLayout>(R.id.copyPeopleLayout)
        copyLayout.removeAllViews()
        process.candidateUsers?.withIndex()?.forEach { (index, user) ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_leave_detail_copy_avatar_layout, null)
            itemView.findViewById<AvatarLayout>(R.id.tvAvatarName).setAvatarValue(user.name)
            itemView.findViewById<TextView>(R.id.tvAddHint).visibility =
                if (index == process.candidateUsers?.size?.minus(1)) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            itemView.id = ViewCompat.generateViewId()
            copyLayout.addView(itemView)
        }
    }

    var onLeaveChanged: ((Long) -> Unit)? = null
        private set

    fun setOnLeaveChangeListener(listener: ((Long) -> Unit)?) {
        this.onLeaveChanged = listener
    }

    companion object {

        /**
         * @param id 请假ID
         */
        fun newInstance(id: String, type: Int = 2): LeaveDetailFragment {
            val fragment = LeaveDetailFragment()
            val args = Bundle()
            args.putString("leave_Id", id)
            args.putInt("from_where", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        viewModel.detailState.observe(this) { resultState ->
            when {
                resultState.isLoading -> {
                    showLoading()
                    return@observe
                }
                resultState.data != null -> {
                    val detail = resultState.data
                    if (detail != null) {
                        dismissLoading()
                        detail.taskFlow?.let {
                            processAdapter.setNewInstance(it.toMutableList())

                        }
                        //判断当前用户是否可以撤回当前审批
                        (mBinding as FragmentLeaveDateilBinding).toolbar.showRightMenu = canRevoke(detail)
                        //已通过或已撤回时显示印章
                        if (detail.leaveStatus == 3 || detail.leaveStatus == 5) {
                            (mBinding as FragmentLeaveDateilBinding).sealImage.playSealAnimation((mBinding as FragmentLeaveDateilBinding).leaveDetailScrollView)
                            (mBinding as FragmentLeaveDateilBinding).sealImage
                                .setImageResource(if (detail.leaveStatus == 3) R.drawable.icon_agree else R.drawable.icon_withdraw)
                        }
                        val isCurrent = isCurrentReviewer(detail) ?: false
                        viewModel.reviewEnabled.set(fromWhere == 0 && isCurrent && detail.leaveStatus != 3)
                        if (detail.leaveStatus == 5) {
                            (mBinding as FragmentLeaveDateilBinding).currentReviewerView.setTextColor(resources.getColor(R.color.color_666666))
                        }
                    }
                }
            }
            resultState.errorMessage?.let {
                dismissLoading()
                showLongToast(it)
            }
        }
        viewModel.commonState.observe(this) { resultState ->
            when {
                resultState.isLoading -> {
                    showLoading()
                    return@observe
                }
                resultState.data != null -> {
                    showLongToast(getString(R.string.string_revoke_success))
                    dismissLoading()
                    viewModel.loadLeaveDetail(leaveId)
                    onLeaveChanged?.invoke(viewModel.leaveDetail.value?.id ?: 0)
                    //撤回成功后隐藏右上角菜单
                    (mBinding as FragmentLeaveDateilBinding).toolbar.showRightMenu = false
                }
            }
            resultState.errorMessage?.let {
                dismissLoading()
                showLongToast(it)
            }
        }
        viewModel.stringState.observe(this) { resultState ->
            if (resultState.isLoading) {
                showLoading()
                return@observe
            }
            dismissLoading()
            if (resultState.data != null) {
                onLeaveChanged?.invoke(viewModel.leaveDetail.value?.id ?: 0)
                showLongToast(getString(R.string.string_review_success))
                parentFragmentManager.popBackStack()
            }
            resultState.errorMessage?.let {
                showLongToast(it)
            }
        }
    }

    /**
     * 是否可以撤回
     */
    private fun canRevoke(bean: LeaveDetailBean): Boolean {
        if (fromWhere != 2 || !UserSession.hasPermission("app_driver_leave_apply:revert") || bean.leaveStatus != 2) return false
        return bean.taskFlow?.let {
                //存在非申请步骤处于状态2或4时不能撤回
                it.isEmpty() || !it.any { p -> (p.activityInstanceState == 4 || p.activityInstanceState == 2) && p.flowElementProperty  != "APPLY" }
            } ?: false
    }

    /**
     * 是否是当前审核人
     */
    private fun isCurrentReviewer(leaveDetailBean: LeaveDetailBean): Boolean? {
        val taskFlow = leaveDetailBean.taskFlow ?: return null
        if (taskFlow.isEmpty()) return false
        val userId = UserSession.loginBean?.additionalInformation?.userId
        return  taskFlow.any {
            TextUtils.equals(it.flowElementProperty, "APPROVAL")
                    && it.activityInstanceState == 0
                    && (TextUtils.equals(it.assignee, userId.toString()) || it.candidateUsers?.any { m -> m.userId == userId.toString() } == true)
        } 
    }

    /**
     * 审核操作监听
     */
    private val auditClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btnAgree -> {
                LeaveAuditOpinionFragment.newInstance(childFragmentManager, 1, viewModel.leaveDetail.value?.name ?: "")
                    .confirmCallback = {
                        viewModel.reviewLeave(it, 1)
                    }

            }
            R.id.btnRefuse -> {
                LeaveAuditOpinionFragment.newInstance(childFragmentManager, 2, viewModel.leaveDetail.value?.name ?: "")
                    .confirmCallback = {
                        viewModel.reviewLeave(it, 2)
                    }
            }
        }
    }

    /**
     * 撤回操作监听
     */
    private fun onRightMenuClick(view: View) {
        HintPop(this)
            .setMessage(R.string.string_whether_revoke_hint)
            .setOkListener {
                viewModel.revokeLeave(leaveId)
            }.showPopupWindow()
    }

    /**
     * 返回操作
     */
    private fun onBackClick(view: View) {
        parentFragmentManager.popBackStack()
    }


    /***
     * 展示底部联系方式弹窗
     */
    private fun showContactSheet(user: CandidateUser?) {
        val dialog = BottomSheetDialog(requireActivity(), R.style.MyDialogStyle)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val dialogBinding = DialogConactUserLayoutBinding.inflate(LayoutInflater.from(requireActivity()))
        dialog.setContentView(dialogBinding.root, params)
        dialog.show()

        dialogBinding.tvConversation.setOnClickListener {
            dialog.dismiss()
            ChatActivity.start(requireContext(),
                user?.userId,
                1,
                if (user != null) ChatUserInfo(user.userId, user.name, user.avatar, user.mobile) else null)
        }
        dialogBinding.tvOrdinaryPhone.setOnClickListener {
            dialog.dismiss()
            if (!user?.mobile.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + user?.mobile)
                startActivity(intent)
            }
        }
    }

}
