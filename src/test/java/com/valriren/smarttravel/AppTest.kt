package com.valriren.smarttravel

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.utils.DoubleUtils
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.OKLiveDataBus
import com.valriren.common.constants.HostConstants
import com.valriren.common.network.ServiceCreator
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.server.BackEndServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** Base of the job tests: the back-end replacement running, the app pointed at it, a clean store after each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: BackEndServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackEndServer(0)
            System.setProperty(HostConstants.HOST_PROPERTY, server.url())
            // the H5 and image bases are read when HostConstants loads, which may have happened already
            HostConstants.BASE_HOST_H5 = server.url() + "h5/"
            HostConstants.BASE_HOST_IMAGE = server.url() + "pic/"
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(HostConstants.HOST_PROPERTY)
        }
    }

    /** The click guards keep their last times in statics, which outlive a test: the first tap of each test goes through. */
    @Before
    fun resetClickGuards() = listOf(ClickUtils::class.java, DoubleUtils::class.java)
        .forEach { it.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -10_000L) }

    @After
    fun clearStore() {
        // a request still under way would reach the next test's server state (e.g. its failNext)
        settle()
        SPUtils.getInstance().clear()
        // objects outlive a test in Robolectric's sandbox
        UserInfoCache.isLogin = false
        UserInfoCache.token = ""
        UserInfoCache.userId = ""
        UserInfoCache.userInfo = null
        UserInfoCache.showProtocol = false
        UserInfoCache.showLocation = false
        // the event bus keeps sticky values, and earlier tests' screens (never destroyed) observe it
        (OKLiveDataBus::class.java.getDeclaredField("bus\$delegate").run { isAccessible = true; get(OKLiveDataBus) } as Lazy<*>).run { (value as HashMap<*, *>).clear() }
    }

    /** Signs a user in as the login screen leaves it: token and id stored, logged in; returns the token. */
    fun signIn(phone: String = "13800000001"): String {
        val token = server.addUser(phone, false)
        SPUtils.getInstance().put("key_login_user_token", token)
        SPUtils.getInstance().put("key_login_user_id", server.usersByToken.getValue(token).userId)
        SPUtils.getInstance().put("key_login_init", true)
        UserInfoCache.token = token
        UserInfoCache.userId = server.usersByToken.getValue(token).userId
        UserInfoCache.isLogin = true
        return token
    }

    private val calls by lazy { ServiceCreator::class.java.getDeclaredField("client").run { isAccessible = true; get(ServiceCreator) as OkHttpClient }.dispatcher }

    /**
     * Runs start with the app's requests held until it returns, as on a device, where a screen is laid out before its
     * answers come; here the replacement can answer before the request has even suspended, inside the screen's onCreate.
     */
    fun <T> answersAfter(start: () -> T): T {
        val max = calls.maxRequests
        okhttp3.Dispatcher::class.java.getDeclaredField("maxRequests").apply { isAccessible = true }.setInt(calls, 0)
        try {
            return start()
        } finally {
            calls.maxRequests = max // sends the held requests
        }
    }

    /** Runs the main looper until the app's requests are all answered. */
    fun settle() {
        fun idleThenCount() = shadowOf(getMainLooper()).idle().let { calls.runningCallsCount() + calls.queuedCallsCount() }
        // counted twice: an answer that came in just before the first count runs, and may start another request
        waitFor { idleThenCount() == 0 && idleThenCount() == 0 }
    }

    /** The activity the screen started last; fails when it started none. */
    fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity ?: error("nothing started")

    /**
     * Taps a view as a person would: waits until it is shown, has a size and lies inside the window (a scrolling parent
     * first brings it in, as a person scrolls), then clicks it; fails, naming what it lacks, when it never gets there.
     */
    fun tap(view: View) {
        fun lack(): String? {
            if (!view.isShown) return "not shown"
            if (view.width <= 0 || view.height <= 0) return "no size"
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            shadowOf(getMainLooper()).idle()
            return if (view.getGlobalVisibleRect(Rect())) null else "outside the window"
        }
        var lacks: String? = null
        waitFor({ "$lacks: $view" }) { lack().also { lacks = it } == null }
        view.performClick()
    }

    /** The latest toast's words, whether set as text or shown in its own view (ToastUtils's). */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() } ?: t.view?.let { texts(it).joinToString("") }
    }

    /** The words of a view and its children, in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs store work on a worker thread, as Room requires, and hands back its result or exception. */
    fun <T> io(work: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(work) }.join()
        return result!!.getOrThrow()
    }

    /** Runs the main looper until done() holds (Retrofit answers on OkHttp's thread); past 10 s it fails with why(). */
    fun waitFor(why: () -> String = { "timed out" }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue(why(), System.currentTimeMillis() < end)
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
