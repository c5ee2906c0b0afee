/*
 * Shows the update dialog for a LastedVersion passed in its arguments, and on update either
 * installs an APK that is already ready or binds DownloadService and starts the download once the
 * service connects. A forced (constraint) version keeps the dialog open, shows progress through
 * UpdateDownloadCallback and turns the back key into a jump to the home screen. An optional one is
 * dismissed right away. The companion flag records whether a dialog exists, set in onCreateDialog
 * and cleared in onDestroyView. The binding is made on the application context and undone when the
 * download finishes or fails.
 */
package com.zalterix.vehicle.ui.mine

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMDialogFragment
import com.zalterix.vehicle.common.DownloadService
import com.zalterix.vehicle.model.bean.LastedVersion
import com.zalterix.vehicle.view.NumberProgressBar
import app.prefs.PreferenceStore
import app.util.AppUtils
import java.io.File

class UpdateDialogFragment : BaseVMDialogFragment() {

    /**
     * Set in onCreate; the callback's installApk uses it to start the installer.
     */
    private var activity: FragmentActivity? = null
    /**
     * Null when no VERSION_BEAN argument was given, in which case update, download and install do
     * nothing.
     */
    private val version by lazy {
        arguments?.getParcelable<LastedVersion>("VERSION_BEAN")
    }

    /**
     * Null until the service connects; cancelDownload does nothing before then.
     */
    private var binder: DownloadService.DownloadBinder? = null
    /**
     * Set only after binding and cleared on unbind, so a second unbindDownloadService call is a
     * no-op.
     */
    private var boundContext: Context? = null
    private val clickListener = View.OnClickListener {
        when (it.id) {
            com.zalterix.vehicle.hainan.R.id.tvCancel -> {
                // Stores the declined version code, or 0 when it is missing or not numeric, before
                // cancelling and closing.
                PreferenceStore.getInstance().setAppUpdateVersion(version?.versionCode?.toIntOrNull() ?: 0)
                cancelDownload()
                dismiss()
            }

            com.zalterix.vehicle.hainan.R.id.tvUpdate -> {
                startUpdate()
            }
        }
    }


    companion object {
        fun showDialog(fragmentManager: FragmentManager, version: LastedVersion?) {
            val updateDialogFragment = UpdateDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("VERSION_BEAN", version)
                }
            }
            updateDialogFragment.show(fragmentManager, "UpdateDialogFragment")
        }

        /**
         * Lives in the companion, so one flag is shared by every instance of the dialog.
         */
        private var showing = false

        fun isDialogShowing() = showing

        fun setDialogShowing(showing: Boolean) {
            this.showing = showing
        }
    }


    override fun getLayoutId(): Int = R.layout.dialog_update_version_layout


    override fun initData() {

    }

    override fun initView() {
        // Data binding variable ids of the click listener and the version bean
        binding.setVariable(BR.clickListener, clickListener)
        version?.let {
            binding.setVariable(BR.bean, it)
        }
    }

    private fun handleKeyDown(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed only for a forced version and sends the user home instead of closing
        // the dialog; in every other case false leaves back to the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && version != null) {
            if (version?.isConstraint() == true) {
                val home = Intent(Intent.ACTION_MAIN)
                home.addCategory(Intent.CATEGORY_HOME)
                startActivity(home)
                return true // Prevent further key processing
            }
        }
        return false // Let the system handle the key
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = requireActivity()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            handleKeyDown(dialog, keyCode, event)
        }
        // Runs in onStart, when the dialog and its window exist; height is 80% of the screen, e.g.
        // 1920 px gives 1536.
        val window = dialog!!.window
        window!!.setGravity(Gravity.CENTER)
        val params = window.attributes
        params.height = (requireContext().resources.displayMetrics.heightPixels * 0.8f).toInt()
        window.attributes = params
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        showing = true
        return AppCompatDialog(requireContext(), R.style.UpdateAppDialog)

    }

    /**
     * Download starts from onServiceConnected, not from startUpdate, because the binder exists
     * only once the service connects.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            startDownload(service as DownloadService.DownloadBinder)
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }

    }

    private fun startUpdate() {
        version?.let {
            // A ready APK for this URL is installed without binding; a forced version stays open
            // with an install button so the user can try again.
            if (AppUtils.isApkReadyToInstall(
                    requireContext(),
                    it.url
                )
            ) {
                AppUtils.installApkFromFragment(
                    this@UpdateDialogFragment,
                    AppUtils.getApkFile(requireContext(), it.url)
                )

                if (!it.isConstraint()) {
                    dismiss()
                } else {
                    showInstallButton(AppUtils.getApkFile(requireContext(), it.url))
                }

                return
            }

            // Bound on the application context, which boundContext records so the later unbind
            // uses the same context.
            DownloadService.bind(
                requireActivity().applicationContext,
                serviceConnection
            )
            boundContext = requireActivity().applicationContext
            if (!it.isConstraint()) {
                dismiss()
            }
        }
    }

    private fun cancelDownload() {
        binder?.cancelDownload("取消下载")
    }

    private fun startDownload(binder: DownloadService.DownloadBinder) {
        version?.let {
            this@UpdateDialogFragment.binder = binder
            binder.startDownload(
                it,
                UpdateDownloadCallback(it, this)
            )
        }
    }

    /**
     * Replaces tvUpdate's data-bound click listener with one that installs this file.
     */
    private fun showInstallButton(file: File) {
        requireView().findViewById<NumberProgressBar>(R.id.numberProgress).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvUpdate).text = "安装"
        requireView().findViewById<TextView>(R.id.tvUpdate).visibility = View.VISIBLE

        //再次点击可以安装
        requireView().findViewById<TextView>(R.id.tvUpdate).setOnClickListener {
            AppUtils.installApkFromFragment(this@UpdateDialogFragment, file)
        }
    }

    override fun onDestroyView() {
        showing = false
        super.onDestroyView()
    }

    private fun unbindDownloadService() {
        boundContext?.unbindService(serviceConnection)
        boundContext = null
    }

    /**
     * Holds the fragment directly and reaches its views through requireView.
     */
    private class UpdateDownloadCallback(
        val version: LastedVersion,
        val fragment: UpdateDialogFragment
    ) : DownloadService.DownloadCallback {

        override fun onStart() {
            // Progress views change only for a forced version, since an optional dialog has been
            // dismissed by now.
            if (version.isConstraint()) {
                fragment.requireView()
                    .findViewById<NumberProgressBar>(R.id.numberProgress).visibility = View.VISIBLE
                fragment.requireView()
                    .findViewById<TextView>(R.id.tvUpdate).visibility = View.GONE
            }
        }

        override fun onProgress(progress: Float, cCLength: Long) {
            if (version.isConstraint()) {
                fragment.requireView()
                    .findViewById<NumberProgressBar>(R.id.numberProgress)
                    .progress = progress.toInt()
                fragment.requireView()
                    .findViewById<NumberProgressBar>(R.id.numberProgress)
                    .max = 100
            }
        }

        override fun onDownloadFinished(file: File?): Boolean {
            // Unbinds before dismissing, so the connection is released even though the dialog goes
            // away.
            fragment.unbindDownloadService()
            fragment.dismiss()
            return true
        }

        override fun onContentLength(contentLength: Long) {

        }

        override fun onError(msg: String) {
            fragment.unbindDownloadService()
        }

        override fun installApk(apkFile: File?): Boolean {
            // An optional version closes the dialog before installing; false is returned only when
            // onCreate never set activity.
            if (!version.isConstraint()) {
                fragment.dismiss()
            }
            fragment.activity?.let {
                AppUtils.installApkForResult(it, apkFile)
                return true
            }
            return false
        }
    }
}
