package app.di

import com.zalterix.vehicle.ui.message.NewsViewModel
import app.params.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 消息
 */
val NewsViewModelFactory: (Scope, ParametersHolder) -> NewsViewModel = { scope, _ -> NewsViewModel(scope.get()) }
