/*
 * Dialog that collects a reviewer's opinion for approving or rejecting a leave request and hands
 * the text to confirmCallback. newInstance stores type and NAME as arguments and shows the dialog
 * at once; initView reads them to set the title, button text and name, and to decide whether an
 * empty opinion is allowed.
 */
package com.zalterix.vehicle.ui.recommend.leave

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMDialogFragment
import com.zalterix.vehicle.databinding.FragmentOpinionAuditLeaveBinding

class LeaveAuditOpinionFragment : BaseVMDialogFragment() {
    /**
     * Read only when commit is tapped, so it can be assigned after newInstance returns.
     */
    var confirmCallback: ((String) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_opinion_audit_leave
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .titleBar((mBinding as FragmentOpinionAuditLeaveBinding).toolbarLayout).init()
        val type = arguments?.getInt("type")
        // Type 1 gets one title; any other value, including a missing argument, gets the other.
        val title = if (type == 1) {
            "确认同意"
        } else {
            "确认拒绝"
        }
        (mBinding as FragmentOpinionAuditLeaveBinding).toolbarLayout.title = title
        (mBinding as FragmentOpinionAuditLeaveBinding).btnReviewerCommit.text = title
        (mBinding as FragmentOpinionAuditLeaveBinding).toolbarLayout.setLeftViewOnClick {
            dismiss()
        }
        (mBinding as FragmentOpinionAuditLeaveBinding).btnReviewerCommit.setOnClickListener {
            // Only type 2 rejects an empty opinion with a toast; other types pass empty text to
            // the callback.
            if (TextUtils.isEmpty((mBinding as FragmentOpinionAuditLeaveBinding).reviewerOpinionEdit.text) && arguments?.getInt("type") == 2) {
                showLongToast("拒绝审核意见不能为空")
            } else {
                confirmCallback?.invoke(
                    (mBinding as FragmentOpinionAuditLeaveBinding).reviewerOpinionEdit.text.toString()
                )
                dismiss()
            }
        }
        (mBinding as FragmentOpinionAuditLeaveBinding).tvLeaveName.text = arguments?.getString("NAME") ?: ""
    }

    override fun initData() {

    }

    companion object {
        fun newInstance(fragmentManager: FragmentManager, type: Int, name: String): LeaveAuditOpinionFragment {
            return LeaveAuditOpinionFragment().apply {
                // Arguments are set before show so initView can read them.
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("NAME", name)
                }
                show(fragmentManager, LeaveAuditOpinionFragment::class.java.simpleName)
            }
        }
    }

}
