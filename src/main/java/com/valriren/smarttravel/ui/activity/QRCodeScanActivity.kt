/*
 * Scans a QR code from the live camera preview or from a single gallery image. It hands the
 * decoded text back to the caller as the "data" extra with RESULT_OK, but only when that text
 * contains "serialNumber". A CaptureHelper built in initUI is fed this activity's touch and
 * lifecycle callbacks, and it reports camera decodes to onResultCallback, which also sends a
 * success or failure point event. The gallery path is gated on image permissions:
 * initWritePermission either opens the picker at once or requests permissions, and
 * onRequestPermissionsResult opens the picker once every requested permission is granted.
 */
package com.valriren.smarttravel.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.MotionEvent
import android.view.WindowManager
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BasePoiEventActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.databinding.ActivityQrcodeScanBinding
import com.valriren.smarttravel.utils.CoilEngine
import com.king.zxing.CaptureHelper
import com.king.zxing.OnCaptureCallback
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class QRCodeScanActivity :
    BasePoiEventActivity<ActivityQrcodeScanBinding>(R.layout.activity_qrcode_scan),
    OnCaptureCallback {

    /**
     * Assigned in initUI, and onTouchEvent, onResume, onPause and onDestroy all use it without a
     * check, so initUI must have run before any of them.
     */
    private lateinit var mCaptureHelper: CaptureHelper
    /**
     * Request code that onRequestPermissionsResult matches to recognise the storage request made
     * by initWritePermission.
     */
    private val AUTH_WRITE_EXTERNAL_CODE = 1000

    override fun initUI() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        binding.ivSelect.setOnClickListener {
            initWritePermission()
        }
        // The helper draws into the surface and viewfinder views from the binding and reports each
        // decode to this activity through setOnCaptureCallback.
        mCaptureHelper = CaptureHelper(this, binding.surfaceView, binding.viewfinderView, null)
        mCaptureHelper.setOnCaptureCallback(this)
        mCaptureHelper.onCreate()
        // Scanning is set to non-continuous with inverted-luminance support on, so codes with
        // inverted colours can also be read.
        mCaptureHelper.vibrate(true)
            .fullScreenScan(false)
            .supportVerticalCode(false)
            .continuousScan(false)
            .supportLuminanceInvert(true)
    }

    /**
     * Opens a single-image gallery picker with no camera entry, loading thumbnails through
     * CoilEngine, and decodes the chosen file locally with CodeUtils.parseCode.
     */
    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(false)
            .forResult(object :
                OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: java.util.ArrayList<LocalMedia?>) {

                    // Single selection mode means index 0 is the only picked image, and its
                    // availablePath is the file handed to the decoder.
                    val code = CodeUtils.parseCode(result[0]!!.availablePath)
                    NetLog.e("code  $code")
                    // Uses the same acceptance rule as the camera path, but a rejected image only
                    // shows an error toast and keeps the screen open so another can be picked, and
                    // no point event is sent here.
                    if (!TextUtils.isEmpty(code) && code.contains("serialNumber")) {
                        val intent = Intent()
                        intent.putExtra("data", code)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        ToastUtils.getInstance().show("二维码不正确")
                    }
                }

                // Cancelling the picker leaves the scanner screen as it was.
                override fun onCancel() {
                }
            })
    }


    /**
     * Clears poiParams first so an "answer" from an earlier event is not carried into this one. A
     * code without "serialNumber" shows a toast and records the failure answer, while an accepted
     * code records success and sets the RESULT_OK intent. Either way the "scan_click" event is
     * sent and the activity finishes, so a wrong camera scan ends the screen, unlike the gallery
     * path. A null result leaves the activity open.
     */
    override fun onResultCallback(result: String?): Boolean {
        poiParams.clear()
        if (result != null) {
            if (!result.contains("serialNumber")) {
                ToastUtils.getInstance().show("二维码不正确")
                poiParams.put("answer", "失败")
            } else {
                poiParams.put("answer", "成功")
                val intent = Intent()
                intent.putExtra("data", result)
                setResult(Activity.RESULT_OK, intent)
            }
            commonViewModel.reqPointEvent(
                "scan_click",
                null,
                "高速开票",
                PoiEventConstants.map["高速开票"],
                null,
                poiParams,
                null
            )
            finish()
        }
        return false
    }

    /**
     * Every touch goes to the helper first, and the value returned is the activity's own handling
     * result.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        mCaptureHelper.onTouchEvent(event)
        return super.onTouchEvent(event)
    }


    /**
     * Each helper lifecycle call runs after the matching super call, keeping the helper in step
     * with the activity.
     */
    override fun onResume() {
        super.onResume()
        mCaptureHelper.onResume()
    }

    override fun onPause() {
        super.onPause()
        mCaptureHelper.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCaptureHelper.onDestroy()
    }

    /**
     * Permissions needed to read gallery images: only READ_MEDIA_IMAGES on Android 13 (TIRAMISU)
     * and later, both external-storage permissions before that. hasWriteAuth and the permission
     * request both use this array.
     */
    private val WRITE_EXTERNAL_ARR = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES) else arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * 检测读写权限
     */
    private fun initWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (!hasWriteAuth()) {
                // The explanatory dialog is shown alongside the system prompt, and
                // onRequestPermissionsResult dismisses it whatever the outcome.
                permissionExpDialog.showTips(
                    getString(R.string.storage_permission_title_format),
                    getString(R.string.storage_permission_content_invoice_scan)
                )
                requestPermissions(
                    WRITE_EXTERNAL_ARR,
                    AUTH_WRITE_EXTERNAL_CODE
                )
            } else {
                openGallery()
            }
        }
    }

    /**
     * 判断是否有读写权限
     */
    private fun hasWriteAuth(): Boolean {
        // Returns false at the first permission in WRITE_EXTERNAL_ARR that is not granted, so all
        // of them must be held. For example, before Android 13 a granted read with a denied write
        // still gives false.
        val pm: PackageManager = packageManager
        for (permission in WRITE_EXTERNAL_ARR) {
            if (pm.checkPermission(
                    permission,
                    packageName
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionExpDialog.dismiss()
        // An empty grant array returns right after the dialog is dismissed, with no gallery and no
        // toast.
        if (grantResults.isEmpty()) return
        when (requestCode) {
            AUTH_WRITE_EXTERNAL_CODE -> {
                // A single denial among the results blocks the gallery and shows a toast instead.
                var isAllGranted = true
                // 判断是否所有的权限都已经授予了
                for (grant in grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false
                        break
                    }
                }
                if (isAllGranted) {
                    openGallery()
                } else {
                    ToastUtils.getInstance().show("没有图片范围权限!")
                }
            }
        }

    }
}
