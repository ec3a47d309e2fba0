/*
 * Checks the app's start-up paths: the splash countdown and consent dialogs, the guest preview,
 * entry from another app with a token, the switches fetched at start-up, location permission, the
 * Home and Shop web tabs and the double-back exit. Tests build activities under Robolectric and
 * advance the main looper by set amounts to pass timers. They read the next started intent from
 * each activity's shadow instead of running that activity. Global state the app changes is put
 * back after each test, so later tests start from the same place: the default uncaught-exception
 * handler, the location-rejected flag and LocationClient's fix.
 */
package com.valriren.smarttravel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.baidu.location.Address
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valriren.common.util.LiveDataBus
import com.valriren.smarttravel.base.BaseWebFragment
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.server.StartApi
import com.valriren.smarttravel.ui.activity.LookActivity
import com.valriren.smarttravel.ui.activity.OutsideActivity
import com.valriren.smarttravel.ui.activity.SplashActivity
import com.valriren.smarttravel.ui.dialog.ConfirmProtocolDialog
import com.valriren.smarttravel.ui.dialog.ProtocolDialog
import com.valriren.smarttravel.ui.home.rescue.RescueActivity
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.LngLonUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Launch, consent, guest preview, entry from another app, start-up switches, location, Home and Shop tabs. */
class StartTest : AppTest() {
    /**
     * A getter, so each test gets the application of its own Robolectric environment.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TravelApplication>()
    /**
     * Captured when the test instance is created, before the test body runs, so restore() can put
     * it back.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restore() {
        // consent starts Bugly, which takes over the JVM's uncaught-exception handler
        Thread.setDefaultUncaughtExceptionHandler(handler)
        AppLocUtils.locationRejected = false
        LocationClient.setFix(null)
    }

    /**
     * Each start idles the main looper once, so dialogs and work posted during start-up exist
     * before the test looks for them.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(getMainLooper()).idle() }

    /**
     * Takes the next started intent off the shadow's queue, so each intent is seen once; the
     * result is null when nothing further was started.
     */
    private fun nextOrNone(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    private fun idleFor(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun click(dialog: android.app.Dialog, id: Int) = tap(dialog.findViewById<TextView>(id)!!)

    private fun webUrl(main: MainActivity): String {
        // The tab's web page is the nav host's primary navigation fragment, and the URL comes from
        // what its WebView's shadow last recorded as loaded.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val page = host.childFragmentManager.primaryNavigationFragment as BaseWebFragment
        return shadowOf(page.binding.webView).lastLoadedUrl
    }

    @Test
    fun firstLaunchAskedForConsent_agreeLeadsToMain() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = start(SplashActivity::class.java, launch)
        val dialog = ShadowDialog.getLatestDialog() as ProtocolDialog
        assertEquals("不同意", dialog.findViewById<TextView>(R.id.tv_cancel)!!.text)
        click(dialog, R.id.tv_ok)
        assertTrue(SPUtils.getInstance().getBoolean("key_app_protocol_show"))
        assertFalse(dialog.isShowing)
        // 5.1 s covers the splash countdown, after which the splash starts MainActivity and
        // finishes.
        idleFor(5100)
        assertEquals(MainActivity::class.java.name, nextOrNone(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splash_countsDownToMain_andSkipGoesAtOnceOnlyOnce() {
        // With showProtocol already true, the splash shows no consent dialog and only counts down.
        UserInfoCache.showProtocol = true
        val waiting = start(SplashActivity::class.java)
        val skip = waiting.findViewById<TextView>(R.id.tv_skip_ad)!!
        assertEquals(View.VISIBLE, skip.visibility)
        idleFor(1000)
        // The first number is read rather than assumed, so the check holds whatever the countdown
        // starts from; two more seconds must lower it by exactly two.
        val shown = skip.text.removePrefix("跳过 ").toString().toInt()
        idleFor(2000)
        assertEquals("跳过 ${shown - 2}", skip.text)
        assertNull(nextOrNone(waiting))
        idleFor(2100)
        // Another 2.1 s lets the countdown end and start MainActivity.
        assertEquals(MainActivity::class.java.name, nextOrNone(waiting)!!.component!!.className)

        val skipping = start(SplashActivity::class.java)
        tap(skipping.findViewById<View>(R.id.tv_skip_ad)!!)
        // Skipping starts MainActivity at once; the 6 s idle afterwards shows that the countdown
        // does not start it a second time.
        assertEquals(MainActivity::class.java.name, nextOrNone(skipping)!!.component!!.className)
        idleFor(6000)
        assertNull(nextOrNone(skipping))
    }

    @Test
    fun refusingTwice_asksAgainThenOpensPreviewWithoutConsent() {
        val splash = start(SplashActivity::class.java)
        // A first refusal opens the confirm dialog rather than leaving the app.
        click(ShadowDialog.getLatestDialog(), R.id.tv_cancel)
        val confirm = ShadowDialog.getLatestDialog() as ConfirmProtocolDialog
        click(confirm, R.id.tv_ok) // 查看协议: back to the terms
        assertTrue(ShadowDialog.getLatestDialog() is ProtocolDialog && ShadowDialog.getLatestDialog().isShowing)
        click(ShadowDialog.getLatestDialog(), R.id.tv_cancel)
        // Refusing the terms again and then the confirm dialog opens the preview without storing
        // consent, and nothing else is started after it.
        click(ShadowDialog.getLatestDialog(), R.id.tv_cancel) // 仍不同意
        assertEquals(LookActivity::class.java.name, nextOrNone(splash)!!.component!!.className)
        assertFalse(SPUtils.getInstance().getBoolean("key_app_protocol_show"))
        assertNull(nextOrNone(splash))
    }

    @Test
    fun previewShowsMenuAndServerCards_anyTapAsksConsent() {
        // The location is placed near the article that has to come first.
        AppLocUtils.latitude = 22.52
        AppLocUtils.longitude = 113.95
        val look = start(LookActivity::class.java)
        val cards = look.findViewById<RecyclerView>(R.id.rv)!!
        waitFor { (cards.adapter?.itemCount ?: 0) > 0 }
        // The card count matches the server's article list one for one.
        assertEquals(StartApi.of(server).articles.size, cards.adapter!!.itemCount)
        // Measuring and laying out by hand creates the child views, so getChildAt(0) is the first
        // card.
        cards.measure(0, 0); cards.layout(0, 0, 1080, 4000)
        // the nearest article comes first
        assertEquals("深圳湾公园骑行", cards.getChildAt(0).findViewById<TextView>(R.id.tv_title)!!.text)
        val menu = look.findViewById<RecyclerView>(R.id.rv_menu)!!
        assertEquals(8, menu.adapter!!.itemCount)
        shadowOf(getMainLooper()).idle()
        // A tap on any menu entry asks for consent; agreeing sets showProtocol and goes on to
        // MainActivity.
        tap(menu.getChildAt(2))
        val dialog = ShadowDialog.getLatestDialog() as ProtocolDialog
        click(dialog, R.id.tv_ok)
        assertTrue(UserInfoCache.showProtocol)
        assertEquals(MainActivity::class.java.name, nextOrNone(look)!!.component!!.className)
    }

    @Test
    fun entryFromAnotherApp_logsInAndOpensRequestedPage() {
        val entry = Intent(app, OutsideActivity::class.java).putExtra("callFrom", "partner")
            .putExtra("pageNum", "002").putExtra("userToken", "tok-9").putExtra("userId", "9")
        // without consent the splash comes first
        assertEquals(SplashActivity::class.java.name, nextOrNone(start(OutsideActivity::class.java, entry))!!.component!!.className)
        // With consent given, the same entry stores callFrom and leads to MainActivity.
        // MainActivity signs in with the passed token and user id and opens the page for pageNum
        // 002, which is RescueActivity.
        UserInfoCache.showProtocol = true
        val toMain = nextOrNone(start(OutsideActivity::class.java, entry))!!
        assertEquals("partner", SPUtils.getInstance().getString("key_call_from"))
        val main = start(MainActivity::class.java, toMain)
        assertTrue(UserInfoCache.isLogin)
        assertEquals("tok-9", SPUtils.getInstance().getString("key_login_user_token"))
        assertEquals("9", UserInfoCache.userId)
        assertEquals(RescueActivity::class.java.name, nextOrNone(main)!!.component!!.className)
    }

    @Test
    fun startUpSwitchesStored_oaCheckOnResumeWhenLoggedIn() {
        val token = signIn()
        // Marking the signed-in user as an OA user on the server is what the stored check flag
        // must report.
        server.usersByToken.getValue(token).oaUser = true
        server.publicValues["IMAGE_VERSION"] = "20261217"
        server.publicValues["MOBILE_LOGIN_ENCRYPT"] = ""
        // The finally puts back the public values this test changes, so other tests see the
        // server's usual ones.
        try {
            val main = start(MainActivity::class.java)
            val sp = SPUtils.getInstance()
            // The values arrive after start-up, so the test waits until every one of these keys
            // has been written before asserting.
            waitFor { sp.getString("key_image_version") == "20261217" && sp.contains("key_phone_number_jm") && sp.contains("checkLoginUserWhetherOaUser，") && sp.contains("key_map_jt_logo") }
            assertEquals(server.publicValues["MAP_BD_LOGO"], sp.getString("key_map_bd_logo"))
            // the travel map shows both logos while their switches are on
            main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navigation_dashboard
            idleFor(200)
            // Both logo views must be shown on the travel-map tab while their switches are on.
            assertTrue(listOf(R.id.ll_bd, R.id.iv_jt).all { main.findViewById<View>(it)!!.isShown })
            assertEquals("智慧出行提醒您", sp.getString("key_voice_play_title"))
            assertEquals("0", sp.getString("key_phone_number_jm")) // empty means off
            assertTrue(sp.getBoolean("checkLoginUserWhetherOaUser，"))
        } finally {
            server.publicValues["IMAGE_VERSION"] = "20231228"
            server.publicValues["MOBILE_LOGIN_ENCRYPT"] = "0"
        }
    }

    @Test
    fun locationGrantedStartsFix_refusedForGoodShowsSettingsTips() {
        // The fake fix is what LocationClient reports once location starts; restore() clears it
        // again.
        LocationClient.setFix(BDLocation().apply {
            latitude = 22.54; longitude = 114.05; setAddr(Address(null, null, "深圳市", null))
        })
        val main = start(MainActivity::class.java)
        // Posting 666 on showLocation makes MainActivity show the permission explanation dialog.
        LiveDataBus.with<Int>("showLocation").value = 666
        assertEquals("位置权限使用说明", main.permissionExpDialog.findViewById<TextView>(R.id.tvTitle)!!.text)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        // Robolectric's package manager may count the manifest's permissions as held, and then no request is made
        shadowOf(main).lastRequestedPermission?.let {
            main.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        shadowOf(getMainLooper()).idle()
        // On the granted path, the fix's latitude is stored and the city is taken from its address
        // without the trailing 市.
        assertEquals("22.54", SPUtils.getInstance().getString("key_app_lat"))
        assertEquals("深圳", AppLocUtils.city)
        // refused for good before (key_location_rejected): the tips lead to the app's settings instead
        AppLocUtils.locationRejected = true
        // With the rejection flag set, the same event shows tips that lead to the app's settings.
        LiveDataBus.with<Int>("showLocation").value = 666
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("需要获取你的地理位置"))
    }

    @Test
    fun homeAndShopTabsLoadTheirPageWithTokenCityAndPlace() {
        val token = signIn()
        AppLocUtils.latitude = 23.13
        AppLocUtils.longitude = 113.26
        AppLocUtils.selectCity = "佛山"
        // The expected coordinates are converted from BD-09 to GCJ-02 the same way the app sends
        // them; index 0 is latitude and index 1 is longitude.
        val gcj = LngLonUtil.bd09_To_Gcj02(23.13, 113.26)
        val main = start(MainActivity::class.java)
        val home = webUrl(main)
        // The Home URL carries the selected city, not the located one, together with the user's
        // token.
        assertTrue(home, home.startsWith(server.url() + "h5/#/src/pages/home/index?fullname=佛山&token=$token"))
        assertTrue(home, home.contains("&longitude=${gcj[1]}&latitude=${gcj[0]}") && home.endsWith("&city=佛山"))
        main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navigation_shop
        shadowOf(getMainLooper()).idle()
        val shop = webUrl(main)
        // The Shop tab loads its own page with the same token, coordinates and city.
        assertTrue(shop, shop.startsWith(server.url() + "h5/#/src/pages/businessDistrict/index-diy?&token=$token"))
        assertTrue(shop, shop.contains("&longitude=${gcj[1]}&latitude=${gcj[0]}") && shop.endsWith("&city=佛山"))
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val main = start(MainActivity::class.java)
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first back press only shows the toast and keeps the activity open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals("再按一次，退出程序", toast())
        assertFalse(main.isFinishing)
        val exits = mutableListOf<Int>()
        @Suppress("DEPRECATION", "removal")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) { exits += status; throw SecurityException("exit") }
        })
        try {
            runCatching { main.onKeyDown(KeyEvent.KEYCODE_BACK, back) }
        } finally {
            // The manager is removed in finally, so later code can exit normally even if the key
            // press fails.
            @Suppress("DEPRECATION", "removal")
            System.setSecurityManager(null)
        }
        assertTrue(main.isFinishing)
        // A second press inside two seconds finishes the activity and exits once, with status 0.
        assertEquals(listOf(0), exits)
    }
}
