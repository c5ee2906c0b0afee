package bus

/**
 * Process-wide event bus: one [BusLiveData] per key, created on first use, on LiveEventBus's channel of the key
 * (as app.util2.EventBus), so a value posted under a key, by any bus name, reaches every observer of that key.
 */
class LiveDataBus private constructor() {

    private val channels = HashMap<String, BusLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): BusLiveData<T> =
        channels.getOrPut(key) { BusLiveData(key) } as BusLiveData<T>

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
