/*
 * Captures the full List<SlVehicleGpsBean> type so Gson can deserialize JSON arrays.
 */
package com.zalterix.vehicle.ui.recommend.location

import com.google.gson.reflect.TypeToken
import com.zalterix.vehicle.model.sl.SlVehicleGpsBean

class GpsListTypeToken : TypeToken<List<SlVehicleGpsBean>>()
