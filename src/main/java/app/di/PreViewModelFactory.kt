/*
 * A Koin factory that creates a PreViewModel on each call, filling its single constructor argument
 * from the scope by type.
 */
package app.di

import com.zalterix.vehicle.ui.mine.PreViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreViewModelFactory: Function2<Scope, DefinitionParameters, PreViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PreViewModel {
        return PreViewModel(scope.get(), )
    }
}
