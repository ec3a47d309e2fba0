package com.valriren.smarttravel.ui.bean

/**
 * @param name 出远门通知新年，天冷了记得添衣..节后这个坑的事
 * @param id 文章ID
 */
data class HomeNoticeBean(var name: String, var id: String, var title: String="")
