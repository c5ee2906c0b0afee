/*
 * Singleton no-argument callback that has no effect when invoked.
 */
package com.zalterix.vehicle.ui.order

object EmptyCallback : () -> Unit {
    override fun invoke() {
        // Empty implementation
    }
}
