/*
 * Reuses the launch layout and runs the same routing as the launch screen: it ends on
 * LoginActivity or MainActivity and then finishes itself. initView reads IS_LOGIN_PAGE_KEY, which
 * defaults to true. When the flag is true, a three-second countdown and two tappable views all
 * lead to navigateNext. When it is false, navigateNext is called at once. navigateNext and
 * onDestroy both cancel the timer so it cannot navigate after the screen has moved on.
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

class SchemeActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_launch

    override fun onInitComplete() {

    }

    companion object {
        private const val MILLS_COUNTDOWN = 3000L
        private const val MILLS_INTERVAL = 1000L

        private const val KEY_IS_LOGIN = "IS_LOGIN_PAGE_KEY"

        /**
         * The timer and both click handlers share this route, so the timer is always cancelled
         * before any navigation.
         */
        private fun skipToNext(scheme: SchemeActivity) {
            scheme.navigateNext()
        }
    }

    private val viewCache = linkedMapOf<Int, View>()

    private var countDownTimer: CountDownTimer? = null

    private var isLoginPage = false

    override fun initView() {
        // The elvis fallback means a null read is treated the same as a missing key, both giving
        // true.
        isLoginPage = UserConfigStore.getInstance().getBoolean(KEY_IS_LOGIN, true) ?: true
        // In this branch the flag is true, so every path here ends on LoginActivity whatever the
        // region check says.
        if (isLoginPage) {
            countDownTimer = object : CountDownTimer(MILLS_COUNTDOWN, MILLS_INTERVAL) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // For example, with 1,500 ms left, 1500 / 1000 = 1 and 1 + 1 = 2, so the label
                    // shows 2s followed by the launch text.
                    val second = ((millisUntilFinished / MILLS_INTERVAL) % 60) + 1
                    (getCachedView(R.id.tvJump) as AppCompatTextView?)?.text =
                        "${second}s" + resources.getString(R.string.launch_text)
                }

                override fun onFinish() {
                    skipToNext(this@SchemeActivity)
                }
            }.apply { start() }

            (getCachedView(R.id.tvJump) as AppCompatTextView?)?.let { view ->
                // ignore repeated clicks within 800 ms; checkable views always pass
                view.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // A tap 900 ms after the previous accepted one passes because 900 > 800, and
                    // its time becomes the new reference point.
                    if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                        view.setLastClickTime(currentTimeMillis)
                        skipToNext(this@SchemeActivity)
                    }
                }
            }

            (getCachedView(R.id.tvGoLogin) as AppCompatTextView?)?.let { view ->
                // ignore repeated clicks within 800 ms; checkable views always pass
                view.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                        view.setLastClickTime(currentTimeMillis)
                        skipToNext(this@SchemeActivity)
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

    private fun navigateNext() {
        // 先停止可能存在的倒计时
        countDownTimer?.cancel()
        val mServerConfig = ServerConfig.getInstance()
        if (mServerConfig.isSupportedRegion()) {
            val mPrefsStore = PreferenceStore.getInstance()
            val storeHttp = mPrefsStore.getShanxiHttpUrl()
            // When the region is supported, either a true flag or an empty stored URL sends the
            // user to login; only a false flag together with a non-empty URL opens MainActivity.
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

    override fun onDestroy() {
        // Stops the countdown so onFinish cannot start a new screen from a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun clearViewCache() { viewCache.clear() }

    override fun getCachedView(viewId: Int): View? {
        // An absent id returns null and is not stored, so the lookup is repeated on the next call.
        return viewCache.getOrPut(viewId) { findViewById(viewId) ?: return null }
    }

}
