/*
 * Checks UiResult's callbacks: an Error from a ServiceException hands its message and code on, and
 * a Success hands its data on. In each test the branch that should not run throws AssertionError.
 */
package com.zalterix.vehicle.model.bean

import app.error.ServiceException
import org.junit.Assert.assertEquals
import org.junit.Test

class UiResultTest {
    @Test
    fun anErrorHandsOnTheExceptionsMessageAndCode() {
        // Stays null if no callback runs, so the assertion fails.
        var got: Pair<String?, Int>? = null
        val result: UiResult<String> = UiResult.Error(ServiceException.createWithCode("登录失效", 401))
        result.checkCodeResult({ throw AssertionError(it) }) { message, code -> got = message to code }
        assertEquals("登录失效" to 401, got)
    }

    @Test
    fun aSuccessHandsOnItsData() {
        var got: String? = null
        UiResult.Success("ok").checkResult({ got = it }) { throw AssertionError(it) }
        assertEquals("ok", got)
    }
}
