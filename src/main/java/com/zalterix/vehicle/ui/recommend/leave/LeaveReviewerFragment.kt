/*
 * Shows a searchable dialog list of CandidateUser entries passed in through its arguments, and
 * reports the tapped entry to selectionCallback before closing. newInstance packs the list and a
 * type string into the arguments and shows the dialog at once. initView then reads them back,
 * fills the ReviewerAdapter, and sets the title and hint by whether type is "CC". Typing into the
 * search field reruns the adapter's filter.
 */
package com.zalterix.vehicle.ui.recommend.leave

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.adapter.ReviewerAdapter
import com.zalterix.vehicle.base.BaseVMDialogFragment
import com.zalterix.vehicle.common.impl.CustomDividerItemDecoration
import com.zalterix.vehicle.model.bean.CandidateUser
import com.zalterix.vehicle.view.ToolbarLayout

class LeaveReviewerFragment : BaseVMDialogFragment() {
    /**
     * When this is null, a tap still closes the dialog but reports nothing.
     */
    var selectionCallback: ((CandidateUser) -> Unit)? = null

    companion object {
        fun newInstance(
            manager: FragmentManager,
            userList: ArrayList<CandidateUser>,
            type: String
        ): LeaveReviewerFragment {
            val fragment = LeaveReviewerFragment()
            val bundle = Bundle()
            bundle.putSerializable("userList", userList) // 使用 putSerializable
            bundle.putString("type", type) // 传递 type 参数
            fragment.arguments = bundle
            // The callback is read only when an item is tapped, so the caller may set
            // selectionCallback on the returned instance after this call.
            fragment.show(manager, "LeaveReviewerFragment")
            return fragment
        }
    }

    private val adapter by lazy { ReviewerAdapter<CandidateUser>() }
    override fun initView() {
        // 数据绑定变量 id
        binding.setVariable(BR.adapter, adapter)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .titleBar(requireView().findViewById<ToolbarLayout>(R.id.toolbarLayout))
            .statusBarDarkFont(true)
            .init()

        arguments?.let {
            // If the list is missing or of another type, the adapter stays empty. Otherwise a copy
            // of the list is handed to the adapter.
            val userList = arguments?.getSerializable("userList") as? ArrayList<CandidateUser>
            userList?.let { list -> adapter.setNewInstance(list.toMutableList()) }
            // 获取 type 参数
            val type = arguments?.getString("type")
            // 根据 type 的值设置提示文本
            if (TextUtils.equals(type, "CC"))
            {
                requireView().findViewById<TextView>(R.id.tvReviewHint).visibility=View.GONE
                requireView().findViewById<ToolbarLayout>(R.id.toolbarLayout).title = "请选择抄送人"

            }
            else
            {
                requireView().findViewById<TextView>(R.id.tvReviewHint).visibility=View.VISIBLE
                requireView().findViewById<ToolbarLayout>(R.id.toolbarLayout).title = "请选择审批人"

            }


        }
        val customItemDecoration =
            CustomDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        customItemDecoration.setDrawable(resources.getDrawable(R.drawable.shape_dcdcdc_line_left_40_right_16))
        requireView().findViewById<RecyclerView>(R.id.reviewRecyclerView)
            .addItemDecoration(customItemDecoration)
        requireView().findViewById<ToolbarLayout>(R.id.toolbarLayout).setLeftViewOnClick {
            dismiss()
        }

        // Every tap closes the dialog, whether or not a callback is set.
        adapter.setOnItemClickListener { _, _, position ->
            selectionCallback?.invoke(adapter.getItem(position))
            dismiss()
        }
        requireView().findViewById<EditText>(R.id.editTextTextPersonName).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The filter runs on each change with the whole current text, not just the
                    // changed span.
                    adapter.filter.filter(s.toString())


                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )

    }

    override fun getLayoutId(): Int = R.layout.fragment_leave_reviewer

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
