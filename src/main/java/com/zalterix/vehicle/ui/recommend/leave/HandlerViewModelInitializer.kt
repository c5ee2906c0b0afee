package com.zalterix.vehicle.ui.recommend.leave

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The view model type is fixed to HandlerLeaveViewModel. Owner, qualifier and parameters pass
 * unchanged to getViewModel on each invoke.
 */
internal class HandlerViewModelInitializer(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return owner.getViewModel(qualifier, null, HandlerLeaveViewModel::class, parameters)
    }


}
