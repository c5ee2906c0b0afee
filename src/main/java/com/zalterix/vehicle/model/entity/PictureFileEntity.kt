package com.zalterix.vehicle.model.entity

/**
 * 图片列表中的一张图片，path 为本地路径或网络地址
 */
data class PictureFileEntity(
    val path: String
)
