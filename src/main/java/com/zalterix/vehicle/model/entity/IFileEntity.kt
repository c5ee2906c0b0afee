/*
 * Declares four read-only properties and has no behaviour of its own.
 */
package com.zalterix.vehicle.model.entity

/**
 * 附件文件：路径、文件名、后缀名，以及是否为本地文件
 */
interface IFileEntity {
    val path: String
    val name: String
    val suffixName: String
    val isLocal: Boolean
}
