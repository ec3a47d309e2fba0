/*
 * Hosts the navigation SDK map and swaps a route-planning fragment and a navigation fragment in
 * one container, while pausing and resuming the SDK map and location monitoring with the activity
 * lifecycle. On creation it attaches the map, then after a short delay shows the plan fragment,
 * which also starts fetching voice announcements every five minutes through the view model;
 * observed results pile up in ttsData. During navigation, speakText records each location into the
 * trace list and, once playback is enabled ten seconds after the first navigation start, speaks
 * unspoken, unexpired announcements within 2 km. All delayed work shares one main-looper handler
 * that onDestroy clears.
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
import androidx.lifecycle.ViewModelProvider
import com.baidu.adu.dotf.TrafficFlowActivity
import com.baidu.mapapi.model.LatLng
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.IBNMapManager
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

open class NaviPlanActivity2 : TrafficFlowActivity() {

    lateinit var navViewModel: NavViewModel
    private var planFragment: Fragment? = null
    private var naviFragment: Fragment? = null
    private var preFragment: Fragment? = null
    private var currentFragment: Fragment? = null
    private var fragmentManager: FragmentManager? = null
    var mBinding:ActivityNaviPlanBinding?=null
    /**
     * Tracks whether the SDK map was attached; onResume, onPause and onDestroy skip SDK map calls
     * while it is false, and onDestroy resets it so detach runs at most once.
     */
    private var naviMapAttached = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //添加屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mBinding = ActivityNaviPlanBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        navViewModel = ViewModelProvider(this).get(NavViewModel::class.java)
        //获取导航地图实例
        val mapInstance: IBNMapManager = BaiduNaviManagerFactory.getMapManager()
        //attach到view
        mapInstance.attach(mBinding!!.mapContainer)
        naviMapAttached = true
        fragmentManager = supportFragmentManager
        // The plan fragment is shown after 500 ms on the shared handler; onDestroy removes this
        // callback if the activity ends first.
        handler.postDelayed({
            toPlanFragment()
        }, 500)
        //权限检查
        initPermissions()
        initData()
        // The player panel and its close button start hidden; showPlayer makes them visible.
        mBinding!!.splitBottom.visibility = View.GONE
        mBinding!!.btnClose.visibility = View.GONE
        mBinding!!.btnClose.setOnClickListener {
            if (playerVisible) {
                hidePlayer()
            }
        }
    }



    /**
     * Restarts SDK location monitoring; any SDK exception is swallowed so a resume before SDK
     * setup does not crash.
     */
    private fun resumeNaviLocation() {
        try {
            val naviManager = BaiduNaviManagerFactory.getBaiduNaviManager()
            naviManager.setGpsNeverClose(false)
            naviManager.startLocationMonitor()
        } catch (_: Exception) {
            // Navigation SDK may not be initialized yet.
        }
    }

    /**
     * Map pause and location stop sit in separate try blocks so a failure in the first still lets
     * the second run, and the app's continuous GPS is stopped in every case.
     */
    private fun pauseNaviLocation() {
        try {
            val mapInstance: IBNMapManager = BaiduNaviManagerFactory.getMapManager()
            mapInstance.onPause()
        } catch (_: Exception) {
            // Map SDK may not be initialized when this activity exits early.
        }
        try {
            val naviManager = BaiduNaviManagerFactory.getBaiduNaviManager()
            naviManager.setGpsNeverClose(false)
            naviManager.stopLocationMonitor()
        } catch (_: Exception) {
            // Navigation SDK may not be initialized yet.
        }
        AppLocUtils.stopNaviSdkContinuousGps()
    }

    /**
     * 开始计时器
     */
    private fun startTimerTask() {
        // Reschedules itself after each run, so once started it fires every 300000 ms until
        // onDestroy removes the handler callbacks; each extra call would start another parallel
        // chain.
        handler.postDelayed({
            //每5分钟请求一次
            navViewModel.voiceAnnouncements()
            startTimerTask()

        }, 300000)
    }

    fun toPlanFragment() {
        mBinding!!.splitBottom.visibility = View.GONE
        mBinding!!.btnClose.visibility = View.GONE
        // The plan fragment is created once; only that first creation fetches announcements after
        // 100 ms and starts the timer, so returning to the plan screen does not restart it.
        if (planFragment == null) {
            planFragment = RoutePlanFragment()
            //获取语音提示
            handler.postDelayed({ navViewModel.voiceAnnouncements() }, 100)
            startTimerTask()
        }
        preFragment = currentFragment
        currentFragment = planFragment
        val transaction = fragmentManager!!.beginTransaction()
        // Unlike the navigation screen, the plan screen is not put on the back stack;
        // commitAllowingStateLoss lets the swap run even after state was saved, without that
        // change being restored.
        transaction.replace(R.id.fragment_container, currentFragment!!).commitAllowingStateLoss()
    }

    fun toNaviFragment() {
        // Each navigation session restarts the trace: the start time is reset and earlier points
        // are dropped.
        startTime = CommonUtil.getCurrentTime()
        latLngs.clear()
        // Announcements stay muted for 10 s after the first navigation start; isPlay is never set
        // back to false here, so later sessions play at once.
        if (!isPlay) {
            handler.postDelayed({
                isPlay = true
            }, 10000)
        }
        if (naviFragment == null) {
            naviFragment = NaviFragment()
        }
        preFragment = currentFragment
        currentFragment = naviFragment
        val transaction = fragmentManager!!.beginTransaction()
        // The navigation screen goes on the back stack so a pop returns to the previous fragment.
        transaction.addToBackStack(null)
        transaction.replace(R.id.fragment_container, currentFragment!!).commitAllowingStateLoss()
    }

    /**
     * Re-applies currentFragment; for the navigation fragment it first pops the whole back stack
     * and adds one fresh entry.
     */
    private fun updateCurrentFragment(isAdd: Boolean) {
        if (currentFragment is NaviFragment) {
            fragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val transaction = fragmentManager!!.beginTransaction()
        if(currentFragment is NaviFragment){
            transaction.addToBackStack(null)
        }
        transaction.replace(R.id.fragment_container, currentFragment!!).commitAllowingStateLoss()
    }

    fun showPlayer(isRequestAR:Boolean) {
        // Returns early when already visible; the UI work is posted through runOnUiThread so
        // callers on other threads can use it.
        if (playerVisible) return
        runOnUiThread { //开始调整UI的尺寸
            Log.i("TrafficFlowActivity", "showPlayer: ")
            mBinding!!.splitBottom.visibility = View.VISIBLE
            mBinding!!.btnClose.visibility = View.VISIBLE
            // The player is created and added to the panel only on first show; later shows just
            // resume it.
            if (mUnityPlayer == null) {
                initPlayer()
                mBinding!!.splitBottom.addView(mUnityPlayer)
            }

            mUnityPlayer.resume()
            setMapViewMode("follow_gps")
            playerVisible = true
        }
    }

    fun hidePlayer() {
        if (!playerVisible) return
        runOnUiThread {
            Log.i("TrafficFlowActivity", "hidePlayer: ")
            mBinding!!.splitBottom.visibility = View.GONE
            mBinding!!.btnClose.visibility = View.GONE

            // The player is paused, not destroyed, so showPlayer can resume it.
            mUnityPlayer.pause()
            playerVisible = false
        }
    }

    fun saveOrUpdate() {
        // Only for logged-in users; the trace and its start time go to track analysis.
        if (UserInfoCache.isLogin()) {
            //轨迹数据至少有三个点 否则没办法计算轨迹 占用没意义的存储
            if (latLngs.size > 2) {
                TrackAnalyseUtils2.getInstance().initView(navViewModel, startTime, latLngs)
            }
        }
    }
    private var lastBackPressedTime: Long = 0
    override fun onBackPressed() {
        // A second press within DOUBLE_PRESS_INTERVAL stops navigation: presses at 0 and 1500 ms
        // stop it, while 0 and 2500 ms only show the toast again, since the timestamp is updated
        // on every press.
        if (currentFragment is NaviFragment) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressedTime < DOUBLE_PRESS_INTERVAL) {
                //stop origin fragment BNRouteGuideFragment
                val guideManager = BaiduNaviManagerFactory.getRouteGuideManager()
                guideManager.stopNavi()
                if (playerVisible) {
                    hidePlayer()
                    mUnityPlayer.destroy()
                }
            } else {
                ToastUtils.getInstance().show("再按一次退出导航!")
            }
            lastBackPressedTime = currentTime
        } else if (currentFragment is RoutePlanFragment) {
            // On the plan screen back finishes the activity; super.onBackPressed is never called,
            // so no back stack pop happens here.
            finish()
        }



    }

    /**
     * 初始化定位权限
     */
    private fun initPermissions() {
        // Only fine location is checked; missing permissions are requested with code 123, and
        // nothing is requested when all are granted.
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val needRequestPermissionList = ArrayList<String>()
        for (i in permissions.indices) {
            val permission = permissions[i]
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(permission)
            }
        }
        val array = arrayOfNulls<String>(needRequestPermissionList.size)
        if (needRequestPermissionList.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this, needRequestPermissionList.toArray(array), 123
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (naviMapAttached) {
            val mapInstance: IBNMapManager = BaiduNaviManagerFactory.getMapManager()
            mapInstance.onResume()
            resumeNaviLocation()
        }
    }

    override fun onPause() {
        // SDK pause runs before super.onPause.
        if (naviMapAttached) {
            pauseNaviLocation()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Drops the pending plan display, announcement fetches and the 5-minute timer so none run
        // after destruction.
        handler.removeCallbacksAndMessages(null)
        if (naviMapAttached) {
            // The flag is cleared before teardown so a repeated call skips it.
            naviMapAttached = false
            pauseNaviLocation()
            try {
                val mapInstance: IBNMapManager = BaiduNaviManagerFactory.getMapManager()
                mapInstance.detach(mBinding?.mapContainer)
            } catch (_: Exception) {
                // Navigation SDK may not be initialized when this activity exits early.
            }
        }
        super.onDestroy()
        try {
            // Route result data is released after super.onDestroy whether or not the map was
            // attached.
            BaiduNaviManagerFactory.getRouteResultManager().onDestroy()
        } catch (_: Exception) {
            // Navigation SDK may not be initialized when route data was not loaded.
        }
        AppLocUtils.stopNaviSdkContinuousGps()

    }


    /**
     * Time of the last spoken announcement, or 0 when the last check found nothing to say.
     */
    var lastTime: Long = System.currentTimeMillis()

    /**
     * 播放附近2公里内未过期且未播报过的语音提示
     */
    fun speakText(loc: BNaviLocation, isAdd: Boolean = false) {
        // Every location joins the trace, even while announcements are muted.
        latLngs.add(
            LatLng(
                loc.latitude,
                loc.longitude
            )
        )
        val currentTime = System.currentTimeMillis()
        if (!isPlay) return
        val sb = StringBuffer()
        // Each announcement is spoken once per activity, as its id enters ttsIds when queued; a
        // bean with a future endTime 1500 m away is appended, one 2500 m away or past endTime is
        // skipped.
        for (bean in ttsData) {
            val endTime = DateFormatUtils.str2Long(
                bean.endTime,
                true
            )
            if (!ttsIds.contains(bean.id) && currentTime < endTime && (DistanceUtil.getDistance(
                    LatLng(
                        loc.latitude,
                        loc.longitude
                    ),
                    LatLng(
                        bean.latitude,
                        bean.longitude
                    )
                ) < 2000.0)
            ) {
                // Matching contents are joined without a separator into one utterance.
                sb.append(bean.content)
                ttsIds.add(bean.id)
            }


        }
        if (!TextUtils.isEmpty(sb.toString())) {
            TTSUtil.speak(sb.toString(), isAdd = isAdd)
            lastTime = currentTime
        } else {
            lastTime = 0L
        }

    }

    var isPlay: Boolean = false
    open var longitude = AppLocUtils.longitude
    open var latitude = AppLocUtils.latitude
    /**
     * Collects every announcement list the view model delivers; entries are never removed, and
     * ttsIds keeps repeats from being spoken.
     */
    private var ttsData: MutableList<TTsContentBean> = ArrayList()
    private var ttsIds: MutableList<String> = ArrayList()
    private val DOUBLE_PRESS_INTERVAL: Long = 2000 // 双击间隔时间
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 轨迹路径点
     */
    var latLngs: MutableList<LatLng> = arrayListOf()
    private var startTime:Long = 0

    @JvmField
    var playerVisible: Boolean = false

    companion object {
        /**
         * Companion fields are shared by all instances and outlive any single activity.
         */
        var naVEnd: Int = 0
        // Set when the user reverses the route on the plan screen (RoutePlanFragment ivSort).
        var isClickSort: Boolean = false
    }
    private fun initData() {
        //voiceAnnouncements
        navViewModel.ttsLiveData.observe(this) { data ->
            data?.let { ttsData.addAll(it) }
        }

    }

}
