/*
 * Bootstrap application that starts the hot-patch library in attachBaseContext, after MultiDex,
 * before App is created; the SophixEntry annotation on the nested stub names App as the
 * application that takes over. Patch load results are only logged.
 */
package com.zalterix.vehicle

import android.content.Context
import androidx.annotation.Keep
import androidx.multidex.MultiDex
import com.taobao.sophix.SophixApplication
import com.taobao.sophix.SophixEntry
import com.taobao.sophix.SophixManager
import app.util.Logger

open class SophixStubApplication : SophixApplication() {

    companion object {
        private fun logPatchStatus(mode: Int, code: Int, info: String?, handlePatchVersion: Int) {
            val msg =
                "阿里热修复： mode: " + mode + "   code: " + code + "  info: " + info + "   handlePatchVersion: " + handlePatchVersion
            Logger.logInfoDefaultTag(msg)
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        initSophix()
    }


    @Keep
    @SophixEntry(App::class)
    class RealApplicationStub


    /**
     * Configures SophixManager in one chain ending with initialize(), so every setting precedes
     * that call; each load status goes to logPatchStatus as one info line.
     */
    fun initSophix() {
        SophixManager.getInstance().setContext(this)
            .setAppVersion("5.0.43")
            .setSecretMetaData(
                "YOUR_SOPHIX_APP_ID",
                "YOUR_SOPHIX_APP_SECRET",
                "YOUR_SOPHIX_RSA_KEY"
            ).setEnableDebug(false).setEnableFullLog().setPatchLoadStatusStub { mode, code, info, handlePatchVersion ->
                //加载回调通知
                logPatchStatus(
                    mode,
                    code,
                    info,
                    handlePatchVersion
                )
            }.initialize()
    }
}
