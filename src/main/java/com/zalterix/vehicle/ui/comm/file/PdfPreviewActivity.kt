/*
 * Shows a PDF attachment passed in through the launching intent. If a file with the derived name
 * already exists in the app's save directory, it is rendered at once; otherwise an info card with
 * a download button is shown. The download button checks storage permission, asking for it if
 * needed, then hands the attachment URL and local path to FileDownloader with this activity as the
 * listener. The listener callbacks swap the card for a progress bar and then for the rendered PDF,
 * or back to the card on failure. A second action hands the local file to an external viewer.
 */
package com.zalterix.vehicle.ui.comm.file

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.FileProvider
import app.download.DownloadListener
import app.core.FileDownloader
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import app.ui.ext.showToast
import app.util.ImageFileUtils
import app.vehicle.utils.ResourceUtils.ColorResolver
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.MimeTypeMap
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityPdfPreviewBinding
import com.zalterix.vehicle.ui.pop.TipsPop
import com.zalterix.vehicle.view.attachment.IAttachment
import java.io.File

class PdfPreviewActivity : BaseBindingActivity<ActivityPdfPreviewBinding>() ,DownloadListener{

    private var title :String? = null
    override fun getLayoutResId2(): Int = R.layout.activity_pdf_preview

    override fun immersionBarConfig(): ImmersionBar =
        super.immersionBarConfig().titleBar(mBinding.toolbar)


    private fun getAppCacheDir() = ImageFileUtils.getSavePath(this)

    // Local path of the downloaded PDF
    private val filePath :String by lazy {
     "${getAppCacheDir()}/${File(getFileName()).name}"
    }

    /**
     * Uses the title first, then the attachment's name and suffix (fileName "report" with suffix
     * "pdf" gives "report.pdf"), and finally the current millis. Because filePath is lazy, the
     * first result it gets stays fixed.
     */
    private fun getFileName() = title ?: attachment?.run { "${fileName()}.${fileSuffix()}" } ?: System.currentTimeMillis().toString()


    /**
     * Shows the PDF view and the open-elsewhere card, then switches to preview mode. Pages scroll
     * vertically and are fitted to width. Load errors return the screen to the download card, and
     * each page change refreshes the counter.
     */
    private fun showPdfView(pdfFile: File) {
        mBinding.apply {
            cvOtherWayOpen.visibility = VISIBLE
            pdfView.visibility = VISIBLE
            setPreviewMode(true)
            pdfView.apply {
                fromFile(pdfFile).enableSwipe(true).swipeHorizontal(false).enableDoubletap(true)
                    .autoSpacing(true).pageFling(true)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .onError(::onLoadError)
                    .onPageChange { curPage, pageCount ->
                        updatePageCount(curPage, pageCount)
                    }
                    .load()
            }
        }
    }


 private fun onLoadError(error: Throwable){
        showErrorToast("文件打开失败，请重新下载")
        setPreviewMode()
    }

    /**
     * pageIndex is zero-based, so index 0 of 5 pages passes 1 and 5 to the format string.
     */
    private fun updatePageCount(pageIndex: Int, pageCount: Int) {
        mBinding.tvPageCount.text = getString(R.string.page_count_x, pageIndex +1, pageCount)
    }


    /**
     * The default of false shows the file info card with the download button and hides the page
     * counter.
     */
    private fun setPreviewMode(previewMode: Boolean = false) {
       if(previewMode){
        mBinding.apply {
            ivFileTypeIcon.visibility = GONE
            tvFileName.visibility =  GONE
            tvDownload.visibility = GONE
            tvFileSize.visibility = GONE
            tvPageCount.visibility = VISIBLE
        }
       }else{
           mBinding.apply {
               ivFileTypeIcon.visibility = VISIBLE
               tvFileName.visibility =  VISIBLE
               tvDownload.visibility = VISIBLE
               tvFileSize.visibility =  VISIBLE
               tvPageCount.visibility = GONE
           }
       }
    }

    override fun initListener() {
        mBinding.tvOpenOtherWay.setOnClickListener {
            // Checks the same cached path that downloads are written to.
            val file = File(filePath)
            if(!file.exists()){
                showErrorToast("文件不存在，请稍后再试")
                return@setOnClickListener
            }
            openWithExternalApp(file)
        }
        mBinding.tvDownload.setOnClickListener {
            when{
                // With no attachment there is no URL to fetch, so the screen closes.
                attachment == null -> {
                    showErrorToast("下载文件出错，请稍后再试")
                    finish()
                }
                // Permission is already held, so the download starts without a prompt.
                XXPermissions.isGranted(this@PdfPreviewActivity, *Permission.Group.STORAGE) -> {
                    FileDownloader.getInstance().download(attachment!!.fileUrl(),
                        filePath,
                        downloadListener = this@PdfPreviewActivity
                    )
                }
                else -> {
                    XXPermissions.with(this@PdfPreviewActivity).permission(*Permission.Group.STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                                // Once the user has chosen not to be asked again, the system
                                // dialog will not appear, so the popup links to the app's
                                // permission settings instead.
                                if (doNotAskAgain) {
                                    TipsPop(this@PdfPreviewActivity)
                                        .setTitle("温馨提示")
                                        .setMessage("请依次点击《设置》-《权限》-《存储》，打开存储权限开关进行下载")
                                        .setOkButton("设置") { v: View ->
                                            XXPermissions.startPermissionActivity(this@PdfPreviewActivity, permissions)
                                        }
                                        .showPopupWindow()
                                } else {
                                    showErrorToast("授予存储权限失败请，重试")
                                }
                            }

                            override fun onGranted(list: List<String?>?, all: Boolean) {
                                // The download starts only when every requested storage permission
                                // was granted.
                                if (all) {
                                    FileDownloader.getInstance().download(attachment!!.fileUrl(),
                                        filePath,
                                        downloadListener = this@PdfPreviewActivity
                                    )
                                } else {
                                    showErrorToast("请授予储存权限，否则不能正常下载该文档")
                                }
                            }
                        })
                }
            }
        }
    }

    private fun openWithExternalApp(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // From Android N on, file URIs cannot be shared with other apps, so a content URI is
        // built. The authority must match a FileProvider declared with this package name.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "$packageName.fileProvider", file)
        } else {
            Uri.fromFile(file)
        }
        // The MIME type comes from the URI's extension: "pdf" maps to "application/pdf".
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        intent.setDataAndType(uri,MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Any exception from launching, such as no app handling the type, shows a toast and closes
        // the screen.
        try {
             launchIntent(intent)
        }catch (e:Exception){
            e.printStackTrace()
            ColorResolver.getContext().showToast("请使用其他方式打开")
            finish()
        }
    }


    /**
     * Replaces the download button with the progress bar while the transfer runs.
     */
    override fun onDownloadStart() {
       mBinding.apply {
           tvDownload.visibility = GONE
           progressBar.visibility = VISIBLE
       }
    }

    override fun onDownloadProgress(progress: Int) {
        mBinding.progressBar.progress = progress
    }

    /**
     * A file already in the cache is shown directly. Otherwise the card is filled from the
     * attachment, if there is one.
     */
    override fun initView() {
        val pdfFile = File(filePath)
        if (pdfFile.exists()) {
            showPdfView(pdfFile)
        } else {
            mBinding.ivFileTypeIcon.setImageResource(R.drawable.ic_pdf)
            attachment?.let {
                mBinding.tvFileName.text = getFileName()
                mBinding.tvFileSize.text = it.thumbnailUrl
            }
            setPreviewMode()
        }
    }

    /**
     * The parameter shadows the field, so this checks the path the downloader reports. A missing
     * file falls back to the card.
     */
    override fun onDownloadComplete(filePath: String) {
        val pdfFile = File(filePath)
        if (pdfFile.exists()) {
            showPdfView(pdfFile)
        }else{
            setPreviewMode()
        }
    }

    override fun onDownloadFailed(message: String?) {
        showErrorToast(message)
        setPreviewMode()
    }

    /**
     * Fixes the title to the derived name, so later getFileName calls return it.
     */
    override fun afterStatusBarInit() {
        title = getFileName()
        mBinding.toolbar.title = title
    }

    /**
     * Any returning result, including one from the permission settings page, closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    companion object {
        const val EXTRA_FILE_INFO = "fileInfo"

        fun start(context: Context, file: IAttachment) {
           // The comparison is exact, so a suffix of "PDF" is rejected.
           if(!file.fileSuffix().equals("pdf")){
               context.showToast("不支持该类型文件预览")
               return
           }
            val intent = Intent(context, PdfPreviewActivity::class.java)
            intent.putExtra(EXTRA_FILE_INFO, file)
            context.startActivity(intent)
        }
    }


    /**
     * Read lazily from the launching intent. It is null when the extra is absent.
     */
    private val attachment:IAttachment? by lazy {
        intent.getParcelableExtra(EXTRA_FILE_INFO)
    }
}
