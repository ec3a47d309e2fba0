// Stands in for zxing-lite 1.x's CaptureHelper (com.king.zxing): shows the back camera's preview
// on the caller's SurfaceView (android.hardware.Camera), decodes preview frames with zxing core
// and hands each text found to the OnCaptureCallback.
@file:Suppress("DEPRECATION")

package com.king.zxing

import android.app.Activity
import android.content.Context
import android.hardware.Camera
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Vibrator
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

class CaptureHelper(
    private val activity: Activity,
    private val surfaceView: SurfaceView,
    private val viewfinderView: ViewfinderView?,
    private val ivTorch: View?,
) : SurfaceHolder.Callback {
    private var callback: OnCaptureCallback? = null
    private var vibrate = false
    private var fullScreenScan = false
    private var supportVerticalCode = false
    private var continuousScan = false
    private var supportLuminanceInvert = false

    private var camera: Camera? = null
    private var hasSurface = false
    private var resumed = false
    private var scanning = false
    private val main = Handler(Looper.getMainLooper())
    private var decodeThread: HandlerThread? = null
    private val reader = MultiFormatReader()

    fun setOnCaptureCallback(callback: OnCaptureCallback) {
        this.callback = callback
    }

    fun vibrate(vibrate: Boolean) = apply { this.vibrate = vibrate }
    fun fullScreenScan(fullScreenScan: Boolean) = apply { this.fullScreenScan = fullScreenScan }
    fun supportVerticalCode(support: Boolean) = apply { supportVerticalCode = support }
    fun continuousScan(continuousScan: Boolean) = apply { this.continuousScan = continuousScan }
    fun supportLuminanceInvert(support: Boolean) = apply { supportLuminanceInvert = support }

    fun onCreate() {
        surfaceView.holder.addCallback(this)
        decodeThread = HandlerThread("CaptureHelper").also { it.start() }
        ivTorch?.setOnClickListener { v ->
            val cam = camera ?: return@setOnClickListener
            v.isSelected = !v.isSelected
            cam.parameters = cam.parameters.apply {
                flashMode = if (v.isSelected) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            }
        }
    }

    fun onResume() {
        resumed = true
        if (hasSurface) openCamera()
    }

    fun onPause() {
        resumed = false
        closeCamera()
    }

    fun onDestroy() {
        closeCamera()
        decodeThread?.quitSafely()
        decodeThread = null
    }

    /** A tap asks the camera to focus again. */
    fun onTouchEvent(event: MotionEvent): Boolean {
        // Only a lifted finger is handled here, to refocus; zxing-lite's CaptureHelper also zooms
        // on a two-finger pinch when zoom is supported.
        val cam = camera ?: return false
        if (event.actionMasked != MotionEvent.ACTION_UP) return false
        try {
            cam.autoFocus(null)
        } catch (e: RuntimeException) {
            return false
        }
        return true
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        hasSurface = true
        if (resumed) openCamera()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        hasSurface = false
        closeCamera()
    }

    private fun openCamera() {
        if (camera != null) return
        val info = Camera.CameraInfo()
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info); info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
        } ?: return
        try {
            val cam = Camera.open(id)
            val degrees = activity.windowManager.defaultDisplay.rotation * 90
            cam.setDisplayOrientation((info.orientation - degrees + 360) % 360)
            val params = cam.parameters
            if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE in params.supportedFocusModes) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                cam.parameters = params
            }
            cam.setPreviewDisplay(surfaceView.holder)
            cam.startPreview()
            camera = cam
            scanning = true
            requestFrame()
        } catch (e: Exception) {
            // No camera permission, or the camera is in use.
            Log.e("CaptureHelper", "camera not opened", e)
        }
    }

    private fun closeCamera() {
        scanning = false
        camera?.run {
            setOneShotPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    private fun requestFrame() {
        val cam = camera ?: return
        if (!scanning) return
        cam.setOneShotPreviewCallback { data, c ->
            val size = c.parameters.previewSize
            val thread = decodeThread ?: return@setOneShotPreviewCallback
            Handler(thread.looper).post {
                val text = decode(data, size.width, size.height)
                main.post { if (camera === c) onDecoded(text) }
            }
        }
    }

    private fun onDecoded(text: String?) {
        if (text == null) {
            requestFrame()
            return
        }
        if (!continuousScan) scanning = false
        if (vibrate) {
            try {
                (activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(200)
            } catch (e: SecurityException) {
                // no VIBRATE permission
            }
        }
        // When the callback does not take the text, this stub only asks for another frame, which
        // does nothing once a single scan has stopped; zxing-lite's CaptureHelper instead puts the
        // text in a result intent, calls setResult and finishes the activity.
        if (callback?.onResultCallback(text) != true) requestFrame()
    }

    /** Decodes the frame part under the viewfinder (or the whole frame for full-screen scan). */
    private fun decode(data: ByteArray, width: Int, height: Int): String? {
        var left = 0
        var top = 0
        var w = width
        var h = height
        val finder = viewfinderView
        if (!fullScreenScan && finder != null && finder.width > 0) {
            // The frame is a centred square; scale it from the view's shorter side to the preview's.
            val side = minOf(finder.frameRect.width() * minOf(width, height) / minOf(finder.width, finder.height), width, height)
            left = (width - side) / 2
            top = (height - side) / 2
            w = side
            h = side
        }
        val source = PlanarYUVLuminanceSource(data, width, height, left, top, w, h, false)
        return read(source) ?: (if (supportVerticalCode) read(rotate(source)) else null)
    }

    private fun read(source: LuminanceSource): String? =
        tryRead(source) ?: (if (supportLuminanceInvert) tryRead(source.invert()) else null)

    private fun tryRead(source: LuminanceSource): String? = try {
        reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
    } catch (e: ReaderException) {
        null
    } finally {
        reader.reset()
    }

    /** The source turned a quarter clockwise, so codes lying across the frame read along it. */
    private fun rotate(source: LuminanceSource): LuminanceSource {
        val w = source.width
        val h = source.height
        val m = source.matrix
        val out = ByteArray(w * h)
        for (y in 0 until h) for (x in 0 until w) out[x * h + (h - 1 - y)] = m[y * w + x]
        return PlanarYUVLuminanceSource(out, h, w, 0, 0, h, w, false)
    }
}
