package app.di

import com.zalterix.vehicle.ui.recommend.attendance.AttendanceViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * A fresh instance is built per call, with its one dependency taken from the scope.
 */
internal object AttendanceViewModelFactory : Function2<Scope, a_2, AttendanceViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        AttendanceViewModel(scope.get())
}
