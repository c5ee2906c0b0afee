/*
 * Serves as a factory function for ApplyVehicleViewModel, resolved by Koin against the given
 * ViewModelStoreOwner. Because that owner's ViewModelStore keeps its instances, repeated
 * invocations on the same owner return the view model held by that store rather than building a
 * fresh one.
 */
package com.zalterix.vehicle.ui.vehicle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters

class ApplyVehicleViewModelProvider(
    private val storeOwner: ViewModelStoreOwner,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> ViewModel {
    /**
     * Each call passes the same owner, qualifier and parameters to getViewModel for ApplyVehicleViewModel.
     */
    override fun invoke(): ViewModel {
        return storeOwner.getViewModel(
            clazz = ApplyVehicleViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
