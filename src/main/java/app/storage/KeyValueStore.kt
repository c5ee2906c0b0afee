/*
 * Contract for typed get-with-default, put, remove, contains and clear.
 */
package app.storage

/**
 * 通用存-取定义。基于应用的存取可以继承此接口
 */
interface KeyValueStore {

    fun get(key: String, defAny: Any?): Any

    fun put(key: String, value: Any)

    fun remove(key: String)

    fun contains(key: String): Boolean

    fun clear()
}
