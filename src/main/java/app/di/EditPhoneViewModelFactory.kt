/*
 * Builds a new EditPhoneViewModel on each call. scope.get() resolves the one constructor argument
 * by its expected type, so that type must be registered.
 */
package app.di

import com.zalterix.vehicle.ui.mine.EditPhoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EditPhoneViewModelFactory: Function2<Scope, DefinitionParameters, EditPhoneViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditPhoneViewModel {
        return EditPhoneViewModel(scope.get(),)
    }
}
