/*
 * Holds the avatar path shown by the preview screen and carries out its two actions, saving the
 * image to the gallery and replacing it. The path is read once from the session user at
 * construction. Saving loads the image with Glide on a plain background thread and posts a Boolean
 * to saveResult. Replacing compresses the file, uploads it, asks the server to set it as the
 * avatar by its file sign, then updates and stores the session user. Loading, error and the new
 * path are published through messageResult, and every write to it uses value, so each must happen
 * on the main thread.
 */
package com.zalterix.vehicle.ui.mine

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.FileBean
import com.zalterix.vehicle.model.bean.UiResult
import com.zalterix.vehicle.model.bean.UserBean
import com.zalterix.vehicle.model.bean.UserPicFile
import app.session2.UserSession
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.comm.repository.UserRepository
import app.storage.UserInfoStore
import app.util.ImageFileUtils
import kotlin.concurrent.thread

/**
 * Describe: 预览ViewModel
 */
class PreViewModel(private val repository: UserRepository) : BaseViewModel() {
    /**
     * 用户基本信息
     */
    private val userBean: UserBean? = UserSession.userBean

    /**
     * Set to an empty string when the user has no picture; stays null when there is no session
     * user.
     */
    val avatarPath: ObservableField<String> = ObservableField()

    // 保存图片到本地
    val saveResult: MutableLiveData<Boolean> = MutableLiveData()

    // 返回结果
    val messageResult: MutableLiveData<BaseViewModel.ResultState<String>> = MutableLiveData()

    /**
     * 初始化
     */
    init {
        if (userBean != null) {
            avatarPath.set(userBean.userPicFile?.filePath ?: "")
        }
    }

    fun saveAvatarToAlbum(context: Context) {
        // A missing path is reported through messageResult rather than saveResult, so the activity
        // shows it as an error toast.
        if (TextUtils.isEmpty(avatarPath.get())) {
            messageResult.value = BaseViewModel.ResultState(errorMessage = "请先上传您的头像")
            return
        }

        //开启子线程保存图片到本地，耗时操作
        thread {
            // Glide's submit().get() blocks until the bitmap loads, which is why this runs off the
            // main thread and posts its result; any exception posts false.
            try {
            //根据指定路径加载图片转Bitmap
            val myBitmap = Glide
                .with(context)
                .asBitmap()
                .load(avatarPath.get())
                .submit()
                .get()
            val success = ImageFileUtils.saveBitmapToGallery(
                context, myBitmap
            )
            saveResult.postValue(success)
            } catch (e: Exception) {
                saveResult.postValue(false)
            }
        }
    }

    // 上传头像文件
    fun uploadAvatar(path: String) {
        // The loading state is set synchronously before the coroutine starts, so the spinner shows
        // immediately.
        messageResult.value =
            BaseViewModel.ResultState(isLoading = true)
        launchOnUI {
            var fileBean: FileBean? = null

            // 压缩后的新文件
            val newFile = ImageFileUtils.compressImage(1027, 720, 520, path)

            val result = async {
                // The name is the text after the last slash, e.g. "/a/b/pic.jpg" gives "pic.jpg";
                // a path with no slash gives lastIndexOf -1, so the whole path is used.
                val filePart: MultipartBody.Part = MultipartBody.Part.createFormData(
                    "file",
                    path.substring(path.lastIndexOf("/") + 1, path.length),
                    newFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
                repository.uploadFile("default", filePart)
            }

            // 上传返回
            val uploadResult = result.await()

            when (uploadResult) {
                is UiResult.Success -> {
                    fileBean = uploadResult.data

                    // 上传成功
                    if (newFile.exists()) {
                        // The compressed copy is deleted only after a successful upload.
                        newFile.delete()
                    }
                }

                is UiResult.Error -> {
                    // 获取错误信息
                    val errorMsg = uploadResult.exception.message
                    messageResult.value =
                        BaseViewModel.ResultState(
                            errorMessage = errorMsg
                        )
                    // An upload error returns early, so the avatar edit request is never sent.
                    return@launchOnUI
                }
            }

            // 请求更新
            val editAvatarResult = repository.requestEditUserAvatar(fileBean?.fileSign ?: "")
            when (editAvatarResult) {
                is UiResult.Success -> {
                    editAvatarResult.data.let {
                        // The new picture record takes only the upload's name, path, sign, size
                        // and suffix and blanks the rest; tenantId goes through toString, so a
                        // null tenant becomes "null".
                        fileBean?.let { item ->
                            // 更新头像
                            userBean?.userPicFile = UserPicFile(
                                avatarType = "",
                                classId = "",
                                coverType = "",
                                coverUrl = "",
                                fileName = item.fileName,
                                filePath = item.filePath,
                                fileSign = item.fileSign,
                                fileSize = item.fileSize,
                                fileSuffix = item.fileSuffix,
                                remark = "",
                                sort = 0,
                                tenantId = userBean?.tenantId.toString(),
                                thumbnailPath = "",
                                userId = "",
                            )
                        }

                        // Writes the whole updated user as JSON under "USER_BEAN_KEY".
                        UserInfoStore.getInstance().putString(
                            "USER_BEAN_KEY", Gson().toJson(userBean)
                        )

                        // 头像上传成功
                        messageResult.value =
                            BaseViewModel.ResultState(data = fileBean?.filePath)
                    }
                }

                is UiResult.Error -> {
                    // 失败操作
                    // 获取错误信息
                    val errorMsg = editAvatarResult.exception.message
                    messageResult.value =
                        BaseViewModel.ResultState(
                            errorMessage = errorMsg
                        )
                }
            }
        }
    }
}
