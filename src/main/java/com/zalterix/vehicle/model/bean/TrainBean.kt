package com.zalterix.vehicle.model.bean

/**
 * A page of training files or videos.
 */
data class TrainBean(
    val list: List<Train> = emptyList(),
    val pageNo: Int = 1,
    val total: Int = 0
)
