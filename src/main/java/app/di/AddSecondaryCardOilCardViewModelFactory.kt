package app.di

import com.zalterix.vehicle.ui.recommend.gas.AddSecondaryCardOilCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 绑定副卡加油卡
 */
object AddSecondaryCardOilCardViewModelFactory :
    Function2<Scope, DefinitionParameters, AddSecondaryCardOilCardViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): AddSecondaryCardOilCardViewModel {
        // get() is inferred from the constructor parameter, so changing that type changes what p1
        // supplies.
        return AddSecondaryCardOilCardViewModel(
            p1.get(),
        )
    }
}
