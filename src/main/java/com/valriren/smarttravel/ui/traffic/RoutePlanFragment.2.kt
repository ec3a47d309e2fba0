package com.valriren.smarttravel.ui.traffic

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.blankj.utilcode.util.SPUtils
import com.valriren.common.dialog.MMLoading
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.databinding.FragmentRoutePlanBinding
import com.valriren.smarttravel.databinding.LayoutServiceAreaHeaderBinding
import com.valriren.smarttravel.ui.adapter.PreferItemsAdapter
import com.valriren.smarttravel.ui.bean.DevicesTypeBean
import com.valriren.smarttravel.ui.bean.NaviDifferentBean
import com.valriren.smarttravel.ui.home.service.CommonListAdapter
import com.valriren.smarttravel.ui.home.service.VideoPlayerActivity
import com.valriren.smarttravel.ui.viewmodel.RoutePlanViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior

private const val KEY_ROUTE_PREFER: String = "key_select_rote"

/**
 * Each route option pairs a prefer value with a tactics value (auto 1/0, tvYd 16/5, tvSq 8/6,
 * tvTime 256/13, tvGs 512/4, tvNotGs 4/3), and the restore branch and the click handlers must keep
 * the same pairs.
 */
class RoutePlanFragment : BaseMvvmFragment<RoutePlanViewModel, FragmentRoutePlanBinding>(),
    PreferItemsAdapter.ClickPreferListener {
    private lateinit var headerView: LayoutServiceAreaHeaderBinding

    private var currentM3u8Url: String? = null
    private var currentPicurl: String? = null
    private var expand = false
    private var mExoPlayer: ExoPlayer? = null
    private var tactics = 0
    lateinit var commonListAdapter: CommonListAdapter

    private fun initIconEvent() {

        // Stored as "999,<prefer>" when the preference is remembered, otherwise "888,<prefer>"
        val naviSpType = SPUtils.getInstance().getString(KEY_ROUTE_PREFER)
        // With no stored value or a "888" flag, auto stays highlighted and currentPrefer keeps its
        // default of 1.
        if (naviSpType != null) {
            val split = naviSpType.split(",")
            if (split[0] == "999") {
                currentPrefer = split[1].toInt()
                checkSelect = true

                // This is set before the checkbox listener is attached below, so restoring does
                // not write the stored value back.
                getBinding().includeSelect.checkBox.isChecked = true
                when (currentPrefer) {
                    1 -> {
                        tactics = 0
                        getBinding().includeSelect.tvAuto.isSelected = true
                        currentPreferView = getBinding().includeSelect.tvAuto
                    }

                    16 -> {
                        getBinding().includeSelect.tvYd.isSelected = true
                        currentPreferView = getBinding().includeSelect.tvYd
                        tactics = 5
                    }

                    8 -> {
                        getBinding().includeSelect.tvSq.isSelected = true
                        currentPreferView = getBinding().includeSelect.tvSq
                        tactics = 6
                    }

                    256 -> {
                        getBinding().includeSelect.tvTime.isSelected = true
                        currentPreferView = getBinding().includeSelect.tvTime
                        tactics = 13
                    }

                    512 -> {
                        getBinding().includeSelect.tvGs.isSelected = true
                        currentPreferView = getBinding().includeSelect.tvGs
                        tactics = 4
                    }

                    4 -> {
                        getBinding().includeSelect.tvNotGs.isSelected = true
                        currentPreferView = getBinding().includeSelect.tvNotGs
                        tactics = 3
                    }
                }
            } else {
                // currentPreferView must be set before any option is clicked, because
                // initIconClick deselects it first.
                currentPreferView = getBinding().includeSelect.tvAuto
                getBinding().includeSelect.tvAuto.isSelected = true
            }
        }
        getBinding().llRouteSelect.setOnClickListener {
            getBinding().includeSelect.root.visibility = View.VISIBLE
        }
        getBinding().includeSelect.tvAuto.setOnClickListener {
            tactics = 0
            initIconClick(it, 1)
        }

        getBinding().includeSelect.tvYd.setOnClickListener {
            tactics = 5
            initIconClick(it, 16)
        }
        getBinding().includeSelect.tvSq.setOnClickListener {

            tactics = 6
            initIconClick(it, 8)
        }
        getBinding().includeSelect.tvTime.setOnClickListener {
            tactics = 13
            initIconClick(it, 256)
        }
        getBinding().includeSelect.tvGs.setOnClickListener {
            tactics = 4
            initIconClick(it, 512)
        }
        getBinding().includeSelect.tvNotGs.setOnClickListener {
            tactics = 3
            initIconClick(it, 4)
        }
        getBinding().includeSelect.ivSelect.setOnClickListener {
            getBinding().includeSelect.root.visibility = View.GONE
        }
        getBinding().includeSelect.tvTitle.setOnClickListener {
            getBinding().includeSelect.root.visibility = View.GONE
        }
        // Toggling rewrites the stored value with the current prefer, so the remembered choice
        // always follows the latest option.
        getBinding().includeSelect.checkBox.setOnCheckedChangeListener { button, b ->
            checkSelect = b
            val spType = if (b)
                "999,$currentPrefer"
            else
                "888,$currentPrefer"
            SPUtils.getInstance().put(KEY_ROUTE_PREFER, spType)
        }
        // Pausing and clearing the player stops playback once its sheet is hidden.
        getBinding().ivClose.setOnClickListener {
            getBinding().llPlayerView.visibility = View.GONE
            cameraBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            mExoPlayer?.pause()
            mExoPlayer?.clearMediaItems()
        }
        getBinding().ivLand.setOnClickListener {
            // The URL is checked for content before the non-null assertion, and passing 0, 0 opens
            // the player with no transition animation.
            if (!TextUtils.isEmpty(currentM3u8Url)) {
                VideoPlayerActivity.start(requireContext(), currentM3u8Url!!)
                getActivity()?.overridePendingTransition(0, 0)
            }
        }
        // This close hides both player layouts, not just the new one.
        getBinding().ivNewclose.setOnClickListener {
            getBinding().llPlayerView.visibility = View.GONE
            getBinding().llNewPlayerView.visibility = View.GONE
            cameraBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            mExoPlayer?.pause()
            mExoPlayer?.clearMediaItems()
        }
        getBinding().ivNewland.setOnClickListener {
            if (!TextUtils.isEmpty(currentPicurl)) {
                VideoPlayerActivity.start(requireContext(), currentPicurl!!, true)
                getActivity()?.overridePendingTransition(0, 0)
            }
        }

        headerView.llExpand.setOnClickListener {
            expand = !expand
            updateExpandView()
        }
    }

    /**
     * The arrow sits at 0 degrees when expanded and 180 when collapsed. With three or fewer
     * cameras, only the label and arrow change.
     */
    private fun updateExpandView() {
        if (expand) {
            headerView.tvExpand.text = "收起"
            headerView.ivExpand.rotation = 0f
        } else {
            headerView.tvExpand.text = "展开"
            headerView.ivExpand.rotation = 180f
        }
        // Only the first three cameras are shown while collapsed
        if (videoList.size > 3) {
            if (expand) {
                getNewCameraListAdapter().setNewData(videoList.toMutableList())
            } else {
                // toMutableList copies the sublist, so the adapter does not hold a view backed by
                // videoList.
                val subList = videoList.subList(0, 3)
                getNewCameraListAdapter().setNewData(subList.toMutableList())
            }
        }

    }

    /**
     * For example, tapping tvSq with the checkbox ticked stores "999,8", replans the route and
     * clears the map overlays.
     */
    private fun initIconClick(view: View, int: Int) {
        currentPreferView.isSelected = false
        view.isSelected = !view.isSelected
        currentPrefer = int

        currentPreferView = view

        routePlan()
        val spType = if (checkSelect)
            "999,$currentPrefer"
        else
            "888,$currentPrefer"

        BaiduNaviManagerFactory.getMapManager().mapView.map.clear()
        SPUtils.getInstance().put(KEY_ROUTE_PREFER, spType)
    }

    /**
     * The default of 1 matches the auto option and tactics 0.
     */
    private var currentPrefer = 1;
    private var checkSelect = false;

    private lateinit var currentPreferView: View

    private var currentCameraLoading: MMLoading? = null
    var naviDifferentBean: NaviDifferentBean? = null
    private var videoList: List<DevicesTypeBean> = ArrayList()
    lateinit var cameraBehavior: BottomSheetBehavior<ConstraintLayout>
}
