/*
 * Lists IFilePathProvider items in the item_order_image layout, leaving all binding to
 * BaseBindAdapter, which receives br unchanged.
 */
package com.zalterix.vehicle.adapter

import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindAdapter
import com.zalterix.vehicle.model.bean.IFilePathProvider

class OrderImageListsAdapter(val br: Int) :
    BaseBindAdapter<IFilePathProvider>(R.layout.item_order_image, br) {
}
