/*
 * Hosts the login screen. On view setup it puts a LoginFragment into the container, then asks for
 * storage, location and SMS permissions through the request object held on App. Granted results
 * are ignored. A denial flagged as needing settings shows a tips popup, and its OK button opens
 * the permission settings page for the denied list.
 */
package com.zalterix.vehicle.ui.login

import com.zalterix.vehicle.App
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseActivity
import com.zalterix.vehicle.ui.pop.TipsPop
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

// 应用-登录
class LoginActivity : BaseActivity() {
    
    override fun onInitComplete() {

    }

    override fun getLayoutResId2(): Int = R.layout.activity_container
    
    override fun initView() {
        //添加登录fragment
        if (supportFragmentManager.findFragmentById(R.id.fcvContainer) == null) supportFragmentManager.beginTransaction().apply {
            // The fragment is added, not replaced, so it is added only when the container holds
            // no fragment yet.
            add(R.id.fcvContainer, LoginFragment.newInstance())
            commit()
        }
        // The permission request runs on every initView, including after recreation, while the
        // fragment is added only once.
        requestPermissions()
    }

    /**
     * 请求用户必要的权限
     */
    private fun requestPermissions() {
        val permissions = arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.READ_SMS"
        )
        App.permissionRequest.permission(permissions).request(object : OnPermissionCallback {
            override fun onGranted(list: List<String>?, flag: Boolean) {
            }

            // When needSettings is false, the denial is dropped without any message.
            override fun onDenied(list: List<String>?, needSettings: Boolean) {
                if (needSettings) {
                    TipsPop(this@LoginActivity).setMessage(R.string.tips_permission_apply_msg)
                        .setOkButton(getString(R.string.to_setting)) { openSettings(list) }
                        .showPopupWindow()
                }
            }

            // Hands the denied list, which may be null, to XXPermissions to open the matching
            // settings screen.
            private fun openSettings(list: List<String>?) {
                XXPermissions.startPermissionActivity(this@LoginActivity, list)
            }
        } )
    }
}
