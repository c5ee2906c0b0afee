package com.zalterix.vehicle.model.repository

import kotlinx.coroutines.CoroutineScope

// No-op block handed to executeResponse for queryOrderByVehicleCode.
internal class QueryOrderByVehicleCodeBlock : suspend (CoroutineScope) -> Unit {
   /**
    * The scope argument is ignored; invoking this block has no effect.
    */
   override suspend fun invoke(scope: CoroutineScope) {
   }
}
