package app.di

import com.zalterix.vehicle.ui.recommend.attendance.PunchInFgViewModel
import app.params.a_2
import org.koin.core.scope.Scope

/**
 * One dependency is pulled from the scope, typed by the constructor signature.
 */
internal object PunchInFgViewModelFactory : Function2<Scope, a_2, PunchInFgViewModel> {
    override fun invoke(scope: Scope, params: a_2) =
        PunchInFgViewModel(scope.get())
}
