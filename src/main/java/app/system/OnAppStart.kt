/*
 * Runtime-retained function annotation with a notify flag that defaults to true.
 */
package app.system

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class OnAppStart(
    val notifyOnAppStart: Boolean = true
)
