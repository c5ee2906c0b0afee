/*
 * Runtime-retained annotation for functions or parameters, carrying a required type and a notify
 * flag.
 */
package app.system

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class ArgumentBinding(val notifyOnAppStart: Boolean = true, val type: Int)
