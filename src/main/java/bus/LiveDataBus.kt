package bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Process-wide event bus: one [BusLiveData] per key, created on first use, so a value posted
 * under a key reaches every observer of that key.
 */
class LiveDataBus private constructor() {

    /** An event channel: an observer hears only what is posted after it began observing, never an earlier event. */
    class BusLiveData<T> : MutableLiveData<T>() {
        private var sent = 0

        fun post(value: T) = postValue(value)

        override fun setValue(value: T?) {
            sent++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val since = sent
            super.observe(owner) { if (sent > since) observer.onChanged(it) }
        }
    }

    private val channels = HashMap<String, BusLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): BusLiveData<T> =
        channels.getOrPut(key) { BusLiveData() } as BusLiveData<T>

    fun with(key: String): BusLiveData<Any?> = with(key, Any::class.java) as BusLiveData<Any?>

    fun <T> withType(key: String, type: Class<T>): BusLiveData<T> = with(key, type)

    fun <T> getObservable(key: String, type: Class<T>): BusLiveData<T> = with(key, type)

    fun event(key: String): BusLiveData<Any?> = with(key)

    companion object {
        val instance = LiveDataBus()

        @JvmStatic
        fun get() = instance

        @JvmStatic
        @JvmName("obtain")
        fun getInstance() = instance

        @Suppress("UNCHECKED_CAST")
        fun <T> getChannel(key: String): BusLiveData<T>? = instance.with(key) as BusLiveData<T>
    }
}
