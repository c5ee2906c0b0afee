package app.vehicle.utils

import android.app.Activity
import android.content.Intent
import java.io.File

/**
 * 文件 Intent 助手
 */
object FileIntentHelper {

    /**
     * 目前为空实现，不执行任何操作。
     *
     * @param activity 宿主 Activity
     * @param file     目标文件
     * @param block    对 Intent 进行处理的函数
     */
    fun launchFileIntent(
        activity: Activity,
        file: File,
        block: (Intent) -> Unit,
    ) {
    }
}
