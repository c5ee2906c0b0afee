/*
 * Function object that, on each invocation, resolves OrderDetailsViewModel from the given owner
 * through Koin. It returns the result typed only as ViewModel, so callers must cast it to use
 * order-specific members.
 */
package com.zalterix.vehicle.ui.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OrderViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
    /**
     * Passes owner, the Koin qualifier and the deferred parameters to getViewModel unchanged, always
     * requesting OrderDetailsViewModel.
     */
    override fun invoke(): ViewModel {
        return owner.getViewModel(
            clazz = OrderDetailsViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
