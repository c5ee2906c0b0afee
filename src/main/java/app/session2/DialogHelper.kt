/*
 * Builds and shows dialogs for an Activity: two bottom sheets and one alert dialog, each returned
 * already shown so the caller can dismiss it later. showBottomSheet places a caller-supplied view
 * at full width and a fixed height. showAdapterBottomSheet inflates a data-bound layout, gives it
 * a title and a list adapter, and wires its close icon to dismissDialog. When no height is passed,
 * the default is converted from dp by dpToPx on each call. No state is kept between calls.
 */
package app.session2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalterix.vehicle.R
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.databinding.DialogLeaveTypeLayoutBinding

object DialogHelper {

    //取消弹框
    fun dismissDialog(dialog: BottomSheetDialog, view: View) {
        // The isShowing guard turns a repeated call, or a call after the sheet was already closed,
        // into a no-op.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun showBottomSheet(
        activity: Activity,
        mView: View,
        containerHeight: Int = dpToPx(450).toInt(),
    ) : BottomSheetDialog {

        val create = BottomSheetDialog(activity, R.style.BottomDialog)
        // The height goes into LayoutParams passed to setContentView, so the content is exactly
        // containerHeight pixels tall. With no argument, that is 450 dp converted by dpToPx.
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            containerHeight
        )
        create.setContentView(mView, params)
        create.setDismissWithAnimation(true)
        create.show()

        return create
    }

    fun showAdapterBottomSheet(
        activity: Activity,
        title : String,
        adapter : BaseQuickAdapter<*, BaseViewHolder>,
        containerHeight: Int = dpToPx(355).toInt(),
    ) : BottomSheetDialog {

        val dialog_style = R.style.MyDialogStyle; //dialog的style
        val create = BottomSheetDialog(activity, dialog_style)
        val binding = DialogLeaveTypeLayoutBinding.inflate(LayoutInflater.from(activity))
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            containerHeight
        )
        // The title and adapter are set on the binding after setContentView. The layout's data
        // binding decides where they are shown.
        create.setContentView(binding.root, params)
        binding.adapter = adapter
        binding.title = title
//        创建分割线
        val dividerDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        dividerDecoration.setDrawable(activity.resources.getDrawable(R.drawable.shape_dcdcdc_line_left_40_right_16))

        create.setDismissWithAnimation(true)
        create.show()

        // This listener is attached after show(). It passes this same dialog to dismissDialog, so
        // tapping the close icon closes this sheet.
        binding.imageClose.setOnClickListener { v -> dismissDialog(create, v) }
        return create
    }

    fun showAlertDialog(
        activity: Activity,
        mView: View,
    ) : AlertDialog {

        val alertDialogBuilder = AlertDialog.Builder(activity,R.style.MyDialog)
        alertDialogBuilder.setView(mView)
        // create() builds the dialog without showing it, and the block below displays it before it
        // is returned.
        val alertDialog=alertDialogBuilder.create()

        if (!alertDialog.isShowing) {
            alertDialog.show()
        }
        return alertDialog
    }
}
