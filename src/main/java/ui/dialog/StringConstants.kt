/*
 * Defines a shared string constant for the dialog package, with value one.
 */
package ui.dialog

object StringConstants{
    const val DEFAULT_TYPE="1"
}
