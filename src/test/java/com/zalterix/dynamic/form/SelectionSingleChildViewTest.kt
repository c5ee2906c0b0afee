package com.zalterix.dynamic.form

import android.view.View
import app.form2.FormItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class SelectionSingleChildViewTest {

    /** A single-selection item set to 8 dp top padding gets 16 px on a screen of density 2. */
    @Test
    fun paddingSetInDpIsScaledByDensity() {
        val form = YxtDynamicFormView(RuntimeEnvironment.getApplication())
        form.setFormData(listOf(FormItem.FormItemBuilder().withFormType(5).withPaddingTop(8).build()))
        assertEquals(16, form.findViewById<View>(R.id.llRoot).paddingTop)
    }
}
