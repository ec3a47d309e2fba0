/*
 * Checks and submits feedback text. Empty content shows a toast and sends nothing. Otherwise the
 * text is posted under the key content, and success is reported by setting isSuccess to 0.
 */
package com.valriren.smarttravel.ui.viewmodel.mine

import com.valriren.common.base.BaseViewModel
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.api.MineService

/**
 * 功能描述:意见反馈viewmodel
 */
class FeedbackViewModel: BaseViewModel() {
    /**
     * 提交意见反馈
     */
    fun addFeed(content: String) {
        // Only an empty string is rejected; text made only of spaces is still sent.
        if (content.isEmpty()) {
            ToastUtils.getInstance().show("请输入反馈内容")
            return
        }
        val map = HashMap<String, String>()
        map["content"] = content
        enqueueData({
            ServiceCreator.create(MineService::class.java).addFeed(map)
        }, {
            NetLog.e("createAppUser: ")
            isSuccess.value = 0
        })
    }
}
