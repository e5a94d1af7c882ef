/*
 * Drives RegisterRepository, LoginRepository and MineRepository against the StubServer started
 * before each test, and checks the code in the first emission of each returned flow. Setup points
 * CommonviewApp's SERVER_URL at a server started on port 0 and initialises ARouter; teardown stops
 * both, so each test gets its own server. One test checks that registration and login take only
 * the code StubServer last issued for the phone. The other sends a stale token through the same
 * map-and-catch chain the screens use, and expects the stored token to end up cleared.
 */
package com.zt.sczs.mine.activity

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.obvolin.common.common.utils.State
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.LoginParams
import com.zt.sczs.commonview.bean.RegisterParamsBean
import com.zt.sczs.mine.repository.RegisterRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.fragment.MineRepository
import com.zt.sczs.stub.server.StubServer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's repositories against the backend stand-in, as LoginViewModel and the screens use them. */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest {
    private val phone = "13900000002"

    @Before
    fun startServer() {
        // Port 0 lets StubServer choose a free port. The URL it returns must be in place before
        // any repository call below is made.
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() {
        StubServer.stop()
        ARouter.getInstance().destroy()
    }

    @Test
    fun registerAndLoginAcceptTheCodeThatWasSentAndRefuseAnother() = runBlocking {
        val register = RegisterRepository()
        assertEquals(200, register.getCode(CodeParams("register", phone)).first().code)
        val params = RegisterParamsBean().apply { userName = "张三"; phonenumber = phone; invitationCode = "A1"; code = "111111" }
        // A made-up code is refused with 500 before the issued one is tried. The later success
        // therefore shows that the server checks the code and does not accept any value.
        assertEquals(500, register.register(params).first().code)
        // lastCode reads back the code the server issued to this phone in the getCode call above.
        params.code = StubServer.lastCode(phone)
        assertTrue(register.register(params).first().data!!.token!!.isNotEmpty())

        val repository = LoginRepository()
        assertEquals(200, repository.getCode(CodeParams("login", phone)).first().code)
        val refused = repository.login(LoginParams(phone, "000000")).first()
        assertEquals(500, refused.code)
        assertTrue(refused.msg.isNotEmpty())
        // The non-null assertion holds because the login getCode call just before issued a code
        // for this phone.
        val login = repository.login(LoginParams(phone, StubServer.lastCode(phone)!!)).first()
        assertEquals(200, login.code)
        assertTrue(login.data!!.token.isNotEmpty())
    }

    @Test
    fun aCallWithoutAValidTokenLogsTheUserOut() = runBlocking {
        UserUtils.setCurrentUserToken("stale")
        val states = MutableLiveData<State>()
        // The assertion below expects this chain to clear the stored token. collect has an empty
        // body because only that side effect matters here.
        MineRepository().getUserInfo()
            .map { CommonTransformHandler(it) }
            .catch { CommonExceptionHandler.handler(it, states, RuntimeEnvironment.getApplication()) {} }
            .collect {}
        assertEquals("", UserUtils.getCurrentUserToken())
    }
}
