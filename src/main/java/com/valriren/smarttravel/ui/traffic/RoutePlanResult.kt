package com.valriren.smarttravel.ui.traffic

import com.baidu.navisdk.adapter.struct.BNRoutePlanItem

/**
 * A planning result as a planner hands it over in message 4 (RoutePlanFragment.resultHandler): the
 * summary of each planned route, recommended route first.
 */
class RoutePlanResult(val routeItemList: List<BNRoutePlanItem>)
