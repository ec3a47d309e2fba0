/*
 * Robolectric tests that drive the route plan, guidance, waypoint, mileage and trip-upload screens
 * against the test server, then assert on views, on the Baidu managers' state, on SPUtils keys and
 * on what the server received through RouteApi. The helpers open, plan, drive and trip chain
 * together: open sets the location and binds MessengerService before building the screen. drive
 * then advances that location one looper second at a time, and trip plans, guides and ends with
 * back twice. Tests share static state (AppLocUtils coordinates, SPUtils, TrackApplication's
 * mClient), so each test resets what it needs, and the two tests that swap the track client
 * restore it in finally.
 */
package com.valriren.smarttravel

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valriren.smarttravel.ui.traffic.PathwaySortActivity
import androidx.recyclerview.widget.RecyclerView
import com.valriren.smarttravel.dao.traffic.HistoryPoiDatabase
import com.valriren.smarttravel.dao.traffic.HistoryPoiEntity
import com.valriren.smarttravel.ui.bean.PathwayBean
import com.valriren.smarttravel.utils.BNMapUtils
import androidx.test.core.app.ApplicationProvider
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.struct.BNRoutePlanInfos
import com.baidu.navisdk.adapter.struct.BNRoutePlanItem
import com.valriren.common.view.datepicker.DateFormatUtils
import com.valriren.smarttravel.server.RouteApi
import com.valriren.smarttravel.ui.mine.mileage.MileageListActivity
import com.valriren.smarttravel.ui.mine.mileage.NaviEndActivity
import com.valriren.smarttravel.ui.traffic.NaviFragment
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity2
import com.valriren.smarttravel.ui.viewmodel.RoutePlanViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.baidu.adu.dotf.RoadSection
import com.baidu.adu.dotf.TrafficFlowActivity
import com.baidu.trace.LBSTraceClient
import com.baidu.trace.api.analysis.DrivingBehaviorRequest
import com.baidu.trace.api.analysis.DrivingBehaviorResponse
import com.baidu.trace.api.analysis.OnAnalysisListener
import com.baidu.trace.api.analysis.ThresholdOption
import com.baidu.trace.api.track.HistoryTrackRequest
import com.baidu.trace.api.track.OnTrackListener
import com.unity3d.player.UnityPlayer
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.mine.mileage.MileageActivity
import com.valriren.smarttravel.ui.mine.mileage.MileageDetailsActivity
import com.valriren.smarttravel.ui.trace.DrivingBehaviorChecker
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valriren.smarttravel.ui.traffic.MessengerService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valriren.smarttravel.ui.trace.CommonUtil
import com.valriren.smarttravel.ui.trace.TrackAnalyseUtils2
import com.valriren.smarttravel.ui.trace.TrackApplication
import com.valriren.smarttravel.ui.viewmodel.NavViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class RouteTest : AppTest() {
    /**
     * A getter, so every use calls RouteApi.of(server); its comparisons, announcements, trips and
     * tasks lists hold what the app sent and are what the assertions read.
     */
    private val api get() = RouteApi.of(server)

    /** The plan screen from the current place (23.10, 113.26) to the airport, planned. */
    private fun plan(endLat: Double = 23.392, endLon: Double = 113.299): NaviPlanActivity2 =
        open(Intent(ApplicationProvider.getApplicationContext(), NaviPlanActivity2::class.java)
            .putExtra("endDotName", "白云机场").putExtra("endDotLat", endLat).putExtra("endDotLon", endLon))

    /** Opens the plan screen the intent names, from the current place (23.10, 113.26), planned. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : androidx.fragment.app.FragmentActivity> open(intent: Intent): T {
        // Set before the activity is built so its first plan starts here; drive later adds to this
        // latitude, so every open resets the start for the next test.
        AppLocUtils.latitude = 23.10
        AppLocUtils.longitude = 113.26
        // Android hands the plan screen MessengerService's binder when it binds
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // setupService runs the service's creation, and onBind yields its binder; registering it
        // by component must happen before setup() below, where the screen binds, or the bind would
        // get nothing back.
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, MessengerService::class.java),
            Robolectric.setupService(MessengerService::class.java).onBind(Intent()))
        // The class comes from the intent's component, so one helper opens both NaviPlanActivity2
        // and NaviPlanActivity; the cast is unchecked, so T must match that class or the caller's
        // assignment fails.
        val a = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        // One second of looper time lets the posted planning work finish, so callers can read the
        // route tabs at once.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        return a
    }

    /**
     * Finds the TextView id inside the container tab, such as a route tab; the !! turns a missing
     * view into an immediate failure.
     */
    private fun text(a: android.app.Activity, tab: Int, id: Int) = a.findViewById<android.view.View>(tab)!!.findViewById<TextView>(id)!!.text.toString()

    /** Plans, guides for 12 s moving north by step degrees a second, and ends guidance with back twice. */
    private fun trip(step: Double) = plan().also {
        tap(it.findViewById<TextView>(R.id.btn_start_navi)!!)
        // Twelve steps: at 0.0005 degrees that is 0.006 degrees north, about 667 m; at 0.00005 it
        // is about 67 m, which is how the two threshold tests land on either side.
        drive(12, step)
        // The first back keeps guidance running and only the second ends it, as the guidance test
        // checks between the two presses.
        it.onBackPressed()
        it.onBackPressed()
    }

    /** Drives for the given seconds, moving north by step degrees a second. */
    private fun drive(seconds: Int, step: Double) {
        repeat(seconds) {
            // Latitude changes before the looper advances, so each one-second timer in the
            // guidance sees exactly one new position.
            AppLocUtils.latitude += step
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    fun planRouteShowsTabsAndSendsComparison() {
        signIn()
        val a = plan()
        assertEquals("32公里", text(a, R.id.route_0, R.id.distance))
        assertEquals("32分钟", text(a, R.id.route_0, R.id.time))
        assertEquals("", text(a, R.id.route_0, R.id.tv_money))
        assertEquals("白云机场", a.findViewById<TextView>(R.id.tv_end_node)!!.text.toString())
        // The comparison request goes out asynchronously after planning, so the test polls until
        // the server has one.
        waitFor { api.comparisons.isNotEmpty() }
        val route = api.comparisons.last().getAsJsonArray("routes")[0].asJsonObject
        // The distance sent for the first route must equal the first route tab's length as the
        // route plan manager holds it.
        assertEquals(BaiduNaviManagerFactory.getRoutePlanManager().routePlanInfo.routeTabInfos[0].length, route["distance"].asDouble, 0.001)
        // "remember" then 高速优先: re-planned with 512 and stored
        tap(a.findViewById<View>(R.id.ll_route_select)!!) // the preference panel opens
        shadowOf(getMainLooper()).idle()
        val select = a.findViewById<View>(R.id.include_select)!!
        // Ticks the remember box first, so the following preference choice is stored as well as
        // applied.
        tap(select.findViewById<View>(R.id.check_box)!!)
        tap(select.findViewById<View>(R.id.tv_gs)!!)
        shadowOf(getMainLooper()).idle()
        // The screen re-planned with 512 as the route plan manager's preference.
        assertEquals(512, BaiduNaviManagerFactory.getRoutePlanManager().preference)
        // The stored string is compared whole; it is read back under key_select_rote through
        // SPUtils.
        assertEquals("999,512", com.blankj.utilcode.util.SPUtils.getInstance().getString("key_select_rote"))
    }

    @Test
    fun sortSwapsStartAndEndAndPlansTheReversedNodes() {
        val a = plan()
        // Tapping the sort icon swaps start and end and plans again; the one-second idle lets that
        // plan finish.
        tap(a.findViewById<View>(R.id.iv_sort)!!)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("白云机场", "我的位置"), listOf(R.id.tv_start_node, R.id.tv_end_node).map { a.findViewById<TextView>(it)!!.text.toString() })
        // The planned nodes, not only the labels, are reversed, so the swap reached the route plan
        // manager.
        assertEquals(listOf("白云机场", "我的位置"), BaiduNaviManagerFactory.getRoutePlanManager().nodes.map { it.name })
    }

    @Test
    fun pickedCarSwitchesPlateRestrictionOnAndReplans() {
        // The car is saved on the server for the signed-in user before the screen opens, so its
        // car lookup finds exactly one.
        post("app/userCar/v2/saveOrUpdate", signIn(), """{"carNumber":"粤A12345","carType":"1"}""")
        val a = plan()
        val carNum = a.findViewById<TextView>(R.id.tv_car_num)!!
        assertEquals("限行", carNum.text.toString())
        // The plan is kept by reference so that a re-plan can later be shown by a different object
        // (!==), not by changed values.
        val planned = BaiduNaviManagerFactory.getRoutePlanManager().routePlanInfo
        tap(carNum)
        val dialog = ShadowDialog.getLatestDialog()
        val cars = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)!!
        waitFor { cars.adapter!!.itemCount == 2 && cars.childCount > 0 } // the car, then the "add" footer
        settle() // the screen's own car list may still come and set the open dialog's rows again
        // Row 0 is the saved car; the footer is the last item.
        tap(cars.getChildAt(0))
        tap(dialog.findViewById<View>(R.id.iv_back)!!)
        // Closing the dialog applies the car, and the one-second idle lets the plate-restricted
        // re-plan finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("粤A12345", BaiduNaviManagerFactory.getCommonSettingManager().carNum)
        // The plate also reaches the restriction data stored under key_car_limit_data.
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getString("key_car_limit_data").contains("粤A12345"))
        assertTrue(planned !== BaiduNaviManagerFactory.getRoutePlanManager().routePlanInfo)
        assertEquals("粤A12345", carNum.text.toString())
    }

    @Test
    fun flowSwitchOpensNaviPlanActivityWhoseGuidanceFeedsTheTwin() {
        // The switch is set before the web page calls toAppNav, so that call starts
        // NaviPlanActivity rather than the other plan screen.
        com.blankj.utilcode.util.SPUtils.getInstance().put("key_flow_switch", true)
        val web = Robolectric.buildActivity(CommonWebViewActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            CommonWebViewActivity::class.java).putExtra("app_web_url", server.url() + "h5/#/page")).setup().get()
        // Latitude and longitude arrive as strings in the page's JSON, as the web page sends them.
        web.toAppNav("""{"destination":"白云机场","latitude":"23.392","longitude":"113.299"}""")
        // The started intent goes through open, so this screen gets the same start location and
        // service binding as the others.
        val a = open<NaviPlanActivity>(shadowOf(web).nextStartedActivity)
        assertEquals("32公里", text(a, R.id.route_0, R.id.distance))
        tap(a.findViewById<TextView>(R.id.btn_start_navi)!!)
        shadowOf(getMainLooper()).idle()
        val navi = a.supportFragmentManager.findFragmentById(R.id.fragment_container) as NaviFragment
        // The twin button is taken as the first child of the guidance fragment's root view.
        val twin = (navi.requireView() as ViewGroup).getChildAt(0) as TextView
        assertEquals("车流孪生", twin.text.toString())
        tap(twin)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.split_bottom)!!.visibility)
        // Messages already sent are counted so that only those caused by the scene and the drive
        // below are checked.
        val sent = UnityPlayer.getSentMessages().size
        TrafficFlowActivity.sceneReadyCallByUnity() // Unity: the scene has loaded
        // Two steps of 0.0005 from 23.10 give 23.1005 then 23.1010, one update_gps per second,
        // which the fifth message's latitude confirms.
        drive(2, 0.0005)
        val messages = UnityPlayer.getSentMessages().drop(sent).map { JSONObject(it[2]) }
        // After the scene loads, three setup messages come first, in this order, and then the
        // position updates.
        assertEquals(listOf("set_map_origin", "set_map_view_mode", "set_debug_button_visible", "update_gps", "update_gps"),
            messages.map { it.getString("topic") })
        // The origin is the location when the scene loaded, before any driving.
        assertEquals(23.10, messages[0].getDouble("lat"), 1e-9)
        assertEquals("follow_gps", messages[1].getString("value"))
        assertEquals(23.1010, messages[4].getDouble("lat"), 1e-9)
        tap(a.findViewById<View>(R.id.btn_close)!!)
        // Closing hides the split view again without ending guidance; the back presses below do
        // that.
        assertEquals(View.GONE, a.findViewById<View>(R.id.split_bottom)!!.visibility)
        // back twice: guidance ends, the plan screen opens the end summary
        a.onBackPressed()
        a.onBackPressed()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        val end = shadowOf(a).nextStartedActivity
        assertEquals(NaviEndActivity::class.java.name, end.component!!.className)
    }

    @Test
    fun guidanceSpeaksNearFutureAnnouncementsAndBackTwiceEnds() {
        signIn()
        // Times one hour ahead and one hour back, formatted the way the server's endTime values
        // are read.
        val future = DateFormatUtils.long2Str(System.currentTimeMillis() + 3_600_000, true)
        val past = DateFormatUtils.long2Str(System.currentTimeMillis() - 3_600_000, true)
        // 23.101 is 0.001 degrees, about 111 m, north of the start, on the line the drive follows.
        api.announcements.add(mapOf("id" to "1", "content" to "前方施工", "latitude" to 23.101, "longitude" to 113.26, "endTime" to future))
        // Same place, but its end time has passed, so it must not be spoken.
        api.announcements.add(mapOf("id" to "2", "content" to "已结束", "latitude" to 23.101, "longitude" to 113.26, "endTime" to past))
        // 23.13 is 0.03 degrees, about 3.3 km, away; twelve steps of 0.0001 only reach 23.1012.
        api.announcements.add(mapOf("id" to "3", "content" to "远处事故", "latitude" to 23.13, "longitude" to 113.26, "endTime" to future))
        val a = plan()
        // The announcements load after the plan, so the test waits for them before guidance
        // starts.
        settle() // the announcements arrive
        tap(a.findViewById<TextView>(R.id.btn_start_navi)!!)
        shadowOf(getMainLooper()).idle()
        assertTrue(a.supportFragmentManager.findFragmentById(R.id.fragment_container) is NaviFragment)
        val spoken = BaiduNaviManagerFactory.getTTSManager().spoken
        // Cleared so that only speech during the drive is compared.
        spoken.clear()
        drive(12, 0.0001)
        // Only the near, still-running announcement is spoken, and only once.
        assertEquals(listOf("前方施工"), spoken)
        a.onBackPressed()
        assertTrue(BaiduNaviManagerFactory.getRouteGuideManager().isNavigating)
        a.onBackPressed()
        assertFalse(BaiduNaviManagerFactory.getRouteGuideManager().isNavigating)
    }

    @Test
    fun tripAboveThresholdIsUploadedListedAndSummarised() {
        // The user id is looked up from the token signIn returns, so the trips list can be read
        // for this user.
        val user = server.usersByToken.getValue(signIn()).userId
        val a = trip(0.0005) // about 55 m a second
        // Two seconds let the ended guidance open the end screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the end screen: start/end names and the driven line
        val end = shadowOf(a).nextStartedActivity
        assertEquals(NaviEndActivity::class.java.name, end.component!!.className)
        val e = Robolectric.buildActivity(NaviEndActivity::class.java, end).setup().get()
        assertEquals("白云机场", e.findViewById<TextView>(R.id.tv_end_node)!!.text.toString())
        assertTrue(e.findViewById<MapView>(R.id.bmapView)!!.map.overlays.any { it is Polyline })
        // the upload, then the list
        waitFor { shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); api.trips[user]?.isNotEmpty() == true }
        // The server's distance is in metres here: about 667 m from the drive, above 100.
        assertTrue(api.trips[user]!![0]["distance"].asDouble > 100)
        waitFor { api.tasks.isNotEmpty() }
        val list = Robolectric.buildActivity(MileageListActivity::class.java).setup().get()
        val rv = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)!!
        waitFor { (rv.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        // the totals follow from the trip; its details draw the line
        val km = Math.round(api.trips[user]!![0]["distance"].asDouble / 100) / 10.0
        val total = Robolectric.buildActivity(MileageActivity::class.java).setup().get()
        // The count shows one trip once the totals arrive.
        waitFor { total.findViewById<TextView>(R.id.tv_num)!!.text.toString() == "1" }
        assertEquals(km.toString(), total.findViewById<TextView>(R.id.tv_mileage)!!.text.toString())
        shadowOf(getMainLooper()).idle()
        tap(rv.getChildAt(0))
        val d = Robolectric.buildActivity(MileageDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The details screen shows this label for a trip under a kilometre.
        assertEquals("<1km", d.findViewById<TextView>(R.id.tv_integral)!!.text.toString())
        waitFor { d.findViewById<MapView>(R.id.bmapView)!!.map.overlays.any { it is Polyline } }
    }

    @Test
    fun tripAtOrBelowThresholdIsNotUploaded() {
        val user = server.usersByToken.getValue(signIn()).userId
        // About 67 m in all, too short to be kept as a trip.
        val a = trip(0.00005) // about 5.5 m a second
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8))
        // The real sleep gives work off the main looper time to finish, and the next idle delivers
        // what it posted.
        Thread.sleep(500)
        shadowOf(getMainLooper()).idle()
        assertTrue(api.trips[user].isNullOrEmpty())
        // No task rewarding per kilometre was created for this user.
        assertTrue(api.tasks.none { it["userId"].asString == user && it.getAsJsonObject("ruleContent")["perKilometerFirst"].asInt > 0 })
    }

    @Test
    fun failedUploadIsKeptAndRetriedFromMineTab() {
        val user = server.usersByToken.getValue(signIn()).userId
        // The next call to the save path fails with the given status, code and message, so the
        // first upload is refused.
        server.failNext("app/navTrackRecord/saveOrUpdate", 200, 1, "服务繁忙")
        // Five points 0.001 degrees apart, about 444 m from first to last.
        analyseTrip(List(5) { LatLng(23.10 + it * 0.001, 113.26) })
        val sp = com.blankj.utilcode.util.SPUtils.getInstance()
        // The refused trip is kept in SPUtils under key_has_unload_navi_data, and nothing reached
        // the server.
        waitFor { shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); sp.getString("key_has_unload_navi_data").isNotEmpty() }
        assertTrue(api.trips[user].isNullOrEmpty())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the mine tab makes the app retry the kept trip.
        main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navigation_mine
        waitFor { api.trips[user]?.size == 1 }
        // After the retry succeeds, the kept data is cleared.
        assertEquals("", sp.getString("key_has_unload_navi_data"))
    }

    @Test
    fun mileageListFiltersByDateRange() {
        signIn()
        val token = SPUtilsToken()
        // Two trips a month apart are posted straight to the server, bypassing the app.
        post("app/navTrackRecord/saveOrUpdate", token, """{"distance":2000,"navDistance":2000,"navStartTime":"2024-03-05 10:00:00","originAddress":"A","destinationAddress":"B"}""")
        post("app/navTrackRecord/saveOrUpdate", token, """{"distance":3000,"navDistance":3000,"navStartTime":"2024-04-05 10:00:00","originAddress":"C","destinationAddress":"D"}""")
        val list = Robolectric.buildActivity(MileageListActivity::class.java).setup().get()
        val rv = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)!!
        waitFor { (rv.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        // one date missing: no query
        list.findViewById<TextView>(R.id.tv_start_time)!!.text = "2024-04-01"
        tap(list.findViewById<TextView>(R.id.tv_ok)!!)
        shadowOf(getMainLooper()).idle()
        assertEquals(2, (rv.adapter as BaseQuickAdapter<*, *>).data.size)
        list.findViewById<TextView>(R.id.tv_end_time)!!.text = "2024-04-30"
        tap(list.findViewById<TextView>(R.id.tv_ok)!!)
        // With both dates set, only the April trip falls in range.
        waitFor { (rv.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
    }

    @Test
    fun routeTabsShowHoursAboveAnHourAndMetresBelowAKilometre() {
        // 24.5 is 1.4 degrees, about 155 km, north, so the time needs hours.
        val far = plan(24.5, 113.26)
        assertTrue(text(far, R.id.route_0, R.id.time).matches(Regex("\\d+小时\\d+分钟")))
        // 23.104 is 0.004 degrees, about 444 m, away: three-digit metres and a time that rounds to
        // 0 minutes.
        val near = plan(23.104, 113.26)
        assertTrue(text(near, R.id.route_0, R.id.distance).matches(Regex("\\d{3}米")))
        assertEquals("0分钟", text(near, R.id.route_0, R.id.time))
    }

    @Test
    fun comparisonRequestKeepsOnlyPointsInsideTheBox() {
        signIn()
        // Cleared so that the comparison read below is the one this call sends.
        api.comparisons.clear()
        val inside = LatLng(23.1, 113.3)
        val outside = LatLng(30.0, 120.0)
        // Routes hold steps, and steps hold points; the one step mixes points inside and outside
        // the box.
        val steps = arrayListOf(arrayListOf(arrayListOf(inside, outside, inside, LatLng(23.2, 113.4))))
        // One route of 5000 with duration 600, which must pass through unchanged.
        val infos = BNRoutePlanInfos(arrayListOf(BNRoutePlanItem(5000.0, 600.0, 0, 0)), arrayListOf(arrayListOf()), steps, arrayListOf())
        RoutePlanViewModel().reqNaviDifferent(infos, 23.2, 113.4)
        waitFor { api.comparisons.isNotEmpty() }
        val route = api.comparisons.last().getAsJsonArray("routes")[0].asJsonObject
        // The point at 30.0, 120.0 is dropped, while the others keep their order, duplicates
        // included, each written as lon,lat and joined by ";".
        assertEquals("113.3,23.1;113.3,23.1;113.4,23.2", route.getAsJsonArray("steps")[0].asJsonObject["path"].asString)
        assertEquals(5000.0, route["distance"].asDouble, 0.0)
        assertEquals(600.0, route["duration"].asDouble, 0.0)
    }

    /** The waypoint screen from 我的位置 to 白云机场, as the route plan opens it. */
    private fun startWaypoints(): PathwaySortActivity {
        // getNewNode takes longitude before latitude.
        val nodes = arrayListOf(BNMapUtils.getNewNode(113.26, 23.10, "我的位置", ""), BNMapUtils.getNewNode(113.299, 23.392, "白云机场", ""))
        val intent = Intent(ApplicationProvider.getApplicationContext(), PathwaySortActivity::class.java).putParcelableArrayListExtra("nodeList", nodes)
        return Robolectric.buildActivity(PathwaySortActivity::class.java, intent).setup().get()
    }

    /** Taps 完成 and returns the names of the route handed back. */
    private fun tapDone(a: PathwaySortActivity): List<String> {
        // tv_sort is the 完成 button; the screen must finish and set a result holding a list of
        // PathwayBean under "result".
        tap(a.findViewById(R.id.tv_sort)!!)
        assertTrue(a.isFinishing)
        @Suppress("UNCHECKED_CAST")
        return (shadowOf(a).resultIntent.getSerializableExtra("result") as List<PathwayBean>).map { it.name }
    }

    @Test
    fun waypointsBlankBlocksReturnAndAtMost16() {
        val a = startWaypoints()
        // With a blank row, 完成 neither finishes nor returns a result; it shows a toast instead.
        tap(a.findViewById<View>(R.id.tv_sort)!!)
        assertFalse(a.isFinishing)
        assertEquals("请选择下方搜索地址", toast())
        val tips = a.findViewById<TextView>(R.id.tv_node_tips)!!
        assertEquals("还可添加15个途径点", tips.text.toString())
        repeat(15) { tap(a.findViewById<View>(R.id.iv_add_address)!!) }
        assertEquals("还可添加0个途径点", tips.text.toString())
        // A tap once the tip reads 0 adds no row and shows the limit toast.
        tap(a.findViewById<View>(R.id.iv_add_address)!!)
        assertEquals("最多可以添加16个点", toast())
    }

    @Test
    fun waypointsPickedFromHistoryKeepTheirNamesWhenAddedAndReversed() {
        val dao = HistoryPoiDatabase.getInstance(ApplicationProvider.getApplicationContext()).historyPoiEntityDao()
        // Runs off the main thread through io, clearing history so exactly these two places show.
        io { dao.deleteAll(); dao.insert(HistoryPoiEntity(1L, "广州塔", 23.106, 113.324, "")); dao.insert(HistoryPoiEntity(2L, "白云山", 23.185, 113.301, "")) }
        val a = startWaypoints()
        val history = a.findViewById<RecyclerView>(R.id.rvHistory)!!
        waitFor { history.adapter!!.itemCount == 3 } // two places and the footer
        // Finds the visible row whose texts include the name and taps its content area, which
        // fills the focused waypoint row.
        fun pick(name: String) = tap((0 until history.childCount).map { history.getChildAt(it) }.first { name in texts(it) }.findViewById(R.id.ll_content)!!)
        pick("广州塔")
        tap(a.findViewById(R.id.iv_add_address)!!)
        pick("白云山")
        // Reverses the whole list, so the result comes back in reverse order.
        tap(a.findViewById(R.id.iv_sort)!!)
        assertEquals(listOf("白云机场", "白云山", "广州塔", "我的位置"), tapDone(a))
    }

    /** The waypoint screen with the keyboard up: Robolectric draws none, so the screen's visible part is cut to half the window, as the keyboard cuts it. */
    private fun startTypingWaypoints(): PathwaySortActivity = startWaypoints().also { a ->
        shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay()).setHeight(a.window.decorView.height / 2)
        // Dispatching global layout makes the screen's layout listener see the shortened display
        // now, without a redraw.
        a.window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
    }

    /** Types into the focused row and picks the suggestion named picked. */
    private fun typeAndPick(a: PathwaySortActivity, typed: String, picked: String) {
        val found = a.findViewById<RecyclerView>(R.id.rv_search_poi)!!
        (a.findViewById<RecyclerView>(R.id.recyclerView)!!.findFocus() as TextView).text = typed
        // Suggestions are only tappable once the list is shown and has rows.
        waitFor { found.isShown && found.childCount > 0 }
        tap((0 until found.childCount).map { found.getChildAt(it) }.first { picked in texts(it) })
    }

    @Test
    fun typedWaypointsArePickedIntoTheirOwnRows() {
        val a = startTypingWaypoints()
        val rows = a.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Focus on row 1 marks that row as the one a pick fills.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.et_name)!!.requestFocus() // touched
        typeAndPick(a, "太和", "太和服务区")
        tap(a.findViewById(R.id.iv_add_address)!!) // the new row takes the focus
        shadowOf(getMainLooper()).idle()
        typeAndPick(a, "韶关", "韶关大桥服务区")
        // Each pick went into the row focused when it was typed, not into the last row added.
        assertEquals(listOf("我的位置", "太和服务区", "韶关大桥服务区", "白云机场"), tapDone(a))
    }

    @Test
    fun deletingARowBelowTheTypedOneKeepsThePickInTheTypedRow() {
        val a = startTypingWaypoints()
        val rows = a.findViewById<RecyclerView>(R.id.recyclerView)!!
        tap(a.findViewById(R.id.iv_add_address)!!) // the new row, third of four, takes the focus
        shadowOf(getMainLooper()).idle()
        // Deleting the row after the focused one shifts nothing above it, so the pick must still
        // land in the typed row.
        tap(rows.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.iv_nav)!!) // deletes 白云机场
        shadowOf(getMainLooper()).idle()
        typeAndPick(a, "太和", "太和服务区")
        shadowOf(getMainLooper()).idle()
        // Row 1 stays blank, and the pick filled row 2, the one typed in.
        assertEquals(listOf("我的位置", "", "太和服务区"), (0..2).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.et_name)!!.text.toString() })
    }

    @Test
    fun deletingTheStartThenTheEndLeavesTheWaypointsBetween() {
        val a = startWaypoints()
        val rows = a.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Two added rows give five in all.
        repeat(2) { tap(a.findViewById(R.id.iv_add_address)!!); shadowOf(getMainLooper()).idle() }
        fun delete(pos: Int) {
            tap(rows.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(R.id.iv_nav)!!)
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // After the start is removed, the end moves to position 3, so both deletes remove the
        // endpoints.
        delete(0)
        delete(3)
        // Three rows remain, all of them waypoints.
        assertEquals(3, rows.adapter!!.itemCount)
    }

    @Test
    fun roadSectionIsTheLineBufferedByAThousandthOfADegreeStrictlyInside() {
        val s = RoadSection.fromJSON(JSONObject("""{"section_name":"广深","point_list":[{"lon":113.0,"lat":23.0},{"lon":113.1,"lat":23.0}]}"""))
        assertEquals("广深", s.name)
        // The two points span 113.0 to 113.1, and the square caps reach 0.001 past each end.
        assertEquals(112.999, s.polygon.minOf { it.x }, 1e-9) // square caps reach past both ends
        assertEquals(113.101, s.polygon.maxOf { it.x }, 1e-9)
        // 0.0009 from the line is inside.
        assertTrue(s.containsPoint(113.05, 23.0009))
        // Past the end point but inside the cap.
        assertTrue(s.containsPoint(113.1009, 23.0))
        assertFalse(s.containsPoint(113.05, 23.0011))
        // Exactly 0.001 away lies on the edge and counts as outside, so containment is strict.
        assertFalse(s.containsPoint(113.05, 23.001)) // on the edge
        // A section with no point list contains no point.
        assertFalse(RoadSection.fromJSON(JSONObject("""{"section_name":"无点"}""")).containsPoint(113.0, 23.0))
    }

    @Test
    fun drivingBehaviorCheckerSucceedsOnceTheResponseIsThereOrTimesOutAfterTenPolls() {
        val done = mutableListOf<String>()
        var found: DrivingBehaviorResponse? = null
        // The first lambda is polled, the second runs on success and the third on timeout.
        DrivingBehaviorChecker().checkDrivingBehaviorResponse({ found }, { done += "ok" }, { done += "timeout" })
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3_000))
        // With no response, three seconds pass with no result.
        assertEquals(listOf<String>(), done)
        found = DrivingBehaviorResponse.analyse(listOf(), ThresholdOption()) // answers while the check polls
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1_000))
        // Within a second of the response appearing, a poll sees it and success runs once.
        assertEquals(listOf("ok"), done)
        DrivingBehaviorChecker().checkDrivingBehaviorResponse({ null }, { done += "ok" }, { done += "timeout" })
        // With no response ever, 9,999 ms give nothing and the timeout fires exactly at 10,000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(9_999))
        assertEquals(listOf("ok"), done)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(listOf("ok", "timeout"), done)
    }

    @Test
    fun tripSaveWaitsTwoThenThreeSecondsForDrivingBehaviourAndPagesBy5000() {
        val user = server.usersByToken.getValue(signIn()).userId
        val track = TrackApplication.getInstance()
        // The real client is kept both to forward calls and to be restored in finally, since
        // mClient is shared across tests.
        val real = track.mClient
        val pages = mutableListOf<Pair<Int, Int>>()
        track.mClient = object : LBSTraceClient(ApplicationProvider.getApplicationContext()) {
            // the analysis answers 4 s late; the history pages asked are noted
            override fun queryDrivingBehavior(r: DrivingBehaviorRequest, l: OnAnalysisListener) {
                // The analysis answer is delayed 4 s, inside the 2 + 3 s wait the save allows.
                android.os.Handler(getMainLooper()).postDelayed({ real.queryDrivingBehavior(r, l) }, 4000)
            }
            override fun queryHistoryTrack(r: HistoryTrackRequest, l: OnTrackListener) {
                pages += r.pageIndex to r.pageSize
                real.queryHistoryTrack(r, l)
            }
        }
        try {
            // 5001 points need two history pages of 5000, the second holding one point.
            analyseTrip(List(5001) { LatLng(23.10 + it * 0.00001, 113.26) })
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4_900))
            Thread.sleep(300)
            shadowOf(getMainLooper()).idle()
            // At 4.9 s the save is still waiting on the driving behaviour, so nothing is stored
            // yet.
            assertTrue(api.trips[user].isNullOrEmpty())
            assertEquals(listOf(1 to 5000, 2 to 5000), pages)
            // This passes the 5 s mark, after which the save goes ahead.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            waitFor { api.trips[user]?.isNotEmpty() == true }
        } finally {
            track.mClient = real
        }
    }

    @Test
    fun tripIsSavedWhenTheDrivingBehaviourAnswersAfterTheFiveSecondWait() {
        val user = server.usersByToken.getValue(signIn()).userId
        val track = TrackApplication.getInstance()
        val real = track.mClient
        track.mClient = object : LBSTraceClient(ApplicationProvider.getApplicationContext()) {
            override fun queryDrivingBehavior(r: DrivingBehaviorRequest, l: OnAnalysisListener) {
                // An 8 s delay runs past the five-second wait; the trip must still be saved once
                // the answer comes.
                android.os.Handler(getMainLooper()).postDelayed({ real.queryDrivingBehavior(r, l) }, 8000)
            }
        }
        try {
            analyseTrip(List(5) { LatLng(23.10 + it * 0.001, 113.26) })
            // Ten seconds cover both the wait and the late answer.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10_000))
            waitFor { api.trips[user]?.isNotEmpty() == true }
        } finally {
            track.mClient = real
        }
    }


    /** Records the points as a trip driven now and hands them to the analyser that saves trips. */
    private fun analyseTrip(points: List<LatLng>) {
        val track = TrackApplication.getInstance()
        val now = CommonUtil.getCurrentTime()
        // Every point is recorded under the app's entity with the same time, so the history query
        // finds them as one trip.
        points.forEach { track.mClient.record(track.entityName, it.latitude, it.longitude, 40.0, now) }
        // The start time one before now makes the recorded points fall inside the trip's range.
        TrackAnalyseUtils2.getInstance().initView(NavViewModel(), now - 1, points)
    }

    /**
     * The signed-in user's token, as stored in SPUtils.
     */
    private fun SPUtilsToken() = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_login_user_token")

    private fun post(path: String, token: String, json: String) {
        // Goes straight to the server's api path, bypassing the app, to set up data.
        val c = java.net.URL(server.url() + "api/" + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        // A non-200 answer fails the test here rather than later.
        assertEquals(200, c.responseCode)
    }
}
