/*
 * Builds the personal-centre screen: two four-column grid menus, a settings entry, and the user's
 * name and avatar. initView wires click handlers that map adapter positions to activities or a
 * placeholder toast. initView and initData both read uiVM, which initViewModel assigns. User data
 * reaches the views from the UserInfoCache snapshot in initData and from the userInfoLive
 * observer. onResume repaints the name from the cache and calls uiVM.getUserDetails() each time
 * the fragment resumes.
 */
package com.valriren.smarttravel.ui.mine

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.FragmentMineBinding
import com.valriren.smarttravel.ui.adapter.RescueMenuAdapter
import com.valriren.smarttravel.ui.home.oil.OilChargeActivity
import com.valriren.smarttravel.ui.traffic.TrafficSearchActivity
import com.valriren.smarttravel.ui.viewmodel.MineViewModel

/**
 * 个人中心
 */
class MineFragment : BaseMvvmFragment<MineViewModel, FragmentMineBinding>(R.layout.fragment_mine) {

    var isFirst = true

    override fun initViewModel() {
        // Scoped to this fragment through ViewModelProvider(this), so the view model belongs to
        // the fragment's ViewModelStore rather than to the activity's.
        uiVM = ViewModelProvider(this)[MineViewModel::class.java]
    }

    override fun initView() {
        // Click handlers below use adapter positions, so they depend on the order of uiVM.serviceMenu()
        // and uiVM.carMenu().
        val menuAdapter = RescueMenuAdapter(uiVM.serviceMenu())
        val carAdapter = RescueMenuAdapter(uiVM.carMenu())

        binding.rvMenu.apply {
            // Four spans per row, so a menu of n items fills ceil(n/4) rows; for example, four
            // items make exactly one row.
            layoutManager = GridLayoutManager(requireActivity(), 4)
            adapter = menuAdapter
        }

        binding.rvCarMenu.apply {
            layoutManager = GridLayoutManager(requireActivity(), 4)
            adapter = carAdapter
        }

        binding.tvSet.setOnClickListener {
            // Each of these navigation handlers acts only when ClickUtils.clickEnableTips()
            // returns true.
            if (ClickUtils.clickEnableTips()) {
                startActivity(Intent(requireActivity(), SettingActivity::class.java))
            }
        }

        binding.tvAddCar.setOnClickListener {
            if (ClickUtils.clickEnableTips()) {
                ToastUtils.getInstance().show("功能开发中，敬请期待！")
            }
        }

        binding.tvUserName.setOnClickListener {
            if (ClickUtils.clickEnableTips()) {
                startActivity(Intent(requireActivity(), PersonInfoActivity::class.java))
            }
        }

        binding.ivAvatar.setOnClickListener {
            if (ClickUtils.clickEnableTips()) {
                startActivity(Intent(requireActivity(), PersonInfoActivity::class.java))
            }
        }

        // Position 0 opens FavoritesActivity with no extra, and position 3 opens it with tabPos 2.
        // Positions 1 and 2 only show the placeholder toast, and any position above 3 does
        // nothing.
        menuAdapter.setOnItemClickListener { _, _, position ->
            if (ClickUtils.clickEnableTips()) {
                when (position) {
                    0 -> {
                        requireActivity().startActivity(Intent(context, FavoritesActivity::class.java))
                    }
                    1 -> {
                        ToastUtils.getInstance().show("功能开发中，敬请期待！")
                    }
                    2 -> {
                        ToastUtils.getInstance().show("功能开发中，敬请期待！")
                    }
                    3 -> {
                        requireActivity().startActivity(Intent(context, FavoritesActivity::class.java).putExtra("tabPos", 2))
                    }
                }
            }
        }

        // Unlike the other handlers, this one has no ClickUtils.clickEnableTips() check. Positions
        // 0 and 1 both open OilChargeActivity with type 0 and differ only in tag (0 or 1).
        // Position 3 opens TrafficSearchActivity with the keyword 维修.
        carAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    val intent = Intent(requireActivity(), OilChargeActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra("tag", 0)
                    requireActivity().startActivity(intent)
                }
                1 -> {
                    val intent = Intent(requireActivity(), OilChargeActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra("tag", 1)
                    requireActivity().startActivity(intent)
                }
                2 -> {
                    ToastUtils.getInstance().show("功能开发中，敬请期待！")
                }
                3 -> {//维修服务
                    startActivity(
                        Intent(requireActivity(), TrafficSearchActivity::class.java).putExtra(
                            "keyword", "维修"
                        )
                    )
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Observes with the fragment itself as lifecycle owner. The name falls back to username
        // when nickname is null or empty, because TextUtils.isEmpty is true for both. A null
        // avatar skips loading and leaves the current image in place.
        uiVM.userInfoLive.observe(this) {
            binding.apply {
                tvUserName.text = if (TextUtils.isEmpty(it.nickname)) it.username else it.nickname
                it.avatar?.let {
                    // Loads the avatar asynchronously into ivAvatar, cropped to a circle, and
                    // shows ic_mine_avatar if the load fails.
                    val request = ImageRequest.Builder(ivAvatar.context)
                        .data(it)
                        .target(ivAvatar)
                        .error(R.drawable.ic_mine_avatar)
                        .transformations(CircleCropTransformation())
                        .build()
                    Coil.imageLoader(ivAvatar.context).enqueue(request)
                }
            }
        }

        // Paints cached user data at once, without waiting for the observer. A null cache leaves
        // the views as laid out.
        UserInfoCache.getUserInfo()?.let {
            binding.apply {
                tvUserName.text = if (TextUtils.isEmpty(it.nickname)) it.username else it.nickname
                it.avatar?.let {
                    val request = ImageRequest.Builder(ivAvatar.context)
                        .data(it)
                        .target(ivAvatar)
                        .error(R.drawable.ic_mine_avatar)
                        .transformations(CircleCropTransformation())
                        .build()
                    Coil.imageLoader(ivAvatar.context).enqueue(request)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Only the name is refreshed from the cache here; the avatar is not.
        UserInfoCache.getUserInfo()?.let {
            binding.apply {
                tvUserName.text = if (TextUtils.isEmpty(it.nickname)) it.username else it.nickname
            }
        }

        // Requested on every resume; userInfoLive, observed in initData, is the path by which user
        // data updates the views.
        uiVM.getUserDetails()
        isFirst = false
    }

}
