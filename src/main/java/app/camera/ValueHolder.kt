package app.camera

/**
 * Holds a value that a camera callback sets on one thread and camera work reads on another;
 * get() is null until set.
 */
class ValueHolder<T> {
    @Volatile
    private var value: T? = null

    fun get(): T? = value

    fun set(value: T?) {
        this.value = value
    }
}
