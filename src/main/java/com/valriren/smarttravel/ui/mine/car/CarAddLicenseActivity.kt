/*
 * Lets the user photograph or pick the front and back images of a vehicle driving licence, uploads
 * each one for text recognition, and fills a CarBean with the results. Each picture tap first
 * requires the consent checkbox, then records which side is wanted in ownerType and opens a camera
 * or gallery choice. The picker runs only after the matching runtime permission is granted. The
 * chosen file goes to CarViewModel, whose LiveData observers copy the recognised fields and image
 * addresses into carBean. nextPage then checks that both sides are present and passes carBean on
 * to CarAddActivity.
 */
package com.valriren.smarttravel.ui.mine.car

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider

import coil.load

import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityCarAddLicenseBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.bean.CarBean
import com.valriren.smarttravel.ui.dialog.PictureSelectDialog
import com.valriren.smarttravel.ui.viewmodel.CarViewModel
import com.valriren.smarttravel.utils.CoilEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.io.File
import java.io.Serializable

class CarAddLicenseActivity :
    BaseMvvmActivity<CarViewModel, ActivityCarAddLicenseBinding>(R.layout.activity_car_add_license) {
    /**
     * The record being built on this screen: it is either taken from the launching intent or
     * created empty, filled by the recognition observers, and handed on to the next screen.
     */
    var carBean: CarBean? = null
    /**
     * 0 means the front side and 1 the back side. It is set in the tap handlers before the picker
     * opens and read later in initImgView, so it must not change while a pick is pending.
     */
    private var ownerType = 0
    private var picType = 0
    /**
     * Holds the last chosen local path whichever side it was for. The observers check
     * isInitialized, because it stays unset until a picture has been chosen in this instance.
     */
    private lateinit var avatarPath: String  //暂存的图片路径

    /**
     * From API 33 only READ_MEDIA_IMAGES is asked for; older releases need both the read and the
     * write storage permissions, and hasWriteAuth requires every entry to be granted.
     */
    private val WRITE_EXTERNAL_ARR = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES) else arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * The two request codes tell onRequestPermissionsResult whether to open the gallery or the
     * camera once permission is granted.
     */
    private val AUTH_WRITE_EXTERNAL_CODE = 0x02  //读写权限请求码

    private val AUTH_CAMERA_CODE = 0x01  //相机权限请求码
    private val CAMERA_ARR = arrayOf(Manifest.permission.CAMERA)

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[CarViewModel::class.java]
    }

    override fun initUI() {
        super.initUI()
        // A missing extra yields null, which is replaced by an empty CarBean. An existing bean
        // previews any stored licence images and hides their tips.
        carBean = intent.getSerializableExtra("carBean") as CarBean?
        if (carBean == null) {
            carBean = CarBean()
        } else {
            if (!carBean?.drivingLicenseFront.isNullOrBlank()) { //行驶证正面
                binding.ivAdd01.load(carBean?.drivingLicenseFront)
                binding.tvTip01.visibility = View.GONE
            }
            if (!carBean?.drivingLicenseBack.isNullOrBlank()) { //行驶证反面
                binding.ivAdd02.load(carBean?.drivingLicenseBack)
                binding.tvTip02.visibility = View.GONE
            }

        }
    }

    override fun initEvent() {
        initConsentText()
        binding.ivAdd01.setOnClickListener {
            // Consent is checked before any picker opens, so no image can be chosen or uploaded
            // without the checkbox ticked.
            if (!ensureLicenseConsent()) return@setOnClickListener
            ownerType = 0
            showDialog()
        }
        // 上传行驶证反面信息
        binding.ivAdd02.setOnClickListener {
            if (!ensureLicenseConsent()) return@setOnClickListener
            // The back side is blocked until the front image address is set, which happens only in
            // the front-side observer or from the passed-in bean.
            if (TextUtils.isEmpty(carBean?.drivingLicenseFront)) {
                ToastUtils.getInstance().show("请上传行驶证正本")
                return@setOnClickListener
            }
            ownerType = 1
            this@CarAddLicenseActivity.showDialog()
        }

        binding.tvOk.setOnClickListener {
            this@CarAddLicenseActivity.nextPage()
        }
    }

    override fun initData() {
        super.initData()
        //上传行驶证正面ocr
        uiVM.ocrData.observe(this) {
            // avatarPath is assigned in initImgView before the upload starts, so the tile shows
            // the locally chosen picture rather than the server copy. After recreation, when no
            // local path is held, the server copy is shown.
            binding.ivAdd01.load(if (::avatarPath.isInitialized) avatarPath else "${ServiceCreator.BASE_URL}${it?.url}")
            // The plate uses a string template, so a null plate becomes the text "null" rather
            // than leaving the property null.
            carBean?.carNumber = "${it?.carNo}"
            // orEmpty turns a missing owner or type name into an empty string instead of null.
            carBean?.ownerName = it?.owner.orEmpty()
            carBean?.typeName = it?.carType.orEmpty()
            carBean?.drivingLicenseFront =
                "${ServiceCreator.BASE_URL}${it?.url}" //行驶证正面图
            // The car type is overwritten only when a number came back; otherwise any earlier
            // value is kept.
            it?.carTypeInt?.let { type -> carBean?.carType = type.toString() }  //车型
            binding.tvTip01.visibility = View.GONE
        }
        //行驶证反面ocr识别后的数据
        uiVM.ocrBackData.observe(this) {
            binding.ivAdd02.load(if (::avatarPath.isInitialized) avatarPath else "${ServiceCreator.BASE_URL}${it?.url}")
            carBean?.drivingLicenseBack =
                "${ServiceCreator.BASE_URL}${it?.url}" //行驶证反面图
            // These fields are assigned directly, so a null in the result clears any value the
            // bean already held.
            carBean?.peopleNumber = it?.peopleNumber  //准载人数
            carBean?.massTotal = it?.massTotal   // 总质量
            carBean?.massUnladen = it?.massUnladen //空载质量
            carBean?.massAllowing = it?.massAllowing //设计允许总质量
            carBean?.dimensions = it?.dimensions //外廓尺寸
            carBean?.massTraction = it?.massTraction  //准拖质量
            binding.tvTip02.visibility = View.GONE
        }
        // 行驶证反面图地址
        uiVM.ocrOtherData.observe(this) {
            // This result is already a complete address, so it is stored without the BASE_URL
            // prefix used by the other observers.
            carBean?.drivingLicenseBack = it //行驶证反面图
            binding.ivAdd02.load(if (::avatarPath.isInitialized) avatarPath else it)
            binding.tvTip02.visibility = View.GONE
        }
    }

    private fun initConsentText() {
        // The span offsets below count characters in this string: 0 to 7 covers the leading
        // phrase, 7 to 16 the first bracketed title and 16 to 25 the second. They must be updated
        // if the text changes.
        val consentText = "我已阅读并同意《粤通行用户协议》《粤通行隐私协议》"
        val span: SpannableString = SpannableString(consentText)
        val linkColor = Color.parseColor("#1E93D6")
        // Tapping the plain leading phrase toggles the checkbox, just as tapping the box itself
        // would.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                binding.cbLicenseConsent.isChecked = !binding.cbLicenseConsent.isChecked
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The last argument becomes the type query parameter of the agreement page: 2 for the
        // first agreement and 1 for the second.
        addLink(span, linkColor, 7, 16, "用户服务协议", 2)
        addLink(span, linkColor, 16, 25, "隐私协议", 1)
        // ClickableSpan receives taps only when LinkMovementMethod is set. The transparent
        // highlight hides the default colour flash on a tap.
        binding.tvLicenseConsent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLicenseConsent.highlightColor = Color.TRANSPARENT
        binding.tvLicenseConsent.text = span
    }

    private fun addLink(
        span: SpannableString,
        linkColor: Int,
        start: Int,
        end: Int,
        title: String,
        type: Int
    ) {
        span.setSpan(ForegroundColorSpan(linkColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (!ClickUtils.clickEnable()) return
                startActivity(Intent(this@CarAddLicenseActivity, CommonWebViewActivity::class.java).apply {
                    putExtra("app_web_title", title)
                    // The agreement page is a hash route under the H5 host, selected by the type
                    // parameter.
                    putExtra("app_web_url", "${HostConstants.BASE_HOST_H5}#/src/pagesC/agreement/index?type=$type")
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Returns true if the box is ticked; otherwise it shows a reminder toast and returns false,
     * and each caller stops.
     */
    private fun ensureLicenseConsent(): Boolean {
        if (binding.cbLicenseConsent.isChecked) return true
        ToastUtils.getInstance().show("请先阅读并勾选同意《粤通行用户协议》《粤通行隐私协议》")
        return false
    }

    /**
     * The checks run in order: consent, front image, back image, then plate length. The first one
     * that fails shows its toast and ends the call.
     */
    private fun nextPage() {
        if (!ensureLicenseConsent()) return
        if (TextUtils.isEmpty(carBean?.drivingLicenseFront)) {
            ToastUtils.getInstance().show("请上传行驶证正本")
            return
        }
        if (TextUtils.isEmpty(carBean?.drivingLicenseBack)) {
            ToastUtils.getInstance().show("请上传行驶证副本")
            return
        }
        // The plate needs at least 5 characters. For example, a null plate stored by the template
        // as "null" has length 4 and fails here with the front-side prompt.
        if ((carBean?.carNumber?.length)!! < 5) {
            ToastUtils.getInstance().show("请上传行驶证正本")
            return
        }
        startActivity(Intent(this@CarAddLicenseActivity, CarAddActivity::class.java).apply {
            putExtra("carBean", carBean as Serializable?)
        })
    }

    private fun showCompanyDialog() {
        val dialog = CommonDialog(this, "", "您即将上传行驶证，我们需要收集您的行驶证信息、车辆类型、车牌颜色，为了确认您的车辆信息以便以供通行开票，道路限行提醒服务。", "同意")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun onClick() {
                dialog.dismiss()
                this@CarAddLicenseActivity.startActivity(Intent(this@CarAddLicenseActivity,CarAddActivity::class.java).apply {
                    putExtra("carBean",carBean as Serializable?)
                })
            }
        })
        dialog.show()
    }


    /**
     * 打开相册
     */
    private fun openGallery() {
        // This is a single-choice image gallery without a camera tile; the picture is compressed
        // and its thumbnails are loaded through Coil.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setCompressEngine(BaseActivity.ImageFileCompressEngine())
            .setImageEngine(CoilEngine())
            .isDisplayCamera(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    this@CarAddLicenseActivity.initImgView(result)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * 处理选中的图片并上传识别
     */
    private fun initImgView(result: java.util.ArrayList<LocalMedia>) {
        // Single selection mode means the first entry is the chosen picture.
        val imgPath = result[0].availablePath
        avatarPath = imgPath
        if (ownerType == 0) {
            // The compressed file is uploaded when one exists; otherwise the original path is
            // used.
            val file = if (result[0].compressPath != null) {
                getFileFromPath(result[0].compressPath)
            } else {
                getFileFromPath(result[0].availablePath)
            }
            if (file != null && file.exists()) {
                // Front-side uploads go to uploadOCR, whose result reaches the ocrData observer.
                uiVM.uploadOCR(file)
            } else {
                ToastUtils.getInstance().show("文件获取失败，请重试")
            }
        } else { //行驶证反面识别
            val file = if (result[0].compressPath != null) {
                getFileFromPath(result[0].compressPath)
            } else {
                getFileFromPath(result[0].availablePath)
            }
            if (file != null && file.exists()) {
                // Back-side uploads go to uploadBackOcr; the back observers then update the second
                // tile.
                uiVM.uploadBackOcr(file)
            } else {
                ToastUtils.getInstance().show("文件获取失败，请重试")
            }
        }
    }


    private fun getFileFromPath(path: String?): File? {
        if (path.isNullOrEmpty()) return null
        return try {
            if (path.startsWith("content://")) {
                val uri = Uri.parse(path)
                val realPath = getRealPathFromUri(uri)
                realPath?.let { File(it) }
            } else {
                File(path)
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getRealPathFromUri(contentUri: Uri): String? {
        var cursor: Cursor? = null
        try {
            // Only the DATA column is asked for. The first row's value is returned, and the cursor
            // is closed in finally on every path.
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            cursor = contentResolver.query(contentUri, projection, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                return cursor.getString(columnIndex)
            }
        } catch (e: Exception) {
            Log.e("qqqq", "Error getting real path from URI: $contentUri", e)
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * 是否有读写权限
     */
    private fun hasWriteAuth(): Boolean {
        // Returns false as soon as any listed permission is not granted, so every entry must be
        // held.
        for (auth in WRITE_EXTERNAL_ARR) {
            val code = packageManager.checkPermission(auth, packageName)
            if (code != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    /**
     * 初始化读写权限
     */
    private fun initWritePermission() {
        // When permission is missing, an explanation dialog appears and the request is sent. The
        // gallery then opens from onRequestPermissionsResult, not here.
        return if (!hasWriteAuth()) {
            val title = getString(R.string.storage_permission_title_format)
            val content = getString(R.string.storage_permission_content_vehicle)
            permissionExpDialog.showTips(title, content)
            requestPermissions(WRITE_EXTERNAL_ARR, AUTH_WRITE_EXTERNAL_CODE)
        } else {
            openGallery()
        }
    }

    @Override
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The explanation dialog is dismissed whatever the outcome. An empty result, as when the
        // request is interrupted, does nothing more.
        permissionExpDialog.dismiss()
        if (grantResults.isEmpty()) return
        for (result1 in grantResults) {
            // A single denied entry shows the toast for that request code and stops, so the picker
            // opens only if every permission was granted.
            if (result1 != PackageManager.PERMISSION_GRANTED) {
                if (requestCode == AUTH_WRITE_EXTERNAL_CODE) ToastUtils.getInstance()
                    .show("您未允许粤通行获取读取（相册）权限，您可以在系统设置中开启。")
                else ToastUtils.getInstance().show("您未允许粤通行获取拍照权限，您可以在系统设置中开启。")
                return
            }
        }
        // Any code other than the storage code is treated as the camera request.
        if (requestCode == AUTH_WRITE_EXTERNAL_CODE) openGallery() else openCamera()
    }

    /**
     * 选择图片类型
     */
    private fun showDialog() {
        val dialog = PictureSelectDialog(this)
        dialog.setListener(object : PictureSelectDialog.DialogListener {
            override fun onClick(name: Int) {
                // The dialog's choice decides which permission is checked and which picker
                // follows.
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

    /**
     * 打开拍照
     */
    private fun openCamera() {
        // The camera capture is compressed and handled by the same initImgView as gallery picks,
        // so ownerType still decides the side.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(BaseActivity.ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    this@CarAddLicenseActivity.initImgView(result)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * 校验基础相机权限
     */
    override fun hasBasePhoneAuth(): Boolean {
        // Only the camera permission is checked, and only granted status counts.
        for (auth in CAMERA_ARR) {
            val code = packageManager.checkPermission(auth, packageName)
            if (code != PackageManager.PERMISSION_GRANTED) return false
        }
        return true
    }

    /**
     * 校验并请求相机权限
     */
    private fun initPermission() {
        // This follows the same pattern as initWritePermission: explain and request when the
        // camera permission is missing, otherwise open the camera at once.
        return if (!hasBasePhoneAuth()) {
            val title = getString(R.string.camera_permission_title_format)
            val content = getString(R.string.camera_permission_content_vehicle)
            permissionExpDialog.showTips(title, content)
            requestPermissions(CAMERA_ARR, AUTH_CAMERA_CODE)
        } else {
            openCamera()
        }
    }

}
