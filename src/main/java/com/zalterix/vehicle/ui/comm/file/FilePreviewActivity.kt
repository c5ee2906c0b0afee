/*
 * Shows a document attachment received through the intent: initView loads an online preview of its
 * remote URL into the web view, while the file-info panel lets the user download it into the app's
 * save directory. The local path is built once from the attachment's name and suffix. The two text
 * links switch from the web view to the info panel, and the download button either opens an
 * existing local file or starts FileDownloader with this activity as its DownloadListener, asking
 * for storage permission first if needed. isSaving, set by the link clicked last, decides whether
 * onDownloadComplete launches an external viewer or only relabels the button.
 */
package com.zalterix.vehicle.ui.comm.file

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.tencent.smtt.sdk.MimeTypeMap
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityFilePreviewBinding
import com.zalterix.vehicle.ui.pop.TipsPop
import com.zalterix.vehicle.view.attachment.IAttachment
import app.download.DownloadListener
import app.net.api.ServerHost
import app.core.FileDownloader
import app.ui.ext.showToast
import java.io.File
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import app.util.ImageFileUtils
import app.vehicle.utils.Base64Helper
import app.vehicle.utils.FileIconResolver
import app.vehicle.utils.ResourceUtils

class FilePreviewActivity : BaseBindingActivity<ActivityFilePreviewBinding>(), DownloadListener {
    var isDownloaded = false
    /**
     * Defaults to false, so a download started before either link is clicked opens the file when
     * it completes.
     */
    var isSaving = false
    /**
     * When non-null this name takes precedence over the attachment's name in getFileName.
     */
    var cachedFileName: String? = null
    /**
     * Read lazily from the intent extra written by start; it is null if the extra is missing.
     */
    private val attachment by lazy { intent.getParcelableExtra<IAttachment>(EXTRA_FILE_INFO) }

    /**
     * Lazy, so the path is fixed on first use; localFileName may fall back to a timestamp, and
     * computing it once keeps the exists checks and the download target on the same file.
     */
    private val localFilePath: String by lazy { getAppDataDir() + "/" + localFileName() }

    private fun localFileName(): String {
        // File(...).name keeps only the last path segment, e.g. "docs/a.pdf" becomes "a.pdf".
        // Empty, "." and ".." are replaced so the path cannot point at the save directory itself
        // or its parent.
        val name = File(getFileName()).name
        return if (name.isEmpty() || name == "." || name == "..") {
            System.currentTimeMillis().toString()
        } else {
            name
        }
    }

    private fun getFileName(): String {
        if (cachedFileName != null) {
            return cachedFileName as String
        }
        return if (attachment == null) {
            // A fresh timestamp on every call, so two calls without an attachment can return
            // different names.
            System.currentTimeMillis().toString()
        } else {
            // E.g. fileName "report" and suffix "pdf" give "report.pdf".
            attachment!!.fileName() + "." + attachment!!.fileSuffix()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Clears cache, form data and history before the first load so nothing from an earlier
        // page is reused.
        mBinding.webView.clearCache(true)
        mBinding.webView.clearFormData()
        mBinding.webView.clearHistory()

        val webSetting = mBinding.webView.settings
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSetting.setLoadsImagesAutomatically(true)
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.javaScriptEnabled = true
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.defaultTextEncodingName = "utf-8"
        mBinding.webView.requestFocus()
        mBinding.webView.canGoForward()
        mBinding.webView.canGoBack()

        mBinding.webView.webViewClient = PreviewWebViewClient()
        mBinding.webView.loadUrl(buildPreviewUrl())

    }

    // 在线预览地址，文件地址经 Base64 编码后传入
    private fun buildPreviewUrl(): String {
        // The file URL is Base64-encoded and passed as the url query parameter of the preview
        // service address.
        return ServerHost.url("http://filepreview.example/preview/onlinePreview?url=${Base64Helper.encodeBase64(attachment?.fileUrl())}")
    }

    private fun showFileInfo() {
        mBinding.fileName.text = getFileName()
        mBinding.fileSize.text = attachment?.thumbnailUrl
    }

    private inner class PreviewWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            // Loads every navigation in this same web view and returns true, so links are not
            // handed to another app.
            webView?.loadUrl(url)
            return true
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {

        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

        }

        override fun onPageFinished(view: WebView?, url: String?) {

        }

    }

    private fun openFile(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "$packageName.fileProvider", file)
        } else {
            Uri.fromFile(file)
        }
        // The extension comes from the URI string, e.g. ".../report.pdf" gives "pdf", which maps
        // to "application/pdf"; an unknown extension gives a null type.
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
        intent.setDataAndType(uri, mimeType)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Lets the receiving app read the content URI without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ResourceUtils.getAppContext().showToast("请使用其他方式打开")
            finish()
        }
    }

    override fun onDownloadStart() {
        // Hidden while downloading so a second tap cannot start a parallel download.
        mBinding.downloadButton.isVisible = false
    }

    override fun initData() {
        mBinding.fileName.text = getFileName()
        mBinding.fileSize.text = attachment?.thumbnailUrl
        // The icon is picked from the suffix alone, so it is shown even before anything is
        // downloaded.
        mBinding.fileTypeIcon.setImageResource(FileIconResolver.getFileIconRes(attachment?.fileSuffix()))

    }

    @SuppressLint("QueryPermissionsNeeded")
    override fun initListener() {

        // 其他方式打开
        fun onOpenOtherWayClick(view: View) {
            // Clearing this makes a later completed download open the file right away.
            isSaving = false
            mBinding.fileInfoLayout.isVisible = true
            mBinding.webViewContainer.isVisible = false
            val file = File(localFilePath)
            // An already downloaded file opens at once; otherwise the info panel shows the
            // download button.
            if (file.exists()) {
                isDownloaded = true
                mBinding.downloadButton.text = "打开"
                mBinding.downloadButton.isVisible = true

                openFile(file)
            } else
                showFileInfo()
        }

        // 保存到本地
        fun onSaveToLocalClick(view: View) {
            mBinding.fileInfoLayout.isVisible = true
            mBinding.webViewContainer.isVisible = false
            // With this set, a completed download only relabels the button instead of opening the
            // file.
            isSaving = true
            val file = File(localFilePath)
            if (file.exists()) {
                showErrorToast("文件已保存到：$localFilePath")
                mBinding.downloadButton.text = "打开"
                mBinding.downloadButton.isVisible = true
            } else
                showFileInfo()
        }

        // 下载并打开文件
        fun onDownloadClick(view: View) {
            // An existing file is opened without downloading again, so once the file is present
            // the button acts as "open".
            if (File(localFilePath).exists()) {
                openFile(File(localFilePath))
                return
            }

            // Without an attachment there is no URL to fetch, so the screen closes.
            if (attachment == null) {
                showErrorToast("下载文件出错，请稍后再试")
                finish()
                return
            }

            // The whole STORAGE group must be granted before the download starts.
            if (XXPermissions.isGranted(this, *Permission.Group.STORAGE)) {
                FileDownloader.getInstance().download(attachment!!.fileUrl(), localFilePath, null, this)
            } else {
                XXPermissions.with(this).permission(*Permission.Group.STORAGE).request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        // all is false when only some of the group was granted; no download is
                        // started then.
                        if (all) {
                            FileDownloader.getInstance().download(attachment!!.fileUrl(), localFilePath, null, this@FilePreviewActivity)
                        } else {
                            showErrorToast("请授予储存权限，否则不能正常下载该文档")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // never means the system will no longer ask, so the popup sends the user
                        // to the app's permission settings instead.
                        if (never) {
                            TipsPop(this@FilePreviewActivity).setTitle("温馨提示")
                                .setMessage("请依次点击《设置》-《权限》-《存储》，打开存储权限开关进行下载")
                                .setOkButton("设置") { XXPermissions.startPermissionActivity(this@FilePreviewActivity, permissions) }
                                .showPopupWindow()
                        } else {
                            showErrorToast("授予存储权限失败请，重试")
                        }
                    }
                })

            }
        }

        mBinding.openOtherWayText.setOnClickListener { view ->
            onOpenOtherWayClick(view)
        }
        mBinding.saveToLocalText.setOnClickListener { view ->
            onSaveToLocalClick(view)
        }
        mBinding.downloadButton.setOnClickListener { view ->
            onDownloadClick(view)
        }
    }

    override fun initView() {
        // The toolbar title is set only when an attachment exists.
        attachment?.let { mBinding.toolbar.title = getFileName() }
        // The preview starts loading as soon as the view is set up, before any button is pressed.
        setupWebView()
    }

    override fun getLayoutResId2(): Int = R.layout.activity_file_preview

    override fun immersionBarConfig() = super.immersionBarConfig().titleBar(mBinding.toolbar)

    override fun onDownloadFailed(errMsg: String?) {
        // Hides the progress bar and brings the button back so the user can retry.
        mBinding.progressBar.isVisible = false
        mBinding.downloadButton.isVisible = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning result closes this screen.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is cleared and destroyed when the activity goes away so that it releases
        // its resources.
        mBinding.webView.clearCache(true)
        mBinding.webView.clearFormData()
        mBinding.webView.clearHistory()
        mBinding.webView.destroy()
    }

    override fun onDownloadProgress(progress: Int) {
        // The bar becomes visible on the first progress callback, because nothing else shows it.
        mBinding.progressBar.isVisible = true
        mBinding.progressBar.progress = progress
    }

    override fun onDownloadComplete(filePath: String) {
        mBinding.progressBar.isVisible = false
        val file = File(filePath)
        // The reported path is checked on disk before it is treated as a finished download.
        if (file.exists()) {
            isDownloaded = true
            showErrorToast("文件已保存到：$filePath")
            // Both branches relabel the button "打开"; only the non-saving path opens the file.
            if (!isSaving) {
                mBinding.downloadButton.text = "打开"
                mBinding.downloadButton.isVisible = true
                openFile(file)
            } else {
                mBinding.downloadButton.text = "打开"
                mBinding.downloadButton.isVisible = true
            }
        } else {
            // A missing file brings the button back for another try.
            mBinding.downloadButton.isVisible = true
            showErrorToast("文件下载出错，请用其他方式打开")
        }
    }

    fun getAppDataDir(): String {
        // Base directory for localFilePath; every exists check and the download target depend on
        // it.
        return ImageFileUtils.getSavePath(this)
    }

    companion object {
        const val EXTRA_FILE_INFO = "fileInfo"
        fun start(context: Context, file: IAttachment) {
            // Suffixes that isDocumentSuffix rejects never reach this screen; the caller gets a
            // toast instead.
            if (!ImageFileUtils.isDocumentSuffix(file.fileSuffix())) {
                context.showToast("不支持该类型文件预览")
                return
            }
            val intent = Intent(context, FilePreviewActivity::class.java)
            // Stored as a Parcelable under EXTRA_FILE_INFO and read back lazily by attachment.
            intent.putExtra(EXTRA_FILE_INFO, file)
            context.startActivity(intent)
        }
    }
}
