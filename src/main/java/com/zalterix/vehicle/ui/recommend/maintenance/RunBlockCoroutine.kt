/*
 * Wraps a plain block so it can be run from a suspending call.
 */
package com.zalterix.vehicle.ui.recommend.maintenance

class RunBlockCoroutine(
  private val block: Function0<Unit>
) {
  suspend fun run() {
    block.invoke()
  }
}
