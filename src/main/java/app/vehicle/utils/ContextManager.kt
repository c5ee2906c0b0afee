/*
 * Returns App's application context to code that has no Context of its own.
 */
package app.vehicle.utils

object ContextManager {
    fun applicationContext(): android.content.Context = com.zalterix.vehicle.App.context
}
