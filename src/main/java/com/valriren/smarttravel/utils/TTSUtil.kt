package com.valriren.smarttravel.utils

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory

/**
 * Speaks through the navigation voice. With isAdd the text waits behind what is being spoken;
 * otherwise it cuts in.
 */
object TTSUtil {
    fun speak(text: String, isAdd: Boolean = false) {
        BaiduNaviManagerFactory.getTTSManager().playTTSText(text, if (isAdd) 1 else 0)
    }
}
