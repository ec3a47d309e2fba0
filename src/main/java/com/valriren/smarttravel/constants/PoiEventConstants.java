/*
 * Maps Chinese screen and entry labels to event id strings through one public static HashMap,
 * which is filled once in the static initializer when the class first loads. Several labels share
 * an id: ETC网点服务 and 营业厅 both give etc_hall, ETC拓展应用 and ETC停车 both give etc_stop, and 加油充电 and
 * 加油站 both give home_refueling. A lookup with a label that is not listed returns null.
 */
package com.valriren.smarttravel.constants;

import java.util.HashMap;

/**
 * @desc : 点位名称 到 埋点事件 id 的映射
 */
public class PoiEventConstants {
    /**
     * The map is public and not final, so any code can add to, remove from or replace it after the
     * static block runs.
     */
    public static HashMap<String, String> map = new HashMap<>();

    static {
        map.put("首页", "home_page");
        map.put("出行规划", "home_travel");
        map.put("高速开票", "home_invoicing");
        map.put("道路救援", "home_rescue");
        map.put("粤通卡服务", "home_etc");
        map.put("路况资讯", "road_event");
        map.put("加油充电", "home_refueling");
        map.put("客运服务", "home_passenger");
        map.put("服务区", "home_service");
        map.put("出行", "travel");
        map.put("商圈", "business");
        map.put("我的", "my_center");
        map.put("收藏", "my_collection");
        map.put("发票", "my_invoice");
        map.put("签约", "my_signing");
        map.put("攻略", "my_strategy");
        map.put("互助圈", "my_mutual_aid");
        map.put("我的分享", "my_share");
        map.put("我的加油", "my_refuel");
        map.put("充电桩", "my_charging");
        map.put("维修", "my_service");
        map.put("申请ETC", "my_etc");
        map.put("添加车辆", "my_car");
        map.put("美食", "nearby_food_tap");
        map.put("酒店", "nearby_hotels_tap");
        map.put("景点", "nearby_scenic_tap");
        map.put("周边攻略", "nearby_information_tap");

        // The entries from here on cover the ETC service screens and the station types.
        map.put("ETC办理", "etc_handle");
        map.put("ETC激活", "etc_activate");
        map.put("ETC产品检测", "etc_test");
        map.put("ETC发票", "etc_invoice");
        map.put("ETC账单", "etc_bill");
        map.put("ETC积分", "etc_score");
        map.put("ETC网点服务", "etc_hall");
        // This maps to the same id as the line above, so the event data cannot tell the two labels
        // apart.
        map.put("营业厅", "etc_hall");
        map.put("高速网点", "etc_branch");
        map.put("自助终端", "etc_terminal");
        map.put("ETC拓展应用", "etc_stop");
        // This shares etc_stop with the line above.
        map.put("ETC停车", "etc_stop");
        map.put("ETC加油", "etc_refuel");
        // This shares home_refueling with the 加油充电 entry, while 充电站 below gets its own id.
        map.put("加油站", "home_refueling");
        map.put("充电站", "home_charging");

    }

}
