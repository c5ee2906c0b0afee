package bus

/** Posts and observes through the same channels as [LiveDataBus], so either name reaches the other. */
class MessageBus private constructor() {

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): LiveDataBus.BusLiveData<T> = LiveDataBus.get().with(key) as LiveDataBus.BusLiveData<T>

    fun <T> getTypedObservable(key: String, type: Class<T>): LiveDataBus.BusLiveData<T> = LiveDataBus.get().with(key, type)

    fun getObservable(key: String): LiveDataBus.BusLiveData<Any?> = LiveDataBus.get().with(key)

    companion object {
        val instance = MessageBus()

        @JvmStatic
        fun get() = instance

        @JvmStatic
        @JvmName("obtain")
        fun getInstance() = instance
    }
}
