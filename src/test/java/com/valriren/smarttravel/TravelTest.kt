/*
 * Drives the Travel tab under Robolectric against the test server. It covers the live map and its
 * gantry markers, place cards with favourite, phone and route buttons, search history, the home
 * address and distance formatting. Tests build the screens they need and advance the main looper
 * so posted work runs. They then read what the screens sent from the TrafficApi view of the
 * server, and history rows from the DAO. AppLocUtils is a shared object whose fields outlive a
 * test, so the helpers and tests that rely on it set those fields themselves and put back the ones
 * they change.
 */
package com.valriren.smarttravel

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
import android.app.Application
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.baidu.mapapi.map.MapPoi
import com.blankj.utilcode.util.SPUtils
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.dao.traffic.HistoryPoiDatabase
import com.valriren.smarttravel.dao.traffic.HistoryPoiEntity
import com.valriren.smarttravel.server.TrafficApi
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.traffic.NavRecordActivity
import com.valriren.smarttravel.ui.traffic.NaviPlanActivity2
import com.valriren.smarttravel.ui.traffic.SearchAddressActivity
import com.valriren.smarttravel.ui.traffic.TrafficDetailsActivity
import com.valriren.smarttravel.ui.traffic.TrafficFragment
import com.valriren.smarttravel.ui.traffic.TrafficSearchActivity
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.DistanceUtil
import com.valriren.smarttravel.utils.FormatUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Travel tab — live map, place search with history, results and details, home/company. */
class TravelTest : AppTest() {
    /**
     * A getter, so it is rebuilt on every access from whatever server the base class holds at that
     * moment rather than one captured when the class was constructed.
     */
    private val api get() = TrafficApi.of(server)
    /**
     * Also a getter: the DAO is looked up again from the running test's application context each
     * time it is used.
     */
    private val dao get() = HistoryPoiDatabase.getInstance(ApplicationProvider.getApplicationContext()).historyPoiEntityDao()

    /**
     * Runs before every test, so the history counts and the single-row assertions below start from
     * an empty table.
     */
    @Before
    fun clearHistory() = io { dao.deleteAll() }

    /**
     * Advances the main looper's clock by the given milliseconds and runs everything that falls
     * due, so delayed posts within that window fire.
     */
    private fun idle(ms: Long = 200) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Starts MainActivity and switches the bottom navigation to the dashboard item. It then
     * returns the one TrafficFragment under the nav host; single() fails the test if the switch
     * left none or several.
     */
    private fun travelTab(): TrafficFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navigation_dashboard
        // Lets the navigation transaction commit before the fragment manager is searched.
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return host.childFragmentManager.fragments.filterIsInstance<TrafficFragment>().single()
    }

    /**
     * Non-null lookup: a missing id throws here instead of surfacing later as a null dereference.
     */
    private fun <T : View> View.find(id: Int): T = findViewById(id)!!
    private fun text(v: View, id: Int) = v.find<TextView>(id).text.toString()

    /** Lets a request the screen made on its own (no sign on screen) come back. */
    private fun settleScreen() { repeat(25) { idle(20) }; settle() }

    /** Location held: the locate button on the Travel tab tells its purpose, and the app remembers it was told. */
    private fun locateOnTravelTab(): TrafficFragment {
        // Both location permissions are granted on the application shadow, so the locate tap takes
        // the path of a user who has already allowed location.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_LOCATION_EXTRA_COMMANDS)
        AppLocUtils.locationRejected = false // never refused before (an earlier test's refusal stays in the object)
        // The tap happens after travelTab returns, so the fragment's view exists; the fragment
        // itself is returned for further checks.
        return travelTab().also { tap(it.requireView().find<View>(R.id.iv_loc)) }
    }

    /**
     * The shadow records the resource a drawable was created from, which is how the tests tell the
     * filled star from the empty one.
     */
    private fun starOf(star: ImageView) = shadowOf(star.drawable).createdFromResId

    /** Clicks row `position` of the list in the dialog shown last. */
    private fun pickInLatestDialog(position: Int) {
        // Reads the list from the most recent dialog, so the dialog must already be showing when
        // this is called.
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)!!
        // A list that was never measured and laid out has no view holders; a 1000×2000 layout
        // makes room for the first rows, so the lookup below finds one.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        tap(rv.findViewHolderForAdapterPosition(position)!!.itemView)
        idle()
    }

    /**
     * Signed in, walks the map on the Travel tab: gantry markers and their info window, then a
     * tapped place with its card, favourite, phone and route buttons, then a road event.
     */
    @Test
    fun liveMapShowsGantrySpeedsAndAPlaceCardToFavouriteCallAndGo() {
        signIn()
        val tab = travelTab()
        val map = tab.mBaiduMap
        // Markers appear only after the gantry request returns, so the test waits for them before
        // counting.
        waitFor { map.overlays.isNotEmpty() }
        idle()
        assertTrue(map.isTrafficEnabled)
        // the two gantries near Guangzhou are drawn; the one in Beijing is beyond 500 km
        val markers = map.overlays.filterIsInstance<Marker>()
        assertEquals(2, markers.size)
        // The gantry at latitude 23.1425 is the one whose direction and stake-number labels are
        // checked next; the exact comparison picks it out of the two.
        map.onMarkerClickListener.onMarkerClick(markers.first { it.position.latitude == 23.1425 })
        // single() also checks that one marker click opens exactly one info window.
        val pop = map.allInfoWindows.single().view
        assertEquals("方　　向：上行", text(pop, R.id.tv_direction))
        assertEquals("桩　　号：K3012+300", text(pop, R.id.tv_num))

        // a place tapped on the map: its card, reported to the server
        val view = tab.requireView()
        tab.onMapPoiClick(MapPoi("广州塔", LatLng(23.112223, 113.331084), "gz-tower", MapPoi.TrafficUGCType.NoTrafficUGC))
        // The server report and the visible card are waited for together, since they do not arrive
        // in a fixed order.
        waitFor { api.poiReports.isNotEmpty() && view.find<View>(R.id.cl_details).visibility == View.VISIBLE }
        assertEquals("广州塔", text(view, R.id.tv_name))
        // Only the km suffix is checked, so the test does not depend on the distance value itself.
        assertTrue(text(view, R.id.tv_distance).endsWith("km"))
        assertEquals("广州塔", api.poiReports.single().get("q").asString)

        // favourite it (collectType 1, 出行): the star fills; a second tap takes it back
        settleScreen()
        val star = view.find<ImageView>(R.id.iv_collect)
        // settleScreen runs first, so the card's own requests are done before the star is tapped.
        tap(star)
        waitFor { starOf(star) == R.drawable.ic_collect_star_sel }
        assertEquals("出行", api.collects.single()["subType"])
        tap(star)
        // Unfavouriting is checked from both sides: the server's favourites empty and the star
        // goes back to the empty drawable.
        waitFor { api.collects.isEmpty() && starOf(star) == R.drawable.ic_collect_star_nor }

        // phone: the list of numbers, a pick dials it
        tap(view.find<View>(R.id.tv_phone))
        idle()
        // Row 0 is the first number in the dialog; the dial intent is then read as the next
        // activity the fragment's activity started.
        pickInLatestDialog(0)
        assertEquals("tel:020-89338222", next(tab.requireActivity()).data.toString())

        // go: route planning to the place
        tap(view.find<View>(R.id.tv_ok))
        val go = next(tab.requireActivity())
        assertEquals(NaviPlanActivity2::class.java.name, go.component!!.className)
        assertEquals("广州塔", go.getStringExtra("endDotName"))
        // Read with a default of 0, so a missing extra fails the check rather than matching by
        // accident.
        assertEquals(2, go.getIntExtra("navType", 0))

        // a road event on the map opens the event dialog
        tab.onMapPoiClick(MapPoi("ugc", LatLng(23.14, 113.28), "ugc-1", MapPoi.TrafficUGCType.TrafficJam))
        // The event dialog is shown through the looper, so it is idled before the latest dialog is
        // read.
        idle()
        val event = ShadowDialog.getLatestDialog()
        assertEquals("道路拥堵", event.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        // Only the prefix is checked, because the rest is a distance from the user's position.
        assertTrue(event.findViewById<TextView>(R.id.tv_address)!!.text.startsWith("距您"))
    }

    /**
     * After the locate tap, the permission explanation dialog is closed and the answer is stored
     * both in UserInfoCache and under a key in SPUtils.
     */
    @Test
    fun locateWithLocationHeldClosesThePurposeTipsAndIsRemembered() {
        val main = locateOnTravelTab().requireActivity() as MainActivity
        assertFalse(main.permissionExpDialog.isShowing)
        assertTrue(UserInfoCache.showLocation && SPUtils.getInstance().getBoolean("key_app_location_show"))
    }

    /**
     * Signed out, the tips icon opens LoginActivity. After signIn, the same icon shows a list
     * whose third row opens the web container with the token in its URL. A second icon opens
     * another web page.
     */
    @Test
    fun reportAndTravelTimePagesNeedLoginThenOpenWithTheToken() {
        val tab = travelTab()
        val tips = tab.requireView().find<View>(R.id.include_traffic_tips)
        tap(tips.find<View>(R.id.iv_traffic_tips_icon_2))
        assertEquals(LoginActivity::class.java.name, next(tab.requireActivity()).component!!.className)

        val token = signIn()
        tap(tips.find<View>(R.id.iv_traffic_tips_icon_2))
        idle()
        // Position 2 is the third row of the dialog's list.
        pickInLatestDialog(2)
        val rate = next(tab.requireActivity())
        assertEquals(CommonWebViewActivity::class.java.name, rate.component!!.className)
        val url = rate.getStringExtra("app_web_url")!!
        // The URL is passed as the assertion message, so a failure prints it.
        assertTrue(url, url.contains("#/src/pagesD/tollStationEvaluation/index?") && url.contains("token=$token"))
        tap(tips.find<View>(R.id.iv_traffic_tips_icon_3))
        assertTrue(next(tab.requireActivity()).getStringExtra("app_web_url")!!.contains("travelTimeInquiry"))
    }

    /**
     * A search result picked on the search screen is written to history, and the history manager
     * deletes it again.
     */
    @Test
    fun searchKeepsHistoryAndItsManagerDeletesIt() {
        locateOnTravelTab()
        val search = Robolectric.buildActivity(TrafficSearchActivity::class.java).setup().get()
        // A longer idle lets the search screen finish starting before text is typed.
        idle(1000)
        search.findViewById<EditText>(R.id.et_keyword)!!.setText("广州")
        // Typing starts a search; more than one row is waited for before the first is read.
        waitFor { search.findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount > 1 }
        val rv = search.findViewById<RecyclerView>(R.id.rv)!!
        // Laid out tall enough that the first row's view holder is created.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        val picked = text(row, R.id.tv_name)
        tap(row.find<View>(R.id.ll_content))
        val details = next(search)
        assertEquals(TrafficDetailsActivity::class.java.name, details.component!!.className)
        // Read with a default of -1, so an absent extra fails the check.
        assertEquals(1, details.getIntExtra("type", -1))
        // The history row is written asynchronously, so the test waits for it and then checks that
        // it is the one picked name.
        waitFor { io { dao.getAll() }.isNotEmpty() }
        assertEquals(picked, io { dao.getAll() }.single().name)

        // the history manager: select all, delete, the list reloads empty
        val manager = Robolectric.buildActivity(NavRecordActivity::class.java).setup().get()
        val list = manager.findViewById<RecyclerView>(R.id.rvHistory)!!
        waitFor { list.adapter!!.itemCount == 1 }
        // Checks the select-all box; the next tap deletes every selected row.
        tap(manager.findViewById<View>(R.id.check_box)!!)
        tap(manager.findViewById<View>(R.id.tv_ok)!!)
        waitFor { io { dao.getAll() }.isEmpty() }
        idle(1200) // the screen reloads a second after the tap
        waitFor { list.adapter!!.itemCount == 0 }
    }

    /**
     * Opens the details screen for a keyword in type 0, takes the first result, checks the
     * screen's title follows it, and favourites it.
     */
    @Test
    fun keywordResultsThenAPlaceToFavourite() {
        signIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), TrafficDetailsActivity::class.java)
            .putExtra("type", 0).putExtra("keyword", "加油站")
        val details = Robolectric.buildActivity(TrafficDetailsActivity::class.java, intent).setup().get()
        val rv = details.findViewById<RecyclerView>(R.id.rv)!!
        // At least two rows must load before the first is used.
        waitFor { rv.adapter!!.itemCount >= 2 }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        val name = text(row, R.id.tv_name)
        assertTrue(name, name.contains("加油站"))
        tap(row)
        idle()
        // The tapped row's name must show in the activity's own tv_name, found from the decor
        // view.
        assertEquals(name, text(details.window.decorView, R.id.tv_name))
        settleScreen()
        tap(details.findViewById<View>(R.id.iv_collect)!!)
        // The favourite request carries the row's name as title and collectType as the string "1".
        waitFor { api.collects.any { it["title"] == name && it["collectType"] == "1" } }
    }

    /**
     * Picks a nearby place as the home address from the search page, then checks that a fresh
     * search page shows it and plans a route to it.
     */
    @Test
    fun homeAddressIsSavedAndTheShortcutShowsIt() {
        signIn()
        locateOnTravelTab()
        val search = Robolectric.buildActivity(TrafficSearchActivity::class.java).setup().get()
        val home = search.findViewById<TextView>(R.id.tv_home)!!
        // The label shown before any home is saved.
        assertEquals("回家", home.text.toString())
        tap(home.rootView.findViewById<View>(R.id.ll_go_home)!!)
        val pick = next(search)
        assertEquals(SearchAddressActivity::class.java.name, pick.component!!.className)

        // the places offered are those within 500 m of the user, here by the Tianhe sports centre
        AppLocUtils.latitude = 23.1420
        AppLocUtils.longitude = 113.3330
        // The coordinates are set only while the picker starts and are reset in finally, so even a
        // failure here leaves AppLocUtils at zero for later tests.
        val picker = try {
            Robolectric.buildActivity(SearchAddressActivity::class.java, pick).setup().get()
        } finally {
            AppLocUtils.latitude = 0.0
            AppLocUtils.longitude = 0.0
        }
        val nearby = picker.findViewById<RecyclerView>(R.id.rv)!!
        waitFor { nearby.adapter!!.itemCount > 1 }
        nearby.measure(0, 0); nearby.layout(0, 0, 1000, 4000)
        tap(nearby.findViewHolderForAdapterPosition(0)!!.itemView)
        // The picker finishes once the address has been saved.
        waitFor { picker.isFinishing }
        // single() requires exactly one saved address; its type and locationName are reused below.
        val saved = api.addresses.values.single()
        assertEquals(1, saved["type"])

        // back on the search page the shortcut carries the place and plans a route to it
        Robolectric.buildActivity(TrafficSearchActivity::class.java).setup().get().let { again ->
            waitFor { again.findViewById<TextView>(R.id.tv_home)!!.text.toString() == saved["locationName"] }
            // Once the home is known, the shortcut starts route planning with the saved name as
            // the destination instead of opening the address picker.
            tap(again.findViewById<View>(R.id.ll_go_home)!!)
            val go = next(again)
            assertEquals(saved["locationName"], go.getStringExtra("endDotName"))
            assertEquals(1, go.getIntExtra("navType", 0))
        }
    }

    /**
     * Checks history storage directly through the view model and the DAO, without any screen.
     */
    @Test
    fun historyIsKeptOncePerNameNewestFirstTenAPage() {
        val vm = com.valriren.smarttravel.ui.viewmodel.TrafficSearchViewModel()
        // Twelve names, 地点1 to 地点12, are inserted before the view model inserts the first name
        // again.
        for (i in 1..12) io { dao.insert(HistoryPoiEntity(1000L + i, "地点$i")) }
        vm.insert("地点1")
        // Re-inserting an existing name moves it to the front of page 0 instead of adding a row,
        // which is why the total stays 12.
        waitFor { io { dao.getPageList(0) }.first().name == "地点1" }
        assertEquals(12, io { dao.getAll() }.size)
        // A page holds ten rows: offset 0 gives 10 of the 12.
        assertEquals(10, io { dao.getPageList(0) }.size)
        // Newest first, the order is 地点1, 地点12 … 地点2. Offset 10 therefore leaves 地点3, 地点2, which
        // read 地点2, 地点3 once reversed.
        assertEquals(listOf("地点2", "地点3"), io { dao.getPageList(10) }.map { it.name }.reversed())
        // Deletes every row found under the name, so none of them remain.
        io { dao.deleteAll(dao.getHistoryDataByName("地点1")) }
        assertFalse(io { dao.getAll() }.any { it.name == "地点1" })
    }

    /**
     * One gantry per direction code from 1 to 4, each 0.001° further north, so sorting the markers
     * by latitude gives them in code order.
     */
    @Test
    fun gantryDirectionLabels() {
        // Clears the server's default gantries so that exactly the four added below are drawn.
        api.gantries.clear()
        for (d in 1..4) api.addGantry("g$d", 23.14 + d * 0.001, 113.27, 60.0, "G15", "K$d", d)
        val tab = travelTab()
        val map = tab.mBaiduMap
        waitFor { map.overlays.size == 4 }
        val labels = map.overlays.filterIsInstance<Marker>().sortedBy { it.position.latitude }.map {
            map.onMarkerClickListener.onMarkerClick(it)
            // The last info window is the one opened by this click.
            text(map.allInfoWindows.last().view, R.id.tv_direction)
        }
        assertEquals(listOf("方　　向：上行", "方　　向：下行", "方　　向：双向", "方　　向：匝道"), labels)
    }

    @Test
    fun distanceOnTheCard() {
        // 49 m shows a word instead of a number, 999 m still shows metres, and 1500 m becomes
        // 1.5km.
        assertEquals("附近", FormatUtils.formatDistance(49.0))
        assertEquals("999m", FormatUtils.formatDistance(999.0))
        assertEquals("1.5km", FormatUtils.formatDistance(1500.0))
        // Two points in Guangzhou; the range tolerates small differences in the distance formula.
        val d = DistanceUtil.getDistance(LatLng(23.139212, 113.272808), LatLng(23.112223, 113.331084))
        assertTrue("$d", d in 6000.0..7000.0)
        // A null end point gives -1.0, compared with zero tolerance.
        assertEquals(-1.0, DistanceUtil.getDistance(LatLng(23.0, 113.0), null), 0.0)
    }
}
