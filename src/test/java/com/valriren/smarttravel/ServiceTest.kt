/*
 * Drives the service-area, fuel and charging screens under Robolectric against the test back end
 * reached through server, and checks what they list, send and start. Each test builds an activity
 * and waits until its adapters hold the back end's answers. It then taps rows or header views as a
 * person would and reads the adapter data, the started intents or the requests that ServiceApi
 * exposes. The setup pins the device location and empties both history tables, so distance order
 * and history checks do not depend on earlier tests. The helpers keep the order the screens need:
 * scroll before reading a row, and let a screen's own start-up requests settle before tapping.
 */
package com.valriren.smarttravel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.valriren.smarttravel.server.ServiceApi
import com.valriren.common.constants.HostConstants
import com.valriren.smarttravel.aigc.FilamentActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import android.Manifest.permission.READ_MEDIA_IMAGES
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import com.valriren.smarttravel.ui.home.service.ServiceAreaActivity
import com.valriren.smarttravel.ui.home.service.VideoPlayerActivity
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity
import com.valriren.smarttravel.utils.AppLocUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.widget.EditText
import com.valriren.smarttravel.utils.FormatUtils
import com.valriren.smarttravel.dao.oil.GasDatabase
import com.valriren.smarttravel.dao.service.ServiceDatabase
import com.valriren.smarttravel.dao.service.ServiceEntity
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.OilChargeAdapter
import com.valriren.smarttravel.ui.adapter.OilChargeSearchAdapter
import com.valriren.smarttravel.ui.adapter.SearchPoiAdapter
import com.valriren.smarttravel.ui.adapter.ServiceAreaSearchAdapter
import com.valriren.smarttravel.ui.bean.OilChargeBean
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.home.oil.OilChargeActivity
import com.valriren.smarttravel.ui.home.oil.OilSearchActivity
import com.valriren.smarttravel.ui.home.service.ServiceAreaSearchActivity
import com.valriren.smarttravel.ui.home.service.ServiceFeedbackActivity
import com.valriren.smarttravel.view.rating.AndRatingBar
import org.robolectric.RuntimeEnvironment
import android.icu.util.Calendar
import com.google.android.exoplayer2.ui.PlayerView

/** Service areas, fuel and charging stations. */
class ServiceTest : AppTest() {
    /**
     * A getter, so each read wraps the current server; tests use it to read posted feedback
     * through feedbacks and to change charging prices through stations and setPrices.
     */
    private val api get() = ServiceApi.of(server)

    @Before
    fun here() {
        // These coordinates are what the nearest-first lists and the kilometre labels below are
        // computed from; moving them reorders every expected list of area and station names.
        AppLocUtils.latitude = 23.13
        AppLocUtils.longitude = 113.27
        // Both history tables are emptied before each test, so history assertions see only the
        // rows the test itself creates.
        io { services.deleteAll(); gas.deleteAll() }
    }

    /**
     * A getter, not a stored value, so each access asks getInstance for the DAO of the current
     * Robolectric application.
     */
    private val services get() = ServiceDatabase.getInstance(RuntimeEnvironment.getApplication()).serviceDao()
    private val gas get() = GasDatabase.getInstance(RuntimeEnvironment.getApplication()).gasDao()

    /** Room refuses the main thread. */

    /** A list's row as laid out on the screen, once the list has been scrolled to it (as a person scrolls) and laid it out. */
    private fun RecyclerView.row(n: Int): View {
        // Scrolling first makes the RecyclerView create and bind a holder for that position;
        // without it a row beyond the first screen has no holder and the !! below fails.
        scrollToPosition(n)
        // The holder only exists after a later layout pass, so it is polled for rather than read
        // straight after scrolling.
        waitFor { findViewHolderForAdapterPosition(n) != null }
        return findViewHolderForAdapterPosition(n)!!.itemView
    }

    /**
     * The list's names in display order, used to compare both the filter results and their
     * distance order.
     */
    private fun names(a: ServiceAreaActivity) = a.myAdapter.data.map { it.serviceareaName }

    /**
     * The details views live in cateAdapter's header, not in the activity layout, so lookups go
     * through headerLayout; the !! requires the header to be attached already.
     */
    private fun <T : View> ServiceAreaActivity.header(id: Int) = cateAdapter.headerLayout!!.requireViewById<T>(id)

    /** Opens the service-area screen, filters the list, resets, opens an area's details. */
    private fun openArea(name: String): ServiceAreaActivity {
        val screen = Robolectric.buildActivity(ServiceAreaActivity::class.java).setup().get()
        // Four rows is the full unfiltered list, and waiting for that exact count keeps the tap
        // from landing on a partly filled list.
        waitFor { screen.myAdapter.data.size == 4 }
        settle() // the screen's own first details requests (for no area) answer too, and would replace the tapped area's
        // The position is found by name because rows are sorted by distance; an unknown name gives
        // -1, for which row finds no holder.
        val row = screen.myAdapter.data.indexOfFirst { it.serviceareaName == name }
        val rv = screen.requireViewById<RecyclerView>(R.id.rv)
        tap(rv.row(row).requireViewById<View>(R.id.clDetails))
        // Both the tabs and the first category's entries must be present before callers read the
        // header.
        waitFor { screen.header<TabLayout>(R.id.tab_layout).tabCount > 0 && screen.cateAdapter.data.isNotEmpty() }
        return screen
    }

    @Test
    fun areasFilterByFacilitiesNearestFirstAndDetailsShowTabsMerchantsTrendAndNavigate() {
        val screen = Robolectric.buildActivity(ServiceAreaActivity::class.java).setup().get()
        // Unfiltered, all four areas arrive nearest first from the location set in here().
        waitFor { screen.myAdapter.data.isNotEmpty() }
        assertEquals(listOf("沙贝服务区", "火村服务区", "太和服务区", "广州北服务区"), names(screen))
        // charging only
        tap(screen.requireViewById<View>(R.id.ll_cdz))
        // With only ll_cdz selected, two areas remain, still in distance order.
        waitFor { screen.myAdapter.data.size == 2 }
        assertEquals(listOf("火村服务区", "广州北服务区"), names(screen))
        // reset, then fuel only: the charging choice is gone
        tap(screen.requireViewById<View>(R.id.tv_rest))
        waitFor { screen.myAdapter.data.size == 4 }
        // Checking isSelected catches a reset that reloads the list but leaves the charging chip
        // switched on.
        assertFalse(screen.requireViewById<View>(R.id.ll_cdz).isSelected)
        tap(screen.requireViewById<View>(R.id.ll_oil))
        // With fuel selected, three areas remain; 火村服务区 is the one that drops out.
        waitFor { screen.myAdapter.data.size == 3 }
        assertEquals(listOf("沙贝服务区", "太和服务区", "广州北服务区"), names(screen))

        // openArea builds a new activity, so the filters chosen above do not carry over into the
        // details.
        val area = openArea("广州北服务区")
        // its facilities: their icons in the details, and the 图标说明 sheet names them
        val icons = listOf(R.id.iv_cy, R.id.iv_serviceareaStoreFlag, R.id.iv_wc, R.id.iv_serviceareaRepairFlag, R.id.iv_serviceareaChargePileFlag,
            R.id.iv_park, R.id.iv_babyRoom, R.id.iv_driverHome, R.id.iv_freeRestRoom, R.id.iv_charge, R.id.iv_self_pick)
        // Eleven possible facility icons are checked; this area shows six, and waiting for exactly
        // six lets every flag arrive before the shown ones are compared.
        waitFor { icons.count { area.header<View>(it).isShown } == 6 }
        assertEquals(listOf(R.id.iv_cy, R.id.iv_serviceareaStoreFlag, R.id.iv_wc, R.id.iv_serviceareaChargePileFlag, R.id.iv_park, R.id.iv_charge),
            icons.filter { area.header<View>(it).isShown })
        tap(area.header<View>(R.id.tv_icon_details))
        // Idling the main looper lets the icon sheet dialog lay out its list before its texts are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The sheet lists one name for each shown icon, in the same order as the icons.
        assertEquals(listOf("美食", "商店", "卫生间", "加油站", "停车场", "充电站"), texts(ShadowDialog.getLatestDialog().findViewById(R.id.rv)!!))
        ShadowDialog.getLatestDialog().dismiss()
        val tabs = area.header<TabLayout>(R.id.tab_layout)
        // The tabs are checked in order because tab index 2, 美食, is the one tapped next.
        assertEquals(listOf("加油站", "充电站", "美食"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tap(tabs.getTabAt(2)!!.view)
        // Switching tab replaces cateAdapter's data, and a count of two shows that the 美食 entries
        // have replaced those of the first tab.
        waitFor { area.cateAdapter.data.size == 2 }
        assertEquals(listOf("广州北美食城", "粤式早茶"), area.cateAdapter.data.map { it.title })
        // Adapter position 1 is the first entry, 广州北美食城, because the header takes position 0.
        assertEquals("30.5km", area.requireViewById<RecyclerView>(R.id.rv_details).row(1).requireViewById<TextView>(R.id.tv_describe).text.toString())
        assertEquals(View.VISIBLE, area.header<View>(R.id.ll_zhe_line).visibility)
        tap(area.header<View>(R.id.tv_nav))
        // Starting NaviPlanActivity is only recorded, so its intent is read from the shadow; the
        // area's name travels as endDotName.
        val nav = shadowOf(area).nextStartedActivity
        assertEquals(NaviPlanActivity::class.java.name, nav.component!!.className)
        assertEquals("广州北服务区", nav.getStringExtra("endDotName"))
    }

    @Test
    fun cameraChipsPlayTheDecryptedStreamOrShowTheSnapshotFullScreen() {
        // Both switches are set before the screen opens, so the camera entries load with them on;
        // the addresses checked below are plain URLs on the test server.
        server.publicValues["MOBILE_LOGIN_ENCRYPT"] = "1"
        SPUtils.getInstance().put("key_phone_number_jm", "1")
        val area = openArea("广州北服务区")
        val chips = area.header<RecyclerView>(R.id.rcv_video_data)
        // The labels are built as the chips show them: an old-style entry shows its oldText, and
        // the others show their serverType.
        waitFor { area.videoList.size == 3 }
        assertEquals(listOf("PRD", "镜头1", "镜头2"), area.videoList.map { if (it.isOld) it.oldText else it.serverType })
        // Chip 1 is a camera with a stream: tapping it attaches a player, and only then does
        // iv_land open the stream full screen.
        tap(chips.row(1))
        waitFor { area.requireViewById<PlayerView>(R.id.playerView).player != null }
        tap(area.requireViewById<View>(R.id.iv_land))
        val full = shadowOf(area).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, full.component!!.className)
        assertEquals(server.url() + "live/cam-1/index.m3u8", full.getStringExtra("url"))

        tap(chips.row(0))
        // Chip 0 hides the player area, and its iv_newland opens the snapshot image with isNew set
        // rather than a stream.
        waitFor { area.requireViewById<View>(R.id.ll_playerView).visibility == View.GONE }
        tap(area.requireViewById<View>(R.id.iv_newland))
        val pic = shadowOf(area).nextStartedActivity
        assertEquals(server.url() + "pic/spy/dev-9-blur.jpg", pic.getStringExtra("url"))
        assertTrue(pic.getBooleanExtra("isNew", false))
    }

    @Test
    fun searchListsMatchingAreasAndTheChosenOneIsKeptInHistoryOnce() {
        // The same area is chosen in two rounds, because the history must still hold a single row
        // for it afterwards.
        repeat(2) {
            val screen = Robolectric.buildActivity(ServiceAreaSearchActivity::class.java).setup().get()
            Thread.sleep(700) // typing searches at most once per 700 ms (ClickUtils.showEnable, wall clock)
            // Setting the text starts the search by itself; no search button is tapped.
            screen.requireViewById<EditText>(R.id.et_keyword).setText("广州")
            val rv = screen.requireViewById<RecyclerView>(R.id.rv)
            val results = rv.adapter as ServiceAreaSearchAdapter
            waitFor { results.data.isNotEmpty() }
            assertEquals(listOf("广州北服务区"), results.data.map { it.serviceareaName })
            tap(rv.row(0))
            // Choosing a result opens the area screen, and the choice is also written to the
            // history checked below.
            assertEquals(ServiceAreaActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
        // The history write can finish after the tap returns, so the table is polled before a new
        // screen reads it.
        waitFor { io { services.getPageList(0) }.isNotEmpty() }
        val again = Robolectric.buildActivity(ServiceAreaSearchActivity::class.java).setup().get()
        val history = again.requireViewById<RecyclerView>(R.id.rvHistory).adapter as SearchPoiAdapter
        waitFor { history.data.isNotEmpty() }
        // Two choices of the same name leave exactly one history row.
        assertEquals(listOf("广州北服务区"), history.data.map { it.name })
    }

    @Test
    fun ratingNeedsACommentAndAllThreeScoresAndIsStoredWithTheirAverage() {
        // The user signs in before the screen is built, so the screen starts with a logged-in
        // user.
        signIn()
        val area = ServiceAreaBean().apply { id = "fwq2"; serviceareaName = "太和服务区" }
        val intent = Intent(RuntimeEnvironment.getApplication(), ServiceFeedbackActivity::class.java).putExtra("poiInfo", area)
        val screen = Robolectric.buildActivity(ServiceFeedbackActivity::class.java, intent).setup().get()
        screen.requireViewById<EditText>(R.id.et_content).setText("卫生间很干净")
        screen.requireViewById<AndRatingBar>(R.id.rb_01).rating = 3f
        screen.requireViewById<AndRatingBar>(R.id.rb_02).rating = 4f
        tap(screen.requireViewById<View>(R.id.tv_ok))
        // The wait and the idle give a refused submit time to post anything; an empty feedbacks
        // list shows that the missing third score blocked it.
        Thread.sleep(300); shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(api.feedbacks.isEmpty())
        screen.requireViewById<AndRatingBar>(R.id.rb_03).rating = 5f
        tap(screen.requireViewById<View>(R.id.tv_ok))
        // The screen closes itself after a successful post, which signals that the request has
        // reached the server.
        waitFor { screen.isFinishing }
        val stored = api.feedbacks.single()
        assertEquals("fwq2", stored.get("serviceAreaId").asString)
        assertEquals("卫生间很干净", stored.get("content").asString)
        // compositeContent is the mean of the three scores: (3 + 4 + 5) / 3 = 4.0.
        assertEquals(4.0, stored.get("compositeContent").asDouble, 0.001)
        // The scores are stored in rb_01, rb_02, rb_03 order under these three field names.
        assertEquals(listOf(3.0, 4.0, 5.0), listOf("facilitiesEnv", "goodsCatering", "convenience").map { stored.get(it).asDouble })
    }

    /** A rating's photo is stored at the image host's address of the uploaded file, where the file is served. */
    @Test
    fun ratingPhotoIsStoredAtTheImageHostWhereItIsServed() {
        signIn()
        // With the image permission granted beforehand, choosing the album goes on without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_IMAGES)
        val area = ServiceAreaBean().apply { id = "fwq1"; serviceareaName = "广州北服务区" }
        val intent = Intent(RuntimeEnvironment.getApplication(), ServiceFeedbackActivity::class.java).putExtra("poiInfo", area)
        val screen = Robolectric.buildActivity(ServiceFeedbackActivity::class.java, intent).setup().get()
        tap(screen.requireViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(0)!!.itemView.requireViewById(R.id.iv_content)) // the "+" tile
        shadowOf(android.os.Looper.getMainLooper()).idle() // the dialog laid out, as a person sees it
        // After the album is chosen, the selector's result listener is called directly with the
        // file, as the picker would call it on a choice.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album)!!)
        // The bytes only have to match after the round trip, so any content will do.
        val photo = File(screen.cacheDir, "toilet.jpg").apply { writeBytes(ByteArray(16)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = photo.path; realPath = photo.path }))
        // The rating is submitted only after the upload has reported success.
        waitFor { toast() == "上传成功" }
        screen.requireViewById<EditText>(R.id.et_content).setText("卫生间很干净")
        listOf(R.id.rb_01, R.id.rb_02, R.id.rb_03).forEach { screen.requireViewById<AndRatingBar>(it).rating = 5f }
        tap(screen.requireViewById(R.id.tv_ok))
        waitFor { screen.isFinishing }
        val pic = api.feedbacks.last().get("livePic").asString
        // The prefix and suffix checks allow whatever unique part the upload puts before the
        // original file name.
        assertTrue(pic, pic.startsWith(HostConstants.BASE_HOST_IMAGE) && pic.endsWith("-toilet.jpg"))
        // Fetching the stored address returns the written bytes, which shows that the image host
        // serves the upload.
        assertEquals(photo.readText(), URL(pic).readText())
    }

    /** An area with a 3D model shows the 3D button in its details, which opens the model viewer on the model. */
    @Test
    fun areaWithAModelShowsThe3dButtonThatOpensTheModel() {
        // as the app keeps the server's THREED_MAP and THREE_MAP_ALL_DATA settings
        SPUtils.getInstance().put("key_threed_map", "1")
        SPUtils.getInstance().put("three_map_all_data，", "0")
        // Both settings are written before openArea, so the details header decides whether to show
        // tv_3d with them in place.
        val area = openArea("广州北服务区")
        val button = area.header<View>(R.id.tv_3d)
        waitFor { button.visibility == View.VISIBLE }
        tap(button)
        val model = shadowOf(area).nextStartedActivity
        assertEquals(FilamentActivity::class.java.name, model.component!!.className)
        // The model address on the test server and the area's name as title are what the viewer
        // receives.
        assertEquals(server.url() + "model/guangzhoubei", model.getStringExtra(FilamentActivity.KEY_URL))
        assertEquals("广州北服务区", model.getStringExtra(FilamentActivity.KEY_TITLE))
    }

    @Test
    fun fuelTabListsNearbyStationsAndPaysThroughQuickPayChargingDetailsShowTheCurrentPeriodPrice() {
        // Signing in provides the token that the quick-pay URL carries.
        signIn()
        val fuel = Robolectric.buildActivity(OilChargeActivity::class.java).setup().get()
        val rv = fuel.requireViewById<RecyclerView>(R.id.rv)
        val list = rv.adapter as OilChargeAdapter
        waitFor { list.data.isNotEmpty() }
        // Stations come nearest first from the location set in here().
        assertEquals(listOf("天河中石化加油站", "白云中石油加油站"), list.data.map { it.name })
        // the nearest station's details open by themselves; the list comes back through its button
        tap(fuel.requireViewById<View>(R.id.iv_list))
        // Row 1's hours are read from the list itself; the panel's tv_time only changes when a
        // station is tapped.
        assertEquals("营业时间: 06:00-22:00", rv.row(1).requireViewById<TextView>(R.id.tv_time).text.toString())
        tap(rv.row(0))
        // Tapping row 0 fills the details panel with that station's hours.
        assertEquals("营业时间: 00:00-24:00", fuel.requireViewById<TextView>(R.id.tv_time).text.toString())
        val pay = fuel.requireViewById<TextView>(R.id.tv_to_h5_oil)
        assertEquals("加油付款", pay.text.toString())
        tap(pay)
        // The web page starts some time after the tap, so the started activity is polled before it
        // is taken.
        waitFor { shadowOf(fuel).peekNextStartedActivity() != null }
        val page = shadowOf(fuel).nextStartedActivity
        assertEquals(CommonWebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("app_web_url")!!.startsWith("https://quickpay.example/quickPay/index?token="))

        // Three price periods are built around the current hour, so the middle one is always the
        // current period; at hour 0 the first period would be empty and is left out. At 14:00, for
        // example, they are 00:00~14:00 at 0.6, 14:00~15:00 at 1.35 and 15:00~24:00 at 0.9.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val periods = LinkedHashMap<String, Double>()
        if (hour > 0) periods["00:00~%02d:00".format(hour)] = 0.6
        periods["%02d:00~%02d:00".format(hour, hour + 1)] = 1.35
        periods["%02d:00~24:00".format(hour + 1)] = 0.9
        // The periods for station chg-1 are changed on the server before the charging screen asks
        // for them.
        api.setPrices(api.stations.first { it["uid"] == "chg-1" }, periods)
        val poi = OilChargeBean().apply { uid = "chg-1"; name = "天河充电站" }
        // type 1, tag 1 and a poi open the screen directly on that charging station's details.
        val intent = Intent(RuntimeEnvironment.getApplication(), OilChargeActivity::class.java)
            .putExtra("type", 1).putExtra("tag", 1).putExtra("poi", poi)
        val charge = Robolectric.buildActivity(OilChargeActivity::class.java, intent).setup().get()
        waitFor { charge.requireViewById<TextView>(R.id.tvTluPrice).text.isNotEmpty() }
        // The current period's 1.35 is shown, formatted the way the app formats prices, and not a
        // neighbouring period's price.
        assertEquals(FormatUtils.format(1.35), charge.requireViewById<TextView>(R.id.tvTluPrice).text.toString())
        assertEquals("我要充电", charge.requireViewById<TextView>(R.id.tv_to_h5_oil).text.toString())

        // the list may come before the details (here they never come): its station is still shown on a tap
        server.failNext("app/baiduMap/details", 500, 500, "busy")
        // With the details request failing, only the list arrives; tapping a row must still fill
        // the panel from the list's own station data.
        val late = Robolectric.buildActivity(OilChargeActivity::class.java, intent).setup().get()
        val rows = late.requireViewById<RecyclerView>(R.id.rv)
        waitFor { (rows.adapter as OilChargeAdapter).data.isNotEmpty() }
        tap(late.requireViewById<View>(R.id.iv_list))
        tap(rows.row(0))
        assertEquals("天河充电站旁", late.requireViewById<TextView>(R.id.tv_addr).text.toString())
    }

    @Test
    fun fuelSearchAddsTheTabSuffixOpensTheStationAndKeepsItInHistory() {
        val screen = Robolectric.buildActivity(OilSearchActivity::class.java).setup().get()
        screen.requireViewById<EditText>(R.id.et_keyword).setText("天河")
        // Typing and the search button each start a search, which is why settle is needed before
        // the result list is read.
        tap(screen.requireViewById<View>(R.id.tv_search))
        val rv = screen.requireViewById<RecyclerView>(R.id.rv)
        val results = rv.adapter as OilChargeSearchAdapter
        waitFor { results.data.isNotEmpty() }
        settle() // the typed keyword and the tap each search: the later answer sets the list again
        assertEquals(listOf("天河中石化加油站"), results.data.map { it.name })
        tap(rv.row(0))
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(OilChargeActivity::class.java.name, open.component!!.className)
        // The chosen result opens the station screen with the tab carried in type.
        assertEquals(1, open.getIntExtra("type", 0))
        // The fuel history table must then hold exactly the chosen name.
        waitFor { io { gas.getPageList(0) }.map { it.name } == listOf("天河中石化加油站") }
    }

    @Test
    fun historyKeepsOneRowPerNamePagesTenNewestFirstAndClears() {
        // Twelve rows are inserted with ids 1 to 12. Raising 区3's time to 100 then moves it to the
        // top of the first page, ahead of 区12 and 区11.
        io {
            (1..12).forEach { services.insert(ServiceEntity(it.toLong(), "区$it")) }
            val row = services.getHistoryDataByName("区3")[0].apply { time = 100 }
            services.update(row)
        }
        // 区3 still has a single row, so update changed the existing row rather than adding one.
        assertEquals(1, io { services.getHistoryDataByName("区3") }.size)
        val first = io { services.getPageList(0) }
        assertEquals(listOf("区3", "区12", "区11"), first.take(3).map { it.name })
        // Pages hold ten rows and the argument is a row offset: offset 10 returns the remaining
        // two, 区2 and 区1.
        assertEquals(10, first.size)
        assertEquals(listOf("区2", "区1"), io { services.getPageList(10) }.map { it.name })
        io { services.deleteAll() }
        assertTrue(io { services.getPageList(0) }.isEmpty())
    }
}
