package com.zalterix.vehicle.model.bean

/**
 * One page of training files or videos.
 */
data class TrainBean(
    val list: List<Train> = emptyList(),
    val total: Int = 0
)
