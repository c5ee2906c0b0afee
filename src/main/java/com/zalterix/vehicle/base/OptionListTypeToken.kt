package com.zalterix.vehicle.base

import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.model.bean.Option

// 辅助类：用于 Gson 解析 List<Option> 类型
class OptionListTypeToken : TypeToken<List<Option>>() {}
