/*
 * Holds the default dialog type that OrderClickDialog uses when no type is passed.
 */
package ui.dialog

object IntConstants {
    const val DEFAULT_LEVEL = 1
}
