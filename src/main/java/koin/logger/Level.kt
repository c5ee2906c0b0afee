/*
 * Comparisons use this declaration order, from DEBUG lowest to NONE highest.
 */
package koin.logger

enum class Level {DEBUG, INFO, ERROR, NONE}
