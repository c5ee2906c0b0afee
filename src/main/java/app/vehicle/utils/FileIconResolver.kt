/*
 * Maps a file suffix to a drawable resource by exact, case-sensitive match.
 */
package app.vehicle.utils

import androidx.annotation.DrawableRes
import com.zalterix.vehicle.R

/**
 * 文件图标解析工具类
 * 根据文件扩展名返回对应的图标资源ID
 */
object FileIconResolver {

    /**
     * 根据文件后缀获取图标资源ID
     * @param fileSuffix 文件后缀名（如 "pdf", "xlsx", "docx"）
     * @return 对应的图标资源ID，未找到时返回未知文件图标
     */
    @DrawableRes
    fun getFileIconRes(fileSuffix: String?): Int {
        // Null, an uppercase suffix such as "PDF", or a suffix with a leading dot falls to the
        // unknown-file icon.
        return when (fileSuffix) {
            "doc", "docx" -> R.drawable.ic_word
            "pdf", "pdfx" -> R.drawable.ic_pdf
            "xls", "xlsx" -> R.drawable.ic_excel
            "ppt", "pptx" -> R.drawable.ic_ppt
            "rar", "zip" -> R.drawable.ic_zip
            else -> R.drawable.ic_file_unknown
        }
    }
}
