package com.valriren.smarttravel.ui.bean

data class MuneBean(
    var Logo: Int,
    var name: String,
    var nav: String? = "",
    var precondition: () -> Boolean,
    var tips: String = "",
    var isShowTip: Boolean = false,
    var isShowLottie: Boolean = false,
    var iconUrl: String = ""
) {
    // The Mine and rescue menus build items as MuneBean(icon, text, isShow = …, image = url).
    constructor(icon: Int, text: String, isShow: () -> Boolean, image: String = "") :
            this(icon, text, "", isShow, iconUrl = image)

    val logo: Int @JvmName("logoValue") get() = Logo
}
