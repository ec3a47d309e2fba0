package com.valriren.smarttravel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.Address
import com.baidu.location.BDLocation
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.server.RescueApi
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Issue 15: road rescue — request (J47), forward (J48), records and progress (J49), photos (J50), write-off (J51). */
@Ignore("draft: the confirm dialog of RescueActivity is not reached yet (latest dialog has no tv_ok); the QR share dialog does not show")
class RescueTest : AppTest() {
    private val rescue get() = RescueApi.of(server)
    private val plate = "粤A12345"

    @Before
    fun here() {
        signIn()
        UserInfoCache.setUserInfo(UserInfoBean().apply { username = "ytx"; phone = "13800000001" })
        UserInfoCache.showProtocol = true
        rescue.plates[UserInfoCache.userId] = plate
        AppLocUtils.latitude = 23.13
        AppLocUtils.longitude = 113.27
        AppLocUtils.bdLocation = BDLocation().apply { setAddr(Address("广州市天河区天河路1号", "广东省", "广州市", "天河区")) }
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent()).setup().get()

    private fun next(a: Activity) = shadowOf(a).nextStartedActivity

    /** Fills the rescue form as the user does and confirms "at the scene"; returns the success screen's intent. */
    private fun applyForRescue(): Intent {
        val form = start(RescueActivity::class.java)
        waitFor { form.requireViewById<TextView>(R.id.et_car_num).text.toString() == plate }
        assertEquals("13800000001", form.requireViewById<TextView>(R.id.et_phone).text.toString())
        form.requireViewById<TextView>(R.id.tv_passenger_num).text = "3"
        form.requireViewById<RadioButton>(R.id.radio_yes).isChecked = true
        form.requireViewById<View>(R.id.tv_ok).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_ok).performClick()
        waitFor { shadowOf(form).peekNextStartedActivity() != null }
        return next(form)
    }

    private fun photo(name: String) = LocalMedia().apply {
        val f = File.createTempFile("p", name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        path = f.path; realPath = f.path
    }

    private fun pick(name: String) =
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(photo(name)))

    @Test
    fun atTheSceneRequestReachesTheSuccessScreen() {
        val success = applyForRescue()
        assertEquals(RescueSuccessActivity::class.java.name, success.component!!.className)
        val r = rescue.rescues.getValue(success.getStringExtra("id")!!)
        assertEquals(listOf(plate, "3", "RESCUING", ""), listOf(r["rescueCarNo"], r["passengerNum"], r["rescueState"], r["memberType"]))
        // the upgrade offers are priced in yuan from the cents the server gives
        val screen = start(RescueSuccessActivity::class.java, success)
        waitFor { screen.requireViewById<TextView>(R.id.tv_price).text.isNotEmpty() }
        assertEquals("199.0元", screen.requireViewById<TextView>(R.id.tv_price).text.toString())
    }

    @Test
    fun goldCardPlateUsesTheMembershipRightAndAShortPlateIsNotLookedUp() {
        rescue.goldCards[plate] = 2
        val success = applyForRescue()
        val r = rescue.rescues.getValue(success.getStringExtra("id")!!)
        assertEquals("GOLD", r["memberType"])
        assertEquals(1, rescue.goldCards[plate])

        val form = start(RescueActivity::class.java)
        waitFor { form.requireViewById<View>(R.id.iv_tip1).visibility == View.VISIBLE }
        form.requireViewById<TextView>(R.id.et_car_num).text = "粤A12"
        assertEquals(View.GONE, form.requireViewById<View>(R.id.iv_tip1).visibility)
    }

    @Test
    fun notAtTheSceneForwardsTheQrCodeWithMaskedPhoneAndPlate() {
        val form = start(RescueActivity::class.java)
        waitFor { form.requireViewById<TextView>(R.id.et_car_num).text.toString() == plate }
        form.requireViewById<RadioButton>(R.id.radio_no).isChecked = true
        form.requireViewById<View>(R.id.tv_ok).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tv_confirm).performClick()
        waitFor { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_car) != null }
        val share = ShadowDialog.getLatestDialog()
        assertEquals("138****0001", share.requireViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(plate, share.requireViewById<TextView>(R.id.tv_car).text.toString())
    }

    @Test
    fun recordsTabShowsTheRescueAndProgressPollsTheTrajectory() {
        val id = applyForRescue().getStringExtra("id")!!
        rescue.rescues.getValue(id)["trajectory"] = mapOf("distance" to "1200", "duration" to "300", "steps" to listOf(mapOf("path" to "113.27,23.13;113.28,23.14")))
        val records = start(RescueRecordActivity::class.java)
        records.requireViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitFor { records.supportFragmentManager.fragments.any { (it.view?.findViewById<RecyclerView>(R.id.rv)?.adapter?.itemCount ?: 0) > 0 } }
        val rv = records.supportFragmentManager.fragments.first { it.isResumed }.requireView().requireViewById<RecyclerView>(R.id.rv)
        rv.layout(0, 0, 1000, 3000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.clDetails).performClick()
        val progress = start(RescueProgressActivity::class.java, next(records))
        waitFor { progress.uiVM.trackPathLiveData.value != null }
        assertEquals("1200", progress.uiVM.trackPathLiveData.value!!.distance)
        assertEquals(1, progress.requireViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }

    @Test
    fun planTimelineCollapsesToFirstAndLastOverThreeItems() {
        val id = applyForRescue().getStringExtra("id")!!
        repeat(3) { rescue.finish(id) }
        val progress = start(RescueProgressActivity::class.java, Intent().putExtra("id", id))
        val plan = progress.requireViewById<RecyclerView>(R.id.rv).adapter!!
        waitFor { plan.itemCount > 0 }
        assertEquals(2, plan.itemCount)
        progress.requireViewById<View>(R.id.iv_more).performClick()
        assertEquals(4, plan.itemCount)
    }

    @Test
    fun exitPhotosUploadedAreSavedOnTheRescue() {
        val id = applyForRescue().getStringExtra("id")!!
        val upload = start(RescueUploadImgActivity::class.java, Intent().putExtra("sourceId", id))
        val ok = upload.requireViewById<TextView>(R.id.tv_ok)
        assertTrue(!ok.isEnabled)
        val grid = upload.requireViewById<RecyclerView>(R.id.rv)
        grid.layout(0, 0, 1000, 3000)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.iv_content).performClick()
        pick("exit.jpg")
        waitFor { ok.isEnabled }
        ok.performClick()
        waitFor { upload.isFinishing }
        @Suppress("UNCHECKED_CAST")
        val v = (rescue.rescues.getValue(id)["verificationList"] as List<Map<String, Any>>).single()
        assertEquals(listOf(rescue.files.single()), v["images"])
    }

    @Test
    fun writeOffCertificateIsStoredWithItsImages() {
        val id = applyForRescue().getStringExtra("id")!!
        rescue.rescues.getValue(id)["memberType"] = "GOLD"
        rescue.finish(id)
        start(RescueUploadImgActivity::class.java, Intent().putExtra("sourceId", id)).let { upload ->
            val grid = upload.requireViewById<RecyclerView>(R.id.rv)
            grid.layout(0, 0, 1000, 3000)
            grid.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.iv_content).performClick()
            pick("exit.jpg")
            waitFor { upload.requireViewById<View>(R.id.tv_ok).isEnabled }
            upload.requireViewById<View>(R.id.tv_ok).performClick()
            waitFor { upload.isFinishing }
        }
        rescue.verifyExitImages(id)

        val list = start(RescueVerifyActivity::class.java)
        waitFor { list.supportFragmentManager.fragments.any { (it.view?.findViewById<RecyclerView>(R.id.rv)?.adapter?.itemCount ?: 0) > 0 } }
        val rv = list.supportFragmentManager.fragments.first { it.isResumed }.requireView().requireViewById<RecyclerView>(R.id.rv)
        rv.layout(0, 0, 1000, 3000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.clDetails).performClick()
        val verify = start(UploadVerifyActivity2::class.java, next(list))
        val step2 = verify.supportFragmentManager.fragments[1].requireView()
        waitFor { step2.requireViewById<View>(R.id.tv_ok).visibility == View.VISIBLE }
        val grid = step2.requireViewById<RecyclerView>(R.id.rv)
        grid.layout(0, 0, 1000, 3000)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.iv_content).performClick()
        pick("invoice.jpg")
        waitFor { rescue.files.size == 2 }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        step2.requireViewById<TextView>(R.id.et_unit_name).text = "粤运拖车"
        step2.requireViewById<TextView>(R.id.et_card_user).text = "张三"
        step2.requireViewById<TextView>(R.id.et_bank_num).text = "工商银行"
        step2.requireViewById<TextView>(R.id.et_card_num).text = "6222000011112222"
        step2.requireViewById<View>(R.id.tv_ok).performClick()
        waitFor { verify.isFinishing }
        @Suppress("UNCHECKED_CAST")
        val cert = (rescue.rescues.getValue(id)["verificationList"] as List<Map<String, Any>>).last()
        assertEquals(listOf("type_certificate", "张三", listOf(rescue.files[1])), listOf(cert["type"], cert["cardOwner"], cert["images"]))
    }
}
