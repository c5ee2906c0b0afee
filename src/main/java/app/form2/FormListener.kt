/*
 * Callback run by FormItem.notifyListener after display, required or showText changes.
 */
package app.form2

interface FormListener {
    fun onChanged(formItem: FormItem)
}
