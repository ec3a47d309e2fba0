/*
 * Supplies eight fixed home menu entries, each built from a drawable, a label, null and a lambda
 * that returns true.
 */
package com.valriren.smarttravel.ui.bean

import com.valriren.smarttravel.R

class HomeMenuBean {
    /**
     * Each HomeMenuBean instance builds its own list, in the order written.
     */
    val commonList: List<MuneBean> = listOf(
        MuneBean(R.drawable.ic_home_cxgh, "出行规划", null, { true }),
        MuneBean(R.drawable.ic_home_gskp, "通行开票", null, { true }),
        MuneBean(R.drawable.ic_home_dljy, "道路救援", null, { true }),
        MuneBean(R.drawable.ic_home_ytx, "粤通卡服务", null, { true }),
        MuneBean(R.drawable.ic_home_lkzx, "路况资讯", null, { true }),
        MuneBean(R.drawable.ic_home_fwq, "服务区", null, { true }),
        MuneBean(R.drawable.ic_home_jycd, "加油充电", null, { true }),
        MuneBean(R.drawable.ic_home_kyfw, "客运服务", null, { true })
    )
}
