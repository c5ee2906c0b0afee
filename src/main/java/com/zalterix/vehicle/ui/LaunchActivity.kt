/*
 * Acts as the launch screen and sends the user to LoginActivity or MainActivity. initView reads
 * the stored IS_LOGIN_PAGE_KEY flag. When the flag is true, a three-second countdown runs on
 * tvJump, and either its end or a tap on tvJump or tvGoLogin calls navigateNext. When it is false,
 * navigateNext runs immediately. navigateNext chooses the target and finishes this activity.
 */
package com.zalterix.vehicle.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatTextView

import app.prefs.PreferenceStore
import app.session.ServerConfig
import app.storage.UserConfigStore
import app.ui.ext.getLastClickTime
import app.ui.ext.setLastClickTime

import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseActivity
import com.zalterix.vehicle.ui.login.LoginActivity
import com.zalterix.vehicle.ui.main.MainActivity

class LaunchActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_launch

    override fun onInitComplete() {}

    private val viewCache = linkedMapOf<Int, View>()

    companion object {
        private const val MILLS_COUNTDOWN = 3000L
        private const val MILLS_INTERVAL = 1000L

        private const val KEY_IS_LOGIN = "IS_LOGIN_PAGE_KEY"

        // Every timer and click path goes through this one call, so they all share the same
        // cancel-then-navigate steps.
        private fun skipToNext(activity: LaunchActivity) {
            activity.navigateNext()
        }

    }

    private var countDownTimer: CountDownTimer? = null

    private var isLoginPage = false

    /**
     * Cancelling first stops a pending onFinish from navigating a second time after a tap has
     * already done so.
     */
    private fun navigateNext() {
        // 先停止可能存在的倒计时
        countDownTimer?.cancel()
        val mServerConfig = ServerConfig.getInstance()
        if (mServerConfig.isSupportedRegion()) {
            val mPrefsStore = PreferenceStore.getInstance()
            val storeHttp = mPrefsStore.getShanxiHttpUrl()
            // In a supported region, an empty stored URL also forces login even when the flag is
            // false; for example, flag false with an empty URL still opens LoginActivity.
            if (isLoginPage || storeHttp.isEmpty()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        } else {
            if (isLoginPage) {
                // 启动登录页
                startActivity(Intent(this, LoginActivity::class.java))
                // 结束当前启动页
                finish()
            } else {
                // 启动主界面
                startActivity(Intent(this, MainActivity::class.java))
                // 结束
                finish()
            }
        }
    }

    override fun initView() {
        // Defaults to true when the key was never written, and the elvis operator also turns a
        // null result into true.
        isLoginPage = UserConfigStore.getInstance().getBoolean(KEY_IS_LOGIN, true)
            ?: true
        // Inside this branch isLoginPage is true, so the timer and both views all end on
        // LoginActivity in either region case.
        if (isLoginPage) {
            countDownTimer = object : CountDownTimer(MILLS_COUNTDOWN, MILLS_INTERVAL) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Adding one makes the label read 3, 2, 1 rather than 2, 1, 0; for example,
                    // 2,998 ms left gives 2998 / 1000 = 2, then 2 + 1 = 3, shown as 3s.
                    val second = ((millisUntilFinished / MILLS_INTERVAL) % 60) + 1
                    (getCachedView(R.id.tvJump) as AppCompatTextView?)?.text =
                        "${second}s" + resources.getString(R.string.launch_text)
                }

                override fun onFinish() {
                    skipToNext(this@LaunchActivity)
                }
            }.apply { start() }

            (getCachedView(R.id.tvJump) as AppCompatTextView?)?.let { view ->
                // ignore repeated clicks within 800 ms; checkable views always pass
                view.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // For example, a second tap 500 ms after the first gives 500, which is not
                    // above 800, so it is dropped and the stored time stays at the first tap.
                    if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                        view.setLastClickTime(currentTimeMillis)
                        skipToNext(this@LaunchActivity)
                    }
                }
            }

            (getCachedView(R.id.tvGoLogin) as AppCompatTextView?)?.let { view ->
                // ignore repeated clicks within 800 ms; checkable views always pass
                view.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                        view.setLastClickTime(currentTimeMillis)
                        skipToNext(this@LaunchActivity)
                    }
                }
            }
        } else {
            navigateNext()
        }
    }

    override fun immersionBarConfig(): ImmersionBar {
        return super.immersionBarConfig().statusBarDarkFont(false).transparentStatusBar()
    }


    /**
     * Keeps a countdown that is still running from calling navigateNext on an activity that is
     * already destroyed.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun clearViewCache() { viewCache.clear() }

    override fun getCachedView(viewId: Int): View? {
        // Returns null without caching when the id is absent, so the safe casts above skip a
        // missing view instead of failing.
        return viewCache.getOrPut(viewId) { findViewById(viewId) ?: return null }
    }

}
