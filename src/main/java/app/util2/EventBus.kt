package app.util2

import androidx.annotation.NonNull
import r3.b
import s3.e_2

class EventBus {

    fun getObservable(key: String): e_2<Any> = b.d(key) as e_2<Any>

    fun <T> getTypedObservable(key: String, @NonNull clazz: Class<T>): e_2<T> =
        b.e(key, clazz)

    companion object {
        val instance: EventBus
            get() = EventBusInstance.instance

        object EventBusInstance {
            val instance = EventBus()
        }
    }

}
