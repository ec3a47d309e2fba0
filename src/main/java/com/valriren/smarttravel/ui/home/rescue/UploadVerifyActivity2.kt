/*
 * Runs a two-step rescue upload screen in which a ViewPager2 holds a car-image fragment at page 0
 * and a verification-image fragment at page 1. initUI reads the intent extras, asks the view model
 * for rescue details and builds the pager. initData wires the two step tabs and observes the
 * details. The last verification entry and the member type then decide whether the step bar shows,
 * which page is current and which fragment may be edited. The observer calls the lateinit fragment
 * fields, so initUI must assign them before any detail is delivered.
 */
package com.valriren.smarttravel.ui.home.rescue

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityVerify2Binding
import com.valriren.smarttravel.ui.adapter.HomeTabViewPagerAdapter
import com.valriren.smarttravel.ui.viewmodel.rescue.UploadImViewModel
import com.luck.picture.lib.entity.LocalMedia
import androidx.lifecycle.ViewModelProvider

class UploadVerifyActivity2 : BaseMvvmActivity<UploadImViewModel, ActivityVerify2Binding>(R.layout.activity_verify2) {

    lateinit var carImgFragment: RescueUploadCarImgFragment
    lateinit var veifyImgFragment: UploadVerifyImgFragment


    val datas: MutableList<LocalMedia> = ArrayList()

    var type = 0

    var sourceId: String = ""
    var verifyState: String = ""
    var isEmpty: Boolean = false


    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(UploadImViewModel::class.java)
    }

    override fun initUI() {

        // getStringExtra gives null for a missing extra, and null.toString() yields the text
        // "null", so these fields are never null.
        sourceId = intent.getStringExtra("sourceId").toString()
        verifyState = intent.getStringExtra("verifyState").toString()
        type = intent.getIntExtra("type", 0)

        // The result comes back through rescueDetailsBeanData, which initData observes, and not
        // from this call.
        uiVM.getRescueDetail(sourceId)

        carImgFragment = RescueUploadCarImgFragment()
        veifyImgFragment = UploadVerifyImgFragment()

        val bundle = Bundle()
        carImgFragment.arguments = bundle

        // The order of this list sets the page indexes that the tabs and the observer use.
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(carImgFragment)
        fragmentList.add(veifyImgFragment)
        val adapter = HomeTabViewPagerAdapter(this, fragmentList)

        binding.viewPager2.adapter = adapter
        // With the limit at the page count, ViewPager2 keeps both fragments alive, so the observer
        // can set up page 1 even if it has never been shown.
        binding.viewPager2.offscreenPageLimit = fragmentList.size
        binding.viewPager2.currentItem = 0

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

            }
        })

        //禁止手动滑动viewpage2页面切换效果
        binding.viewPager2.isUserInputEnabled = false


    }

    override fun initData() {
        super.initData()

        // Each tab gives its own step the bg_step_rescue2 background and the other step
        // bg_step_rescue1.
        binding.tvStep1Click.setOnClickListener {
            binding.viewPager2.currentItem = 0
            binding.tvStep1.background = resources.getDrawable(R.drawable.bg_step_rescue2)
            binding.tvStep2.background = resources.getDrawable(R.drawable.bg_step_rescue1)
        }
        binding.tvStep2Click.setOnClickListener {
            binding.viewPager2.currentItem = 1
            binding.tvStep1.background = resources.getDrawable(R.drawable.bg_step_rescue1)
            binding.tvStep2.background = resources.getDrawable(R.drawable.bg_step_rescue2)
        }

        uiVM.rescueDetailsBeanData.observe(this) {
            val verificationList = it.verificationList
            val memberType = it.memberType
            // This is null when the list is null or empty, and the checks that follow then fall to
            // their non-matching branches.
            val image =
                verificationList?.lastOrNull()


            //自营
            if (image?.recueSection == "SELF_OPERATED") {
                // A self-operated entry shows only the read-only car page, whatever the
                // membership, and skips the rest.
                binding.clStep.visibility = View.GONE
                carImgFragment.initCarView(it, false)
                return@observe
            }

            if (memberType == "GOLD") {

                // A null state becomes "null" here, matches no case and is only logged.
                when (verificationList?.lastOrNull()?.verifyState.toString()) {
                    //待审核，上传资格证 TO_BE_UPLOADED_CERTIFICATE
                    "TO_BE_UPLOADED_CERTIFICATE" -> {
                        // Only here and in the certificate failure case does the verification
                        // fragment get true, which makes it editable.
                        binding.clStep.visibility = View.VISIBLE
                        binding.viewPager2.currentItem = 1
                        carImgFragment.initCarView(it, false)
                        veifyImgFragment.initVerifyView(it, true)
                    }
                    "COMPLETE", "REFUSE_OFF", "REVIEW_COMPLETED" -> {
                        binding.clStep.visibility = View.VISIBLE
                        binding.viewPager2.currentItem = 1
                        carImgFragment.initCarView(it, false)
                        veifyImgFragment.initVerifyView(it, false)
                    }

                    "TO_BE_AUDIT" -> {
                        //待审核
                        binding.clStep.visibility = View.VISIBLE
                        binding.viewPager2.currentItem = 1
                        carImgFragment.initCarView(it, false)
                        veifyImgFragment.initVerifyView(it, false)
                    }
                    "VERIFYING", "WAITING", "RESCUE_REVIEWED" -> {
                        //审核中
                        if (image?.type == "type_certificate") {
                            // A certificate under review shows both steps and opens page 1. Any
                            // other type hides the step bar and leaves only the car page.
                            binding.clStep.visibility = View.VISIBLE
                            binding.viewPager2.currentItem = 1
                            carImgFragment.initCarView(it, false)
                            veifyImgFragment.initVerifyView(it, false)
                        } else {
                            binding.clStep.visibility = View.GONE
                            carImgFragment.initCarView(it, false)
                        }
                    }
                    "VERIFY_FAIL" -> {
                        //审核失败,判断类型
                        if (image?.type == "type_image") {
                            // A failed image upload reopens the car page for editing alone. A
                            // failed certificate opens page 1 for editing and passes 2 to the car
                            // fragment.
                            binding.clStep.visibility = View.GONE
                            carImgFragment.initCarView(it, true)
                        } else {
                            binding.clStep.visibility = View.VISIBLE
                            binding.viewPager2.currentItem = 1
                            carImgFragment.initCarView(it, false, 2)
                            veifyImgFragment.initVerifyView(it, true)
                        }
                    }
                    else -> NetLog.e("没有 类型")
                }

            } else {
                //非会员
                binding.clStep.visibility = View.GONE
                // Members who are not GOLD see only the car page, read-only.
                carImgFragment.initCarView(it, false)
            }
        }

    }
}
