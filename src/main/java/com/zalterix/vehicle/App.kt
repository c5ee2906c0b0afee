/*
 * Application entry that sets up global state at process start: the companion holds the instance
 * stored in onCreate and hands it out as context, application or App. onCreate runs crash
 * reporting, storage, session, chat, image loading, web core, patch query, coordinate conversion
 * and Koin setup in sequence, then queues a one-off data sync. MultiDex is installed before
 * onCreate, and the class also supplies the CameraX configuration.
 */
package com.zalterix.vehicle

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.multidex.MultiDex
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.taobao.sophix.SophixManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.zalterix.vehicle.ui.chat.helper.EaseHelper
import com.zalterix.vehicle.worker.DataSyncWorker
import app.util2.CoordConverter
import app.di.KoinModules
import image.GlideImageConfig
import app.image.GlideImageLoader
import imageloader.ImageCache
import imageloader.ImageLoader
import app.net.api.VehicleHttpConfig
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import app.prefs.PreferenceStore
import app.prefs.UserCityStore
import app.session.ServerConfig
import app.session.SessionManager
import system.SystemManager
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.CommonConfig
import util.AppInitializer
import app.util.AppUtils
import app.util.Logger
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Custom Application class
 */
class App : Application() ,CameraXConfig.Provider{

    companion object {

        /**
         * Set in onCreate; the getters below use !! or a cast, so reading them before onCreate
         * throws.
         */
        private var mContext: Application? = null

        val application: Application
            get() = mContext!!

        @get:JvmName("context")
        val context: Context
            get() = mContext!!

        fun getContext(): Context = context

        @get:JvmName("instance")
        val instance: App
            get() = mContext as App

        fun getInstance(): App = instance

        /**
         * Builds a permission request for the current top activity on every read. Nothing is cached here.
         */
        val permissionRequest: XXPermissions
            get() = XXPermissions.with(AppUtils.getTopActivity())
        /**
         * 判断是否是点击登录按钮去登录
         */
        var isClickLoginButton = false

        /**
         * A logged-out app opens the login page on its next start.
         */
        fun setLoggedOut(loggedOut: Boolean) {
            app.storage.UserConfigStore.getInstance().putBoolean(app.constants2.AppConstants.IS_LOGIN_PAGE_KEY, loggedOut)
        }
    }

    /**
     * Passed to initX5Environment; both callbacks are empty, so the init results are ignored.
     */
    private class TbsPreInitCallback : QbSdk.PreInitCallback {
        override fun onViewInitFinished(p0: Boolean) {
        }

        override fun onCoreInitFinished() {
        }
    }

    
    /**
     * Runs first in onCreate so that later initialization failures can be reported; any exception
     * from its own setup is printed and swallowed so onCreate carries on.
     */
    private fun initBugly() {
        try {
            val userStrategy = CrashReport.UserStrategy(this)
            userStrategy.appChannel = "hainan"
            userStrategy.appVersion = "5.0.43"
            userStrategy.appPackageName = "com.zalterix.vehicle.hainan"
            userStrategy.appReportDelay = 20000
            CrashReport.initCrashReport(
                this,
                "YOUR_BUGLY_APP_ID", false, userStrategy
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // /////////////////////////////////////////////////////////////////////////
    // //////////////////////////// 初始化设备信息 ////////////////////////////
    // ////////////////////////////////////////////////////////////////////////
    // 生成设备唯一的deviceId
    private fun initDeviceId() {

        // A blank stored value means no id was saved yet, so a random UUID is made and saved,
        // keeping the same id on later starts.
        var deviceId: String = CommonConfig.instance.get("ANDROID_DEVICE_ID", "").toString()

        if (deviceId.isBlank()) {
            deviceId = UUID.randomUUID().toString()
            CommonConfig.instance.put("ANDROID_DEVICE_ID", deviceId)
        }
    }
    private fun initX5Web() {
        QbSdk.initX5Environment(
            applicationContext,
            TbsPreInitCallback()
        )
        // Allows the X5 core download over mobile data, not only Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
    }



    /**
     * One-off DataSyncWorker run no sooner than 10 seconds after enqueue and only with a connected
     * network; the request has no unique name, so each app start enqueues another one.
     */
    private fun startSyncDataWorker() {

        //设置约束条件，网络可用时才执行任务
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        //设置单次执行的任务
        val request = OneTimeWorkRequest.Builder(DataSyncWorker::class.java)
            .setInitialDelay(10, TimeUnit.SECONDS)
            .setConstraints(constraints).build()
        //加入到异步任务中
        WorkManager.getInstance(this).enqueue(request)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installed before onCreate so that classes in secondary dex files can load on older
        // runtimes.
        MultiDex.install(this)

    }

    override fun onCreate() {
        super.onCreate()
        // Set first so the companion getters work for every init step below.
        mContext = this

        initBugly()

        // Logger的默认tag
        Logger.setDefaultTag()
        // 初始化储存
        PreferenceStore.getInstance().init(this)

        UserCityStore.getInstance().init(this)

        // Marked uninitialized before SessionManager.init runs further down.
        SessionManager.getInstance().initialized = false

        // 初始化Activity生命周期管理
        registerActivityLifecycleCallbacks(AppUtils.getLifecycleCallbacks())

        // 环信相关初始化
        EaseHelper.getInstance().init(this)

        // 初始化系统管理
        SystemManager.getInstance().init(this)

        // 初始化deviceId
        initDeviceId()

        // The footer every SmartRefreshLayout pages with: a pull-up loads the next page
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }

        // 初始化图片加载管理
        ImageLoader.getInstance().setLoader(GlideImageLoader())
        ImageCache.getInstance().config = GlideImageConfig()

        AppInitializer.init(this)

        SessionManager.getInstance().init(this)


        // X5内核初始化
        initX5Web()

        // 阿里热修复
        SophixManager.getInstance().queryAndLoadNewPatch()


        // XXPermissions check mode
        XXPermissions.setCheckMode(true)

        CoordConverter.getInstance().init(this)

        // 初始化Koin框架
        initKoin()

        startSyncDataWorker()


    }


    /**
     * CameraX reads this provider when it starts: Camera2 defaults, with logging limited to
     * errors.
     */
    override fun getCameraXConfig(): CameraXConfig {

        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
            .setMinimumLoggingLevel(Log.ERROR).build()
    }


    private fun initKoin() {
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@App)

            // The base URL is switched only for a supported region with a non-empty stored URL,
            // and this happens before modules(...) is called.
            var netUrl = PreferenceStore.getInstance().getShanxiHttpUrl()
            if (ServerConfig.getInstance().isSupportedRegion() && netUrl.isNotEmpty()) {
                VehicleHttpConfig.setBaseUrl(netUrl)
            }
            // 使用Koin提供的方法加载所有模块
            modules(KoinModules.getAllModules())
        }
    }
}
