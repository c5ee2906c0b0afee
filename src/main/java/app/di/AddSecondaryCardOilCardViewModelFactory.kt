package app.di

import com.zalterix.vehicle.ui.recommend.gas.AddSecondaryCardOilCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 绑定副卡加油卡
 */
object AddSecondaryCardOilCardViewModelFactory :
    Function2<Scope, DefinitionParameters, AddSecondaryCardOilCardViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): AddSecondaryCardOilCardViewModel {
        // get() is inferred from the constructor parameter, so changing that type changes what scope
        // supplies.
        return AddSecondaryCardOilCardViewModel(
            scope.get(),
        )
    }
}
