/*
 * Shows a training document from a Train passed in the arguments, using a TbsReaderView placed
 * inside the showWordFile container. initView binds the Train, sets the toolbar title and file
 * icon, and tries to show the first file's local path. initData also shows the file whenever the
 * view model reports a successful download. showFile creates a reader only for an existing file.
 * openWithTbsReader then prepares a temp directory and opens the file only if the reader's
 * pre-open check succeeds. The reader is stopped in onDestroy.
 */
package com.zalterix.vehicle.ui.recommend.learning

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsReaderView
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.model.bean.Train
import com.zalterix.vehicle.view.ToolbarLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import app.util.Logger
import java.io.File

/**
 * description ：文件详情
 */
class FileDetailsFragment() : BaseVMFragment(), TbsReaderView.ReaderCallback {

    private val viewModel by viewModel<FileDetailsViewModel>()

    companion object {
        // Argument key used by newInstance to store the Train parcel and by initView to read it
        // back.
        const val TRAIN_KEY = "Train_KEY"
        @JvmStatic
        fun newInstance(train: Train): FileDetailsFragment {
            return FileDetailsFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(TRAIN_KEY,train)
                arguments = bundle }
        }
    }

    /**
     * Stays null until showFile finds an existing file; each such call creates a new reader and
     * adds another view to the container.
     */
    private var tbsReaderView: TbsReaderView? = null

    /**
     * A null or missing file does nothing and leaves any earlier reader in place.
     */
    fun showFile(file: File?) {
        file?.let {
            if (it.exists()){
                tbsReaderView = TbsReaderView(requireContext(), this)
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                tbsReaderView?.layoutParams =  layoutParams
                val showWordFile = requireView().findViewById<FrameLayout>(R.id.showWordFile)
                showWordFile.addView(tbsReaderView)
                openWithTbsReader(it.path)
            }
        }
    }



    /**
     * Relies on showFile having set tbsReaderView; if it is null, every reader call is skipped and
     * only the temp directory is touched. Example: "report.pdf" gives the extension "pdf", which
     * is used for both the plugin download and preOpen, and the bundle passes the file and temp
     * paths under "filePath" and "tempPath".
     */
    fun openWithTbsReader(filePath: String) {
        val file = File("/storage/emulated/0/TbsReaderTemp")
        if (!file.exists()) {
            Logger.logDebug("准备创建/storage/emulated/0/TbsReaderTemp！！")
            // mkdir creates only the last path segment; a failure is only logged, and opening goes
            // ahead anyway.
            val mkdir = file.mkdir()
            if (!mkdir) {
                Timber.e("创建/storage/emulated/0/TbsReaderTemp失败！！！！！")
            }
        }
        val bundle = Bundle()
        bundle.putString("filePath", filePath)
        bundle.putString("tempPath", "/storage/emulated/0/TbsReaderTemp")
        tbsReaderView?.downloadPlugin(getFileExtension(filePath))
        QbSdk.clearAllWebViewCache(requireContext(), true)
        // If preOpen fails, or the reader is null, the view is hidden and openFile is never called.
        val canOpen = tbsReaderView?.preOpen(getFileExtension(filePath), false)
        if (canOpen == true) {
            tbsReaderView?.openFile(bundle)
            tbsReaderView?.visibility = View.VISIBLE
        } else {
            tbsReaderView?.visibility = View.GONE
        }
    }

    /**
     * 获取文件扩展名
     */
    private fun getFileExtension(fileName: String): String {
        // Example: "docs/report.docx" gives "docx"; a name with no dot makes lastIndexOf return
        // -1, so the whole string is returned.
        val pos = fileName.lastIndexOf(".")
        return fileName.substring(pos + 1)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_file_details
    }

    override fun initData() {
        // Only STATUS_SUCCESS shows the file; the downloading and failed states are ignored here.
        viewModel.state.observe(this){ downloadState ->
            if (downloadState.status == FileDetailsViewModel.DownloadState.STATUS_SUCCESS) {
                showFile(downloadState.file)
            }
        }
    }

    /**
     * Sets the top compound drawable of fileName. setBounds is needed because setCompoundDrawables
     * does not size the drawable itself. Any suffix not listed leaves the icon unchanged.
     */
    fun setFileIcon(fileSuffix: String) {
        when (fileSuffix) {
            "doc", "docx" -> {
                var drawable = resources.getDrawable(R.drawable.ic_word)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                requireView().findViewById<TextView>(R.id.fileName).setCompoundDrawables(null, drawable, null, null)
            }
            "pdf", "pdfx" -> {
                var drawable = resources.getDrawable(R.drawable.ic_pdf)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                requireView().findViewById<TextView>(R.id.fileName).setCompoundDrawables(null, drawable, null, null)
            }
            "ppt", "pptx" -> {
                var drawable = resources.getDrawable(R.drawable.ic_ppt)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                requireView().findViewById<TextView>(R.id.fileName).setCompoundDrawables(null, drawable, null, null)
            }
            "xls", "xlsx" -> {
                var drawable = resources.getDrawable(R.drawable.ic_excel)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                requireView().findViewById<TextView>(R.id.fileName).setCompoundDrawables(null, drawable, null, null)
            }
        }
    }

    override fun initView() {
        arguments?.let {  bundle ->
            bundle.getParcelable<Train>(TRAIN_KEY)?.let { data ->
                // data-binding variable ids
                binding.setVariable(BR.item, data)
                // Only the first file's path is used; an empty fileList passes null, so nothing is
                // shown.
                showFile(data.fileList.firstOrNull()?.let { File(it.filePath.toString()) })
                requireView().findViewById<ToolbarLayout>(R.id.fileToolbar).title = data.trainTitle
                data.fileList.firstOrNull()?.let { setFileIcon(it.fileSuffix) }
            }
        }
        binding.setVariable(BR.viewModel, viewModel)
        // The toolbar's left view pops this fragment off the parent's back stack.
        requireView().findViewById<ToolbarLayout>(R.id.fileToolbar).setLeftViewOnClick {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Reader callbacks are accepted but not acted on.
     */
    override fun onCallBackAction(key: Int?, value: Any?, extra: Any?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the reader after the fragment itself is destroyed; this is a no-op if no file was
        // ever shown.
        tbsReaderView?.onStop()
    }
}
