package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner

/**
 * VM的参数对象
 */
class ViewModelParams<T : Any>(
    val clazz: ef.d_2<T>,
    val qualifier: bj.a_2? = null,
    val parameters: ue.a_2<aj.a_2>? = null,
    val bundle: Bundle? = null,

    val viewModelStore: ViewModelStore,
    val stateRegistryOwner: SavedStateRegistryOwner? = null
)
