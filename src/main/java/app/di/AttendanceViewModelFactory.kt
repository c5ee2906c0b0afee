/*
 * Builds a new AttendanceViewModel on each call, letting scope.get() infer the type of the one
 * argument from the constructor and ignoring params.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.attendance.AttendanceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AttendanceViewModelFactory : Function2<Scope, DefinitionParameters, AttendanceViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        AttendanceViewModel(scope.get())
}
