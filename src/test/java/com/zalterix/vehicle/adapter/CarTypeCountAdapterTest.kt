/*
 * Tests a CarTypeCountAdapter row's counter under Robolectric. bind() builds the row at position 0
 * inside a RecyclerView and returns the row's CounterView. Each test then works the counter's plus
 * and minus views and checks the result. The first test checks that the clicks write the new count
 * back into the very Option passed in. The second checks that an adapter reporting a locked count
 * disables both buttons.
 */
package com.zalterix.vehicle.adapter

import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalterix.dynamicui.view.CounterView
import com.zalterix.vehicle.R
import com.zalterix.vehicle.model.bean.Option
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarTypeCountAdapterTest {

    /**
     * Only the lock state varies between tests. Editing and the mountain-road check are off, and
     * the checked callback does nothing.
     */
    private class Adapter(private val locked: Boolean) : CarTypeCountAdapter() {
        override fun isCountLocked() = locked
        override fun isCountEditable() = false
        override fun isMountainRoadChecked() = false
        override fun onMountainRoadChecked(checked: Boolean) {}
    }

    /**
     * The count starts at 2. One plus gives 3, then two minus clicks give 1, which is what the
     * first test expects.
     */
    private fun option() = Option(1, "car", "car", "SUV", "越野车", "SUV", "1", "1", count = 2, checked = false)

    private fun bind(adapter: CarTypeCountAdapter, option: Option): CounterView {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        // The list holds the caller's own Option, so a test can read count changes through the
        // reference it kept.
        adapter.setNewInstance(mutableListOf(option))
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter
        // The holder is created and bound by hand. The RecyclerView only serves as parent, and no
        // layout pass runs.
        val holder: BaseViewHolder = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(holder, 0)
        return holder.getView(R.id.carCountView)
    }

    @Test
    fun countingUpAndDownWritesTheCountIntoTheRowsOption() {
        val option = option()
        val counter = bind(Adapter(locked = false), option)
        counter.findViewById<View>(R.id.tvCounterPlus).performClick()
        assertEquals(3, option.count)
        counter.findViewById<View>(R.id.tvCounterMinus).performClick()
        counter.findViewById<View>(R.id.tvCounterMinus).performClick()
        assertEquals(1, option.count)
    }

    @Test
    fun aLockedCountHasItsButtonsDisabled() {
        val counter = bind(Adapter(locked = true), option())
        assertFalse(counter.findViewById<View>(R.id.tvCounterPlus).isEnabled)
        assertFalse(counter.findViewById<View>(R.id.tvCounterMinus).isEnabled)
    }
}
