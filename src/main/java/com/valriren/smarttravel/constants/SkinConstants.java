/*
 * Builds the image URLs for the app skin from two base folders. Each URL has "?IMAGE_VERSION="
 * appended, followed by the value stored in SPUtils under "key_image_version". Every derived field
 * is a static final set by a method call, so it is computed once, when the class is first
 * initialized. A version saved after that point does not change these URLs in the running process.
 * Each field makes its own SPUtils.getInstance().getString call, so loading the class, directly or
 * through Constants' image arrays, runs one preference read per field on whichever thread triggers
 * it.
 */
package com.valriren.smarttravel.constants;

import com.blankj.utilcode.util.SPUtils;

/**
 * @desc :   皮肤 图片
 */
public class SkinConstants {
    /**
     * Both base URLs are plain string literals and so compile-time constants. They end with "/",
     * so the relative paths below are joined without adding a separator.
     */
    public static final String SKIN_IMAGE_BASE_URL = "https://images.example/pic/jtcx20231228/common_theme/";
    /**
     * This is the parent folder of the common_theme base; only the service area status icons at
     * the end are built from it.
     */
    public static final String SKIN_IMAGE_areaStatus_BASE_URL = "https://images.example/pic/jtcx20231228/";
    //布局
    public static final String SKIN_IMAGE_HOME_HEAD_BG = SKIN_IMAGE_BASE_URL + "home/home_head_bg.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    /**
     * For example, a stored version "3" gives ".../common_theme/mine/head_bg.png?IMAGE_VERSION=3".
     */
    public static final String SKIN_IMAGE_MINE_HEAD_BG = SKIN_IMAGE_BASE_URL + "mine/head_bg.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");

    //启动页
    public static final String SKIN_IMAGE_HOME_KAIPING = SKIN_IMAGE_BASE_URL + "home/home_kaiping.jpg?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");

    //九格控件
    public static final String SKIN_IMAGE_HOME_NAV_YUETONGKA = SKIN_IMAGE_BASE_URL + "home/nav_yuetongka.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    /**
     * The home navigation grid icons all sit under the "home/" folder of the common_theme base.
     */
    public static final String SKIN_IMAGE_HOME_NAV_TONGXINGJILU = SKIN_IMAGE_BASE_URL + "home/nav_tongxingjilu.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_HOME_NAV_LUKUANGZIXUN = SKIN_IMAGE_BASE_URL + "home/nav_lukuangzixun.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_HOME_NAV_JIAYOU = SKIN_IMAGE_BASE_URL + "home/nav_jiayou.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_HOME_NAV_CHONGDIAN = SKIN_IMAGE_BASE_URL + "home/nav_chongdian.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_HOME_NAV_DAOLUJIUYUAN = SKIN_IMAGE_BASE_URL + "home/nav_daolujiuyuan.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_HOME_NAV_FUWUQU = SKIN_IMAGE_BASE_URL + "home/nav_fuwuqu.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_HOME_NAV_CHUXINGGUIHUA = SKIN_IMAGE_BASE_URL + "home/nav_chuxingguihua.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_HOME_NAV_GAOSUKAIPIAO = SKIN_IMAGE_BASE_URL + "home/nav_gaosukaipiao.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_HOME_NAV_YUANXIANSHANGQUAN = SKIN_IMAGE_BASE_URL + "home/nav_yuanxianshangquan.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");

    //我的 订单服务控件
    public static final String SKIN_IMAGE_MINE_ORDER_JIAYOU = SKIN_IMAGE_BASE_URL + "mine/order_jiayou.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    /**
     * Constants.MINE_ORDER_IMG lists these four order icons in this same order, matching its order
     * labels by index.
     */
    public static final String SKIN_IMAGE_MINE_ORDER_CHONGDIAN = SKIN_IMAGE_BASE_URL + "mine/order_chongdian.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_MINE_ORDER_LOYEE = SKIN_IMAGE_BASE_URL + "mine/order_loyee.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_MINE_ORDER_SHANGQUAN = SKIN_IMAGE_BASE_URL + "mine/order_shangquan.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");

    /**
     * Constants.MINE_SERVICE_IMG picks icons from this group by field name, so renaming a field
     * here must be matched there.
     */
    public static final String SKIN_IMAGE_MINE_SERVICE_SHOUCANG = SKIN_IMAGE_BASE_URL + "mine/service_shoucang.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_MINE_SERVICE_WODEFAPIAO = SKIN_IMAGE_BASE_URL + "mine/service_wodefapiao.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_MINE_SERVICE_WODEKEFU = SKIN_IMAGE_BASE_URL + "mine/service_wodekefu.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_MINE_SERVICE_APPFENXIANG = SKIN_IMAGE_BASE_URL + "mine/service_appfenxiang.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_MINE_SERVICE_WODESHANGBAO = SKIN_IMAGE_BASE_URL + "mine/service_wodeshangbao.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    /**
     * The version suffix applies here the same way, so a new image under the same name is only
     * fetched again once the stored version value changes.
     */
    public static final String SKIN_IMAGE_MINE_SERVICE_GONGLUE = SKIN_IMAGE_BASE_URL + "mine/service_gonglue.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_MINE_SERVICE_WODEFENXIANG = SKIN_IMAGE_BASE_URL + "mine/service_wodefenxiang.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_MINE_SERVICE_HUZHUQUAN = SKIN_IMAGE_BASE_URL + "mine/service_huzhuquan.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_MINE_SERVICE_YUNSHI = SKIN_IMAGE_BASE_URL + "mine/service_yunshi.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_MINE_SERVICE_QUANYI = SKIN_IMAGE_BASE_URL + "mine/service_quanyi.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_MINE_SERVICE_FULIGOU = SKIN_IMAGE_BASE_URL + "mine/service_fuligou.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");

    //更多服务 控件
    public static final String SKIN_IMAGE_MINE_CAR_JIAYOU = SKIN_IMAGE_BASE_URL + "mine/car_jiayou.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    /**
     * The car group is declared in this order, but Constants.MINE_CAR_IMG places the ETC icon
     * before the repair icon, so the index order comes from that array and not from here.
     */
    public static final String SKIN_IMAGE_MINE_CAR_CHONGDIANZHUANG = SKIN_IMAGE_BASE_URL + "mine/car_chongdianzhuang.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_MINE_CAR_WEIXIU = SKIN_IMAGE_BASE_URL + "mine/car_weixiu.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_MINE_CAR_ETC = SKIN_IMAGE_BASE_URL + "mine/car_etc.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_MINE_CAR_GENGDUO = SKIN_IMAGE_BASE_URL + "mine/car_gengduo.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    /**
     * This add-vehicle icon lives in the same "mine/" folder as the car icons above.
     */
    public static final String SKIN_IMAGE_MINE_CAR_ADD = SKIN_IMAGE_BASE_URL + "mine/car_add.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");


    //地图图标 区域状况
    public static final String SKIN_IMAGE_serviceAreaStatus0 = SKIN_IMAGE_areaStatus_BASE_URL + "serviceArea/status0.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    /**
     * The four status icons differ only in the digit of the file name (status0 to status3). They
     * are separate fields, so code that maps a numeric status must pick one of the four names
     * itself.
     */
    public static final String SKIN_IMAGE_serviceAreaStatus1 = SKIN_IMAGE_areaStatus_BASE_URL + "serviceArea/status1.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_serviceAreaStatus2 = SKIN_IMAGE_areaStatus_BASE_URL + "serviceArea/status2.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");
    public static final String SKIN_IMAGE_serviceAreaStatus3 = SKIN_IMAGE_areaStatus_BASE_URL + "serviceArea/status3.png?IMAGE_VERSION="+SPUtils.getInstance().getString("key_image_version");



}
