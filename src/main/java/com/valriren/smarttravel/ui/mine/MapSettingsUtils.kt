/*
 * Keeps a preference flag that picks one of two fixed 3D-map query URLs; it defaults to false,
 * which selects the public URL. An instance times taps so that changeNei flips the flag only on a
 * quick second tap.
 */
package com.valriren.smarttravel.ui.mine

import com.blankj.utilcode.util.SPUtils
import com.valriren.common.util.ToastUtils

class MapSettingsUtils {

    companion object {
        const val KEY_THREED_MAP_IS_NEI = "key_threed_map_is_nei"
        const val THREED_MAP_NEI_URL = "https://map-internal.example/twin/web/model-query/?name="
        const val THREED_MAP_WAI_URL = "https://map-public.example/twin/web/model-query/?name="


        fun getTHREEDUrl(): String {
            return if (SPUtils.getInstance().getBoolean(KEY_THREED_MAP_IS_NEI, false)) THREED_MAP_NEI_URL
            else THREED_MAP_WAI_URL

        }

        fun isNei(): Boolean {
            return SPUtils.getInstance().getBoolean(KEY_THREED_MAP_IS_NEI, false)
        }

    }

    private var clickCount = 0
    private var systemTime = 0L

    /**
     * A tap more than 1500 ms after the last one restarts the window and returns false. A tap
     * within the window returns true and restarts it, so taps at 0 and 1000 ms toggle.
     */
    fun isChangeEnable(): Boolean {
        val nowTime = System.currentTimeMillis()
        return if (nowTime - systemTime < 1500) {
            if (++clickCount >= 1) {
                clickCount = 0
                systemTime = System.currentTimeMillis()
                true
            } else
                false
        } else {
            systemTime = System.currentTimeMillis()
            clickCount = 0
            false
        }
    }


    fun changeNei(callback: (() -> Unit)? = null) {
        if (isChangeEnable()) {
            val isNei = SPUtils.getInstance().getBoolean(KEY_THREED_MAP_IS_NEI, false)
            // The toast names the mode being switched to, chosen from the value read before the
            // flip.
            ToastUtils.getInstance().show("切换成功，当前模式--${if (isNei) "外网" else "内网"}")
            SPUtils.getInstance()
                .put(KEY_THREED_MAP_IS_NEI, !isNei)

            callback?.invoke()
        }
    }

}
