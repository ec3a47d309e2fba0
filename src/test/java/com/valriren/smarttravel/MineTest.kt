package com.valriren.smarttravel

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import com.google.gson.JsonObject
import com.valriren.common.view.ItemEditView
import com.valriren.smarttravel.ui.bean.UserInfoBean
import com.valriren.smarttravel.ui.mine.car.CarDetailsActivity
import com.valriren.smarttravel.ui.mine.car.CarListActivity
import com.valriren.smarttravel.ui.mine.car.CarServiceActivity
import androidx.viewpager2.widget.ViewPager2
import com.yanzhenjie.recyclerview.SwipeMenuLayout
import com.valriren.smarttravel.ui.mine.car.OpenInvoiceSuccessActivity
import com.valriren.smarttravel.ui.mine.car.PassRecordMangerActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.valriren.smarttravel.ui.adapter.NearMineAdapter
import com.valriren.smarttravel.ui.mine.CollectActivity
import com.valriren.smarttravel.ui.traffic.TrafficDetailsActivity
import com.valriren.smarttravel.ui.mine.SharePublishActivity
import com.valriren.smarttravel.ui.mine.grade.GradeActivity
import com.valriren.smarttravel.utils.AppLocUtils
import com.yanzhenjie.recyclerview.SwipeMenuView
import org.robolectric.RuntimeEnvironment
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.server.MineApi
import com.valriren.smarttravel.server.TrafficApi
import java.net.URL
import com.valriren.smarttravel.ui.mine.car.CarAddLicenseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Looper.getMainLooper
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The Mine tab, vehicles, pass records and invoices, membership, favourites, posts. */
class MineTest : AppTest() {
    private val mine get() = MineApi.of(server)

    private fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> android.app.Dialog.v(id: Int): T = findViewById<T>(id)!!

    /** A view of the dialog shown last, once the dialog has been laid out (as a person sees it before tapping). */
    private fun <T : View> dialogView(id: Int): T { shadowOf(getMainLooper()).idle(); return ShadowDialog.getLatestDialog().v(id) }

    /** A user's pause: the tap guards (timed on the wall clock, which idleFor does not move) let the next tap through. */
    private fun later() { resetClickGuards(); shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)) }

    /** Taps a licence tile, picks 相册 and hands the picker a photo named as the OCR stand-in reads it. */
    private fun pickPhoto(activity: Activity, tile: Int, name: String) {
        later()
        tap(activity.v<View>(tile))
        tap(dialogView<View>(R.id.tv_album))
        shadowOf(activity).lastRequestedPermission?.let {
            activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions,
                IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        val file = File(System.getProperty("java.io.tmpdir"), name).apply { writeBytes(ByteArray(16)) }
        val media = LocalMedia().apply { path = file.path; realPath = file.path }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    /** A car added from the two licence photos is saved and shown on the Mine tab. */
    @Test
    fun addCarFromLicenceAndSeeItOnMineTab() {
        signIn()
        val licence = Robolectric.buildActivity(CarAddLicenseActivity::class.java).setup().get()
        licence.v<CheckBox>(R.id.cb_license_consent).isChecked = true
        pickPhoto(licence, R.id.iv_add01, "粤B12345_张三_1.jpg")
        waitFor { licence.carBean!!.carNumber == "粤B12345" }
        pickPhoto(licence, R.id.iv_add02, "5_1800kg_4500x1800x1500mm.jpg")
        waitFor { licence.carBean!!.peopleNumber == "5" }
        tap(licence.v<View>(R.id.tv_ok))

        val add = start<Activity>(next(licence))
        assertEquals("粤", add.v<TextView>(R.id.etProvince).text.toString())
        tap(add.v<View>(R.id.llCar01)) // 蓝牌
        add.v<RadioButton>(R.id.cb_01).isChecked = true // 个人
        tap(add.v<View>(R.id.tv_ok))

        val info = start<Activity>(next(add))
        later()
        tap(info.v<View>(R.id.tv_ok))
        waitFor { toast() == "保存成功" }
        val car = mine.cars.getValue(UserInfoCache.userId).single()
        assertEquals("粤B12345", car.get("carNumber").asString)
        assertEquals(0, car.get("carColorNO").asInt)
        assertEquals("5", car.get("peopleNumber").asString)
        assertTrue(car.get("drivingLicenseFront").asString.endsWith("粤B12345_张三_1.jpg"))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.v<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mine
        waitFor { main.findViewById<TextView>(R.id.tv_car_name)?.text == "粤B12345" }
        assertEquals("客车", main.v<TextView>(R.id.tv_car_type).text)
        assertEquals("普通会员", main.v<TextView>(R.id.tv_member_name).text) // the level that no points reach
        // mall orders: single sign-on, then the mall's order list with the ticket issued
        later()
        tap(row(main.v(R.id.rv_shop), "商城订单"))
        waitFor { shadowOf(main).peekNextStartedActivity()?.getStringExtra("app_web_title") == "商城订单" }
        assertTrue(next(main).getStringExtra("app_web_url")!!.contains("appTicket=ticket-" + UserInfoCache.userId + "-"))
    }

    /** The Mine tab's nearby rows list the tab's merchants nearest first, a row opens its merchant's page by its uid, 攻略 lists the guides. */
    @Test
    fun nearbyRowsOpenTheirMerchantByUidAndTheGuidesTabListsGuides() {
        signIn()
        AppLocUtils.latitude = 23.13
        AppLocUtils.longitude = 113.27
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.v<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mine
        waitFor { main.findViewById<RecyclerView>(R.id.rv_near)?.let { "北京路老字号茶楼" in texts(it) } == true }
        val near = main.v<RecyclerView>(R.id.rv_near)
        assertEquals(listOf("北京路老字号茶楼", "0.6km"), texts(near).take(2))
        val rows = near.adapter as NearMineAdapter
        assertEquals(listOf("北京路老字号茶楼" to "0.6km", "白云山农家菜" to "4.7km", "天河城美食广场" to "5.4km"), rows.data.map { it.name to it.distance })
        val tabs = (near.parent as View).v<TabLayout>(R.id.tab_layout)
        tap(tabs.getTabAt(1)!!.view) // 酒店
        waitFor { texts(near).firstOrNull() == "珠江新城商务酒店" }
        later()
        tap(row(near, "珠江新城商务酒店"))
        assertTrue(next(main).getStringExtra("app_web_url")!!.contains("locationDetail?targetId=hotel-2&business_type=3"))
        tap(tabs.getTabAt(3)!!.view) // 攻略
        waitFor { texts(near).firstOrNull() == "越秀公园半日游" }
        assertEquals(listOf("越秀公园半日游", "1.2km"), texts(near).take(2))
        assertEquals(listOf("越秀公园半日游" to "1.2km", "广州塔夜景攻略" to "6.2km", "从化温泉攻略" to "56.6km"), rows.data.map { it.title to it.distanceCount })
    }

    /** A daily task's points are claimed once and the level screen's points rise; tabs map to task types. */
    @Test
    fun claimTaskPointsOnLevelScreen() {
        signIn()
        UserInfoCache.setUserInfo(UserInfoBean().apply { memberId = "m" + UserInfoCache.userId })
        val grade = Robolectric.buildActivity(GradeActivity::class.java).setup().get()
        val points = grade.v<TextView>(R.id.tv_integral)
        val tasks = grade.v<RecyclerView>(R.id.rv_task)
        waitFor { points.text == "0" && texts(tasks).contains("每日签到") }
        assertTrue(texts(grade.window.decorView).contains("还需100积分升级，或付费晋升")) // 白银会员 starts at 100
        tap(tasks.findViewHolderForAdapterPosition(0)!!.itemView) // 领取奖励: the row takes the tap
        waitFor { points.text == "10" }
        assertEquals(listOf("r1"), mine.claimed.getValue(UserInfoCache.userId))
        // a second claim is refused and adds nothing
        grade.uiVM.receiveMemberIntegral("r1")
        waitFor { toast() == "积分已领取" }
        assertEquals(10, mine.points.getValue(UserInfoCache.userId))
        // tab 1 (新手任务) lists type "1", tab 2 (常规任务) type "3"
        val tabs = grade.v<TabLayout>(R.id.tab_layout)
        tabs.selectTab(tabs.getTabAt(1))
        waitFor { texts(tasks).contains("绑定车辆") }
        tabs.selectTab(tabs.getTabAt(2))
        waitFor { texts(tasks).contains("发布随手拍") }
    }

    /** A favourite deleted from its swipe menu is gone from the server and the list. */
    @Test
    fun deleteFavouriteFromSwipeMenu() {
        signIn()
        MineApi.addFavourite(server, UserInfoCache.userId, "1", "广州南站", "地点")
        MineApi.addFavourite(server, UserInfoCache.userId, "1", "广州塔", "地点")
        MineApi.addFavourite(server, UserInfoCache.userId, "3", "从化温泉攻略", "攻略")
        val collect = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        val list = collect.supportFragmentManager.findFragmentByTag("f0")!!.requireView().v<RecyclerView>(R.id.rv)
        waitFor { texts(list).containsAll(listOf("广州南站", "广州塔")) }
        assertTrue("从化温泉攻略" !in texts(list))
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "广州塔" in texts(it) }
        val menu = row.v<SwipeMenuView>(R.id.swipe_right)
        (row as SwipeMenuLayout).smoothOpenRightMenu(0) // a person swipes the row open first
        waitFor { row.computeScroll(); row.isRightCompleteOpen }
        tap(menu.getChildAt(0)) // 删除
        tap(dialogView<View>(R.id.tv_confirm)) // 确定
        waitFor { "广州塔" !in texts(list) }
        assertEquals(listOf("广州南站", "从化温泉攻略"), TrafficApi.of(server).collects.map { it["title"] })
    }

    /** A 出行 favourite opens its place card from the favourites list. */
    @Test
    fun travelFavouriteOpensItsPlaceCard() {
        signIn()
        MineApi.addFavourite(server, UserInfoCache.userId, "1", "广州塔", "出行")["targetId"] = "poi-1"
        val collect = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        val list = collect.supportFragmentManager.findFragmentByTag("f0")!!.requireView().v<RecyclerView>(R.id.rv)
        waitFor { "广州塔" in texts(list) }
        tap(list.getChildAt(0).v<View>(R.id.ll_content))
        val details = Robolectric.buildActivity(TrafficDetailsActivity::class.java, next(collect)).setup().get()
        assertEquals("广州塔", details.window.decorView.v<TextView>(R.id.tv_name).text.toString())
    }

    /** A post with two photos, a label and a place is stored with the place's coordinates. */
    @Test
    fun publishPostWithPhotosLabelAndPlace() {
        signIn()
        AppLocUtils.latitude = 23.112223
        AppLocUtils.longitude = 113.331084
        later()
        val publish = start<SharePublishActivity>(Intent(RuntimeEnvironment.getApplication(), SharePublishActivity::class.java).putExtra("type", "2"))
        val photos = listOf("tower1.jpg", "tower2.jpg").map { name ->
            val file = File(System.getProperty("java.io.tmpdir"), name).apply { writeBytes(ByteArray(16)) }
            LocalMedia().apply { path = file.path; realPath = file.path }
        }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(photos))
        publish.v<EditText>(R.id.et_content).setText("广州塔夜景")
        assertEquals("145", publish.v<TextView>(R.id.tv_num).text) // of 150
        val labels = publish.v<ViewGroup>(R.id.flowLayout)
        waitFor { labels.childCount == 4 }
        val boxes = (0 until 4).map { labels.getChildAt(it).v<CheckBox>(R.id.check_box) }
        boxes.forEach { it.isChecked = true } // the fourth is refused
        assertEquals(listOf(true, true, true, false), boxes.map { it.isChecked })
        boxes[0].isChecked = false
        tap(publish.v<View>(R.id.tv_select))
        val select = start<Activity>(next(publish))
        val places = select.v<RecyclerView>(R.id.rv)
        waitFor { texts(places).contains("广州塔") }
        tap((0 until places.childCount).map { places.getChildAt(it) }.first { "广州塔" in texts(it) })
        waitFor { publish.v<TextView>(R.id.tv_select).text == "广州塔" }
        waitFor { publish.v<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 3 } // two photos and the add cell
        later()
        tap(publish.v<View>(R.id.tv_ok))
        waitFor { toast() == "发布成功" }
        val post = mine.posts.single()
        assertEquals("广州塔夜景", post.get("content").asString)
        assertEquals(23.112223, post.get("baiduLatitude").asDouble, 1e-6)
        assertEquals(113.331084, post.get("baiduLongitude").asDouble, 1e-6)
        assertEquals("风景,路况", post.get("labelName").asString)
        // each picture at the address the screen builds (the API base before the file store's path), where the file is served
        post.get("picture").asString.split(",").also { assertEquals(2, it.size) }.forEach { assertEquals(String(server.files.getValue(it.substringAfter("/admin/sys-file/"))), URL(it).readText()) }
    }

    private fun addCar(plate: String, colour: Int?, ownerType: String = "0", cardless: Int? = null): JsonObject {
        val car = JsonObject()
        car.addProperty("id", plate.hashCode().toString())
        car.addProperty("carNumber", plate)
        colour?.let { car.addProperty("carColorNO", it) }
        car.addProperty("ownerType", ownerType)
        car.addProperty("ownerName", "张三")
        car.addProperty("carType", "1")
        cardless?.let { car.addProperty("isCardlessAccessEnabled", it) }
        mine.list(mine.cars, UserInfoCache.userId).add(car)
        return car
    }

    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    /** The vehicle service screen of a user with cars leads to the car list, which opens a car's details; unbinding (confirmed) removes it from the server and the list. */
    @Test
    fun unbindCarFromDetails() {
        signIn()
        addCar("粤A11111", 0)
        addCar("粤B22222", 1)
        // from the vehicle service screen, as a user with cars reaches it: its carousel shows them, 车辆管理 opens the list
        val service = Robolectric.buildActivity(CarServiceActivity::class.java).setup().visible().get()
        val cards = service.v<ViewPager2>(R.id.viewpager)
        waitFor { cards.adapter?.itemCount == 2 && "粤A11111" in texts(cards) }
        tap(service.v<View>(R.id.tv_car_manger))
        val cars = start<Activity>(next(service))
        val list = cars.v<RecyclerView>(R.id.rv)
        waitFor { texts(list).containsAll(listOf("粤A11111", "粤B22222")) }
        tap(row(list, "粤B22222"))
        val details = start<Activity>(next(cars))
        waitFor { "黄牌" in texts(details.window.decorView) }
        tap(details.v<View>(R.id.tv_unBind))
        tap(dialogView<View>(R.id.tv_confirm))
        waitFor { details.isFinishing }
        assertEquals(listOf("粤A11111"), mine.cars.getValue(UserInfoCache.userId).map { it.get("carNumber").asString })
    }

    /** Vehicle rules: a car with card-less access can't be unbound, a company car has no pass records, a car without colour must be updated. */
    @Test
    fun vehicleRules() {
        signIn()
        val car = addCar("粤C33333", 0, cardless = 1)
        val details = start<Activity>(Intent(RuntimeEnvironment.getApplication(), CarDetailsActivity::class.java).putExtra("id", car.get("id").asString))
        waitFor { "粤C33333" in texts(details.window.decorView) }
        tap(details.v<View>(R.id.tv_unBind))
        assertTrue("前往关闭" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertEquals(1, mine.cars.getValue(UserInfoCache.userId).size)

        addCar("粤D44444", 0, ownerType = "1")
        addCar("粤E55555", null)
        val pass = start<Activity>(Intent(RuntimeEnvironment.getApplication(), CarListActivity::class.java).putExtra("source", 1))
        val list = pass.v<RecyclerView>(R.id.rv)
        waitFor { texts(list).contains("粤E55555") }
        tap(row(list, "粤D44444"))
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { "暂不支持企业车辆" in it })
        tap(row(list, "粤E55555"))
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { "当前车辆信息需更新" in it })
        assertEquals(null, shadowOf(pass).nextStartedActivity)

        // the licence's next step wants both photos
        val licence = Robolectric.buildActivity(CarAddLicenseActivity::class.java).setup().get()
        licence.v<CheckBox>(R.id.cb_license_consent).isChecked = true
        tap(licence.v<View>(R.id.iv_add02))
        assertEquals("请上传行驶证正本", toast())
        tap(licence.v<View>(R.id.tv_ok))
        assertEquals("请上传行驶证正本", toast())
        assertEquals(null, shadowOf(licence).nextStartedActivity)
    }

    /** Two pass records selected (total shown), a new company title added and chosen, the invoice applied; the records are no longer invoiceable. */
    @Test
    fun invoiceTwoPassRecordsWithNewTitle() {
        signIn()
        UserInfoCache.setUserInfo(UserInfoBean().apply { phone = "13800000001" })
        val car = addCar("粤A12345", 0)
        mine.addPassRecord("粤A12345", 0, "广州北", "韶关", 95.5)
        mine.addPassRecord("粤A12345", 0, "韶关", "广州北", 95.5)
        mine.addPassRecord("粤A12345", 0, "广州南", "佛山", 20.0)
        val records = start<Activity>(Intent(RuntimeEnvironment.getApplication(), CarListActivity::class.java).putExtra("source", 1))
        waitFor { texts(records.v<RecyclerView>(R.id.rv)).contains("粤A12345") }
        tap(row(records.v<RecyclerView>(R.id.rv), "粤A12345"))
        val passes = start<Activity>(next(records))
        val passList = passes.v<RecyclerView>(R.id.rv)
        waitFor { passList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_ok)?.text == "去开票" }
        tap(passList.findViewHolderForAdapterPosition(0)!!.itemView.v<View>(R.id.tv_ok))
        val manager = start<Activity>(next(passes)) as PassRecordMangerActivity
        val page = manager.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        val list = page.v<RecyclerView>(R.id.rv)
        waitFor { texts(list).contains("韶关") }
        tap(row(list, "韶关"))
        list.scrollToPosition(list.adapter!!.itemCount - 1) // a person scrolls down to the last record
        waitFor { texts(list).contains("佛山") }
        tap(row(list, "佛山"))
        list.findViewHolderForAdapterPosition(1)!!.itemView.let { tap(it); tap(it) } // a third ticked and unticked again: the other two stay ticked
        assertEquals("￥115.50", page.v<TextView>(R.id.tv_price).text)
        tap(page.v<View>(R.id.cl_car).v<View>(R.id.tv_ok)) // the bar's 去开票, not a row's

        val invoice = start<Activity>(next(manager))
        tap(invoice.v<View>(R.id.iv_select))
        tap(dialogView<View>(R.id.tv_ok)) // 添加抬头
        val add = start<Activity>(next(invoice))
        add.v<RadioButton>(R.id.cb_01).isChecked = true
        fun field(id: Int, text: String) = add.v<ItemEditView>(id).rightEditText.setText(text)
        field(R.id.iev_nickname, "广东某某科技有限公司")
        tap(add.v<View>(R.id.tv_ok))
        assertEquals("请输入公司税号", toast())
        field(R.id.iev_city, "91440101MA5XXXXX1")
        tap(add.v<View>(R.id.tv_ok))
        waitFor { add.isFinishing }
        val title = mine.invoiceHeaders.getValue(UserInfoCache.userId).single()
        assertEquals("91440101MA5XXXXX1", title.get("enterpriseTaxNumber").asString)
        waitFor { "广东某某科技有限公司" in texts(invoice.window.decorView) }

        invoice.v<ItemEditView>(R.id.iev_mailbox).rightEditText.setText("me@example.com")
        tap(invoice.v<View>(R.id.tv_ok))
        tap(dialogView<View>(R.id.tv_ok)) // 确认
        waitFor { shadowOf(invoice).nextStartedActivity?.component?.className == OpenInvoiceSuccessActivity::class.java.name }
        assertEquals(2, mine.invoices.size)
        assertEquals("0", mine.invoices[0].get("headType").asString)
        assertEquals(listOf(1, 0, 1), mine.passRecords.getValue("粤A12345").map { it.get("invoiceStatus").asInt })
    }
}
