/*
 * Wraps one Children bean as a list row model; expanded is an observable flag that starts as true.
 */
package com.zalterix.vehicle.ui.recommend

import androidx.databinding.ObservableBoolean
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.Children

/**
 * 推荐模块
 */
class RecommendItemViewModel(recommendBean: Children) : BaseViewModel() {
    //外部传进来的数据
    val recommend = recommendBean

    var expanded = ObservableBoolean(true)
}
