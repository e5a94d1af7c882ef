/*
 * Checks that CommonTransformHandler returns the data of a response with code 200, and throws
 * BizException carrying the code and message for code 401.
 */
package com.zt.sczs.commonview.utils

import com.zt.mvvm.network.exception.BizException
import com.zt.sczs.commonview.bean.HttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class FuncsTest {
    @Test
    fun failedResponseThrowsBizExceptionWithItsCodeAndMessage() {
        assertEquals("data", CommonTransformHandler(HttpResponse(200, "", "data")))
        try {
            CommonTransformHandler(HttpResponse(401, "token expired", "data"))
            // Reached only if no exception was thrown; the AssertionError from fail() is not a
            // BizException, so it escapes the catch and fails the test.
            fail()
        } catch (e: BizException) {
            assertEquals(401, e.code)
            assertEquals("token expired", e.msg)
        }
    }
}
