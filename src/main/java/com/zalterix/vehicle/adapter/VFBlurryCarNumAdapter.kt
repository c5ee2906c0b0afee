package com.zalterix.vehicle.adapter

import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.model.bean.VehicleBlurryBean

/**
 * Plate numbers that match the text typed so far, bound through variableId.
 */
class VFBlurryCarNumAdapter(variableId: Int) :
	BaseBindAdapter<VehicleBlurryBean>(R.layout.item_blurry_car_number, variableId)
