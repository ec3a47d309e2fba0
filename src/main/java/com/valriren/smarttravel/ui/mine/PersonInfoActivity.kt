/*
 * Shows and edits the signed-in user's profile. It fills the nickname, birthday, career, email,
 * masked phone, gender and region fields from UserInfoCache, and sends them to PersonInfoViewModel
 * when Save is tapped. The gender buttons and the city wheel write straight into the shared
 * userInfoBean, while the text fields are read only at save time. An avatar change runs from the
 * picture dialog through a permission check to a PictureSelector camera or gallery, and the
 * compressed file is uploaded. The view model's LiveData then reloads the avatar, closes the
 * screen or shows the export link, and picType carries the dialog's choice across the asynchronous
 * permission request.
 */
package com.valriren.smarttravel.ui.mine

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.os.Build
import android.text.InputFilter
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.common.view.datepicker.CustomDatePicker
import com.valriren.common.view.datepicker.DateFormatUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityPersonInfoBinding
import com.valriren.smarttravel.ui.bean.UserInfoBean
import com.valriren.smarttravel.ui.dialog.PictureSelectDialog
import com.valriren.smarttravel.ui.viewmodel.mine.PersonInfoViewModel
import com.valriren.smarttravel.utils.CoilEngine
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class PersonInfoActivity :
    BaseMvvmActivity<PersonInfoViewModel, ActivityPersonInfoBinding>(R.layout.activity_person_info) {
    /**
     * Stays null until initDatePicker runs, which is why every use goes through a safe call.
     */
    private var mDatePicker: CustomDatePicker? = null
    /**
     * Holds PictureSelectDialog.TAKE_PIC or ALBUM from the last dialog tap, and is read again in
     * onRequestPermissionsResult to decide which picker to open once permission arrives.
     */
    private var picType = 0

    /**
     * The two request codes only choose which denial toast appears; the picker to open is still
     * decided by picType.
     */
    private val AUTH_CAMERA_CODE = 0x01
    private val AUTH_WRITE_EXTERNAL_CODE = 0x02
    private val CAMERA_ARR = arrayOf(Manifest.permission.CAMERA)
    /**
     * From API 33 (TIRAMISU) on, the read-media-images permission replaces the two storage
     * permissions, and both hasWriteAuth and the request use this same array.
     */
    private val WRITE_EXTERNAL_ARR = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES) else arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[PersonInfoViewModel::class.java]
    }

    override fun initData() {
        super.initData()
        // A true value ends the screen after the profile is saved; false leaves it open so the
        // user can retry.
        uiVM.updateLiveData.observe(this) {
            if (it) {
                finish()
            }
        }
        // The image shown is whatever UserInfoCache holds when true arrives, not the observed
        // value, and unlike initUI no placeholder or error drawable is set.
        uiVM.updateAvatarLiveData.observe(this) {
            if (it) {
                val userInfo = UserInfoCache.getUserInfo()
                userInfo?.avatar.let { str -> NetLog.e(str) }
                val userInfo1 = UserInfoCache.getUserInfo()
                val ivAvatar = binding.ivAvatar
                val request = ImageRequest.Builder(ivAvatar.context)
                    .data(userInfo1?.avatar)
                    .target(ivAvatar)
                    .transformations(CircleCropTransformation())
                    .build()
                Coil.imageLoader(ivAvatar.context).enqueue(request)
            }
        }
        uiVM.exportLinkLiveData.observe(this) {
            showExportDialog(it)
        }
        // The region is shown only when caProvince is not the literal text "null", and the three
        // parts are joined with no separator, so 广东省, 广州市 and 天河区 become 广东省广州市天河区.
        if (userInfoBean.caProvince != "null"){
            binding.ievCity.getRightEditText().setText("${userInfoBean.caProvince}${userInfoBean.caCity}${userInfoBean.caArea}")
        }

        binding.ievNickname.getRightEditText().setText(UserInfoCache.getUserInfo()?.nickname)
        binding.ievBirthday.getRightEditText().setText(UserInfoCache.getUserInfo()?.birthday)
        binding.ievCareer.getRightEditText().setText(UserInfoCache.getUserInfo()?.career)
        binding.ievMailbox.getRightEditText().setText(UserInfoCache.getUserInfo()?.email)
        // The phone row is a plain text view showing only the masked number, so it is never sent
        // on save.
        binding.itvPhone.getRightText().setText(UserInfoCache.getMaskedPhone())
        // Gender "1" checks male and "2" checks female; any other value, including null, leaves
        // both unchecked.
        if (UserInfoCache.getUserInfo()?.gender == "1"){
            binding.cbMale.isChecked = true
        } else {
            if (UserInfoCache.getUserInfo()?.gender == "2"){
                binding.cbFemale.isChecked = true
            }
        }
    }

    /**
     * Only CAMERA_ARR is checked, and it returns false at the first permission not granted, so a
     * camera denial alone makes this false.
     */
    override fun hasBasePhoneAuth(): Boolean {
        val pm: PackageManager = packageManager
        for (permission in CAMERA_ARR) {
            val hasPermission = pm.checkPermission(permission, packageName)
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Assigned in initUI with !!, so a null cache throws there; the radio group and the city wheel
     * mutate it, and it is passed to both uploadUserInfo and uploadFile.
     */
    private lateinit var userInfoBean: UserInfoBean

    /**
     * Set from the picked media's availablePath, while the upload itself uses the compressed path.
     */
    private var avatarPath: String = ""


    override fun initUI() {
        userInfoBean = UserInfoCache.getUserInfo()!!
        UserInfoCache.getUserInfo()?.avatar?.let { avatar ->
            val ivAvatar = binding.ivAvatar
            val request = ImageRequest.Builder(ivAvatar.context)
                .data(avatar)
                .target(ivAvatar)
                .error(R.drawable.ic_mine_avatar)
                .placeholder(R.drawable.ic_mine_avatar)
                .transformations(CircleCropTransformation())
                .build()
            Coil.imageLoader(ivAvatar.context).enqueue(request)
        }

        // A long press on the title clears the cached user data through the view model.
        binding.titleView.title.setOnLongClickListener {
            uiVM.clearUserCache()
            true
        }
        initDatePicker()
        // 昵称最多8个字符
        val rightEditText = binding.ievNickname.getRightEditText()
        // LengthFilter counts chars, so eight Chinese characters and eight Latin letters are
        // limited alike.
        rightEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        binding.titleView.setTvRight("")
        binding.clUser.setOnClickListener {
            showDialog()
        }
        // Gender and region are already written into userInfoBean by their listeners, so only the
        // four text fields are read here.
        binding.tvSave.setOnClickListener {
            uiVM.uploadUserInfo(userInfoBean,
                binding.ievNickname.getRightEditText().text.toString(),
                binding.ievBirthday.getRightEditText().text.toString(),
                binding.ievCareer.getRightEditText().text.toString(),
                binding.ievMailbox.getRightEditText().text.toString())
        }
        binding.ievBirthday.setListener {
            var birthday =
                binding.ievBirthday.getRightEditText().text.toString()
            // With no birthday entered the picker opens on today, formatted with the same false
            // flag the picker callback uses.
            if (birthday.isEmpty()) {
                birthday = DateFormatUtils.long2Str(System.currentTimeMillis(), false)
            }
            mDatePicker?.show(birthday)
        }

        binding.ievCity.setListener {
            wheel()
        }
        binding.tvExportUserInfo.setOnClickListener {
            uiVM.exportUserInfo()
        }

        // The checked id is mapped to the same "1"/"2" codes that initData reads back.
        binding.radioGroup.setOnCheckedChangeListener { _, group ->
            when(group){
                R.id.cb_female -> {
                    userInfoBean.gender = "2"
                }

                R.id.cb_male -> {
                    userInfoBean.gender = "1"
                }
            }
        }

    }

    private fun showDialog() {
        val dialog = PictureSelectDialog(this)
        dialog.setListener(object : PictureSelectDialog.DialogListener {
            override fun onClick(name: Int) {
                // The choice is stored before any permission check so the permission result can
                // resume the right picker.
                picType = name
                if (PictureSelectDialog.TAKE_PIC == picType) {
                    initPermission()
                } else if (PictureSelectDialog.ALBUM == picType) {
                    initWritePermission()
                }
            }
        })
        dialog.show()
    }

    private fun showExportDialog(url: String) {
        // The link is wrapped in a paragraph with a colored font, followed by a line asking the
        // user to copy it and open it in a browser to download a copy of their data.
        var message =
            "<p>${"<font color=\"#56A8E8\">${url}</font>"}</p>"
        message += "<p>请点击下面复制链接按钮，打开浏览器进行个人信息副本下载。</p>"
        val dialog = CommonDialog(
            this,
            "将要访问",
            message,
            "取消",
            "复制链接"
        )
        // Confirming copies the raw url as plain text under the label export_user_info_url, shows
        // a success toast and dismisses the dialog.
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clipData =
                    ClipData.newPlainText("export_user_info_url", url)
                clipboardManager.setPrimaryClip(clipData)
                ToastUtils.getInstance().show("复制成功")
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    private fun openCamera() {
        // Takes one photo and passes it through BaseActivity.ImageFileCompressEngine; cancelling
        // does nothing, so the old avatar stays.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(BaseActivity.ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    initImgView(result)
                }

                override fun onCancel() {}
            })
    }

    private fun openGallery() {
        // Single-image selection with the camera tile hidden and thumbnails loaded through
        // CoilEngine, so only album pictures can be picked here.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setCompressEngine(BaseActivity.ImageFileCompressEngine())
            .setImageEngine(CoilEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    initImgView(result)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Only the first item is used, which matches the single-selection mode of both pickers.
     */
    private fun initImgView(result: ArrayList<LocalMedia>) {
        avatarPath = result[0].availablePath
        uiVM.uploadFile(userInfoBean, File(result[0].compressPath))
    }

    private fun initDatePicker() {
        // The selectable range runs from 1900-01-01 to the moment the picker is built, so future
        // dates cannot be chosen.
        val beginTime = DateFormatUtils.str2Long("1900-01-01 00:00:00", true)
        val endTime = System.currentTimeMillis()
        // The birthday field is prefilled with the current time in the true-flag format, while a
        // picked date is written with the false flag.
        binding.ievBirthday.getRightEditText()
            .setText(DateFormatUtils.long2Str(endTime, true))
        mDatePicker = CustomDatePicker(this, object : CustomDatePicker.Callback {
            override fun onTimeSelected(timestamp: Long) {
                binding.ievBirthday.getRightEditText()
                    .setText(DateFormatUtils.long2Str(timestamp, false))
            }
        }, beginTime, endTime)
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker?.setCancelable(false)
        // 不显示时和分
        mDatePicker?.setCanShowPreciseTime(false)
        // 不允许循环滚动
        mDatePicker?.setScrollLoop(false)
        // 不允许滚动动画
        mDatePicker?.setCanShowAnim(false)
    }

    /**
     * One picker instance is kept and init(this) is called again on every wheel call before it is
     * reconfigured.
     */
    var mCityPickerView = CityPickerView()

    private fun wheel() {
        var ca_province: String? = userInfoBean.caProvince
        var ca_city: String? = userInfoBean.caCity
        // Empty province or city falls back to 广东省 and 广州市, so the wheel always opens on a valid
        // position.
        if (TextUtils.isEmpty(ca_province)) {
            ca_province = "广东省"
        }
        if (TextUtils.isEmpty(ca_city)) {
            ca_city = "广州市"
        }
        mCityPickerView.init(this)
        val cityConfig =
            CityConfig.Builder().title("选择城市").visibleItemsCount(6).province(ca_province)
                .city(ca_city).setCityWheelType(CityConfig.WheelType.PRO_CITY)
                .setCustomItemLayout(R.layout.item_picker_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv).setShowGAT(false)
                .build()
        mCityPickerView.setConfig(cityConfig)
        mCityPickerView.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                val tip = StringBuilder()
                var data = ""
                tip.append("选择的结果：\n")
                if (province != null) {
                    tip.append(province.name + " " + province.id + "\n")
                    userInfoBean.caProvince = province.name
                    data = province.name
                }
                if (city != null) {
                    tip.append(city.name + " " + city.id + "\n")
                    userInfoBean.caCity = city.name
                    data = data + city.name
                }
                // When district is null, caArea keeps its old value in userInfoBean even though
                // the field text shows only province and city.
                if (district != null) {
                    tip.append(district.name + " " + district.id + "\n")
                    userInfoBean.caArea = district.name
                    data = data + district.name
                }
                // The field text is rebuilt from the new selection only, so picking 广东省 and 广州市
                // shows 广东省广州市.
                binding.ievCity.getRightEditText().setText(data)
            }

            override fun onCancel() {
            }

        })
        mCityPickerView.showCityPicker()
    }
    private fun initWritePermission(){
        if (!hasWriteAuth()) {
            // The explanation dialog is shown before the system prompt and is dismissed in
            // onRequestPermissionsResult whatever the outcome.
            this.permissionExpDialog.showTips(
                getString(R.string.storage_permission_title_format),
                getString(R.string.storage_permission_content_avatar)
            )
            requestPermissions(WRITE_EXTERNAL_ARR, AUTH_WRITE_EXTERNAL_CODE)
        } else {
            openGallery()
        }
    }


    private fun initPermission() {
        if (!hasBasePhoneAuth()) {
            this.permissionExpDialog.showTips(
                getString(R.string.camera_permission_title_format),
                getString(R.string.camera_permission_content_avatar)
            )
            requestPermissions(CAMERA_ARR, AUTH_CAMERA_CODE)
        } else {
            openCamera()
        }
    }

    /**
     * Every entry of WRITE_EXTERNAL_ARR must be granted; below API 33 that means both storage
     * permissions.
     */
    private fun hasWriteAuth(): Boolean {
        val pm: PackageManager = packageManager
        for (permission in WRITE_EXTERNAL_ARR) {
            val hasPermission = pm.checkPermission(permission, packageName)
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionExpDialog.dismiss()
        // A single denial stops here, and the toast is chosen by request code. An empty
        // grantResults array means the request was interrupted, so nothing is opened.
        if (grantResults.isEmpty()) return
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                if (AUTH_WRITE_EXTERNAL_CODE == requestCode){
                    ToastUtils.getInstance()
                        .show("您未允许粤通行获取读取（相册）权限，您可以在系统设置中开启。")
                } else {
                    ToastUtils.getInstance()
                        .show("您未允许粤通行获取拍照权限，您可以在系统设置中开启。")
                }

                return
            }
        }

        // Once every permission is granted, picType decides which picker opens, so the result
        // resumes the flow the user started in showDialog.
        if (PictureSelectDialog.TAKE_PIC == picType) {
            openCamera()
        } else if (PictureSelectDialog.ALBUM == picType) {
            openGallery()
        }
    }
}
