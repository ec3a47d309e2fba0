/*
 * Tests the app's network layer by running MainViewModel or CommonViewModel against `server` from
 * AppTest. Each test starts a request, polls with waitFor until a LiveData value or an SPUtils
 * entry appears, and then asserts on it. The @Before step stores a token issued by the server
 * under key_login_user_token, where outgoing requests pick it up. Failure cases script an answer
 * on the OA-user path with failNext, giving an HTTP status, an envelope code and a message. Tests
 * that change HostConstants.HOST_PROPERTY restore it to server.url() in a finally block, because
 * the tests after them need to reach the server.
 */
package com.valriren.smarttravel

import com.blankj.utilcode.util.SPUtils
import com.valriren.common.constants.HostConstants
import com.valriren.common.network.ServiceCreator
import com.valriren.smarttravel.ui.viewmodel.CommonViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The network layer against the back-end replacement: answers, envelope errors, HTTP errors, token expiry. */
class NetworkTest : AppTest() {
    /**
     * Runs before each test: registers a user with the server, passing true, which the OA-user
     * check in startUpValuesAreStored later reports. It then stores the returned token.
     */
    @Before
    fun signInOaUser() = SPUtils.getInstance().put("key_login_user_token", server.addUser("13800000001", true))

    @Test
    fun baseUrlFollowsTheSettingAndReleaseFlag() {
        // While HOST_PROPERTY holds the server's address, the API base is that address plus "api/"
        // and the H5 host is that address plus "h5/".
        assertEquals(server.url() + "api/", ServiceCreator.BASE_URL)
        assertEquals(server.url() + "h5/", HostConstants.BASE_HOST_H5)
        // With the property cleared, BASE_URL falls back to the debug host. Storing
        // key_release_flag as 1 switches it to the release host.
        System.clearProperty(HostConstants.HOST_PROPERTY)
        try {
            assertEquals(HostConstants.BASE_HOST_DEBUG + "api/", ServiceCreator.BASE_URL)
            SPUtils.getInstance().put("key_release_flag", 1)
            assertEquals(HostConstants.BASE_HOST + "api/", ServiceCreator.BASE_URL)
        } finally {
            System.setProperty(HostConstants.HOST_PROPERTY, server.url())
        }
    }

    @Test
    fun startUpValuesAreStored() {
        server.publicValues["IMAGE_VERSION"] = "20240601"
        // MOBILE_LOGIN_ENCRYPT is set empty to exercise the default checked below.
        server.publicValues["MOBILE_LOGIN_ENCRYPT"] = ""
        val vm = MainViewModel()
        // The eight requests complete asynchronously and in no fixed order, so the test waits on
        // stored keys rather than on call order.
        vm.getImageVersion(); vm.getMapBdLogo(); vm.getMapJtLogo(); vm.getVoicePlayTitle()
        vm.getThreeDMap(); vm.getThreeMapAllData(); vm.getMobileLoginEncrypt(); vm.checkLoginUserWhetherOaUser()
        val sp = SPUtils.getInstance()
        // Keys ending in a full-width comma are matched character for character, comma included.
        waitFor { sp.contains("key_phone_number_jm") && sp.contains("checkLoginUserWhetherOaUser，") && sp.contains("three_map_all_data，") && sp.contains("key_image_version") }
        waitFor { vm.isLoading.value == false }
        assertEquals("20240601", sp.getString("key_image_version"))
        assertEquals(server.publicValues["MAP_BD_LOGO"], sp.getString("key_map_bd_logo"))
        // These three keys are not covered by the first wait, so they are awaited separately.
        waitFor { sp.contains("key_map_jt_logo") && sp.contains("key_voice_play_title") && sp.contains("key_threed_map") }
        assertEquals(server.publicValues["VOICE_PLAY_TITLE"], sp.getString("key_voice_play_title"))
        assertEquals("[]", sp.getString("three_map_all_data，"))
        // an empty encryption flag is stored as "0"
        assertEquals("0", sp.getString("key_phone_number_jm"))
        // the token went with the call: the server found the OA user by it
        assertTrue(sp.getBoolean("checkLoginUserWhetherOaUser，"))
    }

    @Test
    fun liveDataCarriesTheAnswer() {
        // skipUrl is JSON text; the view model parses it into skipUrlBean, whose title is checked
        // below.
        server.ads["3"] = mapOf("id" to "3", "image" to server.url() + "pic/ad/3.png", "skipUrl" to "{\"title\":\"会员权益\"}")
        val vm = CommonViewModel()
        vm.queryAdConfig("3")
        waitFor { vm.adLiveData.value != null }
        assertEquals(server.url() + "pic/ad/3.png", vm.adLiveData.value!!.image)
        assertEquals("会员权益", vm.adLiveData.value!!.skipUrlBean!!.title)
    }

    @Test
    fun pointEventIsSignedAndStored() {
        // the event carries the app's version name, which the test manifest does not set
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's shadow package manager lets the test set versionName on the package info
        // the app reads.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        val vm = CommonViewModel()
        // The params are given out of key order, so the sorted check below is meaningful.
        vm.reqPointEvent("menu_click", "首页", "底部菜单点击", "home", params = linkedMapOf("b" to "2", "a" to "1"))
        waitFor { server.pointEvents.isNotEmpty() }
        val event = server.pointEvents[0]
        assertEquals("menu_click", event["eventCode"].asString)
        assertEquals("底部菜单点击", event["pageName"].asString)
        // Only the signature's length is checked, not its value.
        assertEquals(64, event["signature"].asString.length)
        // params go out sorted by key
        assertEquals(listOf("a", "b"), event["params"].asJsonObject.keySet().toList())
    }

    @Test
    fun nonZeroCodeGoesToMsg() {
        // HTTP 200 with envelope code 1: the envelope message reaches msg, and the OA flag is not
        // stored.
        server.failNext("platform/basemapModalAssociation/checkLoginUserWhetherOaUser", 200, 1, "系统维护中")
        val vm = MainViewModel()
        vm.checkLoginUserWhetherOaUser()
        waitFor { vm.msg.value != null }
        assertEquals("系统维护中", vm.msg.value)
        assertTrue(!SPUtils.getInstance().contains("checkLoginUserWhetherOaUser，"))
    }

    @Test
    fun http550ShowsTheEnvelopeMessage() {
        // Status 550 still surfaces the envelope's own message.
        server.failNext("platform/basemapModalAssociation/checkLoginUserWhetherOaUser", 550, 7, "账号已冻结")
        val vm = MainViewModel()
        vm.checkLoginUserWhetherOaUser()
        waitFor { vm.msg.value != null }
        assertEquals("账号已冻结", vm.msg.value)
    }

    @Test
    fun http500IsAServerError() {
        // Status 500 maps to fixed text, and the envelope message "boom" is not shown.
        server.failNext("platform/basemapModalAssociation/checkLoginUserWhetherOaUser", 500, 500, "boom")
        val vm = MainViewModel()
        vm.checkLoginUserWhetherOaUser()
        waitFor { vm.msg.value != null }
        assertEquals("服务器异常", vm.msg.value)
    }

    @Test
    fun unreachableServerIsANetworkErrorAndNoCrash() {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Uncaught exceptions from any thread are collected rather than failing silently; the
        // previous handler is put back in the finally block.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        // Binding port 0 yields a free port, and use closes it again, so connecting to it is
        // refused.
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty(HostConstants.HOST_PROPERTY, "http://127.0.0.1:$closedPort/")
        try {
            val vm = MainViewModel()
            vm.checkLoginUserWhetherOaUser()
            waitFor { vm.msg.value != null }
            // Lets pending work run out, so a late crash lands in `crashes` before the checks.
            settle()
            assertEquals("网络连接异常，请重新连接网络", vm.msg.value)
        } finally {
            System.setProperty(HostConstants.HOST_PROPERTY, server.url())
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun expiredTokenRaisesTokenErr() {
        // The server does not know this token, so it answers with the token-expiry error.
        SPUtils.getInstance().put("key_login_user_token", "no-such-token")
        Thread.sleep(450) // ClickUtils.searchEnable lets one token error through per 400 ms
        val vm = MainViewModel()
        vm.checkLoginUserWhetherOaUser()
        waitFor { vm.tokenErr.value != null }
        // Token expiry arrives through tokenErr as 424, while msg stays null.
        assertEquals(424, vm.tokenErr.value)
        waitFor { vm.isLoading.value == false }
        assertEquals(null, vm.msg.value)
    }
}
