/*
 * Shows the member center: a pager of level cards, a flipper of level names kept in step with that
 * pager, a benefit list for the level on screen, and tabbed lists of tasks that earn points.
 * initUI builds the adapters and listeners that the LiveData observers registered in initData then
 * fill, so it must run first. Each page change of the card pager recolors the screen, moves the
 * flipper and loads that level's benefits. taskType holds the selected tab's task type; the tab
 * listener sets it, and onResume and the isSuccess observer reuse it when they reload tasks. The
 * protocol text arrives asynchronously and is only read once loaded.
 */
package com.valriren.smarttravel.ui.mine.grade

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import coil.load
import coil.transform.CircleCropTransformation
import androidx.lifecycle.ViewModelProvider
import com.valriren.common.constants.HostConstants
import com.valriren.common.dialog.SingleBtnTipsDialog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityGradeBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.GradeCardAdapter
import com.valriren.smarttravel.ui.adapter.GradeCouponAdapter
import com.valriren.smarttravel.ui.adapter.GradeTaskAdapter
import com.valriren.smarttravel.ui.bean.GradeBean
import com.valriren.smarttravel.ui.bean.MemberIntegralRuleBean
import com.valriren.smarttravel.ui.bean.ProtocolBean
import com.valriren.smarttravel.ui.dialog.ShareDialog
import com.valriren.smarttravel.ui.viewmodel.mine.GradeViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.LngLonUtil
import com.google.android.material.tabs.TabLayout

/**
 * <pre>
 *     desc   : 会员中心 等级卡
 * </pre>
 */
class GradeActivity : BaseMvvmActivity<GradeViewModel, ActivityGradeBinding>(R.layout.activity_grade) {

    //会员权益
    private lateinit var cardAdapter: GradeCardAdapter

    //权益内容
    private lateinit var commonAdapter: GradeCouponAdapter

    //当前位置
    private var currentPos = 0

    //会员权益数据
    var currentMember: GradeBean.MemberEquity? = null
    /**
     * Set only by the protocolBeanData observer; the rule button checks isInitialized, so a tap
     * before the protocol arrives does nothing.
     */
    private lateinit var protocolBean: ProtocolBean

    //滑动管理器
    private lateinit var linearLayoutManager: LinearLayoutManager


    override fun initViewModel() {
        // Scoped to this activity, so the observers below all watch one GradeViewModel instance.
        uiVM = ViewModelProvider(this)[GradeViewModel::class.java]
    }

    override fun initUI() {
        // initCardView creates cardAdapter and commonAdapter, which the uiLiveData observer in
        // initData writes to, and initViewPagerTask attaches the tab listener before the tabs
        // below are added.
        initCardView()
        initViewPagerTask()
        // The result comes back through protocolBeanData and fills protocolBean for the rule
        // dialog.
        uiVM.getObtainProtocol()
        for (tab in tabs) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab))
        }
        binding.ivLeft.setOnClickListener {
            finish()
        }

        binding.tvIntegral.setOnClickListener {
            toIntegral()
        }

        binding.tvRule.setOnClickListener {
            if (!::protocolBean.isInitialized) return@setOnClickListener
            val dialog = SingleBtnTipsDialog(this, "权益规则", protocolBean.content)
            dialog.setSingleTipsListener(object : SingleBtnTipsDialog.OnSingleTipsListener {
                override fun onConfirm() {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }

    }


    private fun toIntegral() {
        // Converts the stored BD-09 position to GCJ-02; the URL below reads index 1 as longitude
        // and index 0 as latitude.
        val latlon = LngLonUtil.bd09_To_Gcj02(AppLocUtils.latitude, AppLocUtils.longitude)
        // Token, user id and coordinates are concatenated into the H5 hash route as raw query
        // values, with no URL encoding.
        val toUrl = HostConstants.BASE_HOST_H5 +
                "#/pages_tool/member/point?token=" + UserInfoCache.getToken() +
                "&user_id=" + UserInfoCache.getUserId() +
                "&longitude=" + latlon[1] + "&latitude=" + latlon[0] + "&paddingTop=42" + "&paddingTop2=75&appName=ad&isApp=1"

        val intent = Intent(this, CommonWebViewActivity::class.java)
        // These extras are read by CommonWebViewActivity under these two keys; the title is left
        // empty.
        intent.putExtra("app_web_title", "")
        intent.putExtra("app_web_url", toUrl)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()

        // Reloads the task list on every return to the screen, for whichever tab's taskType is
        // currently selected.
        uiVM.memberIntegralRuleList(taskType)
    }


    override fun initData() {
        super.initData()

        // The reply arrives in uiLiveData, handled just below.
        uiVM.memberLevelEquity()
        uiVM.uiLiveData.observe(this) { bean ->

            val list = bean?.memberEquityList
            // currentMember is the level whose levelId equals currentMemberLevelId, or null when
            // none matches; indexOf then gives -1, and a null list throws on the !!. Example:
            // level ids [a, b, c] with current id b give currentPos 1.
            currentMember = list?.find { it.levelId == bean.currentMemberLevelId }

            //初始界面
            currentPos = list?.indexOf(currentMember)!!
            binding.tvMemberName.text = currentMember?.levelName
            binding.tvIntegral.text = bean.memberPoint

            binding.ivAvatar.load(bean.headimg) {
                error(R.drawable.ic_mine_avatar)
                transformations(CircleCropTransformation())
            }

            //会员权益
            cardAdapter.currentMemberLevelId = bean.currentMemberLevelId
            // currentMemberLevelId is assigned before setList so the adapter already has it when
            // the new cards are bound.
            cardAdapter.setList(bean.memberEquityList)

            binding.viewpager.adapter = cardAdapter
            // Jumps the pager to the member's own level instead of the first card.
            binding.viewpager.currentItem = currentPos

            //文字flipper
            bean.memberEquityList?.forEach { equity: GradeBean.MemberEquity ->
                val inflate = View.inflate(this, R.layout.item_grade_flipper, null)
                // One flipper child is inflated per level in list order, so flipper child N pairs
                // with pager page N.
                val flag = inflate.findViewById<View>(R.id.tv_member_name) as TextView
                flag.text = equity.levelName
                // sort below 6 gets dark text and 6 or more gets gold, the same split setViewColor
                // uses between light and dark themes.
                if (equity.sort < 6) {
                    flag.setTextColor(resources.getColor(com.valriren.common.R.color.color_1A1A1A))
                } else {
                    flag.setTextColor(Color.parseColor("#FFDB8A"))
                }

                binding.flipper.addView(inflate)
                // Reapplied after each added child; the final value shows the current level's
                // name.
                binding.flipper.displayedChild = currentPos
            }
        }

        uiVM.protocolBeanData.observe(this) {
            // A null protocol throws here.
            protocolBean = it!!
        }

        // After a successful action, both the task list for the selected tab and the level data
        // are requested again.
        uiVM.isSuccess.observe(this) {
            uiVM.memberIntegralRuleList(taskType)
            uiVM.memberLevelEquity()
        }
        uiVM.miniQrCodeLiveData.observe(this) {
            // Fed by saveQrcode, which the share-register task triggers; a null code throws.
            showShareDialog(it!!)
        }

    }

    /**
     * 等级卡
     */
    private fun initCardView() {
        // Starts in the selected (light) state that setViewColor keeps for sort 5 and below.
        binding.llRoot.isSelected = true

        cardAdapter = GradeCardAdapter(mutableListOf())
        commonAdapter = GradeCouponAdapter(mutableListOf())


        binding.rvDetails.adapter = commonAdapter
        cardAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.tv_ok) {
                // Scrolls by llContent's top offset relative to the current scroll, so if the view
                // is already scrolled down it moves further.
                binding.nestedScrollView.smoothScrollBy(0, binding.llContent.top)
            }
        }

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // setflipper must run before anything updates currentPos, because it compares the
                // old position with the new one to choose the animation direction.
                setflipper(position)

                // Loads the benefits of the level now shown, looked up by the pager position in
                // the card adapter's data.
                addMenu(cardAdapter.data[position])
            }
        })

        commonAdapter.setOnItemClickListener { _, _, position ->
            showCommonDialog(commonAdapter.data[position])
        }
    }

    private fun addMenu(currentMember: GradeBean.MemberEquity) {
        setViewColor(currentMember)
        // Fewer than 6 benefits lay out in one grid row with one column each (4 benefits give 4
        // columns); 6 or more scroll horizontally. coerceAtLeast(1) keeps the span count valid for
        // an empty list, and a null list throws.
        linearLayoutManager = if (currentMember.equityContentList!!.size < 6) {
            GridLayoutManager(this, currentMember.equityContentList!!.size.coerceAtLeast(1))
        } else {
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        }

        binding.rvDetails.layoutManager = linearLayoutManager

        // sort is set before setList so the rebinding items see the new level.
        commonAdapter.sort = currentMember.sort
        commonAdapter.setList(currentMember.equityContentList)


    }

    private fun setflipper(position: Int) {
        // Moving to a higher page slides left and any other move slides right; currentPos is
        // updated at the end so the next swipe compares against this page.
        if (currentPos < position) {
            binding.flipper.inAnimation =
                AnimationUtils.loadAnimation(this, R.anim.push_left_in)
            binding.flipper.outAnimation =
                AnimationUtils.loadAnimation(this, R.anim.push_left_out)
        } else {
            binding.flipper.inAnimation =
                AnimationUtils.loadAnimation(this, R.anim.push_right_in)
            binding.flipper.outAnimation =
                AnimationUtils.loadAnimation(this, R.anim.push_right_out)
        }


        binding.flipper.displayedChild = position

        currentPos = position
    }

    private fun showCommonDialog(muneBean: GradeBean.MemberEquity.EquityContent) {
        var msg = muneBean.equityContent
        // Type 3 benefits show their coupon names, one per line, each cut to its first 10
        // characters; other types show equityContent.
        if (muneBean.equityContentType == 3) {
            val couponBuilder = StringBuilder()
            muneBean.memberEquityCouponList?.forEach {
                if (!TextUtils.isEmpty(it.couponName) && it.couponName.length > 10) {
                    couponBuilder.append("${it.couponName.substring(0, 10)}\n")
                } else {
                    couponBuilder.append(it.couponName + "\n")
                }
            }

            msg = couponBuilder.toString()
        }
        // No confirm listener is attached here, unlike the rule dialog.
        val dialog = SingleBtnTipsDialog(this, muneBean.equityContentName, msg)
        dialog.show()
    }


    /**
     * 设置整体颜色
     */
    private fun setViewColor(currentMember: GradeBean.MemberEquity) {
        // Levels with sort up to 5 use the selected light state, and higher levels use the
        // unselected dark state.
        binding.llRoot.isSelected = currentMember.sort <= 5
        // Reset to black on every call so only the 6–10 branch leaves gold; sort values outside
        // 1–10 keep the previous background and flag, and levels 1–4 keep whichever back icon was
        // set last.
        binding.tvMemberName.setColorLineNormal(Color.parseColor("#000000"))
        when (currentMember.sort) {
            1 -> {
                binding.llRoot.background = resources.getDrawable(R.drawable.bg_gradient_grade01)
                binding.ivFlag.setImageDrawable(resources.getDrawable(R.drawable.ic_grade_level01))
            }
            2 -> {
                binding.llRoot.background = resources.getDrawable(R.drawable.bg_gradient_grade02)
                binding.ivFlag.setImageDrawable(resources.getDrawable(R.drawable.ic_grade_level02))
            }
            3 -> {
                binding.llRoot.background = resources.getDrawable(R.drawable.bg_gradient_grade03)
                binding.ivFlag.setImageDrawable(resources.getDrawable(R.drawable.ic_grade_level03))
            }
            4 -> {
                binding.llRoot.background = resources.getDrawable(R.drawable.bg_gradient_grade04)
                binding.ivFlag.setImageDrawable(resources.getDrawable(R.drawable.ic_grade_level04))
            }
            5 -> {
                binding.llRoot.background = resources.getDrawable(R.drawable.bg_gradient_grade05)
                binding.ivLeft.setImageDrawable(resources.getDrawable(R.drawable.ic_back_left))
                binding.ivFlag.setImageDrawable(resources.getDrawable(R.drawable.ic_grade_level05))
            }
            in 6..10 -> {
                binding.llRoot.background = resources.getDrawable(R.drawable.bg_gradient_grade06)
                binding.ivLeft.setImageDrawable(resources.getDrawable(R.drawable.ic_back_left_white))
                binding.ivFlag.setImageDrawable(resources.getDrawable(R.drawable.ic_grade_level06))
                binding.tvMemberName.setColorLineNormal(Color.parseColor("#FFDB8A"))
            }
        }
    }


    /********************************************任务中心 start************************************/

    private var taskType = "2"
    /**
     * Tab position maps to taskType in onTabSelected: 0 gives "2", 1 gives "1", 2 gives "3".
     */
    val tabs = listOf("每日任务", "新手任务", "常规任务")
    private lateinit var taskAdapter: GradeTaskAdapter


    /**
     * Sets up the task list, its tab switching, and the filtering of its data.
     */
    fun initViewPagerTask() {

        taskAdapter = GradeTaskAdapter(mutableListOf())
        taskAdapter.setListener(object : GradeTaskAdapter.DialogListener {
            // Claims the points for this rule; success arrives through isSuccess, which reloads
            // tasks and levels.
            override fun onClick(bean: MemberIntegralRuleBean) {
                //积分
                uiVM.receiveMemberIntegral(bean.ruleId)

            }

            // Reported through commonViewModel rather than uiVM.
            override fun onShare(item: MemberIntegralRuleBean, eventType: String) {
                //获取奖励
                commonViewModel.memberIntegralRule("share", eventType)
            }

            override fun onShareRegister(item: MemberIntegralRuleBean) {
                // The QR code returns through miniQrCodeLiveData and opens the share dialog.
                uiVM.saveQrcode()
            }

        })

        binding.rvTask.layoutManager = LinearLayoutManager(this)
        binding.rvTask.adapter = taskAdapter

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each tab stores its type before loading, so later reloads reuse the right type.
                when (tab?.position) {
                    0 -> {
                        taskType = "2"
                        uiVM.memberIntegralRuleList(taskType)
                    }
                    1 -> {
                        taskType = "1"
                        uiVM.memberIntegralRuleList(taskType)
                    }
                    2 -> {
                        taskType = "3"
                        uiVM.memberIntegralRuleList(taskType)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        uiVM.searchLiveData.observe(this) {
            if (taskType == "2") {

                // Only the last matching share task is removed, since each later match overwrites
                // position; the emitted list itself is changed in place. Example: [sign-in, share
                // type 5, read] removes index 1.
                var position = -1
                it.forEachIndexed { index, memberIntegralRuleBean ->
                    if (memberIntegralRuleBean.eventType == "share" && memberIntegralRuleBean.share?.contentType == 5) {
                        position = index
                    }
                }

                // 每日任务中不展示 contentType 为 5 的分享任务
                if (position > -1) {
                    (it as MutableList<MemberIntegralRuleBean>).removeAt(position)
                }

                taskAdapter.setList(it)
            } else {
                taskAdapter.setList(it)
            }

        }
    }



    /********************************************任务中心 end************************************/
    private fun showShareDialog(qrCode: String) {
        // Built with the QR code, a fixed title and the value 1; any menu choice only closes it.
        val shareDialog = ShareDialog(this, qrCode, "畅行广东，智能旅途", 1)
        shareDialog.setOnMenuClickListener(object : ShareDialog.OnMenuClickListener {
            override fun onMenuClick(position: Int, menu: String) {
                shareDialog.dismiss()
            }
        })
        shareDialog.show()
    }
}
