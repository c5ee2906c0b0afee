/*
 * Collects app-wide helpers in one singleton: package queries, an activity stack, APK update
 * checks and installation, and process checks. Lifecycle callbacks push each created
 * AppCompatActivity onto a stack held through a SoftReference and remove it when it is destroyed.
 * The finish, exit and top-activity methods therefore see either that stack or null once the
 * reference has been cleared. For updates, getApkFile places a download under a name from
 * getApkFileName. isUpdateApkValid accepts it only when its first signer's MD5 from getToMd
 * matches the installed package's and its version code is higher. The install methods then open
 * the system installer through createInstallIntent.
 */
package app.util

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.youth.banner.util.LogUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.lang.ref.SoftReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Stack

/**
 * The activity stack reference and lastBackPressTime are fields of this singleton, so every caller
 * in the process shares them.
 */
object AppUtils {

    /**
     * installApkForResult passes this request code to startActivityForResult, so an activity's
     * onActivityResult can recognise the installer's return.
     */
    const val REQUEST_CODE_INSTALL = 99

    /**
     * Every reader goes through get() and treats null as no stack, because the runtime may clear a
     * SoftReference's referent under memory pressure.
     */
    private var activityStack: SoftReference<Stack<AppCompatActivity>>? = null
    /**
     * Only the created and destroyed events do any work; the other callbacks are empty.
     */
    private val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            // Activities that are not AppCompatActivity are not tracked.
            (activity as? AppCompatActivity)?.let { addActivity(it) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Every destroyed activity leaves the stack, finishing or destroyed for a recreate.
            removeFinishedActivity(activity as? AppCompatActivity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }

    /**
     * Null before the first addActivity, or once the soft reference is cleared or collected, until the next addActivity.
     */
    fun getActivityStack(): Stack<AppCompatActivity>? {
        return activityStack?.get()
    }

    /**
     * Returns the same instance on every call; the stack only fills once this instance receives
     * lifecycle events.
     */
    fun getLifecycleCallbacks(): Application.ActivityLifecycleCallbacks {
        return activityLifecycleCallbacks
    }

    /**
     * ******************App详情******************
     */
    fun getAppPackageName(context: Context): String {
        return context.applicationContext.packageName
    }

    /**
     * 获取APP应用名
     */
    fun getAppName(context: Context): String? {
        // Resolves the label through its resource id from the app's own package info; on
        // NameNotFoundException it prints the trace and returns null.
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            val labelRes = packageInfo.applicationInfo.labelRes
            return context.resources.getString(labelRes)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 获取APP图标
     */
    fun getAppIcon(context: Context): Drawable? {
        // The icon is loaded from the app's own ApplicationInfo through the package manager; null
        // when the package lookup fails.
        val packageManager = context.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.applicationInfo.loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 获取应用程序版本名称信息
     *
     * @param context 上下文
     * @return 当前应用的版本名称
     */
    fun getVersionName(context: Context): String? {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // This is null when the package is not found, and also when the package declares no
            // version name.
            return packageInfo.versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 获取应用程序版本号信息
     *
     * @param context 上下文
     * @return 当前应用的版本号
     */
    fun getVersionCode(context: Context): Int {
        // Any exception yields 1, not only NameNotFoundException, so a failed lookup reads the
        // same as a real version code of 1.
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionCode
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }

    }

    fun getUserPackages(context: Context): List<PackageInfo> {
        val pm = context.packageManager
        val packages = pm.getInstalledPackages(0)
        val packageInfos: MutableList<PackageInfo> = ArrayList()
        for (packageInfo in packages) {
            // A package is kept only when the FLAG_SYSTEM bit is clear: flags containing
            // FLAG_SYSTEM (0x1) are skipped, and flags of 0 are kept.
            if (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                packageInfos.add(packageInfo)
            }
        }
        return packageInfos
    }

    /**
     * ******************AppManager******************
     */
    private var lastBackPressTime: Long = 0

    /**
     * 双击back退出app
     *
     */
    fun exitOnDoubleBack(context: Activity) {
        // lastBackPressTime starts at 0, so the first press always shows the toast. For example, a
        // press at 10000 ms followed by one at 11500 ms gives 1500 ≤ 2000, so the second call
        // finishes the activity. A second press at 13000 ms would instead toast again and restart
        // the window.
        val currentTime = System.currentTimeMillis()
        val duration = currentTime - lastBackPressTime
        if (duration > 2000) {
            lastBackPressTime = currentTime
            Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).show()
        } else {
            context.finish()
        }

    }


    /**
     * 添加Activity到待销毁队列
     *
     */
    fun addActivity(activity: AppCompatActivity?) {
        // The stack is created when the reference is null or its referent was cleared or collected.
        if (activityStack?.get() == null) {
            activityStack = SoftReference(Stack())
        }
        // get() is read again after the stack was ensured, and the push is skipped if it comes
        // back null.
        val stackRef = activityStack?.get()
        stackRef?.run {
            push(activity)
        }
    }

    /**
     * 移除已经销毁的Activity, 按实例移除, 不论其是否在栈顶
     */
    fun removeFinishedActivity(activity: AppCompatActivity?) {
        activity?.apply {
            activityStack?.get()?.remove(this)
        }
    }

    /**
     * 移除所有Activity
     */
    fun finishAllActivities() {
        // Finishes from the bottom of the stack upward, because Stack iterates in push order;
        // finish only requests destruction of each activity.
        activityStack?.get()?.run {
            for (activity in this) {
                activity.finish()
            }
        }
        // clear() empties the SoftReference itself, so getActivityStack and getTopActivity return
        // null until addActivity creates a new stack.
        activityStack?.clear()
    }

    fun exitApp() {
        // Pops top-first, so the most recently created activity is finished first. The own process
        // is then killed without waiting for those activities to be destroyed.
        activityStack?.get()?.run {
            while (isNotEmpty()) {
                pop().finish()
            }
        }
        Process.killProcess(Process.myPid())
    }

    // 清空activity栈
    fun clearActivityStack() {
        // Drops the reference's referent without finishing any activity; the next addActivity
        // starts a new stack.
        activityStack?.clear()
    }

    // 获得栈顶activity
    fun getTopActivity(): AppCompatActivity? {
        // peek returns the most recently pushed activity that has not yet been removed.
        return activityStack?.let {
            it.get()?.run {
                // Null when the stack exists but is empty, where Stack.peek would throw.
                if (isEmpty()) null else this.peek()
            }
        }
    }


    /**
     * ******************apk安装******************
     */

    /**
     * 获取安装包File对象
     */
    fun getApkFile(context: Context, apkUrl: String): File {
        // The file sits in the directory given by ImageFileUtils.instance.getFilesDirPath, so the
        // same URL always maps to the same file. Every URL whose name does not end in .apk shares
        // temp.apk.
        val pkgFileName = getApkFileName(apkUrl)
        val pkgFile = File(ImageFileUtils.instance.getFilesDirPath(context) + "/" + pkgFileName)

        return pkgFile
    }

    /**
     * 获取安装包名 默认 temp.apk
     */
    fun getApkFileName(url: String): String {
        // The query is cut at the first ?, then everything after the last / is kept:
        // "/dl/app-2.apk?t=1" becomes "/dl/app-2.apk" and then "app-2.apk", while "/dl/get?id=3"
        // gives "get" and so temp.apk. With no / at all, lastIndexOf returns -1 and the whole
        // string is kept.
        val apkUrl = url.split("?")[0]
        var pkgFileName = apkUrl.substring(apkUrl.lastIndexOf("/") + 1, apkUrl.length)
        if (!pkgFileName.endsWith(".apk"))
            pkgFileName = "temp.apk"
        return pkgFileName
    }

    /**
     * apk 是否已经存在
     */
    fun isApkReadyToInstall(context: Context, apkUrl: String): Boolean {
        val packageName = context.packageName
        val appFile = getApkFile(context, apkUrl)
        // The file is checked against this app's own package, so it is ready only when it exists,
        // has the same first signer and carries a higher version code.
        return appFile.exists() && isUpdateApkValid(context, packageName, appFile.absolutePath)

    }

    /**
     * 获取渠道名称
     *
     * @param ctx 此处习惯性的设置为activity，实际上context就可以
     * @return 如果没有获取成功，那么返回值为空
     */
    fun getChannelName(ctx: Context): String? {
        val pm = ctx.packageManager
        var channelKey: String? = null
        try {
            // Reads the UMENG_CHANNEL meta-data string of the own application; the result is null
            // when that key is absent and "" when the package lookup fails.
            val applicationInfo = pm?.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            applicationInfo?.let {
                channelKey = applicationInfo.metaData.getString("UMENG_CHANNEL")
            }

        } catch (e: PackageManager.NameNotFoundException) {
            channelKey = ""
        }

        return channelKey
    }

    /**
     * 获取本地安装包信息
     *
     * @param context     Activity或Context对象
     * @param pkgName     对比的包名
     * @param apkFilePath 安装包地址
     * @return 如果安装包不存在/发生错误返回false
     */
    fun isUpdateApkValid(context: Context, pkgName: String, apkFilePath: String?): Boolean {
        try {

            LogUtils.d("pkgName:" + pkgName + " filaPath:" + apkFilePath)

            // GET_SIGNING_CERTIFICATES applies from API 28 and fills signingInfo, and GET_SIGNATURES
            // applies below that and fills signatures.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageManager.GET_SIGNING_CERTIFICATES
            } else {
                PackageManager.GET_SIGNATURES
            }

            val pkm = context.packageManager
            // The installed package is queried with the same flag choice as the archive below, so
            // both signatures come from the same field.
            val pkgInfo = pkm.getPackageInfo(pkgName, flags)
            // Only the first signer of each side is compared; from P on, the signers come from
            // signingInfo.apkContentsSigners.
            val pkgSig = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pkgInfo.signingInfo!!.apkContentsSigners else pkgInfo.signatures).first()

            val apkInfo = pkm.getPackageArchiveInfo(apkFilePath ?: "", flags)
            // If the archive info is null (a missing or unparsable file, or the empty path used
            // for a null argument), apkSig and apkSigCode are null.
            val apkSig = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) apkInfo?.signingInfo?.apkContentsSigners else apkInfo?.signatures)?.first()

            val pkgSigCode = getSignatureMd5(pkgSig)
            val apkSigCode = apkSig?.let { getSignatureMd5(it) }

            LogUtils.d("pkgSigCode:" + pkgSigCode + " apkSigCode:" + apkSigCode)

            // pkgSigCode is never null, so a null apkSigCode fails the equality first, and
            // apkInfo!! is reached only for a parsed archive. With equal signatures, an installed
            // version code of 5 and an archive version code of 6 give true, while 5 for both gives
            // false.
            return pkgSigCode == apkSigCode && apkInfo!!.versionCode > pkgInfo.versionCode
        } catch (e: Exception) {
            // Any failure ends in false, including an unknown package or an empty signer array
            // making first() throw.
            e.printStackTrace()
        }

        return false
    }

    /**
     * 获取签名的md5
     */
    fun getSignatureMd5(sig: Signature): String {
        // Hashes the signature's raw bytes with getToMd, giving 32 lowercase hex characters.
        return getToMd(sig.toByteArray())
    }

    /**
     * 安装apk
     *
     * @return true 则跳转了安装界面
     */
    fun installApk(context: Context, appFile: File?): Boolean {
        return try {
            val intent = createInstallIntent(context, appFile)
            if (intent == null){
                return false
            }

            // The installer is started only when at least one activity resolves the intent. The
            // method still returns true when none does, so true means only that no exception
            // occurred.
            context.packageManager.queryIntentActivities(intent, 0).apply {
                if (size > 0) {
                    context.startActivity(intent)
                }
            }

            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    /**
     * 为了能够感应安装的结果。
     * 提供主动安装，但需要用到startActivityForResult
     */
    fun installApkForResult(context: Activity, appFile: File?): Boolean {
        return try {
            val intent = createInstallIntent(context, appFile) ?: return false

            // Uses the same resolution check as installApk, but starts the activity for a result
            // with REQUEST_CODE_INSTALL so the calling activity's onActivityResult receives the
            // outcome.
            context.packageManager.queryIntentActivities(intent, 0).apply {
                if (size > 0) {
                    context.startActivityForResult(intent, REQUEST_CODE_INSTALL)
                }
            }

            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    /**
     * 适用fragment
     * 其实就是对Activity的包装
     */
    fun installApkFromFragment(fragment: Fragment, appFile: File?): Boolean {
        // requireActivity throws when the fragment is not attached, and that exception arises
        // outside installApkForResult's try.
        return installApkForResult(fragment.requireActivity(), appFile)
    }

    /**
     * 创建安装apk的intent
     *
     */
    fun createInstallIntent(context: Context, appFile: File?): Intent? {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            // FLAG_ACTIVITY_NEW_TASK lets installApk start the intent from a Context that is not
            // an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 在Android 7.0以后，使用FileProvider代替File://URI
                // The read grant lets the installer open the content URI, which it could not
                // otherwise read.
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val authry = context.applicationContext.packageName + ".fileProvider"
                // The authority must match a provider declared as the package name plus
                // ".fileProvider". A null appFile, or a file outside the provider's configured
                // paths, throws here and the method returns null.
                val apkUri = FileProvider.getUriForFile(context, authry, appFile!!)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(Uri.fromFile(appFile), "application/vnd.android.package-archive")
            }
            intent
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * APP是否前台运行
     *
     * @return 是否是前台运行
     */
    fun isAppInForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = context.packageName
        // A null process list counts as not in foreground. A match needs the process name to equal
        // the package name, so only the process named after the package counts.
        val process = am.runningAppProcesses ?: return false
        for (appProcess in process) {
            if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    /**
     * APP进程是否运行中
     *
     * @return 是否是运行中
     */
    fun isAppProcessRunning(context: Context): Boolean {
        //初始化变量
        val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mPackageName = context.packageName
        // Only an entry with this process's own pid and the package name counts, so the check
        // confirms the calling process itself.
        val mPid = Process.myPid()

        val runningAppProcesses = mActivityManager.runningAppProcesses
        //这里只解析常规应用，而未去解析游戏后台进程
        if (runningAppProcesses == null) {//兼容特殊情况，如游戏
            var mRunningServices: MutableList<ActivityManager.RunningServiceInfo>? = null
            // When no process list is available, a running service with this pid and package name
            // counts as running.
            mRunningServices = mActivityManager.getRunningServices(Int.MAX_VALUE)
            if (mRunningServices != null) {
                for (service in mRunningServices) {
                    if (service.pid == mPid && mPackageName == service.service.packageName) {
                        return true
                    }
                }
            }
        } else {
            for (appProcess in runningAppProcesses) {
                if (appProcess.pid == mPid && mPackageName == appProcess.processName) {
                    return true
                }
            }
        }

        return false
    }

    fun getToMd(byteStr: ByteArray): String {
        val sb = StringBuffer()
        try {
            // MessageDigest对象
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.reset()
            messageDigest.update(byteStr)
            val bytes = messageDigest.digest()
            //数组成字符串并返回
            for (byte in bytes) {
                // Each byte is masked to 0..255 and written as zero-padded hex: -1 becomes 255 and
                // then "ff", and 10 becomes "a" and then "0a". A 16-byte MD5 digest therefore
                // gives 32 characters.
                if ((byte.toInt() and 0xFF).toString(16).length == 1) {
                    sb.append("0").append((byte.toInt() and 0xFF).toString(16))
                } else {
                    sb.append((byte.toInt() and 0xFF).toString(16))
                }
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // If MD5 is unavailable, the buffer is still empty and an empty string is returned.
        return sb.toString()
    }

    /**
     * 获取apk对应Uri
     *
     * @param context context
     * @param path    apk路径
     * @return uri
     */
    fun getApkUri(context: Context, path: String?): Uri {
        // The authority here is built from context.packageName, and unlike in createInstallIntent,
        // exceptions from getUriForFile propagate to the caller.
        val uri: Uri
        //版本在7.0以上是不能直接通过uri访问的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From N on, the FileProvider authority "<package>.fileProvider" is used.
            val authority = context.packageName + ".fileProvider"
            //由于7.0系统更新，导致不能直接打开file类型的uri了。
            uri = FileProvider.getUriForFile(context, authority, File(path))
        } else {
            uri = Uri.fromFile(File(path))
        }

        return uri
    }

    /**
    * 读取指定pid的进程名
    */
    fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            // /proc/<pid>/cmdline holds the process's command line with entries separated by NUL
            // bytes, so the line read begins with the process name.
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!processName.isNullOrEmpty()) {
                // trim drops leading and trailing characters up to ' ', which include the NUL
                // bytes that end the entries.
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            // Any Throwable leads to null, as does a cmdline with nothing to read; the reader is
            // closed in finally either way.
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }

        }
        return null
    }

}
