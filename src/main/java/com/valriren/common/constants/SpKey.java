/*
 * String keys for stored values, grouped loosely by feature. Code that writes an entry and code
 * that reads it must pass the same constant, because the string value picks the entry and the
 * constant's name does not. Every value in this class is distinct, so no two constants share one
 * entry.
 */
package com.valriren.common.constants;

public class SpKey {


    /**
     * The stored text is key_release_flag, not key_release, so search for the value when tracing
     * saved data.
     */
    public static final String KEY_RELEASE = "key_release_flag";



    public static final String KEY_FLOW_SWITCH = "key_flow_switch";



    public static final String KEY_SELECT_ROTE = "key_select_rote";
    public static final String KEY_SELECT_ADDRESS = "key_select_address";

    public static final String KEY_MAP_BD_LOGO = "key_map_bd_logo";
    public static final String KEY_MAP_JT_LOGO = "key_map_jt_logo";
    public static final String KEY_THREED_MAP = "key_threed_map";// 是否开启三维地图


    public static final String THREE_MAP_ALL_DATA = "three_map_all_data，";
    public static final String KEY_IMAGE_VERSION = "key_image_version";








    public static final String KEY_APP_PROTOCOL_SHOW = "key_app_protocol_show";
    public static final String KEY_APP_LOCATION_SHOW = "key_app_location_show";
    /**
     * Latitude and longitude sit under two separate keys, so a stored position is complete only
     * after both have been written.
     */
    public static final String KEY_APP_LAT = "key_app_lat";
    public static final String KEY_APP_LNG = "key_app_lng";


    public static final String KEY_LOGIN_INSTALL = "key_login_install";
    public static final String KEY_LOGIN_INIT = "key_login_init";
    /**
     * User id, token and info are separate entries, each written and removed on its own.
     */
    public static final String KEY_LOGIN_USER_ID = "key_login_user_id";
    public static final String KEY_LOGIN_USER_TOKEN = "key_login_user_token";
    public static final String KEY_LOGIN_USER_INFO = "key_login_user_info";


    public static final String KEY_CALL_FROM = "key_call_from";

    public static final String KEY_LOCATION_REJECTED = "key_location_rejected";

    public static final String KEY_HAS_UNLOAD_NAVI_DATA = "key_has_unload_navi_data";

    public static final String checkLoginUserWhetherOaUser = "checkLoginUserWhetherOaUser，";


    public static final String KEY_CAR_LIMIT = "key_car_limit";
    public static final String KEY_CAR_LIMIT_DATA = "key_car_limit_data";

    public static final String KEY_PHONE_NUMBER_JM ="key_phone_number_jm" ;


    public static final String KEY_VOICE_PLAY_TITLE ="key_voice_play_title" ;
}
