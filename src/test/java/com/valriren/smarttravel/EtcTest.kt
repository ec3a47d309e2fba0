/*
 * Drives the ETC screens under Robolectric against the back-end replacement from AppTest. Each
 * test seeds data through EtcApi, builds an activity, taps with the base helpers and polls the
 * main looper until the answers land. A screen that a tap starts is rebuilt from the shadow's next
 * started intent, so the hand-off between screens is exercised too. Search history is read
 * straight from the Room DAOs, always inside io.
 */
package com.valriren.smarttravel

import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.dao.business.BusinessDatabase
import com.valriren.smarttravel.dao.business.BusinessEntity
import com.valriren.smarttravel.dao.expand.EtcOilDatabase
import com.valriren.smarttravel.dao.expand.EtcOilEntity
import com.valriren.smarttravel.server.EtcApi
import com.valriren.smarttravel.ui.adapter.EtcExpandAdapter
import com.valriren.smarttravel.ui.bean.ETCExpandBean
import com.valriren.smarttravel.ui.bean.ETCServiceBean
import com.valriren.smarttravel.ui.home.etc.EtcExpandActivity
import com.valriren.smarttravel.ui.home.etc.EtcExpandSearchActivity
import org.robolectric.RuntimeEnvironment
import com.valriren.smarttravel.ui.adapter.EtcServiceAdapter
import com.valriren.smarttravel.ui.bean.UserInfoBean
import com.valriren.smarttravel.ui.home.etc.EtcSearchActivity
import com.valriren.smarttravel.ui.home.etc.EtcServiceScopeActivity
import com.valriren.smarttravel.ui.home.etc.YueTongCardActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.utils.AppLocUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The ETC-card hub, service outlets and extended applications. */
class EtcTest : AppTest() {
    /**
     * A getter rather than a stored value, so every use calls EtcApi.of with whatever server the
     * companion holds at that moment.
     */
    private val etc get() = EtcApi.of(server)

    @Before
    fun here() {
        // A fixed position that the nearest-first orders depend on. 越秀 at 23.131, 113.271 is about
        // 0.15 km away, while 天河 at 23.20, 113.30 is roughly 8 km away.
        AppLocUtils.latitude = 23.13
        AppLocUtils.longitude = 113.27
    }

    /**
     * Besides signing in, caches a user with username and phone; the first test reads the server's
     * hub login back under that phone.
     */
    private fun signInWithDetails(phone: String = "13800000001") {
        signIn(phone)
        UserInfoCache.setUserInfo(UserInfoBean().apply { username = "ytx$phone"; this.phone = phone })
    }

    /**
     * Title of the latest dialog; requireViewById throws when that dialog has no tv_title.
     */
    private fun dialogTitle() = ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.tv_title).text.toString()

    /** Agrees in the consent dialog once it has been drawn, as a person does. */
    private fun allow() {
        // Moves the looper clock 50 ms so the dialog's delayed work runs; tap only idles and runs
        // what is already due.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        tap(ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.tv_confirm))
    }

    @Test
    fun hubTileOpensMiniProgramOrCardAppWithTheServerTokensAndNeedsLogin() {
        // Signed out: tile 03 must route to LoginActivity and open nothing else.
        val out = Robolectric.buildActivity(YueTongCardActivity::class.java).setup().get()
        tap(out.requireViewById<android.view.View>(R.id.iv_car03))
        assertEquals(LoginActivity::class.java.name, shadowOf(out).nextStartedActivity.component!!.className)

        signInWithDetails()
        val hub = Robolectric.buildActivity(YueTongCardActivity::class.java).setup().get()
        // The hub fills yueYongBean only after its request is answered, so wait for it before
        // comparing it with the token the server issued for this phone.
        waitFor { hub.yueYongBean != null }
        assertEquals(etc.logins.getValue("13800000001")["token"], hub.yueYongBean!!.token)
        // card app absent: the mini-program consent
        tap(hub.requireViewById<android.view.View>(R.id.iv_car04))
        assertEquals("即将跳转“广东粤通卡ETC服务”小程序", dialogTitle())
        allow()
        // With the card app missing, agreeing leaves no started intent to read.
        assertEquals(null, shadowOf(hub).nextStartedActivity)

        // Registering the card app's package with the shadow package manager sends the next tap
        // down the card-app branch.
        shadowOf(hub.packageManager).installPackage(PackageInfo().apply { packageName = "com.uroad.unitoll" })
        tap(hub.requireViewById<android.view.View>(R.id.iv_car04))
        allow()
        val link = shadowOf(hub).nextStartedActivity
        // The deep link carries tile 04's page code and a user token made from a fixed prefix plus
        // the cached user id.
        assertEquals("unitoll://com.uroad.unitoll:10000/ExIndexActivity", link.dataString)
        assertEquals("002", link.getStringExtra("pageCode"))
        assertEquals("ytk-user-" + UserInfoCache.userId, link.getStringExtra("userToken"))
    }

    @Test
    fun tilesThreeToEightOpenTheCardAppPagesInOrder() {
        signInWithDetails()
        val hub = Robolectric.buildActivity(YueTongCardActivity::class.java).setup().get()
        shadowOf(hub.packageManager).installPackage(PackageInfo().apply { packageName = "com.uroad.unitoll" })
        // Tiles are tapped in layout order, each followed by the consent, collecting every started
        // intent's page code.
        val codes = listOf(R.id.iv_car03, R.id.iv_car04, R.id.iv_car05, R.id.iv_car06, R.id.iv_car07, R.id.iv_car08).map {
            tap(hub.requireViewById<android.view.View>(it))
            allow()
            shadowOf(hub).nextStartedActivity.getStringExtra("pageCode")
        }
        // The codes are not contiguous: tile 08 gives 009.
        assertEquals(listOf("001", "002", "003", "004", "005", "009"), codes)
    }

    @Test
    fun eachOutletTabListsItsGroupNearestFirstAndASearchNarrowsAndLandsInHistory() {
        // Two outlets in group 1 and one in group 2; the first tab lists group 1 and the second
        // tab group 2.
        etc.addOutlet("1", "天河营业厅", 23.20, 113.30)
        etc.addOutlet("1", "越秀营业厅", 23.131, 113.271)
        etc.addOutlet("2", "广州北高速网点", 23.30, 113.20)
        val screen = Robolectric.buildActivity(EtcServiceScopeActivity::class.java).setup().get()
        val list = screen.requireViewById<RecyclerView>(R.id.rv).adapter as EtcServiceAdapter
        waitFor { list.data.isNotEmpty() }
        // 越秀 was added second but comes first, so the order comes from distance, not insertion.
        assertEquals(listOf("越秀营业厅", "天河营业厅"), list.data.map { it.siteName })
        // The tabs are children of selectPageTabView; child 1 is the second group's tab.
        tap(screen.requireViewById<android.widget.LinearLayout>(R.id.selectPageTabView).getChildAt(1))
        waitFor { list.data.size == 1 }
        assertEquals("广州北高速网点", list.data[0].siteName)

        tap(screen.requireViewById<android.view.View>(R.id.iv_search))
        // Built from the intent the scope screen started, so any extras it passes reach the search
        // screen.
        val search = Robolectric.buildActivity(EtcSearchActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // Setting the keyword alone brings results; no search button is tapped.
        search.requireViewById<TextView>(R.id.et_keyword).text = "广州北"
        val found = search.requireViewById<RecyclerView>(R.id.rv)
        waitFor { (found.adapter as EtcServiceAdapter).data.size == 1 }
        // The adapter can hold data before a holder for position 0 is laid out, and a tap needs
        // that row.
        waitFor { found.findViewHolderForAdapterPosition(0) != null }
        tap(found.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(EtcServiceScopeActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
        val history = BusinessDatabase.getInstance(search).businessDao()
        // the store outlives a test: the newest row is the one tapped
        waitFor { io { history.all }.firstOrNull()?.getServiceBean()?.siteName == "广州北高速网点" }
    }

    @Test
    fun expandTabsListOilOrParkingNearestFirstAndTheSearchKeepsTappedStoresInHistory() {
        // Type 02 fills the first tab and 01 the second, as the assertions below show.
        etc.addStore("02", "天河加油站", 23.20, 113.30)
        etc.addStore("02", "越秀加油站", 23.131, 113.271)
        etc.addStore("01", "体育中心停车场", 23.14, 113.32)
        val screen = Robolectric.buildActivity(EtcExpandActivity::class.java).setup().get()
        val list = screen.requireViewById<RecyclerView>(R.id.rv).adapter as EtcExpandAdapter
        waitFor { list.data.size == 2 }
        assertEquals(listOf("越秀加油站", "天河加油站"), list.data.map { it.storeName })
        tap(screen.requireViewById<android.widget.LinearLayout>(R.id.selectPageTabView).getChildAt(1))
        waitFor { list.data.size == 1 }
        assertEquals("体育中心停车场", list.data[0].storeName)

        tap(screen.requireViewById<android.view.View>(R.id.iv_search))
        val search = Robolectric.buildActivity(EtcExpandSearchActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        search.requireViewById<TextView>(R.id.et_keyword).text = "天河"
        val found = search.requireViewById<RecyclerView>(R.id.rv)
        // Of the seeded stores, only 天河加油站 contains 天河.
        waitFor { (found.adapter as EtcExpandAdapter).data.size == 1 }
        waitFor { found.findViewHolderForAdapterPosition(0) != null }
        tap(found.findViewHolderForAdapterPosition(0)!!.itemView)
        val history = EtcOilDatabase.getInstance(search).oilDao()
        // Tapping a result writes it to the oil history, which is polled through io until the
        // newest row carries its name.
        waitFor { io { history.all }.firstOrNull()?.name == "天河加油站" }
    }

    @Test
    fun historyDaosKeepOneRowPerNameNewestFirst() = io {
        val oil = EtcOilDatabase.getInstance(RuntimeEnvironment.getApplication()).oilDao()
        // The database outlives a test, so rows left by the search tests are cleared before the
        // orders are asserted.
        oil.deleteAll()
        oil.insert(EtcOilEntity(1, ETCExpandBean().apply { storeName = "甲"; latitude = 23.1 }))
        oil.insert(EtcOilEntity(2, ETCExpandBean().apply { storeName = "乙" }))
        // Newest first: 乙, inserted second, leads.
        assertEquals(listOf("乙", "甲"), oil.all.map { it.name })
        // Only 甲, whose bean set a latitude, comes back from the latitude query.
        assertEquals(listOf("甲"), oil.getHistoryDataByLat().map { it.name })
        val business = BusinessDatabase.getInstance(RuntimeEnvironment.getApplication()).businessDao()
        business.deleteAll()
        business.insert(BusinessEntity(1, ETCServiceBean().apply { siteName = "甲" }))
        // Reads the row back by name, changes its time and updates it; single() also proves the
        // update added no second row.
        val row = business.getHistoryDataByName("甲")[0]
        row.time = 5
        business.update(row)
        assertEquals(5L, business.all.single().time)
    }
}
