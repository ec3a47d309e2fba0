package com.valriren.smarttravel.ui.home.service

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.View
import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.CommonDialog
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.PoiEventConstants
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityServiceAreaBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.bean.AdConfiBean
import com.valriren.smarttravel.ui.home.etc.YueTongCardActivity
import com.valriren.smarttravel.ui.home.oil.OilChargeActivity
import com.valriren.smarttravel.ui.home.rescue.RescueActivity
import com.valriren.smarttravel.ui.mine.car.CarListActivity
import com.valriren.smarttravel.ui.mine.grade.GradeActivity
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.H5ClickUtils
import com.valriren.smarttravel.utils.LngLonUtil
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.MimeTypes

class ServiceAreaActivity: BaseMvvmActivity<ServiceAreaAViewModel, ActivityServiceAreaBinding>() {
    private var mExoPlayer: ExoPlayer? = null
    private var currentM3u8Url: String? = null
    /**
     * Stores the URL, then tears down any earlier player before building a new one, so only one
     * player ever holds the stream and decoder.
     */
    private fun showExoPlayer(m3u8Url: String) {
        currentM3u8Url = m3u8Url

//        关闭的时候，释放下
        mExoPlayer?.pause()
        mExoPlayer?.clearMediaItems()
        mExoPlayer?.release()
        mExoPlayer = null

        // Prepared but left paused; playback waits for the user, and REPEAT_MODE_ALL then loops
        // the single stream.
        mExoPlayer = ExoPlayer.Builder(this).build()
        mExoPlayer?.playWhenReady = false  //是否自动播放

        mExoPlayer?.repeatMode = Player.REPEAT_MODE_ALL

        // 视频加载
        binding.playerView.setPlayer(mExoPlayer)
        // 设置媒体源
        val mediaItem = MediaItem.Builder().setUri(m3u8Url).setMimeType(MimeTypes.APPLICATION_M3U8).build()
        mExoPlayer?.setMediaItem(mediaItem)

        // 准备播放
        mExoPlayer?.prepare()

        // Shown by hand before any state callback arrives; the listener below hides it once the
        // player is ready, ended, idle or failed.
        binding.progressBar.visibility=View.VISIBLE

        mExoPlayer?.addListener(object :Player.Listener{
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        // 空闲状态，通常用于初始化
                        binding.progressBar.visibility=View.GONE
                        Log.e("qqq","STATE_IDLE: ")
                    }
                    Player.STATE_BUFFERING -> {
                        Log.e("qqq","STATE_BUFFERING: ")
                        binding.progressBar.visibility=View.VISIBLE
                    }
                    Player.STATE_READY -> {
                        Log.e("qqq","onPlayerStateChanged: ")
                        binding.progressBar.visibility=View.GONE
                    }
                    Player.STATE_ENDED -> {
                        // 播放结束
                        Log.e("qqq","STATE_ENDED: ")
                        binding.progressBar.visibility=View.GONE
                    }
                }

            }

            // Hides the whole player view as well as the spinner.
            override fun onPlayerError(error: PlaybackException) {
                ToastUtils.getInstance().show("加载失败")
                // 当发生播放错误时，会调用这个方法
                Log.e("qqq","onPlayerError: ")
                binding.progressBar.visibility=View.GONE
                binding.playerView.visibility=View.GONE
            }
        })

    }

    fun skipUrl(app: AdConfiBean.AskipUrlBean) {
        // Cleared first so keys from an earlier event are not sent again; the route is null when
        // the title has no entry in the map.
        poiParams.clear()
        poiParams["configure_page"] = "服务区详情页"
        poiParams["after_page_name"] = app.title
        poiParams["after_page_route"] = PoiEventConstants.map[app.title]
        poiParams["banner_name"] = "有"

        // The event is sent for every title, including ones the when below does not match, which
        // then open nothing.
        commonViewModel.reqPointEvent(
            pageId = "Mileage",
            contentId = null,
            contentTitle = "服务区详情页",
            elementId = "Mileage",
            elementName = null,
            extra = poiParams
        )

      when(app.title){
          "加油" -> {
              // Same screen as the next branch; only tag differs (0 here, 1 for charging).
              val intent=Intent(this, OilChargeActivity::class.java)
              intent.putExtra("type",0)
              intent.putExtra("tag",0)
              startActivity(intent)
          }
          "充电" -> {
              val intent=Intent(this, OilChargeActivity::class.java)
              intent.putExtra("type",0)
              intent.putExtra("tag",1)
              startActivity(intent)
          }
          "加油充电" -> {
              // Opened without extras, so the target falls back to its own defaults.
              startActivity(Intent(this, OilChargeActivity::class.java))
          }
          "移动支付开票" -> {
              val intent=Intent(this,CommonWebViewActivity::class.java)
              intent.putExtra("app_web_title","移动支付开票")
              intent.putExtra("app_web_url",HostConstants.BASE_HOST_H5+"#/src/pagesA/travelService/travelService?token=${UserInfoCache.token}&user_id=${UserInfoCache.userId}")
              startActivity(intent)
          }
          "服务区门店" -> {
              gotoH5Mermber("#/src/pagesA/shop/index?ss=0&title=沿线商圈&parentId=serviceArea")
          }
          "商圈首页"-> {
              // Posts the host tab index before finishing, so the screen underneath shows that
              // tab.
              LiveDataBus.with("HostTabPos").setValue(2)
              finish()
          }
          "优惠券列表" -> {
              gotoH5Mermber("#/pages_tool/member/coupon?sss=x")
          }
          "高速开票" -> {
              gotoH5Mermber("/#/src/pagesA/travelService/travelService?aa=aa","高速开票")
          }
          "粤通卡服务"-> {
              startActivity(Intent(this, YueTongCardActivity::class.java))
          }
            "通行记录" -> {
                val intent = Intent(this, CarListActivity::class.java)
                intent.putExtra("source", 1)
                startActivity(intent)
            }
          "攻略" -> {
              gotoH5Mermber("#/src/pagesB/business/findGuide?")
          }
          "会员权益" -> {
              startActivity(Intent(this, GradeActivity::class.java))
          }
          "路况资讯" -> {
              H5ClickUtils.toDlzx(this)
          }
          "道路救援" -> {
              startActivity(Intent(this, RescueActivity::class.java))
          }
          "服务区列表"-> {
              startActivity(Intent(this, ServiceAreaActivity::class.java))
          }
          "客运服务" ->{
              val intent=Intent(this,CommonWebViewActivity::class.java)
              intent.putExtra("app_web_title","客运服务")
              intent.putExtra("app_web_url",HostConstants.BASE_HOST_H5+"#/src/pagesD/PassengerService/index?id=app")
              startActivity(intent)
          }
            "客服" -> {
                val intent=Intent(this,CommonWebViewActivity::class.java)
                intent.putExtra("app_web_title","在线客服")
                intent.putExtra("app_web_url","https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_APP_ID?isFloat=false&robotName=ServiceBot")
                startActivity(intent)
            }
            "出行" -> {
                LiveDataBus.with("HostTabPos").setValue(1)
                finish()
            }


      }
    }
    /**
     * The path is joined to the query with no separator added, so it must already carry any "?" or
     * "&" before token.
     */
    private fun gotoH5Mermber(url: String, title: String = "") {
        // Converts the BD-09 location to GCJ-02; index 0 is latitude and index 1 is longitude, as
        // the query below uses them.
        val ds = LngLonUtil.bd09_To_Gcj02(
            AppLocUtils.getLatitude(),
            AppLocUtils.getLongitude()
        )
        val urlH = HostConstants.BASE_HOST_H5+url+
                "token=${UserInfoCache.token}&user_id=${UserInfoCache.userId}" +
                "&longitude=${ds[1]}&latitude=${ds[0]}&paddingTop=40&paddingTop2=75&appName=ad&isApp=1"
        val intent = Intent(this, CommonWebViewActivity::class.java)
        intent.putExtra("app_web_title", title)
        intent.putExtra("app_web_url", urlH)

        startActivity(intent)
    }
    /**
     * Confirm dismisses the dialog and then launches the other app; cancel only dismisses. A null
     * bean gives null title and content.
     */
    private fun showOtherAppDialog(bean: AdConfiBean.AskipUrlBean.AppBean?) {
        val title = bean?.openTile
        val content = bean?.openContent
        val dialog = CommonDialog(this@ServiceAreaActivity, title, content, "拒绝", "允许")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun confirm() {
                dialog.dismiss()
                goOtherActivity(bean)
            }

            override fun cancel() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }
    /**
     * 温馨提示
     */
    private fun showCompanyDialog2(bean: AdConfiBean.AskipUrlBean.AppBean?) {
        val title = bean?.openTile
        val content = bean?.openContent
        val dialog = CommonDialog(this@ServiceAreaActivity, title, content, "拒绝", "允许")
        dialog.setOKClickListener(object : CommonDialog.OKClickListener {
            override fun confirm() {
                dialog.dismiss()
                goOtherActivity(bean)
            }

            override fun cancel() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }
    /**
     * Returns false when the package cannot be found. On Android 11 and later, that also covers
     * packages this app is not allowed to see.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        val pm: PackageManager = context.getPackageManager()
        return try {
            pm.getApplicationInfo(packageName, 0)  // 获取包信息
            true  // 应用已安装
        } catch (e: PackageManager.NameNotFoundException) {
            false  // 应用未安装
        }
    }

    /**
     * 跳转到指定的app
     */
    fun goOtherActivity(bean: AdConfiBean.AskipUrlBean.AppBean?) {
        // Opens androidPath as a VIEW URI in a new task, with the same path also sent as the
        // pageCode extra.
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(bean?.androidPath)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("pageCode", bean?.androidPath)
        startActivity(intent)
    }

}
