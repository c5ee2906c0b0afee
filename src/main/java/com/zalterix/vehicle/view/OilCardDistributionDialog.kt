/*
 * A full-screen bottom sheet with a decimal input, a cancel button and a confirm button.
 * buildLayout must be called before show, because it inflates and binds the layout.
 * setConfirmListener and buildLayout both return the dialog, so the calls can be chained. Clicks
 * on the bound views all go to onClick, which dismisses on cancel and hands confirm to the
 * listener.
 */
package com.zalterix.vehicle.view

import android.content.DialogInterface
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.form.DecimalInputFilter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.databinding.DialogOilCardDistributionLayoutBinding
import java.lang.ref.WeakReference

/**
 * @ClassName OilCardDistributionDialog
 */
class OilCardDistributionDialog(context: AppCompatActivity) : BottomSheetDialog(context, R.style.BottomDialog) {
    /**
     * Held weakly; buildLayout inflates its layout from the activity this still refers to.
     */
    var activityRef = WeakReference(context)
    /**
     * Declared read-only but created mutable; the same instance is bound as item and returned by
     * getInfoLiveData.
     */
    private val infoLiveData: LiveData<String> = MutableLiveData()
    private var confirmListener: DialogInterface.OnClickListener? = null
    private val clickListener: View.OnClickListener = View.OnClickListener { v -> onClick(v) }
    fun buildLayout(): OilCardDistributionDialog {
        val binding = DialogOilCardDistributionLayoutBinding.inflate(
            LayoutInflater.from(activityRef.get())
        )
        binding.setVariable(BR.onClick, clickListener)
        binding.setVariable(BR.item, infoLiveData)
        binding.editText.filters = arrayOf<InputFilter>(DecimalInputFilter(7))
        setContentView(binding.root)
        window?.attributes =
            window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        return this
    }
    /**
     * 处理取消与确认点击
     */
    private fun onClick(view: View){
        when (view.id) {
            R.id.imageCancel -> {
                dismiss()
            }
            // Confirm does not dismiss the dialog: the listener receives BUTTON_POSITIVE and must
            // close it itself, and with no listener set the tap does nothing. Clicks from any
            // other id are ignored.
            com.zalterix.vehicle.hainan.R.id.btnConfirm -> {  confirmListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)}
        }
    }

    fun getInfoLiveData(): LiveData<String> {
        return infoLiveData
    }
    fun setConfirmListener(confirmListener:  DialogInterface.OnClickListener):OilCardDistributionDialog  {
        this.confirmListener = confirmListener
        return this
    }
}
