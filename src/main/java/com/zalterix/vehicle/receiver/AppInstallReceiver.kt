/*
 * Reacts to package broadcasts by deleting the downloaded update APK from the app's files
 * directory once this app itself has been installed or replaced. A replacement also shows a toast.
 */
package com.zalterix.vehicle.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

import app.util.ImageFileUtils

import java.io.File

class AppInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        val manager = context!!.packageManager
        // The intent data is a package: URI, so schemeSpecificPart yields the affected package
        // name. The APK is removed only when that name is this app's own and the file exists.
        if (intent.action.equals(Intent.ACTION_PACKAGE_ADDED)) {
            val packageName = intent.data?.schemeSpecificPart
            val file = File("${ImageFileUtils.instance.getFilesDirPath(context!!)}/yxt_vrelease_lasted.apk")
            if (packageName == context.packageName && file.exists()) {
                file.delete()
            }
        }

        if (intent.action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
            val packageName = intent.data!!.schemeSpecificPart
        }


        // The package-name check comes first, so replacing any other package shows nothing and
        // leaves the APK in place.
        if (intent.action.equals(Intent.ACTION_PACKAGE_REPLACED) && intent.data?.schemeSpecificPart == context.packageName) {
            Toast.makeText(context, "更新成功", Toast.LENGTH_LONG).show()
            val file = File("${ImageFileUtils.instance.getFilesDirPath(context!!)}/yxt_vrelease_lasted.apk")
            if (file.exists()) {
                file.delete()
            }
        }
    }
}
