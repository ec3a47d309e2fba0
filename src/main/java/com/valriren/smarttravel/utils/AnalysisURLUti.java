/*
 * Converts between a URL's query string and a key-value map: getUrlParam parses a query into a
 * map, and insertParam builds a query string from a map.
 */
package com.valriren.smarttravel.utils;

import android.text.TextUtils;

import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class AnalysisURLUti {

    /**
     * 解析URL中的参数
     *
     * @param strURL
     * @return
     */
    public static Map<String,String> getUrlParam(String strURL, boolean isDecode) {
        Map<String,String> stringStringMap = new HashMap<>();

        if (TextUtils.isEmpty(strURL)){
            return stringStringMap;
        }

        String[] arrSplit = null;

        //每个键值为一组
        try {
            // A malformed URL throws here; the catch then returns what was collected, which is
            // empty at this point.
            URI u = new URI(strURL);
            // The raw query is split first; with isDecode each key and value is decoded after.
            strURL = u.getRawQuery();

            if (strURL == null || "".equals(strURL)){
                return stringStringMap;
            }

            arrSplit = strURL.split("&");


            if (arrSplit == null || arrSplit.length == 0) {
                return stringStringMap;
            }

            for (String item : arrSplit) {
                // Limit 2 splits only at the first '=', so "k=a=b" gives the value "a=b" and "a="
                // keeps an empty value; an item with no '=', such as "c", is skipped, and a
                // repeated key keeps its last value.
                String[] split = item.split("=", 2);

                if (split != null && split.length == 2) {
                    if (isDecode) {
                        stringStringMap.put(URLDecoder.decode(split[0], "UTF-8"), URLDecoder.decode(split[1], "UTF-8"));
                    }else {
                        stringStringMap.put(split[0], split[1]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return stringStringMap;
    }

    /**
     * Joins non-empty keys as key=value pairs with '&' in the map's iteration order, without
     * URL-encoding; a null value is written as "null", and a null map gives an empty string.
     */
    public static String insertParam( Map<String,String> map){
        StringBuffer sb = new StringBuffer();
        if (map != null){
            for (String key : map.keySet()) {
                if (!TextUtils.isEmpty(key)){
                    sb.append(key + "=" + map.get(key) + "&");
                }

            }
            // Drops the trailing '&' left by the last pair.
            if (sb.length() > 0){
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        return sb.toString();
    }
}
