/*
 * Walks the account screens end to end under Robolectric against the fake server from AppTest.
 * Each test starts an activity, types into its fields, taps, and then checks the toast, the
 * server's stored accounts and codes, the SPUtils store and UserInfoCache. Screens are chained by
 * building the next activity from the intent the previous one started, as a user would reach it.
 * Results that need a server reply are awaited with waitFor or waitToast, while checks the screen
 * makes before any request are read right after the tap.
 */
package com.valriren.smarttravel

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.CheckBox
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.SPUtils
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.server.AccountApi
import com.valriren.smarttravel.ui.bean.UserInfoBean
import com.valriren.smarttravel.ui.mine.ChangePasswordActivity
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.valriren.smarttravel.ui.mine.OffAccountActivity
import com.valriren.smarttravel.ui.mine.OffPhoneCodeActivity
import com.valriren.smarttravel.ui.mine.OffPhoneCommitActivity
import com.valriren.smarttravel.ui.mine.PersonInfoActivity
import com.valriren.smarttravel.ui.mine.RegisterActivity
import com.valriren.smarttravel.ui.mine.ResetPasswordActivity
import com.valriren.smarttravel.ui.mine.SafeActivity
import com.valriren.smarttravel.ui.mine.SettingActivity
import com.valriren.smarttravel.ui.mine.AboutActivity
import com.valriren.smarttravel.ui.mine.WxLoginActivity
import com.valriren.smarttravel.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.a.b as WxCheckSum
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.valriren.smarttravel.ui.mine.ocr.RealNameAuthenticateActivity
import com.valriren.smarttravel.ui.mine.ocr.RealNameSuccessActivity
import com.valriren.smarttravel.ui.mine.ocr.RealNameUnbindActivity
import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.view.ItemEditView
import com.valriren.common.view.ItemTxtView
import com.valriren.smarttravel.view.TitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.time.Duration
import android.Manifest.permission.READ_MEDIA_IMAGES
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia

class AccountTest : AppTest() {
    /**
     * A getter, so each use wraps whichever server the current test has.
     */
    private val accounts get() = AccountApi.of(server)

    private fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(getMainLooper()).idle() }

    /**
     * The !! fails at once on a missing view instead of later where the view is used.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> android.app.Dialog.v(id: Int): T = findViewById<T>(id)!!
    private fun Activity.type(id: Int, text: String) = v<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = tap(v<View>(id))
    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()

    private fun waitToast(text: String) = waitFor { toast() == text }

    /** Sends a code from the screen and returns the one the server issued. */
    private fun Activity.sendCode(phone: String): String {
        type(R.id.et_phone, phone)
        click(R.id.tv_send_code)
        // The code is read from the fake API, once the request has reached it.
        waitFor { accounts.codes.containsKey(phone) }
        return accounts.codes.getValue(phone)
    }

    /** A registered user signed in as the login screen leaves one, with the details it fetched. */
    private fun signInWithDetails(phone: String, password: String?): UserInfoBean {
        accounts.account(server.usersByToken.getValue(signIn(phone))).password = password
        // userId is the one that the sign-in left in UserInfoCache, so the cached details match
        // the token's user.
        val info = UserInfoBean().apply { userId = UserInfoCache.userId; this.phone = phone; username = phone }
        UserInfoCache.userInfo = info
        return info
    }

    /**
     * Looks an account up by phone; the result is null once the account is deleted.
     */
    private fun AccountApi.account(phone: String) = accounts[phone]

    @Test
    fun logInByCodeWithEncryption_wrongCodeShowsServerMessage() {
        // Server switch for encrypted phone login; the finally puts it back so that later tests
        // see the plain form.
        server.publicValues["MOBILE_LOGIN_ENCRYPT"] = "1"
        try {
            val login = start(LoginActivity::class.java)
            // The code is sent only after the screen has stored the switch under
            // key_phone_number_jm.
            waitFor { SPUtils.getInstance().getString("key_phone_number_jm") == "1" }
            val code = login.sendCode("13900000006")
            waitFor { login.text(R.id.tv_send_code) == "已发送" }
            // A code that is certain to be wrong: 000000, or 111111 when the server happened to
            // issue 000000.
            login.type(R.id.et_phone_code, "000000".takeIf { it != code } ?: "111111")
            login.click(R.id.tv_ok)
            waitToast("验证码错误")
            assertFalse(UserInfoCache.isLogin)

            login.type(R.id.et_phone_code, code)
            login.click(R.id.tv_ok)
            // A set userInfo marks the end of the login, including the fetch of the details.
            waitFor { UserInfoCache.userInfo != null }
            val token = SPUtils.getInstance().getString("key_login_user_token")
            assertEquals("13900000006", server.usersByToken.getValue(token).phone)
            // The stored userId must be the server's id for this phone.
            assertEquals(accounts.account("13900000006")!!.userId, SPUtils.getInstance().getString("key_login_user_id"))
            assertTrue(SPUtils.getInstance().getBoolean("key_login_init"))
            // the phone came back encrypted and was decrypted for the cache
            assertEquals("13900000006", UserInfoCache.userInfo!!.phone)
            assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
            assertTrue(login.isFinishing)
        } finally {
            server.publicValues["MOBILE_LOGIN_ENCRYPT"] = "0"
        }
    }

    @Test
    fun registerWithCodeThenLogInByPassword() {
        val register = start(RegisterActivity::class.java)
        // The box must be checked before the code is sent, because register refuses without the
        // agreement.
        register.v<CheckBox>(R.id.check_box).isChecked = true
        val code = register.sendCode("13900000007")
        register.type(R.id.et_phone_code, code)
        register.type(R.id.et_pwd, "abc123")
        register.click(R.id.tv_ok)
        waitToast("注册成功")
        // Registration stores the password on the server's account exactly as typed.
        assertEquals("abc123", accounts.account("13900000007")!!.password)
        assertEquals(MainActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
        // Clearing the store signs the new user out, so the login below starts fresh.
        clearStore()

        val login = start(LoginActivity::class.java)
        // tv_login_type switches from code login to password login and makes et_pwd visible.
        login.click(R.id.tv_login_type)
        assertEquals(View.VISIBLE, login.v<View>(R.id.et_pwd).visibility)
        login.type(R.id.et_phone, "13900000007")
        // Off by one character, so only the password is wrong.
        login.type(R.id.et_pwd, "abc124")
        login.click(R.id.tv_ok)
        waitToast("用户名或密码错误")
        login.type(R.id.et_pwd, "abc123")
        login.click(R.id.tv_ok)
        waitFor { UserInfoCache.userInfo != null }
        assertEquals("13900000007", UserInfoCache.userInfo!!.phone)
    }

    @Test
    fun resetPasswordWithCode() {
        signInWithDetails("13900000008", "oldpass12")
        // The session is cleared so that the reset runs signed out, with the password set above as
        // the old one.
        clearStore()
        val reset = start(ResetPasswordActivity::class.java)
        reset.click(R.id.tv_send_code)
        // Read without waiting: the agreement check happens on the screen before any request.
        assertEquals("请阅读并同意用户协议和隐私协议", toast())
        reset.v<CheckBox>(R.id.check_box).isChecked = true
        val code = reset.sendCode("13900000008")
        reset.type(R.id.et_phone_code, code)
        reset.type(R.id.et_pwd, "newpass1")
        reset.click(R.id.tv_ok)
        waitToast("修改成功")
        assertTrue(reset.isFinishing)
        assertEquals("newpass1", accounts.account("13900000008")!!.password)
    }

    /** The intent the WeChat app sends the app's entry activity with a mini program's answer (the SDK's Resp.toBundle). */
    private fun wechatAnswer(extMsg: String): Intent {
        // toBundle writes the response's fields into the bundle.
        val answer = Bundle().also { WXLaunchMiniProgram.Resp().apply { this.extMsg = extMsg }.toBundle(it) }
        // Besides the answer, the intent carries the message token, SDK version, sender package
        // and checksum extras.
        return Intent(ApplicationProvider.getApplicationContext(), WXEntryActivity::class.java).putExtras(answer)
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
            .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
            .putExtra(ConstantsAPI.CHECK_SUM, WxCheckSum.a(null, Build.SDK_INT, "com.tencent.mm"))
    }

    @Test
    fun wechatLoginWithoutWechatThenResultLogsIn() {
        val token = server.addUser("13900000009", false)
        val userId = server.usersByToken.getValue(token).userId
        val login = start(LoginActivity::class.java)
        login.click(R.id.tv_wx)
        // The controller is kept, not just the activity, so that newIntent can later deliver the
        // answer to this same instance.
        val wx = Robolectric.buildActivity(WxLoginActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        wx.get().click(R.id.tv_wx) // WeChat is not installed: the request goes nowhere, the screen stays
        assertFalse(wx.get().isFinishing)
        assertFalse(UserInfoCache.isLogin)
        // the mini program's answer as WeChat sends it to the app's entry activity, which hands it on to the single-top screen
        val handed = next(start(WXEntryActivity::class.java, wechatAnswer("$token,$userId")))
        assertEquals(WxLoginActivity::class.java.name, handed.component!!.className)
        // Read from the manifest through the package manager rather than assumed.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, wx.get().packageManager.getActivityInfo(handed.component!!, 0).launchMode)
        // The extMsg pair token,userId is what signs the screen in; the stored token must equal
        // the one the server made.
        wx.newIntent(handed)
        waitToast("登录成功")
        assertEquals(token, SPUtils.getInstance().getString("key_login_user_token"))
        assertTrue(UserInfoCache.isLogin)
        assertEquals("13900000009", UserInfoCache.userInfo!!.phone)
    }

    @Test
    fun editProfileAvatarAndClearCache() {
        signInWithDetails("13900000010", null).apply {
            // An empty birthday with a full area set, so that the save sends the area fields.
            birthday = ""; caProvince = "广东省"; caCity = "广州市"; caArea = "天河区"
        }
        val screen = start(PersonInfoActivity::class.java)
        // A long press on the title clears the cache.
        screen.v<TitleView>(R.id.title_view).title.performLongClick()
        waitToast("清除成功")
        tap(screen.v<View>(R.id.cb_female))
        // Nine characters are typed, and the saved nickname keeps the first 8.
        screen.v<ItemEditView>(R.id.iev_nickname).getRightEditText().setText("小明同学的名字很长")
        screen.click(R.id.tv_save)
        waitToast("修改成功")
        val saved = accounts.account("13900000010")!!.info
        assertEquals("小明同学的名字很", saved["nickname"]) // at most 8 characters
        // Checking cb_female saves the gender as 2.
        assertEquals("2", saved["gender"])
        assertEquals("天河区", saved["caArea"])
        assertTrue(screen.isFinishing)

        // a new avatar from the album: saved at an address that answers the picture, which the screen then shows
        val again = start(PersonInfoActivity::class.java)
        // The media permission is granted first so that the album can open without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_IMAGES)
        tap(again.v<View>(R.id.cl_user))
        // The picture source dialog is shown only after the looper runs.
        shadowOf(getMainLooper()).idle()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album)!!)
        // An 8 by 6 PNG made with ImageIO, small and with unequal sides for the check at the end.
        val picture = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        val file = java.io.File(again.cacheDir, "avatar.png").apply { writeBytes(picture) }
        // Calls the picture selector's result callback directly with the file, as if the user had
        // picked it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = file.path; compressPath = file.path }))
        // until the app has the answer: a late one would replace the next test's cached user
        settle()
        val avatar = accounts.account("13900000010")!!.info.getValue("avatar")
        // The avatar address stored on the account must serve the uploaded bytes unchanged.
        assertTrue(java.util.Arrays.equals(picture, URL(avatar).readBytes()))
        // A circle crop takes a square of the shorter side, so 8 by 6 gives a width of 6.
        waitFor { (again.v<ImageView>(R.id.iv_avatar).drawable as? BitmapDrawable)?.bitmap?.width == 6 } // cropped to a circle
    }

    @Test
    fun exportPersonalInfoAndCopyLink() {
        signInWithDetails("13900000011", null)
        val screen = start(PersonInfoActivity::class.java)
        screen.click(R.id.tv_export_user_info)
        // The dialog is awaited, since it opens only after the export request.
        waitFor { ShadowDialog.getLatestDialog() is CommonDialog }
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.v<View>(R.id.tv_confirm))
        // Confirming copies the link at once and shows its toast.
        assertEquals("复制成功", toast())
        val clip = (ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        val link = clip.getItemAt(0).text.toString()
        assertTrue(link, link.startsWith(HostConstants.BASE_HOST_IMAGE) && link.endsWith(".pdf"))
        // The same link is also written in the dialog's text.
        assertTrue(texts(dialog.window!!.decorView).any { it.contains(link) })
        // the link copied answers the personal information
        assertTrue(URL(link).readText().startsWith("手机号: 13900000011"))
    }

    @Test
    fun changePasswordFromSafety_checksFirst() {
        signInWithDetails("13900000012", "oldpass12")
        val safe = start(SafeActivity::class.java)
        // The mask keeps the first 3 and the last 4 of the 11 digits.
        assertEquals("139****0012", safe.v<ItemTxtView>(R.id.itv_phone).rightText.text.toString())
        safe.click(R.id.itv_pwd)
        val screen = start(ChangePasswordActivity::class.java, shadowOf(safe).nextStartedActivity)
        val done = screen.v<TitleView>(R.id.title_view).rightTextView
        // Fills all three fields afresh each time and taps the title's right text, which submits.
        fun change(old: String, new: String, confirm: String) {
            screen.type(R.id.et_oldpwd, old); screen.type(R.id.et_newpwd, new); screen.type(R.id.et_confirmPassword, confirm)
            tap(done)
        }
        // Each of these three breaks one rule that the screen checks itself, so the toast is read
        // at once; short1 has 6 characters, under the 8 to 20 allowed.
        change("oldpass12", "newpass12", "newpass13"); assertEquals("两次密码不相等", toast())
        change("oldpass12", "oldpass12", "oldpass12"); assertEquals("新密码与旧密码相等", toast())
        change("oldpass12", "short1", "short1"); assertEquals("新密码长度不足8~20位", toast())
        // Only the old password needs the server, so its toast is awaited.
        change("wrongpass", "newpass12", "newpass12"); waitToast("原密码错误")
        change("oldpass12", "newpass12", "newpass12"); waitToast("修改成功")
        assertTrue(screen.isFinishing)
        assertEquals("newpass12", accounts.account("13900000012")!!.password)
    }

    @Test
    fun logOutClearsSession() {
        signInWithDetails("13900000013", null)
        val setting = start(SettingActivity::class.java)
        // Logout is checked straight after the tap, with no waiting.
        setting.click(R.id.tv_quit_app)
        assertFalse(UserInfoCache.isLogin)
        assertEquals("", SPUtils.getInstance().getString("key_login_user_token"))
        assertFalse(SPUtils.getInstance().getBoolean("key_login_init"))
        assertNull(UserInfoCache.userInfo)
        assertEquals(LoginActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
    }

    @Test
    fun deleteAccountWithCode() {
        val token = signIn("13900000014")
        // Cached details that hold the signed-in userId and the phone the code goes to.
        UserInfoCache.userInfo = UserInfoBean().apply { userId = UserInfoCache.userId; phone = "13900000014" }
        // itv_about on the safety screen leads to the cancellation agreement screen.
        val agreement = start(SafeActivity::class.java).let { safe ->
            safe.click(R.id.itv_about)
            start(OffAccountActivity::class.java, shadowOf(safe).nextStartedActivity)
        }
        agreement.click(R.id.tv_next)
        assertEquals("请已阅读并同意《账号注销协议》", toast())
        // Ten seconds of main-looper time pass before the button text is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals("下一步", agreement.text(R.id.tv_next))
        agreement.v<CheckBox>(R.id.check_box).isChecked = true
        agreement.click(R.id.tv_next)
        val codeScreen = start(OffPhoneCodeActivity::class.java, shadowOf(agreement).nextStartedActivity)
        codeScreen.click(R.id.tv_send_code)
        // No phone is typed; the code goes to the signed-in account's phone.
        waitFor { accounts.codes.containsKey("13900000014") }
        codeScreen.type(R.id.et_phone_code, accounts.codes.getValue("13900000014"))
        codeScreen.click(R.id.tv_next)
        val commit = start(OffPhoneCommitActivity::class.java, shadowOf(codeScreen).nextStartedActivity)
        Thread.sleep(1600) // clicks closer than 1.5 s are refused
        commit.click(R.id.tv_ok)
        waitFor { !UserInfoCache.isLogin }
        // Deletion removes both the token and the account on the server.
        assertFalse(server.usersByToken.containsKey(token))
        assertNull(accounts.account("13900000014"))
        assertEquals("", SPUtils.getInstance().getString("key_login_user_token"))
        // Two activities are started and their order is not checked, so the class names are
        // compared as a set.
        val started = List(2) { shadowOf(commit).nextStartedActivity.component!!.className }.toSet()
        assertEquals(setOf(MainActivity::class.java.name, LoginActivity::class.java.name), started)
    }

    @Test
    fun realNameBind() {
        signInWithDetails("13900000015", null)
        val bind = start(RealNameAuthenticateActivity::class.java)
        bind.v<ItemEditView>(R.id.iev_name).rightEditText.setText("张三")
        // The first card number is refused on the screen with a toast; the one ending in X below
        // is accepted.
        bind.v<ItemEditView>(R.id.iev_card_no).rightEditText.setText("110105194912310021")
        bind.click(R.id.tv_ok)
        assertEquals("请填写正确的身份证", toast())
        bind.v<ItemEditView>(R.id.iev_card_no).rightEditText.setText("11010519491231002X")
        bind.click(R.id.tv_ok)
        // Binding ends when the screen finishes, after the server has saved the card number.
        waitFor { bind.isFinishing }
        assertEquals("11010519491231002X", accounts.account("13900000015")!!.idCardNumber)
        val success = start(RealNameSuccessActivity::class.java, shadowOf(bind).nextStartedActivity)
        // The name is masked to a star followed by its last character.
        assertEquals("*三", success.v<ItemTxtView>(R.id.iev_name).rightText.text.toString())
        success.click(R.id.tv_main)
        val unbind = start(RealNameUnbindActivity::class.java, shadowOf(success).nextStartedActivity)
        unbind.click(R.id.tv_send_code)
        waitFor { accounts.codes.containsKey("13900000015") }
        // On the unbind screen the SMS code goes into the iev_card_no field.
        unbind.v<ItemEditView>(R.id.iev_card_no).rightEditText.setText(accounts.codes["13900000015"])
        unbind.click(R.id.tv_ok)
        shadowOf(getMainLooper()).idle() // the dialog is drawn before a person can tap it
        // Confirming the unbind dialog sends the request, and the card number is then cleared.
        tap(ShadowDialog.getLatestDialog().v<View>(R.id.tv_confirm))
        waitToast("解绑成功")
        assertNull(accounts.account("13900000015")!!.idCardNumber)
    }

    @Test
    fun settingsAndAbout() {
        // The nickname is set on the cached details before the screen reads them.
        signInWithDetails("13900000016", null).nickname = "小明"
        val setting = start(SettingActivity::class.java)
        assertEquals("139****0016", setting.text(R.id.tv_phone))
        assertEquals("小明", setting.text(R.id.tv_user_name))
        setting.click(R.id.itv_about)
        val about = start(AboutActivity::class.java, shadowOf(setting).nextStartedActivity)
        assertTrue(about.text(R.id.version).startsWith("v"))
        // One tap stores true under key_flow_switch.
        setting.click(R.id.switchCompat)
        assertTrue(SPUtils.getInstance().getBoolean("key_flow_switch"))
    }

    @Test
    fun loginAndRegisterRules_phoneLengthPasswordFiltersCountdown() {
        val login = start(LoginActivity::class.java)
        // Seven digits are too short for the phone check, and its toast is read at once.
        login.type(R.id.et_phone, "1390000")
        login.type(R.id.et_phone_code, "1234")
        login.click(R.id.tv_ok)
        assertEquals("请输入正确的手机号", toast())

        val register = start(RegisterActivity::class.java)
        register.type(R.id.et_pwd, "ab中c")
        // A Chinese character blocks the whole typed text, which leaves the field empty.
        assertEquals("", register.text(R.id.et_pwd)) // Chinese is blocked
        register.type(R.id.et_pwd, "a".repeat(25))
        // Longer input is cut to 20 characters.
        assertEquals(20, register.text(R.id.et_pwd).length)
        register.type(R.id.et_pwd, "abc12")
        register.type(R.id.et_phone, "13900000017")
        register.type(R.id.et_phone_code, "1234")
        register.click(R.id.tv_ok)
        // With 5 characters the length rule fires before the agreement check.
        assertEquals("密码长度需为6-20位", toast())
        register.type(R.id.et_pwd, "abc123")
        register.click(R.id.tv_ok)
        assertEquals("请阅读并同意用户协议和隐私协议", toast())

        register.v<CheckBox>(R.id.check_box).isChecked = true
        register.sendCode("13900000017")
        waitFor { register.text(R.id.tv_send_code).startsWith("已发送(") }
        // Sixty-one seconds of looper time are enough for the countdown to run out and restore the
        // label.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("发送验证码", register.text(R.id.tv_send_code))
    }
}
