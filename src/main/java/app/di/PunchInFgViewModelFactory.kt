/*
 * Creates a PunchInFgViewModel, pulling the argument it passes from the Koin scope by inferred
 * type; the definition parameters go unused.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.attendance.PunchInFgViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PunchInFgViewModelFactory : Function2<Scope, DefinitionParameters, PunchInFgViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        PunchInFgViewModel(scope.get())
}
