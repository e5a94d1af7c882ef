/*
 * Checks UserUtils' stored profile across two updates and a logout, including which values survive
 * the logout. ARouter is initialised before logoutToLogin runs and is destroyed after the test.
 */
package com.zt.sczs.commonview.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.zt.sczs.commonview.bean.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserUtilsTest {
    @After
    fun destroy() = ARouter.getInstance().destroy()

    /** A partial profile update keeps what was stored; logging out wipes the session but keeps the push id and the location choice. */
    @Test
    fun partialUpdateKeepsStoredFieldsAndLogoutKeepsPushIdAndLocationChoice() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)
        UserUtils.setCurrentUserToken("token-1")
        UserUtils.updateUser(User().apply { userId = 7; sex = "1"; height = "170"; weight = "60" })
        // The second update sets only the height. The assertion shows the id, sex and weight from
        // the first update are kept, and only the height changes.
        UserUtils.updateUser(User().apply { height = "172" })
        assertEquals(listOf("7", "1", "172", "60"), listOf(UserUtils.getCurrentUserId().toString(),
            UserUtils.currentUserSex, UserUtils.currentUserHeight, UserUtils.currentUserWeight))

        UserUtils.geTuiCid = "cid-1"
        UserUtils.setCloseLocationDialog(true)
        UserUtils.logoutToLogin(app)
        // After logout the token and sex are empty and the id is 0, but the height reads back as
        // "160" and not empty.
        assertEquals(listOf("", "0", "", "160"), listOf(UserUtils.getCurrentUserToken(),
            UserUtils.getCurrentUserId().toString(), UserUtils.currentUserSex, UserUtils.currentUserHeight))
        assertEquals("cid-1", UserUtils.geTuiCid)
        assertTrue(UserUtils.getCloseLocationDialog())
        // The consent flag also reads true after logout, though this test never sets it.
        assertTrue(UserUtils.getDialogAgree())
    }
}
