/*
 * Holds a file picked for upload with its type, upload status, progress and sign, and is
 * Parcelable so it can travel between Android components. Its IFileEntity view derives path, name
 * and suffix from filePath and always reports the file as local.
 */
package com.zalterix.vehicle.model.bean

import android.os.Parcelable
import com.zalterix.vehicle.model.entity.IFileEntity
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class UploadFileBean(val filePath: String,val fileName:String ?= null, val fileType: FileType = FileType.IMAGE
                          ,var fileStatus:FileStatus,var progress:Int = 0,var fileSign:String ?= null): Parcelable, IFileEntity {
    //文件路径最后一个 . 后面的部分
    fun fileSuffix(): String {
        // With no dot, lastIndexOf gives -1 and the whole path comes back; "a/b.jpg" gives "jpg".
        return filePath.substring(filePath.lastIndexOf(".")+1)
    }

    override val path: String
        get() = filePath
    override val name: String
        get() =  filePath.substring(filePath.lastIndexOf(File.separator)+1)
    override val suffixName: String
        get() = fileSuffix()
    override val isLocal: Boolean
        get() = true

    enum class FileStatus{
        NONE,UPLOAD,ERROR,SUCCESS,RAW_DATA
    }
    enum class FileType{
        IMAGE,FILE
    }
}
