/*
 * Binds search-history entries to item_maintain_search_vehicle through BaseBindAdapter's data
 * binding, with no extra per-row logic.
 */
package com.zalterix.vehicle.adapter

import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.model.bean.SearchHistoryBean

class MaintenanceDetailSearchVehicleAdapter(val variableId: Int) :
	BaseBindAdapter<SearchHistoryBean>(R.layout.item_maintain_search_vehicle, variableId)
