/*
 * Supplies a new DeleteItemAdapter each call, serving as a lazy initializer.
 */
package com.zalterix.vehicle.ui.recommend.maintenance.view

/**
 * 删除图标Adapter
 */
object DeleteAdapterFactory : () -> DeleteItemAdapter {
    override fun invoke(): DeleteItemAdapter {
        return DeleteItemAdapter()
    }
}
