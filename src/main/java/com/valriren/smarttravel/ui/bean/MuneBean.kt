package com.valriren.smarttravel.ui.bean

data class MuneBean(
    var Logo: Int,
    var name: String,
    var nav: String = "",
    var precondition: () -> Boolean,
    var tips: String = "",
    var isShowTip: Boolean = false,
    var isShowLottie: Boolean = false,
    var iconUrl: String = ""
)
