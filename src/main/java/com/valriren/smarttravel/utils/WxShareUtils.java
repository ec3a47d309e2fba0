/*
 * Shares a bitmap to WeChat through the open SDK. sharePic stores a newly created API object in a
 * static field and builds the image object and a thumbnail that fits within 300x300. share then
 * wraps them in a message whose thumbnail is compressed toward 32 KB and sends it to a chat or to
 * the timeline.
 */
package com.valriren.smarttravel.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WxShareUtils {
    private  static IWXAPI wxapi;
    public static boolean sharePic(Context ctx, Bitmap bmp, int type){
        wxapi= WXAPIFactory.createWXAPI(ctx.getApplicationContext(), "YOUR_WX_APP_ID");
        WXImageObject imgObj=new WXImageObject(bmp);
        Bitmap thumbBmp = thumbBmp(bmp, 300, 300);
        // The original bitmap is recycled when a separate thumbnail object exists, so callers must
        // not draw or reuse bmp after this call.
        if(thumbBmp!=bmp){
            bmp.recycle();
        }

        return share(imgObj, thumbBmp, type);
    }

    private static boolean share(WXMediaMessage.IMediaObject mediaObject, Bitmap bitmap, int send_type){
        return share(mediaObject, null, bitmap, null, send_type);
    }
    private static boolean share(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap bitmap, String description, int send_type){
        WXMediaMessage msg=new WXMediaMessage(mediaObject);
        if(title!=null){
            msg.title=title;
        }
        if(description!=null){
            msg.description=description;
        }
        msg.thumbData=bmpToByteArray(bitmap, 32);
        SendMessageToWX.Req req=new SendMessageToWX.Req();
        req.transaction= String.valueOf(System.currentTimeMillis());
        req.message=msg;
        // send_type 1 targets a chat session; any other value posts to the timeline.
        if(send_type==1){
            req.scene= SendMessageToWX.Req.WXSceneSession;
        }else {
            req.scene= SendMessageToWX.Req.WXSceneTimeline;
        }
        return wxapi.sendReq(req);
    }
    /**
     * 缩略图
     * @param bitmap
     * @param with  宽
     * @param height  高
     * @return
     */
    public static Bitmap thumbBmp(Bitmap bitmap, int with, int height){
        int width=bitmap.getWidth();
        int height2 = bitmap.getHeight();
        ///分别求宽高和给定宽高的比
        double widthScale=with/((double)width);
        double heightScale=height/((double)height2);
        // The smaller ratio wins, so the result fits inside the box and keeps its aspect: a
        // 600x400 bitmap gives ratios 0.5 and 0.75, hence scale 0.5 and a 300x200 thumbnail.
        double scale;
        //比较宽高比较，找出缩放比例
        if(widthScale>heightScale){
            scale=heightScale;
            with=(int)(scale*width);
        }else {
            scale=widthScale;
            height=(int)(scale*height2);
        }
        return Bitmap.createScaledBitmap(bitmap, with, height, true);
    }
    /**
     * 压缩为字节数组，大小尽量不超过maxkb
     * @param bitmap
     * @return
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, int maxkb){
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        //第一个参数，图片格式，第二个参数，压缩率
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int i=100;
        // Size is compared in whole KB, so 32.9 KB passes as 32. After the first PNG attempt, JPEG
        // qualities from 100 down to 20 in steps of 10 are tried; the loop stops before quality
        // 10, so the result can still exceed maxkb.
        while (baos.toByteArray().length/1024>maxkb){
            if(i==10){
                break;
            }
            baos.reset();
            //第一个参数，图片格式，第二个参数，压缩率
            bitmap.compress(Bitmap.CompressFormat.JPEG, i, baos);
            i-=10;
        }

        return baos.toByteArray();
    }
}
