package com.valriren.smarttravel.ui.bean

class MileageTotalBean{
    /**
     * 转换比例	transRatio
     */
    var mileageTotal:String = ""/** 总里程	 */
    var navNumber:String = ""/**积分	 */
    /**
     * Kept as a String like the totals; parse it before doing arithmetic.
     */
    var transRatio:String = ""/** 转换比例	 */
}
