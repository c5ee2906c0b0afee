/*
 * Builds a ChangeOrderApplyViewMode for Koin, resolving its single constructor argument from the
 * given scope each time it is invoked.
 */
package app.di

import com.zalterix.vehicle.ui.usecar.apply.ChangeOrderApplyViewMode
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 变更订单申请
 */
object ChangeOrderApplyViewModeFactory :
    Function2<Scope, DefinitionParameters, ChangeOrderApplyViewMode> {

    override fun invoke(scope: Scope, params: DefinitionParameters): ChangeOrderApplyViewMode {
        return ChangeOrderApplyViewMode(
            scope.get(),
        )
    }
}
