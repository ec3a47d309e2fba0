/*
 * Wraps the WeChat Open SDK to send text, image, webpage and mini-program messages and to open
 * several mini programs. getInstance stores the application context and registers one IWXAPI on a
 * shared instance, and every public method reads that api, so getInstance must run first. Share
 * methods build a media object and scale the thumbnail, then pass them to the five-argument share.
 * That share wraps them in a WXMediaMessage with JPEG thumbnail bytes from bmpToByteArray and
 * sends a SendMessageToWX.Req. Launch methods fill a WXLaunchMiniProgram.Req with a user name and
 * page path and send it through api?.sendReq.
 */
package com.valriren.smarttravel.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build

import com.valriren.smarttravel.R
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.bean.RescueHomeBean
import com.valriren.smarttravel.ui.mine.LoginActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

/**
 * Function 发送内容给微信(聊天界面或朋友圈/收藏)，具体效果请自行尝试。
 */
class WeChatShareUtils {
    /**
     * Null until regToWx runs. Methods that use api!! throw NullPointerException before
     * getInstance has been called, while those using api?. send nothing.
     */
    private var api: IWXAPI? = null
    /**
     * Set only by getInstance. Used to start LoginActivity and to load the launcher drawable for
     * thumbnails.
     */
    private var context: Context? = null

    /**
     * Reads context, so getInstance assigns context before calling this. Creates the API and then
     * registers the same app id with it.
     */
    private fun regToWx() {
        api = WXAPIFactory.createWXAPI(context?.applicationContext, "YOUR_WECHAT_APP_ID", true)
        api?.registerApp("YOUR_WECHAT_APP_ID")
    }


    /**
     * The text is sent as the message description through the three-argument share, with no title
     * or thumbnail.
     */
    fun shareText(text: String, scene: Int): Boolean {
        // 初始化一个WXTextObject对象
        val textObj = WXTextObject()
        textObj.text = text
        // 发送文本类型的消息时，title字段不起作用
        // 调用通用分享方法
        return share(textObj, text, scene)
    }

    /**
     * Scales to 300x300 whatever the aspect ratio, so a 600x300 image is squashed. The bitmap
     * passed in is recycled whenever scaling returns a new one, so callers must not reuse it.
     */
    fun sharePic(bmp: Bitmap, scene: Int): Boolean {
        // 初始化一个WXImageObject对象
        val imgObj = WXImageObject(bmp)
        var bitmap = Bitmap.createScaledBitmap(bmp, 300, 300, true)
        // 尺寸相同时可能返回原图，此时不能提前回收
        if (bitmap !== bmp) {
            bmp.recycle()
        }
        // 调用通用分享方法
        return share(imgObj, bitmap, scene)
    }

    /**
     * Same pattern as sharePic but with a 150x150 thumbnail. thumb is recycled whenever a new
     * scaled bitmap comes back.
     */
    fun shareUrl(
        url: String?,
        title: String?,
        thumb: Bitmap,
        description: String?,
        scene: Int
    ): Boolean {
        // 初始化一个WXWebpageObject对象
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        // 调用通用分享方法
        val bitmap = Bitmap.createScaledBitmap(thumb, 150, 150, true)
        if (bitmap !== thumb) {
            thumb.recycle()
        }
        return share(webpage, title, bitmap, description, scene)
    }


    /**
     * id becomes the userName and url the page path. webpageUrl comes from the companion constant
     * pageUrl, not from any parameter.
     */
    fun shareMiniApp(
        id: String?,
        url: String?,
        title: String?,
        thumb: Bitmap,
        description: String?,
        scene: Int
    ): Boolean {
        // 初始化一个WXMiniProgramObject对象
        val webpage = WXMiniProgramObject()
        webpage.webpageUrl = pageUrl
        webpage.miniprogramType = 1//分享开发版小程序
        webpage.userName = id//拉起的小程序的username
        webpage.path = url//拉起小程序页面的路径
        // 调用通用分享方法
        val bitmap = Bitmap.createScaledBitmap(thumb, 300, 300, true)
        if (bitmap !== thumb) {
            thumb.recycle()
        }
        return share(webpage, title, bitmap, description, scene)
    }

    /**
     * 通用分享方法
     *
     * @param mediaObject 多媒体数据对象，不能为空
     * @param thumb       缩略图(分享文本时不需要此参数)
     * @param scene       分享的场景
     * @return true：成功；false：失败
     */
    private fun share(mediaObject: WXMediaMessage.IMediaObject, thumb: Bitmap, scene: Int): Boolean {
        // Title and description stay null, so the message keeps its defaults for those fields.
        return share(mediaObject, null, thumb, null, scene)
    }

    /**
     * 通用分享方法
     *
     * @param mediaObject 多媒体数据对象，不能为空
     * @param description 消息内容
     * @param scene       分享的场景
     * @return true：成功；false：失败
     */
    private fun share(
        mediaObject: WXMediaMessage.IMediaObject,
        description: String,
        scene: Int
    ): Boolean {
        // Text-only overload with no title or thumbnail.
        return share(mediaObject, null, null, description, scene)
    }

    /**
     * 通用分享方法
     *
     * @param mediaObject 多媒体数据对象，不能为空
     * @param title       消息标题
     * @param thumb       缩略图(分享文本时不需要此参数)
     * @param description 消息内容
     * @param scene       分享的场景
     * @return true：成功；false：失败
     */
    private fun share(
        mediaObject: WXMediaMessage.IMediaObject,
        title: String?,
        thumb: Bitmap?,
        description: String?,
        scene: Int
    ): Boolean {
        // Each argument only overrides its field when non-null, so nulls leave the WXMediaMessage
        // defaults in place.
        val msg = WXMediaMessage(mediaObject)
        if (title != null) {
            msg.title = title
        }
        if (description != null) {
            msg.description = description
        }
        if (thumb != null) {
            // needRecycle is true, so the thumbnail bitmap is recycled here after encoding.
            msg.thumbData = bmpToByteArray(thumb, true)
        }
        val req = SendMessageToWX.Req()
        // Millisecond timestamp used as the request's transaction value. Two shares in the same
        // millisecond get the same value.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = scene
        // Returns sendReq's result as the share's success flag.
        return api!!.sendReq(req)
    }

    /**
     * 判断当前微信版本是否支持分享朋友圈功能
     *
     * @return true：支持；false：不支持
     */
    val isSupportWX: Boolean
        get() = api!!.wxAppSupportAPI >= TIMELINE_SUPPORTED_VERSION

    /**
     * Crops to a square along the shorter side, taking the top-left region without scaling, then
     * encodes it as JPEG at quality 100. For example, a 300x200 bitmap gives a 200x200 square, and
     * the right 100 columns are dropped. RGB_565 has no alpha channel.
     */
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {

        val sqiure = if (bmp.height > bmp.width){
            /* width less than height */
            Bitmap.createBitmap(bmp.width, bmp.width, Bitmap.Config.RGB_565)
        }else{
            /* width larger than height */
            Bitmap.createBitmap(bmp.height, bmp.height, Bitmap.Config.RGB_565)
        }
        val canvas = Canvas(sqiure)
        // Source and destination rects are identical, so this copies pixels one-to-one, which
        // makes it a crop rather than a resize.
        canvas.drawBitmap(bmp, Rect(0, 0, sqiure.width, sqiure.height), Rect(0, 0, sqiure.width, sqiure.height), null)
        // The pixels are already copied into the square, so the source can be recycled here.
        if (needRecycle) {
            bmp.recycle()
        }
        var output = ByteArrayOutputStream() //新建一个写入流

        sqiure.compress(Bitmap.CompressFormat.JPEG, 100, output) // 质量压缩方法
        // The JPEG bytes are already in the stream, so the square bitmap is no longer needed.
        sqiure.recycle()
        val result = output.toByteArray() //toByteArray()方法是将数据全部写入到一个字节数组中
        // result was copied out before closing, so a failure here is only logged.
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 该接口用于跳转一网通办小程序
     * scene:扫码带过来的数据
     * token:token
     * userToken:登录不是返回的token
     */
    fun gotoETCMiniApp(scene: String, token: String?,userToken: String?) {
        // When not logged in, opens LoginActivity instead. FLAG_ACTIVITY_NEW_TASK is needed
        // because context holds an application context, not an activity.
        if(UserInfoCache.isLogin()) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_ETC_MINI_PROGRAM_ID"// 填小程序原始id
            //传过来的字段以“；”进行分割：1.scene；2.token；3.userToken
            req.path = "pages/other/qrCodePage/index?scene=$scene;$token;$userToken"// 拉起小程序页面路径即跳转的页面，需要带上扫码携带的scene参数
            req.miniprogramType = 0// 正式版
            api?.sendReq(req)
        } else {
            context?.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    //城市救援跳转
    fun goRescueMiniApp(type: String?) {
        // Only the exact string "VEHICLE_MEDICAL" selects the buy page. Any other value, including
        // null, opens the membership page.
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_RESCUE_MINI_PROGRAM_ID"// 填小程序原始id

        //如果当前点击的服务是救援服务，则跳转到救援服务页面，否则就跳转到爱车会员页面
        if(type == "VEHICLE_MEDICAL"){//正驾就医
            req.path = "pages/index/yyt/buy/main"// 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        }else{
            //跳转到爱车会员页面
            req.path = "pages/index/membership/membership?norenew=0"// 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        }

        req.miniprogramType = 0// 正式版
        api?.sendReq(req)
    }

    //粤通卡ETC服务（企业）小程序，scene 为页面传来的场景
    fun jumpCompanyMiniProgram(token: String?, phone: String?, scene: String?) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_COMPANY_ETC_MINI_PROGRAM_ID"// 填小程序原始id
        // Values are inserted as they are, so a null token, phone or scene appears as the text
        // null.
        req.path = "pages/index/index?token=$token&phone=$phone&scene=$scene"
        req.miniprogramType = 0// 正式版
        api?.sendReq(req)
    }

    //粤通卡小程序，pageCode 为要打开的页面
    fun jumpYTKMiniProgram(token: String?, phone: String?, pageCode: String?) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_YTK_MINI_PROGRAM_ID"// 填小程序原始id
        // Same layout as jumpCompanyMiniProgram, with pageCode in place of scene.
        req.path = "pages/index/index?token=$token&phone=$phone&pageCode=$pageCode"
        req.miniprogramType = 0// 正式版
        api?.sendReq(req)
    }

    //月通易
    fun goYueTongYIMiniApp() {
        // No path is set here, only the user name and type.
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_YUE_TONG_YI_MINI_PROGRAM_ID"// 填小程序原始id
        req.miniprogramType = 0// 正式版
        api?.sendReq(req)
    }

    /**
     * Unlike share, no scene is set, so req.scene keeps its default. The transaction is the fixed
     * string "webpage", and sendReq's result is discarded. context!! and api!! throw if
     * getInstance has not run.
     */
    fun shareWeb(url: String, title: String, description: String) {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = url
        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = description
        // bmpToByteArray recycles the freshly created launcher bitmap once it is encoded.
        msg.thumbData = bmpToByteArray(getBitmap(context!!,R.mipmap.app_launcher),true)
        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        api!!.sendReq(req)
    }
    /**
     * The check is strictly greater than LOLLIPOP, so API 21 itself takes the decodeResource
     * branch. Above that, the drawable is drawn at its intrinsic size onto an ARGB_8888 canvas.
     */
    private fun getBitmap(context: Context, vectorDrawableId: Int): Bitmap {
        val bitmap: Bitmap
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //高于21使用的是矢量图，矢量图不能直接生成bitmap
            val vectorDrawable = context.getDrawable(vectorDrawableId)
            bitmap = Bitmap.createBitmap(vectorDrawable!!.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
        } else {
            bitmap = BitmapFactory.decodeResource(context.resources, vectorDrawableId)
        }
        return bitmap
    }


    /**
     * 实名认证跳转
     *
     * 实名认证登录微信小程序
     */
    fun realNameAuthenticate() {
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_REAL_NAME_MINI_PROGRAM_ID"// 填小程序原始id
        // token and userId are read from UserInfoCache at call time and appended as they are.
        req.path = "src/pagesC/aiagent/index?" + "type_source=app&sourceName=android&token="+ UserInfoCache.token+"&userId="+ UserInfoCache.userId

        req.miniprogramType = 0// 正式版
        api?.sendReq(req)
    }

    /**
     * 跳转云市小程序去开发票
     */
    fun yunshixiaochengxu() {
        // Sets only the user name and release type.
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_INVOICE_MINI_PROGRAM_ID"// 填小程序原始id
        req.miniprogramType = 0// 正式版
        api?.sendReq(req)
    }

    /**
     * Sends a fixed title, description and launcher-icon thumbnail to a chat session. webpageUrl
     * is the page opened when WeChat cannot show the mini program.
     */
    fun shareMiniProgram(){
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "https://travel.example/h5/#/src/pagesD/PassengerService/index?id=tc_app" // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_RESCUE_MINI_PROGRAM_ID"     // 小程序原始id

        val msg = WXMediaMessage(miniProgramObj)

        msg.title = "粤通行"             // 小程序消息title
        msg.description = "向你分享粤通行小程序" // 小程序消息desc
        msg.thumbData = bmpToByteArray(getBitmap(context!!, R.mipmap.app_launcher), true)

        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession // 分享到会话

        api?.sendReq(req)
    }

    fun goVipMiniApp(item: RescueHomeBean.VehicleEquityCardInfoBean) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_RESCUE_MINI_PROGRAM_ID"// 填小程序原始id
        // The item's startTime is sent as createTime, endTime as createdTime, and id as listId.
        req.path ="/pages/index/membership/membership?" +"createTime="+item.startTime+"&createdTime="+item.endTime+"&carNo="+item.carNo+"&listId="+item.id

        req.miniprogramType = 0// 正式版
        api?.sendReq(req)
    }


    /**
     * Holds the lazily created shared instance and the fixed values it reads.
     */
    companion object {
        private var weChatShareUtils: WeChatShareUtils? = null

        // 支持分享朋友圈的最低微信API版本
        private const val TIMELINE_SUPPORTED_VERSION = 654314752

        /**
         * Not read by the shown code. shareMiniApp's parameter of the same name shadows it.
         */
        private const val id = "xxxxxx"
        /**
         * Read by shareMiniApp as the message's webpageUrl.
         */
        private const val pageUrl = "xxxxxx"

        /**
         * A null context stores null, after which shareWeb and shareMiniProgram throw at context!!
         * and gotoETCMiniApp cannot open the login screen.
         */
        fun getInstance(context: Context?): WeChatShareUtils {
            if (weChatShareUtils == null) {
                weChatShareUtils = WeChatShareUtils()
            }
            // Every call unregisters the previous registration and registers again, so the shared
            // instance always uses the context from the latest call. Its application context is kept for
            // starting activities and loading drawables.
            return weChatShareUtils!!.apply {
                if (api != null) {
                    api!!.unregisterApp()
                }
                this.context = context?.applicationContext
                regToWx()
            }
        }
    }


    /**
     * Both the mini program user name and the page path come straight from the caller.
     */
    fun goH5IMiniApp(appYuanid: String?, appJump: String?) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = appYuanid// 填小程序原始id
        req.path =appJump

        req.miniprogramType = 0// 正式版
        api?.sendReq(req)
    }


}
