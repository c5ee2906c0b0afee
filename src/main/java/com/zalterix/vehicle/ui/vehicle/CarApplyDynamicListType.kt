package com.zalterix.vehicle.ui.vehicle

import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.model.bean.CarApplyDynamicBeanItem

/**
 * Captures List<CarApplyDynamicBeanItem> as a Gson type, so deserialization keeps the element
 * type.
 */
class CarApplyDynamicListType :
    TypeToken<List<CarApplyDynamicBeanItem>>()
