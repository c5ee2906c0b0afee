/*
 * Stateless object usable wherever a () -> Unit is required; invoking it changes nothing.
 */
package com.zalterix.vehicle.ui.order

object NoOpAction : () -> Unit {
    override fun invoke() {
        //NO OP：执行空操作
    }
}
