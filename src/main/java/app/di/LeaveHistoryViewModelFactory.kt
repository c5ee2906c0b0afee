package app.di

import com.zalterix.vehicle.ui.recommend.leave.LeaveHistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 请假历史
 */
object LeaveHistoryViewModelFactory :
    Function2<Scope, DefinitionParameters, LeaveHistoryViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LeaveHistoryViewModel {
        // The single argument is resolved from scope; its type must be registered there.
        return LeaveHistoryViewModel(
            scope.get()
        )
    }
}
