/*
 * Source-retained annotation grouping five integer options, OPTION_ZERO through OPTION_FOUR,
 * valued 0 to 4. Unlike LevelFlags, it can mark properties but not classes.
 */
package app.flags

@Retention(AnnotationRetention.SOURCE)
@Target(
	AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER
)
annotation class OptionFlags {
	companion object {
		const val OPTION_ZERO = 0
		const val OPTION_ONE = 1
		const val OPTION_TWO = 2
		const val OPTION_THREE = 3
		const val OPTION_FOUR = 4
	}
}
