/*
 * Shows reward tasks as list rows and routes a tap on a row to the action for that task. convert
 * fills each row with the task's title, its icon (loaded through Coil from the image server
 * prefix), a button styled by status, and a reward amount read from the sub-object matching
 * eventType. A row tap goes to setOnClick. Completed tasks ignore the tap, claimable ones go to
 * the DialogListener, and the rest open a screen, open a web page or share. Some branches post a
 * tab index on the "HostTabPos" LiveDataBus channel and finish the hosting Activity.
 */
package com.valriren.smarttravel.ui.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valriren.common.constants.HostConstants
import com.valriren.common.util.LiveDataBus
import com.valriren.common.view.UIShapeTextView
import com.valriren.smarttravel.R
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.bean.MemberIntegralRuleBean
import com.valriren.smarttravel.ui.mine.SettingActivity
import com.valriren.smarttravel.ui.mine.car.CarServiceActivity
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.H5ClickUtils
import com.valriren.smarttravel.utils.WeChatShareUtils

class GradeTaskAdapter(data: MutableList<MemberIntegralRuleBean>) : BaseQuickAdapter<MemberIntegralRuleBean, BaseViewHolder>(R.layout.item_grade_task, data) {
    init {
        // Registers the button so its taps reach an item-child click listener set on this adapter,
        // separate from the whole-row listener attached in convert.
        addChildClickViewIds(R.id.tv_ok)
    }


    /**
     * Callbacks for actions the adapter leaves to its owner: claiming a reward, reporting a WeChat
     * share with its content type code ("5" or "6"), and starting an invitation.
     */
    interface DialogListener {
        fun onClick(it: MemberIntegralRuleBean)
        fun onShare(it: MemberIntegralRuleBean, type: String)

        fun onShareRegister(it: MemberIntegralRuleBean)
    }

    /**
     * Stays null until setListener runs, and every callback is invoked with ?., so taps that need
     * the listener do nothing before then.
     */
    private var listener: DialogListener? = null
    override fun convert(holder: BaseViewHolder, item: MemberIntegralRuleBean) {
        val ivContent = holder.getView<ImageView>(R.id.iv_content)
        val tvRewardNumber = holder.getView<TextView>(R.id.tv_rewardNumber)
        val tvOk = holder.getView<UIShapeTextView>(R.id.tv_ok)
        holder.setText(R.id.tv_title, item.ruleName)
        // The icon path is appended to the image server prefix, and the request targets ivContent,
        // so Coil loads the image into that view asynchronously.
        val url = AppLocUtils.getImgServiceUr() + item.ruleIcon.toString()
        val imageLoader = Coil.imageLoader(ivContent.context)
        val request = ImageRequest.Builder(ivContent.context)
            .data(url)
            .target(ivContent)
            .build()
        imageLoader.enqueue(request)
        // 1: to do, 2: reward can be claimed, 3: done
        when (item.status) {
            1 -> {
                // Status 1 styles the button as a call to action; what the tap then does is chosen
                // by eventType in setOnClick.
                tvOk.setColorNormal(Color.parseColor("#FFDDA6"))
                tvOk.setTextColor(Color.parseColor("#1A1A1A"))
                tvOk.text = "去完成"
            }
            2 -> {
                tvOk.text = "领取奖励"
                tvOk.setTextColor(Color.parseColor("#ffffff"))
                tvOk.setColorNormal(Color.parseColor("#FD242C"))
            }
            3 -> {
                tvOk.text = "已完成"
                tvOk.setTextColor(Color.parseColor("#808080"))
                tvOk.setColorNormal(Color.parseColor("#BABABA"))
            }
        }
        // Each eventType reads the reward from its own sub-object. signIn reads point rather than
        // rewardNumber. For example, eventType "share" with share.rewardNumber 20 shows "+20". An
        // eventType not listed leaves the text unchanged.
        when (item.eventType) {
            "register" ->
                tvRewardNumber.text = "+${item.register?.rewardNumber}"
            "signIn" ->
                tvRewardNumber.text = "+${item.signIn?.point}"
            "browseArticles" ->
                tvRewardNumber.text = "+${item.browseArticles?.rewardNumber}"
            "collect" ->
                tvRewardNumber.text = "+${item.collect?.rewardNumber}"
            "share" ->
                tvRewardNumber.text = "+${item.share?.rewardNumber}"
            "bindingBehavior" ->
                tvRewardNumber.text = "+${item.bindingBehavior?.rewardNumber}"
            "consumption" ->
                tvRewardNumber.text = "+${item.consumption?.rewardNumber}"
            "release" ->
                tvRewardNumber.text = "+${item.release?.rewardNumber}"
            "other" ->
                tvRewardNumber.text = "+${item.register?.rewardNumber}"
            "invitingRegistration" ->
                tvRewardNumber.text = "+${item.invitingRegistration?.rewardNumber}"
            "navigationTravel" ->
                tvRewardNumber.text = "+${item.navigationTravel?.rewardNumber}"
            "offlineVerification" ->
                tvRewardNumber.text = "+${item.offlineVerification?.rewardNumber}"

        }
        // The listener is replaced on every bind, so the closure always refers to the item
        // currently shown in this holder.
        holder.itemView.setOnClickListener {
            setOnClick(item)
        }
    }

    /**
     * The order of checks matters. Status 3 returns first, so completed tasks ignore taps. Status
     * 2 goes to the listener for claiming, whatever the eventType. Only other statuses fall
     * through to routing by eventType.
     */
    fun setOnClick(item: MemberIntegralRuleBean) {
        if (item.status == 3) {
            return
        }
        if (item.status == 2) {
            listener?.onClick(item)
            return
        }
        when (item.eventType) {
            "bindingBehavior" -> {
                // contentType 1 opens car service, 2 opens settings, and any other value does
                // nothing.
                if (item.bindingBehavior?.contentType == 1) context.startActivity(Intent(context, CarServiceActivity::class.java))
                else if (item.bindingBehavior?.contentType == 2) context.startActivity(Intent(context, SettingActivity::class.java))
            }
            "signIn" -> {
                // The token and user id from UserInfoCache go into the query string, so the
                // sign-in page opens for the user who is currently logged in.
                val url = HostConstants.BASE_HOST_H5 + "#/pages_tool/member/signin?token=${UserInfoCache.getToken()}&user_id=${UserInfoCache.getUserId()}&paddingTop=42&paddingTop2=75&appName=ad&isApp=1"
                val intent = Intent(context, CommonWebViewActivity::class.java)
                // The web view screen receives its title and URL as extras under these two keys;
                // an empty title is passed here.
                intent.putExtra("app_web_title", "")
                intent.putExtra("app_web_url", url)
                context.startActivity(intent)
            }
            "consumption" -> {
                // Publishes tab index 2, then finishes the screen. The cast requires the adapter's
                // context to be an Activity, as in every branch that finishes.
                LiveDataBus.with("HostTabPos").value = 2
                (context as Activity).finish()
            }
            "register" -> {
            }
            "release" -> {
                // contentType 3 or 4 opens the comment page with location and city from
                // AppLocUtils, then finishes. contentType 1 posts tab 2. contentType 2 opens the
                // order list filtered to evaluate without finishing, so Back returns here.
                if (item.release?.contentType == 3 || item.release?.contentType == 4) {
                    val url = "${HostConstants.BASE_HOST_H5}#/src/pagesD/comment/scroll?" + "&latitude=${AppLocUtils.latitude}&longitude=${AppLocUtils.longitude}" +
                            "&token=${UserInfoCache.getToken()}&user_id=${UserInfoCache.getUserId()}&appSource=h5&province=${AppLocUtils.bdLocation?.address?.province}&address=${AppLocUtils.bdLocation?.address?.address}&city=${AppLocUtils.selectCity}"
                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", "互助圈")
                    intent.putExtra("app_web_url", url)
                    context.startActivity(intent)
                    (context as Activity).finish()
                } else if (item.release?.contentType == 1) {//发布
                    LiveDataBus.with("HostTabPos").value = 2
                    (context as Activity).finish()
                } else if (item.release?.contentType == 2) {//评价
                    val url = "${HostConstants.BASE_HOST_H5}#/pages/order/list?status=evaluate" +
                            "&latitude=${AppLocUtils.latitude}&longitude=${AppLocUtils.longitude}&token=${UserInfoCache.getToken()}&user_id=${UserInfoCache.getUserId()}" +
                            "&appSource=h5&paddingTop=42&paddingTop2=75&appName=ad&isApp=1&province=${AppLocUtils.bdLocation?.address?.province}&address=${AppLocUtils.bdLocation?.address?.address}&city=${AppLocUtils.selectCity}"

                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("app_web_title", "")
                    intent.putExtra("app_web_url", url)
                    context.startActivity(intent)
                }
            }
            "other" -> {
            }
            "offlineVerification" -> {
                // Offline verification, like consumption and browseArticles, posts tab 2 and
                // closes this screen.
                LiveDataBus.with("HostTabPos").value = 2
                (context as Activity).finish()
            }
            "navigationTravel" -> {
                // Navigation tasks post tab index 1 instead of 2.
                LiveDataBus.with("HostTabPos").value = 1
                (context as Activity).finish()
            }
            "invitingRegistration" -> {
                // The invitation flow is delegated entirely to the listener.
                listener?.onShareRegister(item)
            }
            "share" -> {
                // contentType 4 opens a page through H5ClickUtils and finishes. 5 shares a mini
                // program and 6 shares a web link, each then reporting its code to the listener.
                // Any other value posts tab 2. If getInstance returns null, the share is skipped
                // but the listener is still told.
                if (item.share?.contentType == 4) {
                    H5ClickUtils.toDlzx(context)
                    (context as Activity).finish()
                } else if (item.share?.contentType == 5) {
                    WeChatShareUtils.getInstance(context)?.shareMiniProgram()
                    listener?.onShare(item,"5")
                } else if (item.share?.contentType == 6) {
                    WeChatShareUtils.getInstance(context)?.shareWeb("https://travel.example/h5/#/src/pagesD/PassengerService/index?id=tc_app",
                        "旅途宝",
                        "旅途宝下载")
                    listener?.onShare(item,"6")
                } else {
                    LiveDataBus.with("HostTabPos").value = 2
                    (context as Activity).finish()
                }
            }
            "collect" -> {
                // contentType 2 posts tab 1; any other value posts tab 2; both branches finish the
                // screen.
                if (item.collect?.contentType == 2) {
                    LiveDataBus.with("HostTabPos").value = 1
                    (context as Activity).finish()
                } else {
                    LiveDataBus.with("HostTabPos").value = 2
                    (context as Activity).finish()
                }
            }
            "browseArticles" -> {
                LiveDataBus.with("HostTabPos").value = 2
                (context as Activity).finish()
            }


        }
    }

    /**
     * Replaces any previous listener, so only the most recently set one receives callbacks.
     */
    fun setListener(listener: DialogListener) {
        this.listener = listener
    }

}
