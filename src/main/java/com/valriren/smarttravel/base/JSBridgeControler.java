/*
 * Answers a location request from page JavaScript and sends the reply back into the same WebView.
 * getLocationFromNative parses the JSON message for its callbackId and converts the latitude and
 * longitude held by AppLocUtils.INSTANCE with LngLonUtil.bd09_To_Gcj02. It then wraps the result
 * in a reply map and serializes it with Gson. callJavaScript posts that JSON to the page on the
 * main thread. The WebView passed to the constructor is the only target, and if it is null the
 * reply is dropped without notice.
 */
package com.valriren.smarttravel.base;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.valriren.smarttravel.utils.AppLocUtils;
import com.valriren.smarttravel.utils.LngLonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class JSBridgeControler implements Serializable {
    private WebView webView;
    /**
     * One Gson instance both parses the incoming message and serializes the outgoing reply.
     */
    private Gson gson = new Gson();

    public JSBridgeControler(WebView webView){
        this.webView = webView;
    }
    /**
     * 获取定位信息
     * */
    @JavascriptInterface
    public void getLocationFromNative(String message){
        try{
            Type type = new TypeToken<HashMap<String,Object>>(){}.getType();
            // A null message makes fromJson return null, so the next line throws. A malformed one
            // throws here. Either way the catch only logs, and the page never gets its callback.
            Map<String,String> params = gson.fromJson(message,type);
            String callbackId = params.get("callbackId");
            // The arguments go latitude first, and the two lines below read index 0 as latitude
            // and index 1 as longitude, so the order must stay matched.
            double[] gcj02 = LngLonUtil.bd09_To_Gcj02(AppLocUtils.INSTANCE.getLatitude(),AppLocUtils.INSTANCE.getLongitude());
            double latitude = gcj02[0];
            double longitude = gcj02[1];
            Map<String,String> mapData = new HashMap<>();
            // Coordinates are sent as strings, not numbers; for example, 23.1 becomes "23.1" in
            // the JSON.
            mapData.put("longitude",String.valueOf(longitude));
            mapData.put("latitude",String.valueOf(latitude));
            Map<String,Object> resultMap = new HashMap<>();
            resultMap.put("code","0");
            resultMap.put("data",mapData);
            resultMap.put("message","获取成功");
            // The reply JSON has the shape
            // {"callbackId":id,"result":{"code":"0","data":{"longitude":..,"latitude":..},"message":..}},
            // and the page matches it to its request by callbackId.
            Map<String,Object> mapCall = new HashMap<>();
            mapCall.put("callbackId",callbackId);
            mapCall.put("result",resultMap);
            String jsonResult = gson.toJson(mapCall);
            Log.e("qqq","getLocationFromNative: jsonResult"+jsonResult);
            // This produces a call like wmobJSBridge.handleMsgFromNative({...}) in the page.
            callJavaScript("handleMsgFromNative",jsonResult,"wmobJSBridge");
        }catch (Exception e){
            e.printStackTrace();
            Log.e("qqq","getLocationFromNative: "+e.getMessage());
        }
    }
    /**
     * The result is placed into the script without quoting, so it must be valid JavaScript; the
     * JSON object from Gson serves as an object literal argument.
     */
    private void callJavaScript(final String method, final String result, final String jsObjName){
        if(webView!=null){
            Log.e("callJavaScript===>","javascript:"+jsObjName+"."+method+"("+result+")");
            // Methods marked @JavascriptInterface run on a WebView background thread, while
            // evaluateJavascript must be called on the UI thread, so the call is posted there.
            UIOnMainThread.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("Thread===>","thread:"+Thread.currentThread().getName()
                            +" ThreadId: "+Thread.currentThread().getId());
                    // The null callback means any value the script returns is ignored.
                    webView.evaluateJavascript("javascript:"+jsObjName+"."+method+"("+result+")",null);
                }
            });
        }
    }
}
