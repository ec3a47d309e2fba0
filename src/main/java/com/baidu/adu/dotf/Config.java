/*
 * Holds the endpoint that TrafficFlowSDK queries for road section lists.
 */
package com.baidu.adu.dotf;

public class Config {
    public static final String ROAD_SECTION_URL = "https://roads.example/ihs/amorserver/admin/amorSection/list";
}
