/*
 * Builds an ArrangeDriverViewModel with no dependencies, ignoring both the Koin scope and any
 * injection parameters.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import com.zalterix.vehicle.ui.socialleasing.ArrangeDriverViewModel
import org.koin.core.scope.Scope

val ArrangeDriverViewModelFactory: (Scope, DefinitionParameters) -> ArrangeDriverViewModel = { _, _ -> ArrangeDriverViewModel() }
