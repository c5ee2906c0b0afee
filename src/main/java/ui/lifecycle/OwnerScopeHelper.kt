/*
 * Returns the Koin scope tied to a lifecycle owner. A Fragment gets its fragment scope, and any
 * other owner is cast to ComponentActivity, which throws if the cast fails.
 */
package ui.lifecycle

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.scope.activityScope
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope

object OwnerScopeHelper {

    @JvmStatic
    fun scopeFor(owner: LifecycleOwner): Scope {
        return if (owner is Fragment) owner.fragmentScope() else (owner as ComponentActivity).activityScope()
    }
}
