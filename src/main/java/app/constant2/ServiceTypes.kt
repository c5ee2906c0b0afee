/*
 * Two service type values held as Int rather than strings.
 */
package app.constant2

object ServiceTypes {
	const val valueOne = 1
	const val valueTwo = 2
}
