/*
 * Creates a new OilCardRingStorageViewModel; scope.get() resolves the constructor argument by its
 * declared type, and any definition parameters passed in are dropped.
 */
package app.di

import com.zalterix.vehicle.ui.recommend.refueling.oilcard.OilCardRingStorageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OilCardRingStorageViewModelFactory : Function2<Scope, DefinitionParameters, OilCardRingStorageViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        OilCardRingStorageViewModel(scope.get())
}
