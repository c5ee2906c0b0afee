package com.zalterix.vehicle.ui.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import qi.c

class OrderViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * Passes owner, the Koin qualifier and the deferred parameters to c.c unchanged, always
     * requesting OrderDetailsViewModel.
     */
    override fun invoke(): ViewModel {
        return c.c(
            owner,
            OrderDetailsViewModel::class,
            qualifier,
            parameters
        )
    }
}
