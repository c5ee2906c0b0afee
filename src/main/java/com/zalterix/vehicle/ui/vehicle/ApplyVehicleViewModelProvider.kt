package com.zalterix.vehicle.ui.vehicle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import qi.c

class ApplyVehicleViewModelProvider(
    private val storeOwner: ViewModelStoreOwner,
    private val qualifier: bj.a_2?,
    private val parameters: (() -> Any?)?,
) : () -> ViewModel {
    /**
     * Each call passes the same owner, qualifier and parameters to c.c for ApplyVehicleViewModel.
     */
    override fun invoke(): ViewModel {
        return c.c(
            storeOwner,
            ApplyVehicleViewModel::class,
            qualifier,
            parameters,
        )
    }
}
