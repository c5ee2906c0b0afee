/*
 * A bottom dialog for viewing, adding, replacing or deleting the signature on one order. It reads
 * an order number and an OrderSignBean from its arguments, shows any existing signature image and
 * fetches a QR code URL for the order. Tapping the image opens OrderSignActivity, and the file
 * path it returns becomes signImagePath. Submitting calls checkOrderSign, and handleSignResult
 * then saves the signature, asking for confirmation first when the check returns true. Create the
 * dialog with newInstance so the arguments exist before the lazy properties read them.
 */
package com.zalterix.vehicle.ui.order.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.base.dialog.BaseBottomDialog
import com.zalterix.vehicle.databinding.DialogOrderSignBinding
import com.zalterix.vehicle.databinding.DialogOrderSignQrcodeBinding
import com.zalterix.vehicle.model.bean.OrderSignBean
import com.zalterix.vehicle.ui.order.OrderListViewModel
import com.zalterix.vehicle.ui.order.OrderSignActivity
import com.zalterix.vehicle.view.HintDialog
import app.ui.ext.getLastClickTime
import app.ui.ext.loadImage
import app.ui.ext.setLastClickTime
import app.session2.DialogHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.ToastUtil

/**
 * 签名
 */
class OrderSignDialog : BaseBottomDialog<DialogOrderSignBinding>() {

    /**
     * Koin supplies this view model. checkOrderSign posts its result to signCheck, which
     * setupViews observes.
     */
    private val viewModel by viewModel<OrderListViewModel>()

    companion object {
        const val orderNoKey = "ORDER_NO_KEY"
        const val orderSignKey = "ORDER_SIGN_KEY"

        // Both values may be null, and the lazy orderNo and signBean then also yield null.
        fun newInstance(orderNo: String?, signBean: OrderSignBean?): OrderSignDialog {
            return OrderSignDialog().apply {
                arguments = Bundle().apply {
                    putString(orderNoKey, orderNo)
                    putParcelable(orderSignKey, signBean)
                }
            }
        }
    }

    /**
     * 签名图片路径，签名二维码地址
     */
    private var signImagePath: String? = null
    /**
     * Stays null until the getQrCode callback in loadSignInfo sets it. Opening the QR dialog
     * before that passes null to loadImage.
     */
    private var signQrUrl: String? = null

    // 订单号
    private val orderNo: String? by lazy { arguments?.getString(orderNoKey) }

    // 签名信息
    private val signBean: OrderSignBean? by lazy { arguments?.getParcelable(orderSignKey) }

    override fun getLayoutId(): Int = R.layout.dialog_order_sign

    override fun bindViews(rootView: View) {
        mBinding.apply {
            // 800ms 内的重复点击不响应
            ivSign.setOnClickListener {
                // Debounce: only accepted taps update the stored time. With taps at 1000 ms, 1500
                // ms and 1900 ms, the second is ignored (500 ≤ 800) and the third runs (900 >
                // 800). A Checkable view skips the check.
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - ivSign.getLastClickTime() > 800L || ivSign is Checkable) {
                    ivSign.setLastClickTime(currentTimeMillis)
                    // onActivityResult ignores this request code and relies only on RESULT_OK and
                    // the INTENT_DATA_KEY extra.
                    startActivityForResult(Intent(context, OrderSignActivity::class.java), 0)
                }
            }
            tvShowQrCode.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - tvShowQrCode.getLastClickTime() > 800L || tvShowQrCode is Checkable) {
                    tvShowQrCode.setLastClickTime(currentTimeMillis)
                    showQrCodeDialog()
                }
            }

            btnSign.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - btnSign.getLastClickTime() > 800L || btnSign is Checkable) {
                    btnSign.setLastClickTime(currentTimeMillis)
                    // With no local path and no server signature, a hint is shown instead, so the
                    // check and save never start without a signature.
                    if (signImagePath.isNullOrEmpty()) {
                        HintDialog.Builder(requireActivity())
                            .setTitle(getString(R.string.string_hint))
                            .setContent(getString(R.string.no_sign_hint))
                            .setConfirmText(getString(R.string.understood))
                            .setConfirmOnClickListener { dialog, _ -> dialog.dismiss() }
                            .create().show()
                    } else {
                        viewModel.checkOrderSign(orderNo)
                    }
                }
            }
            btnResetSign.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - btnResetSign.getLastClickTime() > 800L || btnResetSign is Checkable) {
                    btnResetSign.setLastClickTime(currentTimeMillis)
                    // An unchanged path still equals the server signUrl, so nothing new was drawn.
                    // If both are null, the comparison is also true and the toast appears.
                    if (signImagePath == signBean?.signUrl) {
                        ToastUtil.showShortToast(getString(R.string.recommit_sign_hint))
                    } else {
                        viewModel.checkOrderSign(orderNo)
                    }
                }
            }
            btnDeleteSign.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - btnDeleteSign.getLastClickTime() > 800L || btnDeleteSign is Checkable) {
                    btnDeleteSign.setLastClickTime(currentTimeMillis)
                    HintDialog.Builder(requireActivity())
                        .setTitle(getString(R.string.string_hint))
                        .setContent(getString(R.string.delete_sign_hint))
                        .setCancelOnClickListener { dialog, _ -> dialog.dismiss() }
                        .setConfirmOnClickListener { dialog, _ ->
                            viewModel.deleteSignOrder(orderNo)
                            dialog.dismiss()
                        }
                        .create().show()
                }
            }
        }
    }

    override fun setupViews(rootView: View) {
        super.setupViews(rootView)
        // The observer is registered before loadSignInfo so that every later checkOrderSign result
        // reaches handleSignResult.
        viewModel.signCheck.observe(this, this::handleSignResult)
        loadSignInfo()
    }

    private fun handleSignResult(result: BaseViewModel.ResultState<Boolean>) {
        // 已存在签名时先确认，再保存签名
        result.data?.let {
            if (it) {
                HintDialog.Builder(requireActivity())
                    .setTitle(getString(R.string.string_hint))
                    .setContent(getString(R.string.exist_sign_hint))
                    .setCancelOnClickListener { dialog, _ -> dialog.dismiss() }
                    .setConfirmOnClickListener { dialog, _ ->
                        viewModel.saveSignOrder(signImagePath, orderNo)
                        dialog.dismiss()
                    }
                    .create().show()
            } else {
                viewModel.saveSignOrder(signImagePath, orderNo)
            }
        }
        // 处理错误信息
        result.errorMessage?.let { msg ->
            ToastUtil.showShortToast(msg)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // decodeFile returns null for an unreadable file, and the image view is then cleared
            // even though signImagePath is still updated.
            data?.getStringExtra("INTENT_DATA_KEY")?.let {
                signImagePath = it
                val bitmap: Bitmap? = BitmapFactory.decodeFile(it)
                mBinding.ivSign.setImageBitmap(bitmap)
                // Hides the placeholder hint once a local signature image is shown.
                mBinding.tvSign.visibility = View.GONE
            }
        }
    }

    /**
     * 显示二维码实现
     */
    private fun showQrCodeDialog() {
        // A new binding and a new dialog are built on each call. The close button dismisses only
        // this instance.
        val qrCodeBinding = DialogOrderSignQrcodeBinding.inflate(LayoutInflater.from(context))
        qrCodeBinding.ivQrCode.loadImage(requireContext(), signQrUrl)
        val dialog = DialogHelper.showAlertDialog(requireActivity(), qrCodeBinding.root)
        qrCodeBinding.ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - qrCodeBinding.ivClose.getLastClickTime() > 800L || qrCodeBinding.ivClose is Checkable) {
                qrCodeBinding.ivClose.setLastClickTime(currentTimeMillis)
                dialog.dismiss()
            }
        }
    }

    /**
     * 显示签名信息
     */
    private fun loadSignInfo() {
        signBean?.let {
            if (!it.signUrl.isNullOrEmpty()) {
                // The server URL counts as the current signature, so btnSign passes its empty
                // check and btnResetSign can tell whether a new one was drawn.
                signImagePath = it.signUrl
                mBinding.ivSign.loadImage(requireContext(), it.signUrl)
            }
            // A signStatus of 2 shows the reset and delete row and hides tvSign and btnSign. Any
            // other value does the reverse.
            mBinding.llSignBtn.visibility = if (it.signStatus == 2) View.VISIBLE else View.GONE
            mBinding.tvSign.visibility = if (it.signStatus != 2) View.VISIBLE else View.GONE
            mBinding.btnSign.visibility = if (it.signStatus != 2) View.VISIBLE else View.GONE
        }
        // A null order number is sent as an empty string.
        viewModel.getQrCode(orderNo.orEmpty()) { signQrUrl = it }
    }
}
