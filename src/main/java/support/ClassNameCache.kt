/*
 * Keeps each KClass's Java class name in a concurrent map; getFullName reads it and on a miss
 * computes and stores it.
 */
package support

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

val classNames: MutableMap<KClass<*>, String> = ConcurrentHashMap()

fun KClass<*>.saveCache(): String {
    val name = java.name
    classNames[this] = name
    return name
}

fun KClass<*>.getFullName(): String {
    // Two threads that miss together may both compute the name; both write the same string.
    return classNames[this] ?: saveCache()
}
