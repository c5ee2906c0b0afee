/*
 * Shows the current user's avatar full-screen and lets the user replace it or save it to the
 * gallery through a bottom-sheet menu opened from the toolbar. The toolbar and the sheet share one
 * click listener that dispatches on view id. Album picking and camera capture both return through
 * one activity-result launcher, while crop output arrives through onActivityResult. Every chosen
 * image path goes to the view model for upload. The view model's two LiveData streams drive the
 * toasts and the loading indicator, and a successful upload returns the new avatar path to the
 * caller and closes the screen.
 */
package com.zalterix.vehicle.ui.mine

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing.model.config.BoxingCropOption
import com.bilibili.boxing.utils.BoxingFileHelper
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalterix.vehicle.App
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.databinding.MenuAvatarLayoutBinding
import com.zalterix.vehicle.hainan.R as HainanR
import com.zalterix.vehicle.ui.pop.TipsPop
import com.zalterix.vehicle.view.ToolbarLayout
import crop.CropHelper
import app.session2.DialogHelper
import app.image.ViewerImageLoader
import indi.liyi.viewer.ImageViewer
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.util.CameraHelper
import app.util.ImageFileUtils
import app.util.StatusBarUtil
import viewer.ImageLoaderCallback
import viewer.ImageLoaderOptions
import java.io.File
import java.util.Locale

/**
 * 图片预览界面
 */
class PreImageActivity : BaseVMActivity() {
    /**
     * Provided by Koin; its avatarPath is read once, when the viewer is built in initView.
     */
    private val viewModel: PreViewModel by viewModel()

    /**
     * Holds the sheet last opened by showMenuPopup; it is null until the first opening, so the
     * earlier dismiss calls do nothing.
     */
    private var menuDialog: BottomSheetDialog? = null

    /**
     * 处理头像上传结果
     */
    private fun onUploadResult(it: BaseViewModel.ResultState<String>) {
        // A loading state only shows the spinner and returns, so it never reaches the data or
        // error branches.
        if (it.isLoading) {
            showLoading()
            return
        }

        val avatarPath = it.data
        // A non-null path means both the upload and the avatar update succeeded; the path goes
        // back to the caller under "GET_AVATAR" with RESULT_OK.
        if (avatarPath != null) {
            dismissLoading()
            showErrorToast("上传成功")
            val intent = Intent().apply {
                putExtra("GET_AVATAR", avatarPath)
            }
            setResult(RESULT_OK, intent)

            finish()
        }

        // 获取错误信息
        val errorMsg = it.errorMessage
        // Errors come from a failed upload, a failed avatar update, or saveAvatarToAlbum finding
        // no avatar path.
        if (errorMsg != null) {
            dismissLoading()
            showErrorToast(errorMsg)
        }
    }

    override fun initView() {
        mBinding.setVariable(BR.viewModel, viewModel)
        // The toolbar's right view uses the same listener as the sheet items, so one when block in
        // onMenuClick handles both.
        findViewById<ToolbarLayout>(R.id.preToobar).apply {
            setRightViewOnClick(toolbarClickListener)
        }
        // The viewer gets a one-item list, an empty string when no avatar path is set, and
        // watch(0) opens that item; the long-press handler returns true and so consumes the event.
        findViewById<ImageViewer>(R.id.imageViewer)
            .showIndex(false)
            .imageData(
                arrayListOf(
                    viewModel.avatarPath.get() ?: "",
                )
            )
            .imageLoader(ViewerImageLoader())
            .showLoading(true)
            .playEnterAnim(false)
            .playExitAnim(false)
            .loaderOptions(ImageLoaderOptions(true))
            .draggable(false)
            .loadCallback(ImageLoaderCallback())
            .setOnItemLongPressListener { _, _ -> true }
            .watch(0)
    }

    override fun initDataBeforeView() {
        // Both observers are bound to this activity's lifecycle; saveResult is posted from a
        // background thread, messageResult is set on the main thread.
        viewModel.saveResult.observe(this, this::onSaveResult)
        viewModel.messageResult.observe(this, this::onUploadResult)
    }

    /**
     * A false value covers both a failed gallery write and any exception thrown while loading the
     * bitmap.
     */
    private fun onSaveResult(success: Boolean) {
        if (success) {
            showErrorToast("保存成功，请到相册查看")
        } else {
            showErrorToast("保存失败")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar colour is set before super.onCreate runs.
        StatusBarUtil.setStatusBarColorOpaque(this@PreImageActivity, Color.BLACK)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutResId() = R.layout.activity_pre_image

    private val toolbarClickListener: View.OnClickListener = View.OnClickListener {
        onMenuClick(it)
    }

    private fun onMenuClick(v: View) {
        // Ids come from both the app R and HainanR, so each branch only matches a view whose id
        // belongs to that class; any other id is ignored.
        when (v.id) {
            HainanR.id.tvCancel -> {
                menuDialog?.dismiss()
            }
            R.id.tvPhotoAlbum -> {
                pickFromAlbum()
            }
            HainanR.id.tvRightMenu -> {
                showMenuPopup()
            }
            R.id.tvSaveImage -> {
                //保存图片到本地
                saveImage()
                // Saving continues on a background thread, so the sheet closes at once and the
                // result arrives later as a toast.
                menuDialog?.dismiss()
            }
            R.id.tvTakePictures -> {
                takePicture()
                menuDialog?.dismiss()
            }
        }
    }

    private fun saveImage() {
        viewModel.saveAvatarToAlbum(this)
    }

    private fun takePicture() {
        // The camera launches only when permission is already granted; a grant given in response
        // to this request launches nothing, because onGranted is empty.
        if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            val captureIntent = CameraHelper.buildCaptureIntent(this)
            // buildCaptureIntent can return null, and then nothing is launched.
            captureIntent?.let { pickerLauncher.launch(it) }
        } else {
            App.permissionRequest.permission(Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: List<String>?, never: Boolean) {
                        // Only a permanent denial shows the tip, whose OK button opens the system
                        // permission page for the denied permissions.
                        if (never) {
                            TipsPop(this@PreImageActivity)
                                .setMessage(R.string.tips_permission_camera_msg)
                                .setOkListener {
                                    //打开权限页面
                                    XXPermissions.startPermissionActivity(
                                        this@PreImageActivity,
                                        permissions
                                    )
                                }
                                .showPopupWindow()
                        }
                    }

                    override fun onGranted(permissions: List<String>?, all: Boolean) {
                    }
                })
        }
    }

    // 跳转到相册，选择后裁剪
    private fun pickFromAlbum() {
        val cachePath = BoxingFileHelper.getCacheDir(this)
        // An empty cache directory is treated as storage being unavailable, so the picker is never
        // built.
        if (TextUtils.isEmpty(cachePath)) {
            Toast.makeText(applicationContext, R.string.boxing_storage_deny, Toast.LENGTH_SHORT)
                .show()
            return
        }

        // Single-image mode with cropping to a 1:1 PNG in the cache directory, plus a camera entry
        // that uses the given icon.
        val pickIntent = Boxing
            .of(
                BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                    .withCropOption(buildCropOption(cachePath))
                    .withMaxCount(3)
                    .needCamera(R.drawable.ic_boxing_camera_white)
            )
            .withIntent(this, BoxingActivity::class.java)
        pickerLauncher.launch(pickIntent.intent)
        menuDialog?.dismiss()
    }

    /**
     * Registered as a field initializer so that the registration exists before the activity
     * starts, as registerForActivityResult requires.
     */
    private val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                val returnedLists = Boxing.getResult(result.data)
                // A null picker result means the result came from the camera capture intent
                // started by takePicture.
                if (returnedLists == null) {
                    // On Android Q and later the capture is converted from its URI to a file and
                    // sent to the crop screen; the crop output comes back through
                    // onActivityResult, and the return stops a direct upload here.
                    if (CameraHelper.isAndroidQOrLater) {
                        CameraHelper.photoUri?.let {
                            val cachePath = BoxingFileHelper.getCacheDir(this)
                            if (TextUtils.isEmpty(cachePath)) {
                                Toast.makeText(
                                    applicationContext,
                                    R.string.boxing_storage_deny,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // If the conversion yields null, the crop screen receives an empty
                                // source path.
                                val file: File? = ImageFileUtils.uriToFile(it)
                                CropHelper.getInstance()
                                    .startCrop(
                                        this,
                                        null,
                                        buildCropOption(cachePath),
                                        file?.absolutePath ?: "",
                                        0
                                    )
                            }
                        }
                        return@registerForActivityResult
                    }

                    // Before Q, the captured file path is uploaded directly, without cropping.
                    CameraHelper.photoPath?.let {
                        viewModel.uploadAvatar(it)
                    }
                } else {
                    // Only the first item is uploaded; in SINGLE_IMG mode this is the chosen
                    // image.
                    val baseMedia = returnedLists[0]
                    // 头像上传文件
                    viewModel.uploadAvatar(baseMedia.path)
                }
            }
            else -> {

            }
        }
    }

    private fun showMenuPopup() {
        // Each call inflates a fresh sheet and replaces menuDialog; the sheet items use the same
        // click listener as the toolbar.
        val avatarMenuView =
            MenuAvatarLayoutBinding.inflate(LayoutInflater.from(this@PreImageActivity))
        avatarMenuView.setVariable(BR.clickListener, toolbarClickListener)

        // The sheet height is 227dp, converted to pixels.
        menuDialog = DialogHelper.showBottomSheet(
            this@PreImageActivity,
            avatarMenuView.root,
            dpToPx(227).toInt()
        )
    }

    // 裁剪结果保存到缓存目录下以时间戳命名的png，比例1:1
    private fun buildCropOption(cachePath: String): BoxingCropOption {
        val destUri = Uri.Builder()
            .scheme("file")
            .appendPath(cachePath)
            .appendPath(
                String.format(
                    Locale.US,
                    "%s.png",
                    System.currentTimeMillis()
                )
            )
            .build()
        return BoxingCropOption(destUri).aspectRatio(1.0f, 1.0f)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The crop screen returns its output URI in the "com.yalantis.ucrop.OutputUri" extra; only
        // that URI's path is uploaded.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                val avatarUri: Uri? =
                    data.getParcelableExtra("com.yalantis.ucrop.OutputUri")
                val avatarPath: String? = avatarUri?.path

                // The picker's results come through here too (after the launcher handled them); only a crop carries an output.
                avatarPath?.let { viewModel.uploadAvatar(it) }
            }
        }
    }
}
