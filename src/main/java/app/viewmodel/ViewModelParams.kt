package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner

/**
 * VM的参数对象
 */
class ViewModelParams<T : Any>(
    val clazz: kotlin.reflect.KClass<T>,
    val qualifier: org.koin.core.qualifier.Qualifier? = null,
    val parameters: (() -> org.koin.core.parameter.DefinitionParameters)? = null,
    val bundle: Bundle? = null,

    val viewModelStore: ViewModelStore,
    val stateRegistryOwner: SavedStateRegistryOwner? = null
)
