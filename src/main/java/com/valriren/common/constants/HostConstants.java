package com.valriren.common.constants;

public class HostConstants {


    public static final String BASE_HOST = "https://transit-service.example/";
    public static final String BASE_HOST_DEBUG = "http://debug-tunnel.example/";
    public static final String API_URL = "api/";
    /**
     * Built from BASE_HOST, not BASE_HOST_DEBUG. Not final, so code can reassign it.
     */
    public static String BASE_HOST_H5 = BASE_HOST+"h5/";
    public static String BASE_HOST_IMAGE = BASE_HOST+"pic/";

}
