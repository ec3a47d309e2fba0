/*
 * Hosts the Baidu navigation map and switches one fragment container between route planning and
 * turn-by-turn navigation, with an optional player panel inherited from TrafficFlowActivity.
 * onCreate waits for the navigation engine, attaches the map to mapContainer, then shows the
 * planning fragment after 500 ms. The first planning visit fetches voice announcements and starts
 * a five-minute refresh, and each emitted list is appended to ttsData. speakText records each
 * location into latLngs and speaks nearby, unexpired, not-yet-spoken items, and saveOrUpdate hands
 * the recorded track on. naviMapAttached gates every map and location lifecycle call, and one
 * main-looper handler carries all delayed work until onDestroy clears it.
 */
package com.valriren.smarttravel.ui.traffic

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.baidu.adu.dotf.TrafficFlowActivity
import com.baidu.mapapi.model.LatLng
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.struct.BNaviLocation
import com.valriren.common.util.ToastUtils
import com.valriren.common.view.datepicker.DateFormatUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityNaviPlanBinding
import com.valriren.smarttravel.ui.bean.TTsContentBean
import com.valriren.smarttravel.ui.trace.CommonUtil
import com.valriren.smarttravel.ui.trace.TrackAnalyseUtils2
import com.valriren.smarttravel.ui.viewmodel.NavViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.DistanceUtil
import com.valriren.smarttravel.utils.TTSUtil

open class NaviPlanActivity : TrafficFlowActivity() {

    private var naviFragment: Fragment? = null
    private var planFragment: Fragment? = null
    /**
     * Decides what back press does, and which fragment updateCurrentFragment re-shows.
     */
    private var currentFragment: Fragment? = null
    private var preFragment: Fragment? = null
    lateinit var navViewModel: NavViewModel
    @JvmField
    var playerVisible = false
    var mBinding: ActivityNaviPlanBinding? = null
    /**
     * Stays false until 10 s after the first navigation start; before that, speakText still
     * records points but speaks nothing.
     */
    var isPlay = false
    /**
     * Set only inside the engine-ready block, so onResume, onPause and onDestroy skip SDK map
     * calls until the map is really attached.
     */
    private var naviMapAttached = false
    /**
     * Kept so onDestroy can cancel a poll that is still pending.
     */
    private var naviReadyPoll: Runnable? = null

    // 防抖时间控制
    private var lastBackPressedTime: Long = 0
    /**
     * With presses 1500 ms apart navigation stops; with presses 2500 ms apart the second press
     * only shows the toast again.
     */
    private val DOUBLE_PRESS_INTERVAL = 2000L // 2秒内连按两次才生效

    private var fragmentManager: FragmentManager? = null
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    open var longitude: Double = AppLocUtils.getLongitude()
    open var latitude: Double = AppLocUtils.getLatitude()
    /**
     * Set when navigation starts and passed with the track in saveOrUpdate.
     */
    private var startTime = 0L
    /**
     * Time of the last spoken announcement, or 0 when the last location produced nothing to speak.
     */
    var lastTime: Long = System.currentTimeMillis()
    /**
     * Appended on every emission and never cleared here, so the same item can appear several
     * times.
     */
    private var ttsData: MutableList<TTsContentBean> = mutableListOf()
    /**
     * Ids already spoken; this is what keeps a repeated item in ttsData from being spoken twice.
     */
    private var ttsIds: MutableList<String> = mutableListOf()
    /**
     * Track points for the current navigation, cleared on each navigation start.
     */
    var latLngs = mutableListOf<LatLng>()
    companion object {
        var naVEnd = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        mBinding = ActivityNaviPlanBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        navViewModel = ViewModelProvider(this)[NavViewModel::class.java]
        fragmentManager = supportFragmentManager
        // The block may run now or after polling; in the later case onResume has already run while
        // naviMapAttached was false, so the block resumes the map and location itself.
        runWhenNaviReady {
            mBinding?.mapContainer?.let { mapContainer ->
                BaiduNaviManagerFactory.getMapManager().attach(mapContainer)
                naviMapAttached = true
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    BaiduNaviManagerFactory.getMapManager().onResume()
                    resumeNaviLocation()
                }
                // 延迟后切换到路线规划页
                handler.postDelayed({ toPlanFragment() }, 500)
            }
        }
        // Permission is requested without waiting for the result, so the engine wait above runs
        // regardless.
        initPermissions()
        initData()
        // The player panel and its close button stay hidden until showPlayer.
        mBinding!!.splitBottom.visibility = View.GONE
        mBinding!!.btnClose.visibility = View.GONE
        mBinding!!.btnClose.setOnClickListener {
            if (playerVisible) {
                hidePlayer()
            }
        }
    }

    /**
     * 导航引擎已初始化时立即执行 [block]；否则每 200ms 轮询一次，
     * 就绪或等待超过 15 秒后执行。
     */
    private fun runWhenNaviReady(block: () -> Unit) {
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited) {
            block()
            return
        }
        // Asks AppLocUtils to prepare the core Baidu location services before polling starts.
        AppLocUtils.ensureCoreBaiduLbsReady(application)

        val pollStart = System.currentTimeMillis()
        val poll = object : Runnable {
            override fun run() {
                // If the activity is finishing, the poll stops and block never runs.
                if (isFinishing || isDestroyed) return
                val inited = BaiduNaviManagerFactory.getBaiduNaviManager().isInited
                val elapsed = System.currentTimeMillis() - pollStart
                // block also runs on timeout, so attach can proceed with an uninitialised engine.
                // For example, if the engine becomes ready at 650 ms, checks at 200, 400 and 600
                // ms fail and block runs at about 800 ms.
                if (inited || elapsed >= 15_000L) {
                    Log.e(
                        "LocDebug",
                        "NaviPlanActivity 导航引擎 ${if (inited) "就绪" else "等待超时"}，耗时 ${elapsed}ms"
                    )
                    // Cleared before block runs so onDestroy does not try to cancel a finished
                    // poll.
                    naviReadyPoll = null
                    block()
                    return
                }
                handler.postDelayed(this, 200)
            }
        }
        naviReadyPoll = poll
        handler.postDelayed(poll, 200)
    }

    /**
     * 恢复导航 SDK 的定位监听。
     */
    private fun resumeNaviLocation() {
        // Any SDK exception is swallowed, so a failed resume leaves location monitoring off
        // without notice.
        try {
            BaiduNaviManagerFactory.getBaiduNaviManager().apply {
                setGpsNeverClose(false)
                startLocationMonitor()
            }
        } catch (_: Exception) {
        }
    }
    /**
     * Each SDK step has its own try, so a failure pausing the map still lets location monitoring
     * and continuous GPS stop.
     */
    private fun pauseNaviLocation() {
        try {
            BaiduNaviManagerFactory.getMapManager().onPause()
        } catch (_: Exception) {
        }
        try {
            BaiduNaviManagerFactory.getBaiduNaviManager().apply {
                setGpsNeverClose(false)
                stopLocationMonitor()
            }
        } catch (_: Exception) {
        }
        // 停止导航 SDK 的连续定位
        AppLocUtils.stopNaviSdkContinuousGps()
    }


    /**
     * 开启定时任务
     * */
    private fun startTimerTask() {
        // Reposts itself every 300000 ms (5 min) until onDestroy clears the handler;
        // toPlanFragment starts it only once.
        handler.postDelayed({
            navViewModel.voiceAnnouncements()
            startTimerTask()  //重新定时
        }, 300000) // 5分钟更新一次
    }

    /**
     * 订阅TTs数据
     * */
    private fun initData() {
        navViewModel.ttsLiveData.observe(this) {
            it?.let { list ->
                ttsData.addAll(list)
            }
        }
    }

    /**
     *跳转规划路线
     * */
    fun toPlanFragment() {
        mBinding!!.splitBottom.visibility = View.GONE
        mBinding!!.btnClose.visibility = View.GONE
        // Only the first visit creates the fragment, fetches announcements after 100 ms and starts
        // the timer; later visits reuse all three.
        if (planFragment == null) {
            planFragment = RoutePlanFragment()
            handler.postDelayed({
                navViewModel.voiceAnnouncements()
            }, 100)
            startTimerTask()
        }
        preFragment = currentFragment
        currentFragment = planFragment
        // Replaced without a back stack entry, so planning is the base screen.
        val transaction: FragmentTransaction = fragmentManager!!.beginTransaction()
        transaction.replace(
            R.id.fragment_container,
            currentFragment!!
        ).commitAllowingStateLoss()
    }

    /**
     *跳转地图导航
     * */
    fun toNaviFragment() {

        // Each navigation start begins a new track, so points from an earlier navigation are
        // dropped.
        startTime = CommonUtil.getCurrentTime()
        latLngs.clear()
        // Once isPlay is true, later starts play immediately; two starts within 10 s just post two
        // identical updates.
        if (!isPlay) {
            handler.postDelayed({ isPlay = true }, 10_000)
        }

        if (naviFragment == null) {
            naviFragment = NaviFragment()
        }
        preFragment = currentFragment
        currentFragment = naviFragment
        //启动地图
        val transaction: FragmentTransaction = fragmentManager!!.beginTransaction()
        // Added to the back stack, unlike the planning fragment.
        transaction.replace(
            R.id.fragment_container,
            currentFragment!!
        ).addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * Re-shows currentFragment. For NaviFragment it first pops every back stack entry (null name
     * with INCLUSIVE), then adds exactly one, so the stack never holds more than one navigation
     * entry.
     */
    private fun updateCurrentFragment(isAdd: Boolean) {
        //判断当前是否是导航页面
        if (currentFragment is NaviFragment) {
            fragmentManager?.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        val transaction: FragmentTransaction = fragmentManager!!.beginTransaction()
        if (currentFragment is NaviFragment) {
            transaction.addToBackStack(null)
        }
        transaction.replace(R.id.fragment_container, currentFragment!!)
            .commitAllowingStateLoss()
    }

    // 显示播放器
    fun showPlayer(isAdd: Boolean) {
        if (playerVisible) {
            return
        }
        runOnUiThread {
            Log.i("TrafficFlowActivity", "showPlayer: ")
            mBinding!!.splitBottom.visibility = View.VISIBLE
            mBinding!!.btnClose.visibility = View.VISIBLE
            // 创建 Unity View
            if (mUnityPlayer == null) {
                initPlayer()
                mBinding!!.splitBottom.addView(mUnityPlayer)
            }
            mUnityPlayer.resume()
            // 设置初始视角模式为“跟随模式”
            setMapViewMode("follow_gps")
            playerVisible = true
        }
    }

    // 隐藏播放器
    fun hidePlayer() {
        if (!playerVisible) {
            return
        }
        runOnUiThread {
            Log.i("TrafficFlowActivity", "hidePlayer: ")
            mBinding!!.splitBottom.visibility = View.GONE
            mBinding!!.btnClose.visibility = View.GONE
            // Only pauses; the view is destroyed in onBackPressed.
            mUnityPlayer.pause()
            playerVisible = false
        }
    }

    /**
     * Does not call super. From navigation, a second press within 2 s stops guidance and tears
     * down a visible player but does not switch fragments here; from planning it finishes;
     * otherwise nothing happens.
     */
    override fun onBackPressed() {
        //导航页面需要双击才退出导航
        if (currentFragment is NaviFragment) {
            val now = System.currentTimeMillis()
            if (now - lastBackPressedTime < DOUBLE_PRESS_INTERVAL) {
                // 连续按两次才真正退出
                BaiduNaviManagerFactory.getRouteGuideManager()
                    .stopNavi()
                if (playerVisible) {
                    hidePlayer()
                    // Destroyed only when visible, because hidePlayer runs first only in that
                    // case.
                    mUnityPlayer.destroy()
                }
            } else {
                ToastUtils.getInstance().show("再按一次退出导航!")
            }
            // Updated on every press, so each later press is measured against the one before it.
            lastBackPressedTime = now
        } else if (currentFragment is RoutePlanFragment) {
            finish()
        }
    }

    // 申请权限
    private fun initPermissions() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val needPermissions: MutableList<String> = ArrayList()
        for (i in permissions.indices) if (ContextCompat.checkSelfPermission(
                this,
                permissions[i]
            ) != PackageManager.PERMISSION_GRANTED
        ) needPermissions.add(permissions[i])
        if (needPermissions.isNotEmpty()) {
            // Uses request code 123 for fine location only.
            ActivityCompat.requestPermissions(
                this,
                needPermissions.toTypedArray(),
                123
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (naviMapAttached) {
            BaiduNaviManagerFactory.getMapManager().onResume()
            resumeNaviLocation()
        }
    }

    override fun onPause() {
        // Location stops before super.onPause.
        if (naviMapAttached) {
            pauseNaviLocation()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // The poll is cancelled, then all remaining callbacks go too: the timer, the isPlay update
        // and any pending fragment switch.
        naviReadyPoll?.let { handler.removeCallbacks(it) }
        naviReadyPoll = null
        handler.removeCallbacksAndMessages(null)
        if (naviMapAttached) {
            naviMapAttached = false
            pauseNaviLocation()
            try {
                BaiduNaviManagerFactory.getMapManager()
                    .detach(mBinding?.mapContainer)
            } catch (_: Exception) {
            }
        }
        // The route result manager is destroyed and continuous GPS stopped even when the map was
        // never attached.
        super.onDestroy()
        try {
            BaiduNaviManagerFactory.getRouteResultManager().onDestroy()
        } catch (_: Exception) {
        }
        AppLocUtils.stopNaviSdkContinuousGps()
    }

    fun speakText(loc: BNaviLocation, isAdd: Boolean = false) {
        //轨迹绘制
        latLngs.add(LatLng(loc.latitude, loc.longitude))
        //TTS
        val currentTime = System.currentTimeMillis()
        if (!isPlay) {  //不播报TTS
            return
        }
        val stringBuffer = StringBuffer();
        // An item is spoken when its id is new, its endTime is still ahead and DistanceUtil gives
        // under 2000 to it. For example, an item 1500 away expiring tomorrow is spoken and its id
        // stored, and the next location skips it.
        ttsData.forEach { item ->
            val time = DateFormatUtils.str2Long(item.endTime, true)
            if (!ttsIds.contains(item.id) && currentTime < time &&
                DistanceUtil.getDistance(
                    LatLng(
                        loc.latitude,
                        loc.longitude
                    ), LatLng(item.latitude, item.longitude)
                ) < 2000) {
                // Matching contents are joined with no separator into one utterance.
                stringBuffer.append(item.content)
                ttsIds.add(item.id)
            }
        }
        if (!TextUtils.isEmpty(stringBuffer.toString())) {
            TTSUtil.speak(stringBuffer.toString(), isAdd = isAdd)
            lastTime = currentTime
        } else {
            lastTime = 0
        }
    }

    fun saveOrUpdate() {
        // The track is passed only for a logged-in user with at least 3 points.
        if (UserInfoCache.isLogin() && latLngs.size > 2) {
            TrackAnalyseUtils2.getInstance().initView(navViewModel, startTime, latLngs)
        }
    }
}
