/*
 * Holds two charge status codes as strings, "1" and "2".
 */
package app.constant2

object ChargeStatusCodes {
	const val statusOne = "1"
	const val statusTwo = "2"
}
