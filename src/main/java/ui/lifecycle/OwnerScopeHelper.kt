package ui.lifecycle

import androidx.lifecycle.LifecycleOwner
import dj.a_2
import li.b

object OwnerScopeHelper {

    @JvmStatic
    fun scopeFor(owner: LifecycleOwner): a_2 {
        return b.g(owner)
    }
}
