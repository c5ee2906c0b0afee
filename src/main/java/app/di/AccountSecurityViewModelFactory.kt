package app.di

import com.zalterix.vehicle.ui.mine.AccountSecurityViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 账户安全
 */
val AccountSecurityViewModelFactory: (Scope, ParametersHolder) -> AccountSecurityViewModel = { _, _ -> AccountSecurityViewModel() }
