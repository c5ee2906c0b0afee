/*
 * Base class for FormItem binders: bind is required, view creation defaults to null, and updates
 * are ignored.
 */
package app.item

import android.view.View
import app.form2.FormItem

abstract class ItemBinder {

    open fun createItemView(itemInfo: FormItem): View? {
        return null
    }

    abstract fun bind(itemInfo: FormItem)

    open fun onItemUpdated(itemInfo: FormItem) {

    }
}
