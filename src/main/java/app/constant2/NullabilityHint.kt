/*
 * Source-retained marker annotation, dropped at compile time, carrying two level constants, 1 and
 * 2.
 */
package app.constant2

@Retention(AnnotationRetention.SOURCE)
@Target(
	AnnotationTarget.FUNCTION,
	AnnotationTarget.FIELD,
	AnnotationTarget.CLASS,
	AnnotationTarget.VALUE_PARAMETER
)
annotation class NullabilityHint {
	companion object{
		const val levelOne = 1
		const val levelTwo = 2
	}
}
