package app.di

import app.params.ParametersHolder
import com.zalterix.vehicle.ui.socialleasing.ArrangeDriverViewModel
import org.koin.core.scope.Scope

/**
 * Takes no dependencies, so both the scope and the passed parameters are ignored.
 */
val ArrangeDriverViewModelFactory: (Scope, ParametersHolder) -> ArrangeDriverViewModel = { _, _ -> ArrangeDriverViewModel() }
