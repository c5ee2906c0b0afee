/*
 * Thin singleton wrapper over LiveEventBus's keyed channels, offering untyped and typed
 * observables; with() only aliases the getters. The nested object holds the instance, which is
 * created on first access.
 */
package app.util2

import androidx.annotation.NonNull
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

class EventBus {

    fun getObservable(key: String): Observable<Any> = LiveEventBus.get<Any>(key)

    fun <T> getTypedObservable(key: String, @NonNull clazz: Class<T>): Observable<T> =
        LiveEventBus.get(key, clazz)

    fun with(key: String): Observable<Any> = getObservable(key)

    fun <T> with(key: String, clazz: Class<T>): Observable<T> = getTypedObservable(key, clazz)

    companion object {
        val instance: EventBus
            // Renamed for Java so the property getter doesn't clash with getInstance().
            @JvmName("instanceValue") get() = EventBusInstance.instance

        fun getInstance(): EventBus = instance

        fun instance(): EventBus = instance

        fun get(): EventBus = instance

        object EventBusInstance {
            val instance = EventBus()
        }
    }

}
