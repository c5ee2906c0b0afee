/*
 * Shows an app-update dialog in response to version-check results posted to a shared LiveData.
 * checkUpdate() attaches an observer for one lifecycle owner, and each ResultState it sees goes to
 * onVersionResult(), which branches on the check-type string. The main check compares against a
 * stored version, the long check offers any newer version, and the settings check can be vetoed
 * and toasts when nothing is newer. A type that matches none of the constants shows nothing.
 */
package app.util2

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.prefs.PreferenceStore
import app.util.AppUtils
import app.util.ToastUtil
import com.zalterix.vehicle.App
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.LastedVersion
import com.zalterix.vehicle.model.bean.VersionBean
import com.zalterix.vehicle.ui.mine.UpdateDialogFragment

object UpdateChecker {
    //检查更新 主界面检查
    private const val MAIN_CHECK_TYPE = "MAIN_CHECK_UPDATE"

    //检查更新
    private const val LONG_CHECK_TYPE = "LONG_CHECK_UPDATE"

    //检查更新 设置界面检查
    private const val SETTING_CHECK_TYPE = "SETTING_CHECK_UPDATE"

    interface UpdateCallback {
        fun onSuccess()
        fun shouldContinue(): Boolean
        fun onCancel()
        fun onError(msg: String?)
    }

    /**
     * LiveData keeps the last ResultState, so an observer that becomes active after a post
     * receives it at once.
     */
    val updateState = MutableLiveData<BaseViewModel.ResultState<VersionBean>>()

    fun checkUpdate(
        checkUpdateType: String,
        owner: LifecycleOwner,
        fragmentManager: FragmentManager,
        callback: UpdateCallback? = null
    ) {
        // Each call adds another observer, dropped when the owner is destroyed; two calls on one
        // owner handle every result twice.
        updateState.observe(owner, Observer {
            onVersionResult(
                callback,checkUpdateType, fragmentManager, it
            )
        })
    }

    private fun onVersionResult(
        callback: UpdateCallback?,
        checkType: String,
        activity: FragmentManager,
        it: BaseViewModel.ResultState<VersionBean>
    ) {
        if (it.isLoading) {
            callback?.onSuccess()
            return
        }
        // Every non-loading state reaches onCancel before any dialog.
        callback?.onCancel()
        val lastedVersion = it.data?.lastedVersion
        when (checkType) {
            // A missing or non-numeric versionCode counts as 0 here: "12" over a stored 11 goes
            // on, and showUpdateDialog still checks it against the installed code.
            MAIN_CHECK_TYPE -> {
                // updateState keeps its last version (the login's check too): one the user cancelled prompts here no more, as MainViewModel posts only a newer one.
                if ((lastedVersion?.versionCode?.toIntOrNull() ?: 0) > PreferenceStore.getInstance().getAppUpdateVersion()) {
                    showUpdateDialog(lastedVersion, activity)
                }
            }
            LONG_CHECK_TYPE -> {
                showUpdateDialog(lastedVersion, activity)
            }
            SETTING_CHECK_TYPE -> {
                // Returning here also skips onError below.
                if (callback != null && !callback.shouldContinue()) {
                    return
                }
                showUpdateOrToast(lastedVersion , activity)
            }
        }
        it.errorMessage?.let { msg ->
            callback?.onError(msg)
        }
    }

    // 显示更新弹框 或者吐司
    private fun showUpdateOrToast(lastedVersion: LastedVersion?, activity: FragmentManager) {
        if (lastedVersion == null) {
            ToastUtil.showShortToast("已经是最新版本了")
        } else {
            showUpdateDialog(lastedVersion,activity){
                ToastUtil.showShortToast("已经是最新版本了")
            }
        }
    }


    /**
     * 更新弹窗
     */
    private fun showUpdateDialog(
        lastedVersion: LastedVersion?,
        activity: FragmentManager,
        unit: (() -> Unit)? = null
    ) {
        if (lastedVersion == null) {
            return
        }
        // This parse is strict: a non-numeric versionCode throws NumberFormatException.
        if (lastedVersion.versionCode.toInt() > AppUtils.getVersionCode(App.instance)) {
            // One update dialog at a time: the flag is set as it is shown, cleared when its view goes.
            if (!UpdateDialogFragment.isDialogShowing()) {
                UpdateDialogFragment.setDialogShowing(true)
                UpdateDialogFragment.showDialog(activity, lastedVersion)
            }
        } else {
            // Only the settings check passes unit, so that it toasts when nothing is newer.
            unit?.invoke()
        }
    }

}
