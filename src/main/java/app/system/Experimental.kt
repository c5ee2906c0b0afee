/*
 * Source-only marker annotation for functions, fields and constructors, discarded after
 * compilation.
 */
package app.system

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
  AnnotationTarget.FUNCTION,
  AnnotationTarget.FIELD ,
  AnnotationTarget.CONSTRUCTOR
)
annotation class Experimental
