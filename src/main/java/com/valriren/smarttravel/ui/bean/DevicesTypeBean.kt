package com.valriren.smarttravel.ui.bean

/**
 * With the defaults, an absent isOld means no update is started.
 */
class DevicesTypeBean {
     //服务区ID
     var serverAreaId=""
     //设备类型
     var deviceAutoId=""
     var serverType=""
     //更新地址
     var oldUrl=""
     //描述
     var oldText=""
     //是否启动更新
     var isOld=false
}
