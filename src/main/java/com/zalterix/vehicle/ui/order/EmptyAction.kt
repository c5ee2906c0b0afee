/*
 * Shared no-argument function object whose invocation does nothing.
 */
package com.zalterix.vehicle.ui.order

object EmptyAction : () -> Unit {
    override fun invoke() {
        // Empty implementation
    }
}
