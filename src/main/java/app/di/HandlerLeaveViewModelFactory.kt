package app.di

import com.zalterix.vehicle.ui.recommend.leave.HandlerLeaveViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 请假申请
 */
object HandlerLeaveViewModelFactory :
    Function2<Scope, DefinitionParameters, HandlerLeaveViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): HandlerLeaveViewModel {
        // Dependency resolved from scope when invoked, not when the factory object loads.
        return HandlerLeaveViewModel(
            scope.get(),
        )
    }
}
