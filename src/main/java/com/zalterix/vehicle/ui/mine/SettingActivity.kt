/*
 * Hosts the settings screen. It binds the view model and one click listener into the layout,
 * routes taps to a version check, two slide-in fragments or a logout confirmation, and finishes
 * logout from the view model's state. A version check runs once in initData. UpdateChecker is
 * registered in onInitComplete with a callback whose shouldContinue reports whether the user has
 * tapped the check-update row. Logout is confirmed in a popup, carried out by the view model, and
 * completed here when the state carries data.
 */
package com.zalterix.vehicle.ui.mine

import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.App
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingActivity
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.databinding.ActivitySettingBinding
import com.zalterix.vehicle.ui.pop.TipsPop
import app.ui.ext.showToast
import manager.AppManager
import manager.ResourceManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.UpdateChecker

class SettingActivity : BaseBindingActivity<ActivitySettingBinding>() {

    private val viewModel by viewModel<SettingViewModel>()
    /**
     * One listener instance is passed through data binding, and views bound to it dispatch to
     * handleClick by view id.
     */
    private val clickListener = View.OnClickListener { handleClick(it) }

    /**
     * Set only by a tap on the check-update row; the automatic check in initData leaves it false.
     * UpdateChecker reads it through shouldContinue.
     */
    private var checkUpdateClicked = false

    private fun handleClick(view: View) {
        when (view.id) {
            R.id.llCheckUpdate -> {
                viewModel.checkVersion()
                checkUpdateClicked = true
            }
            R.id.tvAboutUs -> {
                // Adds AboutUsFragment into fcvContainer on top of the current content, without
                // replacing it. Because it is on the back stack, Back pops it using the last two
                // animation arguments, which are the pop enter and pop exit slides.
                supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    addToBackStack(null)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    add(R.id.fcvContainer, AboutUsFragment.newInstance())
                    commit()
                }
            }
            R.id.tvAccountSecurity -> {
                supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    addToBackStack(null)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    add(R.id.fcvContainer, AccountSecurityFragment.newInstance())
                    commit()
                }
            }
            R.id.tvLogout -> {
                // Logout starts only from the popup's OK listener.
                TipsPop(this)
                    .setMessage(R.string.active_logout_tips)
                    .setOkListener { handleLogout(it) }
                    .showPopupWindow()
            }
        }
    }

    /**
     * The clicked view is ignored; the view model carries out the logout and reports back through
     * its state LiveData.
     */
    private fun handleLogout(view: View) {
        viewModel.exitApp()
    }

    /**
     * The three checks are independent, so one state can trigger several branches. Loading shows
     * the dialog. Non-null data dismisses it, marks the app logged out and hands this activity to
     * AppManager. A non-null errorMessage shows a toast and dismisses the dialog.
     */
    private fun handleLogoutState(state: BaseViewModel.ResultState<*>) {
        if (state.isLoading) {
            showLoading(getString(R.string.loading_logout))
        }
        state.data?.let {
            dismissLoading()
            App.setLoggedOut(true)
            AppManager.instance.onLogout(this)
        }

        state.errorMessage?.let {
            App.getContext().showToast(it)
            dismissLoading()
        }
    }

    override fun initView() {
        mBinding.setVariable(BR.viewModel, viewModel)
        mBinding.setVariable(BR.clickListener, clickListener)
        // The version label is set from a literal in code.
        mBinding.appVersionText.text = "5.0.43"
    }

    override fun initData() {
        viewModel.checkVersion()
    }

    override fun onInitComplete() {
        // onSuccess shows the loading dialog, onCancel dismisses it, and onError shows a toast
        // with the message, or an empty string when the message is null.
        UpdateChecker.checkUpdate("SETTING_CHECK_UPDATE", this, supportFragmentManager, object : UpdateChecker.UpdateCallback {
            override fun onSuccess() {
                showLoading()
            }

            override fun shouldContinue(): Boolean {
                return checkUpdateClicked
            }

            override fun onCancel() {
                dismissLoading()
            }

            override fun onError(message: String?) {
                showErrorToast(message ?: "")
            }
        })

        // The observer is bound to this activity's lifecycle, so LiveData delivers logout states
        // only while the activity is started.
        viewModel.state.observe(this, ::handleLogoutState)
    }

    override fun onDestroy() {
        // Releases the ResourceManager singleton before the superclass teardown.
        ResourceManager.instance.release()
        super.onDestroy()
    }

    override fun immersionBarConfig(): ImmersionBar {
        // ImmersionBar's titleBar places the toolbar below the status bar.
        return super.immersionBarConfig().titleBar(mBinding.toolbar)
    }

    override fun getLayoutResId2(): Int {
        return R.layout.activity_setting
    }
}
