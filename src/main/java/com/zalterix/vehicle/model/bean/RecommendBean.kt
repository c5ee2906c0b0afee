package com.zalterix.vehicle.model.bean

/**
 * 推荐内容
 */
class RecommendBean
