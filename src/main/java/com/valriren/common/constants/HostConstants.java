package com.valriren.common.constants;

public class HostConstants {


    public static final String BASE_HOST = "https://transit-service.example/";
    public static final String BASE_HOST_DEBUG = "http://debug-tunnel.example/";
    public static final String API_URL = "api/";
    /**
     * Java system property (e.g. -Dsmarttravel.host=http://127.0.0.1:8080/) that points the API,
     * H5 and image bases at another host. Unset, the hosts above stay.
     */
    public static final String HOST_PROPERTY = "smarttravel.host";
    /**
     * Built from BASE_HOST (or HOST_PROPERTY's host, read once here), not BASE_HOST_DEBUG. Not
     * final, so code can reassign it.
     */
    public static String BASE_HOST_H5 = host(BASE_HOST)+"h5/";
    public static String BASE_HOST_IMAGE = host(BASE_HOST)+"pic/";

    /** The host HOST_PROPERTY names, or own when it is unset. */
    public static String host(String own) {
        String host = System.getProperty(HOST_PROPERTY);
        return host == null || host.isEmpty() ? own : host;
    }

}
