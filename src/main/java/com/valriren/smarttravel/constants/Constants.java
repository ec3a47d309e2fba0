/*
 * Holds app-wide static values: a key string, a feature flag, web page URLs, intent extra keys,
 * third-party ids and the item tables for the "mine" page. The three label arrays at the end each
 * pair by index with an image array of the same length: four order entries, eight service entries
 * and five car entries. The image arrays hold SkinConstants fields. Those fields are not
 * compile-time constants, so the first use of Constants also initializes SkinConstants and runs
 * its preference reads.
 */
package com.valriren.smarttravel.constants;

import com.valriren.common.constants.HostConstants;

public class Constants {

    public static final String KEY_VINTELSYSTEM = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDK+2qHE/9KHz1GGcHzfVl6DV9JeEt25EkzHdBRZucZR/jwbqxDfdFcG5RAMCLamtAYjxJSPV1gijIFcyVrOm67QfOJMpLFQjwZa+QAe89igOdVYxpLr2y8aWufwOe/2OotQ2FeFcHT0gd9ymTMzVq47EgtBD3XNvAG2PCdmniscQIDAQAB";

    /**
     * 实名认证功能是否全面启用
     */
    public static final boolean REAL_NAME_AUTH_ENABLED = false;
    /**
     * 卡账单 url
     */
    public static final String URL_YUETONG_BILL = "http://gateway-test.example:8243/xsbk-h5/#/cardBillMonthly?";
    /**
     * Like the bill URL above, this ends in "?", so callers append the query string directly with
     * no separator.
     */
    public static final String URL_VINTELSYSTEM = "https://quickpay.example/quickPay/index?";
    /**
     * 道路救援 使用协议url
     */
    public static final String URL_RESCUE_JYLC = HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=4";
    /**
     * The three rescue agreement URLs differ only in type (4, 5 and 6). They are joined to
     * HostConstants.BASE_HOST_H5 once, when the class is initialized.
     */
    public static final String URL_RESCUE_SFBZ = HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=5";
    public static final String URL_RESCUE_KPLC = HostConstants.BASE_HOST_H5 + "#/src/pagesC/agreement/index?type=6";
    /**
     * These two are hash routes with no host, so a caller must prefix a base address before
     * loading them.
     */
    public static final String URL_DOWNLOAD_APP = "#/src/pagesC/download/index";
    public static final String URL_PASSENGERSERVICE = "#/src/pagesD/PassengerService/index?id=app";
    /**
     * 在线客服
     */
    public static final String URL_CUSTOMERSERVICE = "https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_ID?isFloat=false&robotName=ExampleBot";

    /**
     * 微信 AppID
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * 字符表
     */
    public static final String DIGISTS = "0123456789abcdefghijklmnopqrstxyzABCDEFGHIJXKLMNOPQRSTYZ";
    /**
     * 圈线 参数键
     */
    public static final String WAI_URL = "wai_url";
    /**
     * Used as an extra key together with WAI_URL above.
     */
    public static final String NEI_NAME = "nei_name";
    /**
     * bugly appid
     */
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    /**
     * 加油充电activity 跳转标志
     */
    public static final String SERVICE_TYPE = "service_type";
    /**
     * Pairs with SERVICE_TYPE as the second extra key for the refuel and charging screen.
     */
    public static final String SERVICE_TYPE_ID = "service_type_id";
    /**
     * These two values also appear as keys in PoiEventConstants.map, so the same text can be used
     * for an event id lookup.
     */
    public static final String OIL_TYPE_OIL = "加油站";
    public static final String OIL_TYPE_CHARGE = "充电桩";
    /**
     * web activity 参数
     */
    public static final String APP_WEB_URL = "app_web_url";
    /**
     * APP_WEB_URL, APP_WEB_DATA and APP_WEB_TITLE are the extra keys for opening the web screen.
     */
    public static final String APP_WEB_DATA = "app_web_data";
    public static final String APP_WEB_TITLE = "app_web_title";
    /**
     * 我的页面
     */
    public static final String[] MINE_ORDER_NAME = new String[]{"加油订单", "充电订单", "商城订单", "商圈订单"};
    /**
     * Entry i is the icon for MINE_ORDER_NAME[i], so both arrays must be edited together.
     */
    public static final String[] MINE_ORDER_IMG = new String[]{
            SkinConstants.SKIN_IMAGE_MINE_ORDER_JIAYOU,
            SkinConstants.SKIN_IMAGE_MINE_ORDER_CHONGDIAN,
            SkinConstants.SKIN_IMAGE_MINE_ORDER_LOYEE,
            SkinConstants.SKIN_IMAGE_MINE_ORDER_SHANGQUAN
    };
    /**
     * Eight names; MINE_SERVICE_IMG below lists the matching eight icons in the same order, ending
     * with a trailing comma.
     */
    public static final String[] MINE_SERVICE_NAME = new String[]{"收藏", "我的发票", "我的客服", "APP分享", "我的上报","粤通云视", "我的权益", "福利购"};
    public static final String[] MINE_SERVICE_IMG = new String[]{
            SkinConstants.SKIN_IMAGE_MINE_SERVICE_SHOUCANG,
            SkinConstants.SKIN_IMAGE_MINE_SERVICE_WODEFAPIAO,
            SkinConstants.SKIN_IMAGE_MINE_SERVICE_WODEKEFU,
            SkinConstants.SKIN_IMAGE_MINE_SERVICE_APPFENXIANG,
            SkinConstants.SKIN_IMAGE_MINE_SERVICE_WODESHANGBAO,
            SkinConstants.SKIN_IMAGE_MINE_SERVICE_YUNSHI,
            SkinConstants.SKIN_IMAGE_MINE_SERVICE_QUANYI,
            SkinConstants.SKIN_IMAGE_MINE_SERVICE_FULIGOU,
    };
    /**
     * Five names; in MINE_CAR_IMG the ETC icon comes before the repair icon, following this label
     * order rather than the order in SkinConstants.
     */
    public static final String[] MINE_CAR_NAME = new String[]{"加油", "充电桩", "申请ETC", "维修", "更多"};
    public static final String[] MINE_CAR_IMG = new String[]{
            SkinConstants.SKIN_IMAGE_MINE_CAR_JIAYOU,
            SkinConstants.SKIN_IMAGE_MINE_CAR_CHONGDIANZHUANG,
            SkinConstants.SKIN_IMAGE_MINE_CAR_ETC,
            SkinConstants.SKIN_IMAGE_MINE_CAR_WEIXIU,
            SkinConstants.SKIN_IMAGE_MINE_CAR_GENGDUO,
    };
}
