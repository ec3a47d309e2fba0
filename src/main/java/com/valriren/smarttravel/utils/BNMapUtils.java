/*
 * Plans a route from the device's current position to a given point and opens the guide screen
 * when the planner reports it is ready. routePlanToNavi stores the caller's context, builds a
 * two-node list and passes it to the navigation SDK's route planner along with a main-thread
 * Handler. The SDK reports progress through that Handler. The context field is shared by both, so
 * routePlanToNavi must set it before the ready message arrives, and it must be an Activity or the
 * casts fail.
 */
package com.valriren.smarttravel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.valriren.common.util.NetLog;
import com.valriren.smarttravel.ui.bdmap.DemoGuideActivity;

import java.util.ArrayList;
import java.util.List;

public class BNMapUtils {
    Context context;

        // 算路结果回调
        private final Handler handler = new Handler(Looper.getMainLooper()) {

            @Override

            public void handleMessage(Message msg) {

                // Codes 1000, 1002 and 1003 are only logged (start, success, failure); 8000 is the
                // only code that launches DemoGuideActivity.
                switch (msg.what) {

                    case 1000:

                        NetLog.e("算路开始");

                        break;

                    case 1002:

                        NetLog.e("算路成功");

                        break;

                    case 1003:

                        NetLog.e("算路失败");

                        break;

                    case 8000:

                        NetLog.e("算路成功准备进入导航");

                        //跳转到导航界面

                        Intent intent1 = new Intent((Activity) context, DemoGuideActivity.class);

                        ((Activity) context).startActivity(intent1);

                        break;

                    default:

                        break;

                }

            }

        };

    public void routePlanToNavi(Context context, Double longitude, Double latitude) {
        this.context=context;
        List<BNRoutePlanNode> list = new ArrayList<>();
        // The first node is the start, read from AppLocUtils; the second is the destination.
        list.add(getNewNode( AppLocUtils.INSTANCE.getLongitude(), AppLocUtils.INSTANCE.getLatitude()));
        list.add(getNewNode(longitude, latitude));
        if(BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()){
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
                BaiduNaviManagerFactory.getRoutePlanManager().routePlan(list,1,null, handler);

    }



    public static BNRoutePlanNode getNewNode(double longitude, double latitude) {

        return new BNRoutePlanNode.Builder().longitude(longitude).latitude(latitude).build();

    }
    public static BNRoutePlanNode getNewNode(double longitude,double latitude,String name,String id){
        return new BNRoutePlanNode.Builder().id(id).longitude(longitude).latitude(latitude).name(name).build();
    }
}
