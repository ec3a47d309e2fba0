/*
 * Drives the road-rescue screens under Robolectric against RescueApi.of(server), whose maps hold
 * plates, gold cards, rescue records and uploaded files. The @Before step signs in, caches a user,
 * binds that user to `plate` and fixes a location with an address. Helpers act as a user would:
 * start builds an activity, tap and addPhoto work lists and photo grids, and next hands the intent
 * a screen started to the following screen. applyForRescue chains these into a full request. Tests
 * then move a rescue along by editing its record directly (finish, trajectory, memberType,
 * verifyState) and open later screens to check what they show and what they write back.
 */
package com.valriren.smarttravel

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.Address
import com.baidu.location.BDLocation
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.server.RescueApi
import com.valriren.smarttravel.ui.adapter.RescueVipCardAdapter
import com.valriren.smarttravel.ui.bean.RescueHomeBean
import com.valriren.smarttravel.ui.bean.UserInfoBean
import com.valriren.smarttravel.ui.home.rescue.RescueActivity
import com.valriren.smarttravel.ui.home.rescue.RescueProgressActivity
import com.valriren.smarttravel.ui.home.rescue.RescueRecordActivity
import com.valriren.smarttravel.ui.home.rescue.RescueSuccessActivity
import com.valriren.smarttravel.ui.home.rescue.RescueUploadImgActivity
import com.valriren.smarttravel.ui.home.rescue.RescueVerifyActivity
import com.valriren.smarttravel.ui.home.rescue.UploadVerifyActivity2
import com.valriren.smarttravel.utils.AppLocUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Road rescue — request, forward, records and progress, photos, write-off. */
class RescueTest : AppTest() {
    /**
     * A getter, so RescueApi.of(server) is called on each use rather than once.
     */
    private val rescue get() = RescueApi.of(server)
    private val plate = "粤A12345"

    @Before
    fun here() {
        signIn()
        // This phone number is what the form prefills and what the forward dialog shows masked.
        UserInfoCache.setUserInfo(UserInfoBean().apply { username = "ytx"; phone = "13800000001" })
        UserInfoCache.showProtocol = true
        // The form prefills the car number from this entry; confirmRescue waits for it in
        // etCarNum.
        rescue.plates[UserInfoCache.userId] = plate
        AppLocUtils.latitude = 23.13
        AppLocUtils.longitude = 113.27
        // Needed for a request to go through: with bdLocation null the form refuses it, as
        // withNoLocationFix... shows.
        AppLocUtils.bdLocation = BDLocation().apply { setAddr(Address("广州市天河区天河路1号", "广东省", "广州市", "天河区")) }
    }

    /**
     * setup() takes the activity through to visible inside answersAfter, and the activity is
     * returned.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T = answersAfter { Robolectric.buildActivity(cls, intent).setup().get() }


    /** Taps the view [id] of row [pos] of a list, as a finger does once the list has laid the row out. */
    private fun tap(rv: RecyclerView, pos: Int, id: Int? = null) {
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the tap
        // waits for it.
        waitFor { rv.findViewHolderForAdapterPosition(pos) != null }
        // With no id the whole row is tapped, otherwise the child with that id.
        tap(rv.findViewHolderForAdapterPosition(pos)!!.itemView.let { if (id == null) it else it.requireViewById<View>(id) })
    }

    /** Taps the add tile of a photo grid and hands the gallery a photo. */
    private fun addPhoto(grid: RecyclerView, name: String) {
        // The add tile is the grid's last item; tapping its iv_content opens the gallery.
        tap(grid, grid.adapter!!.itemCount - 1, R.id.iv_content)
        // A three-byte temp file whose name ends in `name`, so later checks can find it with
        // endsWith.
        val f = File.createTempFile("pic", name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Delivers the file, as both path and realPath, to the result listener registered when the
        // gallery opened, as a pick would.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = f.path; realPath = f.path }))
    }

    /** The list of the shown tab of a record screen, once it has rows. */
    private fun rows(a: androidx.fragment.app.FragmentActivity): RecyclerView {
        // Among the activity's fragments, takes the resumed one whose rv has rows, skipping tabs
        // that are not shown.
        val shown = { a.supportFragmentManager.fragments.firstNotNullOfOrNull { f -> f.view?.findViewById<RecyclerView>(R.id.rv)?.takeIf { f.isResumed && it.adapter!!.itemCount > 0 } } }
        waitFor { shown() != null }
        return shown()!!
    }

    /** Fills the rescue form as the user does (3 passengers, at the scene) and confirms; returns the success screen's intent. */
    private fun applyForRescue(): Intent = confirmRescue().let { form ->
        waitFor { shadowOf(form).peekNextStartedActivity() != null }
        // Returns the intent the form started after the request succeeded.
        next(form)
    }

    private fun confirmRescue(): RescueActivity {
        val form = start(RescueActivity::class.java)
        // Waits for both the prefilled plate and the vehicle-info answer before touching the form.
        waitFor { form.binding.etCarNum.text.toString() == plate && form.uiVM.vehicleInfoStateLiveData.value != null }
        settle() // the home data's answer fills the card pager above the form and lays the form out anew
        assertEquals("13800000001", form.binding.etPhone.text.toString())
        tap(form.binding.tvPassengerNum)
        // Row 2 of the passenger dialog is the choice that yields passengerNum "3" in the stored
        // rescue.
        tap(ShadowDialog.getLatestDialog().requireViewById(R.id.recyclerView), 2)
        tap(form.binding.radioYes)
        tap(form.binding.tvOk)
        shadowOf(getMainLooper()).idle() // the confirm dialog is laid out
        // tv_ok of the confirm dialog is what sends the request.
        tap(ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_ok))
        return form
    }

    @Test
    fun atTheSceneRequestOpensTheSuccessScreenWithPricesInYuan() {
        val success = applyForRescue()
        assertEquals(RescueSuccessActivity::class.java.name, success.component!!.className)
        // The id extra is the key of the stored rescue record.
        val r = rescue.rescues.getValue(success.getStringExtra("id")!!)
        // memberType is empty when the plate has no gold card.
        assertEquals(listOf(plate, "3", "RESCUING", ""), listOf(r["rescueCarNo"], r["passengerNum"], r["rescueState"], r["memberType"]))
        val screen = start(RescueSuccessActivity::class.java, success)
        waitFor { screen.binding.tvPrice.text.isNotEmpty() }
        // Prices are shown with "元" appended, as in "199.0元".
        assertEquals(listOf("199.0元", "99.0元"), listOf(screen.binding.tvPrice.text.toString(), screen.binding.tvPrice2.text.toString()))
    }

    @Test
    fun withNoLocationFixTheRequestIsRefusedForItsMissingAddress() {
        // Without a location there is no address, so the form shows tips and starts no screen.
        AppLocUtils.bdLocation = null
        val form = confirmRescue()
        waitFor { form.uiVM.msg.value != null }
        shadowOf(getMainLooper()).idle() // the tips dialog is laid out
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("请填写联系电话、车牌号和所在位置"))
        assertEquals(null, shadowOf(form).peekNextStartedActivity())
    }

    @Test
    fun goldCardPlateUsesTheMembershipRightAndAShortPlateIsNotLookedUp() {
        // Two rights on the card; after the request one is used, leaving 1.
        rescue.goldCards[plate] = 2
        val r = rescue.rescues.getValue(applyForRescue().getStringExtra("id")!!)
        assertEquals(listOf<Any?>("GOLD", 1), listOf(r["memberType"], rescue.goldCards[plate]))

        val form = start(RescueActivity::class.java)
        waitFor { form.binding.ivTip1.visibility == View.VISIBLE }
        settle() // the form looks the prefilled plate up twice
        rescue.goldCards["粤A12"] = 1 // a lookup of the short plate would show the gold-card tip again
        form.binding.etCarNum.setText("粤A12")
        settle()
        // The tip stays hidden, showing that the short plate was not looked up.
        assertEquals(View.GONE, form.binding.ivTip1.visibility)
    }

    @Test
    fun aValidCardShownInARowThatHeldAnExpiredOneTakesTheValidColours() {
        val home = RescueHomeBean()
        val cards = RescueVipCardAdapter(mutableListOf(
            home.VehicleEquityCardInfoBean().apply { carNo = "粤B54321"; memberState = "INVALID" },
            home.VehicleEquityCardInfoBean().apply { carNo = plate; memberState = "VALID"; equityTimes = 2 }))
        // The adapter is attached with a layout manager to the form's rvCard, which serves as the
        // parent for the row.
        val list = start(RescueActivity::class.java).binding.rvCard.apply { layoutManager = LinearLayoutManager(context); adapter = cards }
        val row = cards.onCreateViewHolder(list, 0)
        cards.onBindViewHolder(row, 0)
        // Binding the INVALID card and then the VALID one into the same holder checks that the
        // expired-state colours are reset.
        cards.onBindViewHolder(row, 1) // the list reuses the row
        assertEquals(list.context.getColor(com.valriren.common.R.color.color_7E5515), row.getView<TextView>(R.id.tv_name).currentTextColor)
    }

    @Test
    fun notAtTheSceneForwardsTheQrCodeWithMaskedPhoneAndPlate() {
        val form = start(RescueActivity::class.java)
        waitFor { form.binding.etCarNum.text.toString() == plate }
        settle() // the plate's lookup lays the form out anew
        // Not at the scene: tv_ok opens the forward dialog instead of sending a request.
        tap(form.binding.radioNo)
        tap(form.binding.tvOk)
        shadowOf(getMainLooper()).idle() // the forward dialog is laid out
        tap(ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_confirm))
        waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_car) != null }
        val share = ShadowDialog.getLatestDialog()
        // The phone is masked to its first three and last four digits.
        assertEquals(listOf("138****0001", plate), listOf(R.id.tv_name, R.id.tv_car).map { share.requireViewById<TextView>(it).text.toString() })
        // the QR stand-in's picture holds one pixel per byte of the mini-program page and scene asked for
        assertEquals("src/pagesA/roadRescue/index?a=1".length, (share.requireViewById<ImageView>(R.id.iv_code).drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun rescuingTabListsTheRescueAndItsProgressShowsTheTrajectory() {
        val id = applyForRescue().getStringExtra("id")!!
        val r = rescue.rescues.getValue(id)
        // Each step path is a list of "longitude,latitude" pairs separated by semicolons.
        r["trajectory"] = mapOf("distance" to "1200", "duration" to "300", "steps" to listOf(mapOf("path" to "113.27,23.13;113.28,23.14")))
        val records = start(RescueRecordActivity::class.java)
        tap(records.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        tap(rows(records), 0, R.id.clDetails)
        // next(records) carries the id of the tapped rescue to the progress screen.
        val progress = start(RescueProgressActivity::class.java, next(records))
        waitFor { progress.uiVM.trackPathLiveData.value != null }
        assertEquals("1200", progress.uiVM.trackPathLiveData.value!!.distance)
        // One trajectory step gives one row.
        assertEquals(1, progress.binding.rv.adapter!!.itemCount)
        // the tow truck comes nearer: the screen asks again a minute later
        r["trajectory"] = mapOf("distance" to "600", "duration" to "150", "steps" to listOf(mapOf("path" to "113.275,23.135;113.28,23.14")))
        // idleFor advances the main looper's clock by 60 s, running the screen's delayed refresh.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor { progress.uiVM.trackPathLiveData.value!!.distance == "600" }
    }

    @Test
    fun planTimelineCollapsesToFirstAndLastOverThreeItems() {
        val id = applyForRescue().getStringExtra("id")!!
        // After three finish calls the plan has four items, as the expanded count below shows.
        repeat(3) { rescue.finish(id) }
        val progress = start(RescueProgressActivity::class.java, Intent().putExtra("id", id))
        val plan = progress.binding.rv.adapter!!
        waitFor { plan.itemCount > 0 }
        settle() // the trajectory's answer fills the page above 更多
        // Over three items the list collapses to its first and last.
        assertEquals(2, plan.itemCount)
        tap(progress.binding.ivMore)
        assertEquals(4, plan.itemCount)
    }

    @Test
    fun exitPhotosUploadedFromTheProgressScreenAreSavedOnTheRescue() {
        val id = applyForRescue().getStringExtra("id")!!
        val progress = start(RescueProgressActivity::class.java, Intent().putExtra("id", id))
        settle() // the rescue's details fill the page above 在现场
        tap(progress.binding.radioYes)
        tap(progress.binding.tvOk)
        val upload = start(RescueUploadImgActivity::class.java, next(progress))
        // Confirm stays disabled until a photo has been added.
        assertFalse(upload.binding.tvOk.isEnabled)
        addPhoto(upload.binding.rv, "exit.jpg")
        waitFor { upload.binding.tvOk.isEnabled }
        tap(upload.binding.tvOk)
        waitFor { upload.isFinishing }
        @Suppress("UNCHECKED_CAST")
        val v = (rescue.rescues.getValue(id)["verificationList"] as List<Map<String, Any>>).single()
        // rescue.files.last() is the last file the server received, here the uploaded exit photo.
        assertEquals(listOf("type_image", listOf(rescue.files.last())), listOf(v["type"], v["images"]))
    }

    /** A GOLD member's finished rescue whose write-off holds an exit photo entry (with the given fields): its id and record. */
    private fun finishedGoldRescue(vararg exit: Pair<String, Any>): Pair<String, MutableMap<String, Any>> {
        val id = applyForRescue().getStringExtra("id")!!
        val r = rescue.rescues.getValue(id)
        // Makes the rescue a GOLD member's one directly on the record.
        r["memberType"] = "GOLD"
        rescue.finish(id)
        @Suppress("UNCHECKED_CAST")
        (r["verificationList"] as MutableList<Map<String, Any>>) += mutableMapOf("type" to "type_image", "images" to listOf("rescue/exit.jpg"), "recueSection" to "COOPERATION", *exit)
        return id to r
    }

    @Test
    fun writeOffCertificateIsStoredWithItsImages() {
        val (id, r) = finishedGoldRescue()
        rescue.verifyExitImages(id)

        val list = start(RescueVerifyActivity::class.java)
        tap(rows(list), 0, R.id.clDetails)
        val verify = start(UploadVerifyActivity2::class.java, next(list))
        // Step 2's view is taken up front; its fields and photo grid are driven below.
        val step2 = verify.veifyImgFragment.requireView()
        settle() // the rescue's details fill both steps
        addPhoto(step2.requireViewById(R.id.rv), "invoice.jpg")
        // Two items: the uploaded invoice plus the add tile.
        waitFor { step2.requireViewById<RecyclerView>(R.id.rv).adapter!!.itemCount == 2 }
        listOf(R.id.et_unit_name to "粤运拖车", R.id.et_card_user to "张三", R.id.et_bank_num to "工商银行", R.id.et_card_num to "6222000011112222")
            .forEach { (v, text) -> step2.requireViewById<TextView>(v).text = text }
        tap(step2.requireViewById<View>(R.id.tv_ok))
        waitFor { verify.isFinishing }
        @Suppress("UNCHECKED_CAST")
        val cert = (r["verificationList"] as List<Map<String, Any>>).last()
        // The certificate entry is appended last, with cardOwner taken from et_card_user and the
        // uploaded image.
        assertEquals(listOf("type_certificate", "张三", listOf(rescue.files.last())), listOf(cert["type"], cert["cardOwner"], cert["images"]))
    }

    @Test
    fun rejectedExitPhotosAreRetriedWithOneAddTile() {
        val (_, r) = finishedGoldRescue("verifyState" to "VERIFY_FAIL", "rejectReason" to "照片不清晰")
        // The rejection is set on the rescue record as well as on its exit entry.
        r["verifyState"] = "VERIFY_FAIL"

        val list = start(RescueVerifyActivity::class.java)
        tap(rows(list), 0, R.id.clDetails)
        val verify = start(UploadVerifyActivity2::class.java, next(list))
        val step1 = verify.carImgFragment.requireView()
        val grid = step1.requireViewById<RecyclerView>(R.id.rv)
        settle() // the rescue's details fill both steps
        assertEquals(2, grid.adapter!!.itemCount) // the rejected photo and one add tile
        addPhoto(grid, "exit_again_1.jpg")
        waitFor { grid.adapter!!.itemCount == 3 }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // the gallery opens once per 600 ms
        addPhoto(grid, "exit_again_2.jpg")
        waitFor { grid.adapter!!.itemCount == 4 }
        // Reads the grid's data to find where the first new photo sits, rather than assuming its
        // position.
        val shown = (grid.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as LocalMedia).path }
        // Deleting exit_again_1 leaves the rejected photo and the second new one.
        tap(grid, shown.indexOfFirst { it.endsWith("exit_again_1.jpg") }, R.id.iv_delete)
        tap(step1.requireViewById<View>(R.id.tv_ok))
        waitFor { verify.isFinishing }
        @Suppress("UNCHECKED_CAST")
        val v = (r["verificationList"] as List<Map<String, Any>>).last()
        // The retry keeps the rejected photo's stored path and adds only the kept new upload.
        assertEquals(listOf("rescue/exit.jpg", rescue.files.single { it.endsWith("exit_again_2.jpg") }), v["images"])
    }
}
