/*
 * A choice offered through selectorList, giving showText() and onlyValue() strings.
 */
package app.form2

interface SelectorOption {
    fun showText(): String
    fun onlyValue(): String
}
