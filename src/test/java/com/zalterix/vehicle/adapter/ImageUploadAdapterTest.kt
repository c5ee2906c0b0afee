package com.zalterix.vehicle.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zalterix.vehicle.model.bean.UploadFileBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageUploadAdapterTest {

    private fun image(name: String) = UploadFileBean("/photos/$name.jpg", fileStatus = UploadFileBean.FileStatus.NONE)

    /** Follows the row count a RecyclerView learns from the adapter's notifications. */
    private class Rows(private val adapter: ImageUploadAdapter) : RecyclerView.AdapterDataObserver() {
        var count = adapter.itemCount
        override fun onChanged() { count = adapter.itemCount }
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { count += itemCount }
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { count -= itemCount }
    }

    /** Setting a photo, adding two up to the limit of three, then deleting one keeps the list's rows in step with the adapter. */
    @Test
    fun settingAddingAndDeletingPhotosKeepsTheRowsInStep() {
        val adapter = ImageUploadAdapter().apply { setMaxCount(3) }
        val rows = Rows(adapter).also { adapter.registerAdapterDataObserver(it) }
        adapter.setData(arrayListOf(image("a")))
        assertEquals(adapter.itemCount, rows.count)
        adapter.addItem(image("b"))
        assertEquals(adapter.itemCount, rows.count)
        adapter.addItem(image("c"))
        assertEquals(adapter.itemCount, rows.count)
        // Deleting one of the three brings the add tile back.
        adapter.removeItem(0)
        assertEquals(adapter.itemCount, rows.count)
    }
}
