package app.di

import com.zalterix.vehicle.ui.message.NewsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * 消息
 */
val NewsViewModelFactory: (Scope, DefinitionParameters) -> NewsViewModel = { scope, _ -> NewsViewModel(scope.get()) }
