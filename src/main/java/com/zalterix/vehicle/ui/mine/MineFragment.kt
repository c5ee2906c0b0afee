/*
 * Shows the user's "mine" page. It binds MineViewModel and one shared click listener into the
 * layout, and it fills the avatar, nickname and unit name from UserSession. Taps are routed to
 * other screens or to a dialog, and screens opened through activityLauncher can send a new avatar
 * back into viewModel.avatarPath. onLazyLoad asks the view model for the service phone numbers,
 * which are stored in PreferenceStore, and the hotline tap reads them back from there before
 * showing its dialog. Views looked up by id are cached until the view is destroyed.
 */
package com.zalterix.vehicle.ui.mine

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.databinding.FragmentMineBinding
import com.zalterix.vehicle.ui.keycabinet.LockOpenerListActivity
import com.zalterix.vehicle.ui.main.MainActivity
import com.zalterix.vehicle.ui.mine.dialog.CustomerServiceDialog
import com.zalterix.vehicle.ui.recommend.leave.LeaveActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prefs.PreferenceStore
import app.session2.UserSession

class MineFragment : BaseBindingFragment<FragmentMineBinding>() {

    /**
     * 我的页面ViewModel
     */
    private val viewModel: MineViewModel by viewModel()

    /**
     * 点击事件监听器
     */
    private val clickListener = View.OnClickListener { handleClick(it) }

    /**
     * 处理点击事件
     */
    private fun handleClick(view: View) {
        // Each branch is keyed on the clicked view's id; an id not listed here is ignored.
        when (view.id) {
            R.id.imageAvatar -> {
                // The avatar tap does nothing without the "app_mine_center" permission, or when
                // clazz is 2, which is the same test initData uses to show the fixed "租赁" header.
                if (!UserSession.hasPermission("app_mine_center")) return
                if (UserSession.loginBean?.additionalInformation?.clazz == 2) {
                    return
                }
                // This goes through activityLauncher rather than startActivity so that the avatar
                // returned by the user info screen reaches handleActivityResult.
                activityLauncher.launch(Intent(requireContext(), UserInfoActivity::class.java))
            }
            R.id.tvOrder -> {
                (requireActivity() as? MainActivity)?.apply {
                    showOrderPage()
                }
            }

            R.id.tvAttendance -> {
                startActivity(Intent(requireContext(), LeaveActivity::class.java))
            }

            R.id.tvKeyCabinet -> {
                startActivity(Intent(requireContext(), LockOpenerListActivity::class.java))
            }

            R.id.tvCustomerServiceHotline -> {
                // The dialog is shown only if at least one of the two stored numbers is non-empty.
                // Because they are filled by loadCustomerServiceInfo, a tap before that load
                // finishes, or while hotlineEnabled is false, shows the toast instead.
                if (PreferenceStore.getInstance().getCustomerServiceTelephone().isNullOrEmpty()
                    && PreferenceStore.getInstance().getMaintenancePhone().isNullOrEmpty()
                ) {
                    showErrorToast("暂无客服/维修电话，请联系管理员配置")
                    return
                }
                val customerServiceHotlineDialog = CustomerServiceDialog()
                customerServiceHotlineDialog.display(childFragmentManager)
            }

            R.id.tvSetting -> {
                // Settings also uses activityLauncher, so a RESULT_OK carrying "GET_AVATAR" from
                // there updates the avatar too.
                activityLauncher.launch(Intent(requireContext(), SettingActivity::class.java))
            }
        }
    }

    /**
     * Activity Result Launcher
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    /**
     * 处理Activity返回结果
     */
    private fun handleActivityResult(result: ActivityResult) {
        // A cancelled result or a missing intent leaves avatarPath unchanged, but an intent
        // without the "GET_AVATAR" extra sets avatarPath to null.
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val avatarUrl =
                    data.getStringExtra("GET_AVATAR")
                viewModel.avatarPath.set(avatarUrl)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_mine

    override fun onLazyLoad() {
        // hotlineEnabled is computed once, when the view model is built, so the phone numbers are
        // only fetched for users who held "app_mine_hotline" at that moment.
        if (viewModel.hotlineEnabled.get()) {
            viewModel.loadCustomerServiceInfo()
        }
    }

    override fun onFinishInit() {
    }

    override fun initStatusBar() {
        // The status bar placeholder is resolved through getCachedView, so this needs the
        // fragment's view to exist already.
        ImmersionBar.setStatusBarView(this, getCachedView(R.id.statusBarView))
    }

    override fun initData() {
        // For clazz 2 the header shows the fixed text "租赁" with userName, while other users get
        // their picture path, or their name when no picture file exists, with name.
        val isZhaoShangChe = UserSession.loginBean?.additionalInformation?.clazz == 2
        if (isZhaoShangChe) {
            UserSession.userBean?.let {
                binding.avatar.setAvatarValue("租赁")
                binding.nickname.setText(it.userName)
                binding.unitName.setText(it.enterpriseName)
            }
        } else {
            UserSession.userBean?.let {
                binding.avatar.setAvatarValue(
                    it.userPicFile?.filePath ?: it.name
                )
                binding.nickname.setText(it.name)
                binding.unitName.setText(it.enterpriseName)
            }
        }
    }

    override fun initView() {
        binding.apply {
            // These set the layout's viewModel and clickListener variables, which is how the
            // layout reaches the visibility flags and handleClick.
            setVariable(BR.viewModel, this@MineFragment.viewModel)
            setVariable(BR.clickListener, this@MineFragment.clickListener)
        }
    }

    companion object {
        fun createInstance(): MineFragment {
            return MineFragment()
        }
    }

    /* ========== 视图缓存 ========== */
    private val viewCache = mutableMapOf<Int, View>()
    override fun clearViewCache() { viewCache.clear() }
    /**
     * The cache fills lazily. A lookup that finds nothing, or runs with no view, returns null and
     * caches nothing.
     */
    override fun getCachedView(id: Int): View? =
        viewCache[id] ?: view?.findViewById<View?>(id)?.also { viewCache[id] = it }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is emptied after the view is destroyed, so a recreated view never gets views
        // from the old hierarchy.
        clearViewCache()
    }

}
