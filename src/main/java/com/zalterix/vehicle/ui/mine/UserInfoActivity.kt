/*
 * Shows and edits the signed-in user's profile: the avatar, the driver's license, and the password
 * and phone through fragments stacked on the same screen. Taps arrive through one click listener,
 * which is bound into the layout together with the view model. A license edit goes from a reusable
 * picker dialog into UserInfoViewModel, whose uiState LiveData drives the loading dialog, the
 * toasts and closing the picker. An avatar returned by the picture screen is kept in avatarUrl and
 * copied to the view model and session user. It is handed back to the caller as a result when this
 * screen finishes.
 */
package com.zalterix.vehicle.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.databinding.ActivityUserInfoBinding
import com.zalterix.vehicle.ui.vehicle.TwoCascadeLicensePicker
import app.ui.ext.showToast
import app.util.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session2.UserSession
import app.util.CheckUtil

class UserInfoActivity : BaseBindingActivity<ActivityUserInfoBinding>(){
    /**
     * Koin provides this instance, scoped to the activity; the same instance is bound to the
     * layout and receives license edits.
     */
    private val viewModel: UserInfoViewModel by viewModel()
    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().titleBar(mBinding.toolbar)
    }
    override fun getLayoutResId2(): Int {
        return R.layout.activity_user_info
    }
    /**
     * Stays null until the picture screen returns a result during this visit; finish reads it.
     */
    private var avatarUrl: String?=null
    override fun finish() {
        // The result is set only when the avatar changed, so the caller gets RESULT_OK with
        // GET_AVATAR just in that case; otherwise the default result is left.
        if(avatarUrl.isNullOrEmpty()==false){
            setResult(Activity.RESULT_OK,Intent().apply {
                putExtra("GET_AVATAR",avatarUrl)
            })
        }
        super.finish()
    }
    /**
     * It is registered as a field initializer so the launcher exists before the activity starts,
     * as the result API requires.
     */
    private  val avatarLauncher =registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result->
          if(result.resultCode== Activity.RESULT_OK){
              result.data?.let {
                  avatarUrl=it.getStringExtra("GET_AVATAR")
                  // Updating the bound field changes the avatar on screen, and updating the cached
                  // session user lets later readers see the new URL.
                  viewModel.avatarField.set(avatarUrl)
                  UserSession.getEaseUser()?.avatar = avatarUrl
              }
          }
    }
    override fun initView() {
        // Views in activity_user_info read viewModel fields and send their taps to clickListener.
        mBinding.setVariable(BR.viewModel,viewModel)
        mBinding.setVariable(BR.clickListener,clickListener)
        setupVersionClick()
    }
    override fun onInitComplete() {
        // A loading state shows the dialog; any other state dismisses it. A non-null data (the
        // success text from editLicenseInfo) is toasted and closes the license picker, and a
        // non-null errorMessage is toasted; a null message shows nothing.
        viewModel.uiState.observe(this){uiState->
            when{
                uiState.isLoading ->{
                    showLoading()
                }
                else -> {
                    dismissLoading()
                    uiState.data?.let {
                        showErrorToast(it)
                        licensePicker?.dismissDialog()
                    }
                    uiState.errorMessage?.let { showErrorToast(it) }
                }
            }
        }
    }
    /**
     * 连续点击8次提示版本信息
     */
    private fun setupVersionClick() {
        // The counter lives in the closure and is never reset, so the toast appears on the 8th tap
        // and on every tap after it.
        var count = 0
        mBinding.textView43.setOnClickListener {
            ++count
            if (count >= 8) {
                showToast("已是最新版本了5.0.16.1")
            }
        }
    }
    private val clickListener =  View.OnClickListener{
        when(it.id){
            R.id.tvEditAvatar ->{
                avatarLauncher.launch(Intent(this,PreImageActivity::class.java))

            }
            R.id.tvEditLicense ->{
                showLicensePicker()
            }
            R.id.tvEditPassword ->{
                // The fragment is added over the screen in fcvContainer rather than replacing it,
                // and it is put on the back stack so Back removes it. The animations are set
                // before add so that they apply to it, in enter, exit, pop-enter, pop-exit order.
                supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    addToBackStack(null)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    add(R.id.fcvContainer,EditPasswordFragment.newInstance())
                    commit()

                }

            }
            R.id.tvEditPhone ->{
                supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    addToBackStack(null)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // The phone fragment's callback refreshes the masked number on screen and the
                    // session user's phone; nothing here writes the phone to UserInfoStore.
                    add(R.id.fcvContainer,EditPhoneFragment.newInstance().also { fragment -> fragment.onPhoneUpdated = { phone ->
                          viewModel.maskedMobileField.set(CheckUtil.maskPhoneNumber(phone))
                          UserSession.getEaseUser()?.phone = phone
                    }})
                    commit()
                }
            }
        }
    }
    /**
     * Built on first use and then reused, so the dialog and its listener are created once per
     * activity.
     */
    private var licensePicker: TwoCascadeLicensePicker?=null
    /**
     * 修改驾照
     *
     */
    private fun showLicensePicker() {
        if (licensePicker==null){
            // The confirm listener passes the chosen type and code to the view model; the uiState
            // observer closes the dialog only after a successful update.
            licensePicker = TwoCascadeLicensePicker(this).also { wheelDialog ->
                wheelDialog.onConfirmListener = { licenseType, code ->
                    Logger.log("修改驾照 ------   licenseType： $licenseType    code: $code ")
                    viewModel.editLicenseInfo(licenseType, code)
                }
            }
        }
        licensePicker?.showDialog()
    }
}
