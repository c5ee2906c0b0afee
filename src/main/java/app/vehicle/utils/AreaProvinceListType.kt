package app.vehicle.utils

import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.model.bean.area.AreaProvinceBean

/**
 * Gson 类型（用于解析区域列表）
 */
class AreaProvinceListType : TypeToken<MutableList<AreaProvinceBean>>()
