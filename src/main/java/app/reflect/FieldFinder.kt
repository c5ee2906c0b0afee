/*
 * Finds a field declared on the class itself, not a superclass, and makes it accessible. A null or
 * empty name, or a missing field, returns null.
 */
package app.reflect

import java.lang.reflect.Field

object FieldFinder {
    fun findField(clazz: Class<*>, name: String?): Field? {
        if (name.isNullOrEmpty()) return null
        try {
            val field = clazz.getDeclaredField(name)
            field.isAccessible = true
            return field
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        return null
    }

}
