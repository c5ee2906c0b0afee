package bus

/** Posts and observes through the same channels as [LiveDataBus] and app.util2.EventBus, so each name reaches the others. */
class MessageBus private constructor() {

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): BusLiveData<T> = LiveDataBus.get().with(key) as BusLiveData<T>

    fun <T> getTypedObservable(key: String, type: Class<T>): BusLiveData<T> = LiveDataBus.get().with(key, type)

    fun getObservable(key: String): BusLiveData<Any?> = LiveDataBus.get().with(key)

    companion object {
        val instance = MessageBus()

        @JvmStatic
        fun get() = instance

        @JvmStatic
        @JvmName("obtain")
        fun getInstance() = instance
    }
}
