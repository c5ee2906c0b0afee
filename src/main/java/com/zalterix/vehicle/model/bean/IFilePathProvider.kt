/*
 * Lets different file types expose a display name, suffix and URL through one contract.
 */
package com.zalterix.vehicle.model.bean

/**
 * 可展示的文件：名称、后缀与访问地址
 */
interface IFilePathProvider {
    fun fileName(): String

    fun fileSuffix(): String

    fun fileUrl(): String
}
