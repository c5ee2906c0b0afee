package app.di

import com.zalterix.vehicle.ui.mine.AccountSecurityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 账户安全
 */
val AccountSecurityViewModelFactory: (Scope, DefinitionParameters) -> AccountSecurityViewModel = { _, _ -> AccountSecurityViewModel() }
