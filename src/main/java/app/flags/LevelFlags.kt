/*
 * Source-retained annotation grouping six integer levels, LEVEL_NONE at 0 through LEVEL_FIVE at 5.
 * The annotation is dropped after compiling, but its constants stay usable.
 */
package app.flags

@Retention(AnnotationRetention.SOURCE)
@Target(
	AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.CLASS, AnnotationTarget.VALUE_PARAMETER
)
annotation class LevelFlags {
	companion object {
		const val LEVEL_NONE = 0
		const val LEVEL_ONE = 1
		const val LEVEL_TWO = 2
		const val LEVEL_THREE = 3
		const val LEVEL_FOUR = 4
		const val LEVEL_FIVE = 5
	}
}
