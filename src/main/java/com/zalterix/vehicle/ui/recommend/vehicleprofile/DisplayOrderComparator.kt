/*
 * Orders form items by their sort value, ascending, so rows with smaller sort numbers are shown
 * first.
 */
package com.zalterix.vehicle.ui.recommend.vehicleprofile

import app.form2.FormItem

/** 控制显示顺序的comparator，从小到达排序 */
class DisplayOrderComparator : Comparator<FormItem> {
    override fun compare(o1: FormItem, o2: FormItem): Int {
        return o1.sort.compareTo(o2.sort)
    }
}
