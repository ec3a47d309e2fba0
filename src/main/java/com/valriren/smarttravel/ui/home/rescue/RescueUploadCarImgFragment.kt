/*
 * Shows a three-column grid of rescue verification images that can be previewed, added from the
 * gallery, deleted and submitted. `initCarView` must run after `initView`, because it uses the
 * adapter that `initView` creates. It fills two parallel lists from the last image-type
 * verification: `datas` holds the media for display, and `imgList` holds the file beans that get
 * submitted. When editing is allowed, a media entry with an empty path is added at the end of
 * `datas` to act as the add slot. Picking images uploads them through the view model, and the
 * upload observer then adds them to both lists. Submitting sends the joined file names, and a
 * success closes the activity.
 */
package com.valriren.smarttravel.ui.home.rescue

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.databinding.FragmentRescueUploadImgBinding
import com.valriren.smarttravel.ui.adapter.PictureRescueAdapter
import com.valriren.smarttravel.ui.bean.RescueDetailsBean
import com.valriren.smarttravel.ui.bean.UpLoadFileBean
import com.valriren.smarttravel.ui.viewmodel.rescue.UploadImViewModel
import com.valriren.smarttravel.utils.CoilEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class RescueUploadCarImgFragment :
    BaseMvvmFragment<UploadImViewModel, FragmentRescueUploadImgBinding>(R.layout.fragment_rescue_upload_img) {

    /**
     * Backs the adapter; while editable, its last entry is the empty-path add slot, so real images
     * sit at the same indexes as in `imgList`.
     */
    private val datas: MutableList<LocalMedia> = ArrayList()
    /**
     * Set true when the add slot is appended, and false when the slot is dropped because the grid
     * is full.
     */
    private var isEmpty = false//最后一个是否添加了空的位置
    private lateinit var cardAdapter: PictureRescueAdapter
    /**
     * Holds the latest gallery pick between `openGallery` and the upload observer; reading it
     * before any pick throws.
     */
    lateinit var localMediaList: ArrayList<LocalMedia>
    private var countImg = 0//图片的数量
    /**
     * Uploaded file beans, kept in the same order as the real images in `datas`.
     */
    private val imgList: MutableList<UpLoadFileBean?> = ArrayList()//上传的图片的路径
    private var sourceId: String = ""
    private var id: String = ""

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[UploadImViewModel::class.java]
    }

    override fun initView() {
        cardAdapter = PictureRescueAdapter(datas)
        cardAdapter.showDelete = true
        val manager = GridLayoutManager(requireActivity(), 3)
        binding.rv.run {
            layoutManager = manager
            adapter = cardAdapter
        }

        cardAdapter.addChildClickViewIds(R.id.iv_content, R.id.iv_delete)
        cardAdapter.setOnItemChildClickListener { _, view1, position ->
            when (view1.id) {
                // 最后一个空位置不进入预览 (it opens the gallery)
                R.id.iv_content -> if (position == datas.size - 1 && datas[position].path == "") openGallery() else {
                    // Only entries with a real path go to the preview; the add slot is always
                    // last, so `position` still points at the same image.
                    val selectList1: MutableList<LocalMedia> = java.util.ArrayList()
                    for (i in 0 until datas.size) {
                        if (datas[i].path != "") selectList1.add(datas[i])
                    }
                    // Nothing is previewed when there are no real images.
                    if (selectList1.size > 0) {
                        PictureSelector.create(requireActivity()).openPreview()
                            .setImageEngine(CoilEngine())
                            .setExternalPreviewEventListener(MyExternalPreviewEventListener())
                            .startActivityPreview(position, false, ArrayList(selectList1))
                    }
                }

                R.id.iv_delete -> {
                    // The same index is removed from both lists so that they stay paired.
                    datas.removeAt(position)
                    imgList.removeAt(position)
                    countImg = imgList.size
                    // If the slot had been dropped at ten entries, deleting frees a place, so the
                    // slot comes back.
                    if (!isEmpty) {
                        addEmptyView()
                    }
                    cardAdapter.notifyDataSetChanged()
                }
            }
        }

        binding.tvOk.setOnClickListener {
            //调用上传图片
            uiVM.saveExitImage(sourceId, imgList.joinToString(",") { it?.fileName ?: "" })
        }
    }

    override fun initData() {
        super.initData()
        uiVM.upLoadFileBean.observe(this) { list ->
            ToastUtils.getInstance().show("上传成功")
            // Inserts at `datas.size - 1`, that is, before the add slot; for example, [img, img,
            // slot] plus two picks gives [img, img, new, new, slot].
            datas.addAll(datas.size - 1, localMediaList)
            // Ten entries means nine images plus the slot, so the slot at index 9 is dropped; this
            // caps the grid at nine images.
            if (datas.size == 10) {
                datas.removeAt(9)
                isEmpty = false
            }
            cardAdapter.notifyDataSetChanged()
            // The returned beans are appended after the existing ones, which matches the order of
            // the new images in `datas`.
            imgList.addAll(list!!)
            countImg = imgList.size
        }
        // Any success result closes the host activity.
        uiVM.isSuccess().observe(this) {
            requireActivity().finish()
        }
    }

    /**
     * 展示最近一次图片核销记录
     */
    fun initCarView(it: RescueDetailsBean, showDelete: Boolean, isStep: Int = 1) {

        // Submit sends this id as the source.
        sourceId = it.id
        cardAdapter.showDelete = showDelete
        val fileBaseUrl = it.fileBaseUrl
        val verificationList = it.verificationList
        val verificationTypes =
            verificationList?.filter { verificationTypes -> verificationTypes.type == "type_image" }
        val lastVerification = verificationTypes?.lastOrNull()

        lastVerification?.let { verification ->
            verification.images?.forEach { path ->
                val media = LocalMedia()
                // The display path gets `fileBaseUrl` as a prefix, while `imgList` keeps the bare
                // path, so submit sends the unprefixed names.
                media.path = fileBaseUrl + path
                datas.add(media)

                val upLoadFileBean = UpLoadFileBean()
                upLoadFileBean.fileName = path
                upLoadFileBean.fileUrl = path
                imgList.add(upLoadFileBean)
            }
        }

        // Editable mode adds the slot and shows the submit button; read-only mode hides the
        // button.
        if (showDelete) {
            addEmptyView()
            binding.tvOk.visibility = View.VISIBLE
        } else {
            binding.tvOk.visibility = View.GONE
        }
        binding.tvTime.text = verificationTypes?.lastOrNull()?.createdTime
        cardAdapter.notifyDataSetChanged()
        verifyStateView(it, isStep)
    }

    /**
     * 审核状态的反显
     */
    private fun verifyStateView(rescueDetailsBean: RescueDetailsBean, isStep: Int = 1) {
        // Reads the last verification of any type, unlike the image-only filter in `initCarView`.
        val last = rescueDetailsBean.verificationList?.lastOrNull()
        val verifyState = last?.verifyState
        val rejectReason = last?.rejectReason
        val type = last?.type
        // This `when` has no `else`, so a null or unlisted state leaves the label as it was.
        when (verifyState) {
            //待上传凭证
            "TO_BE_UPLOADED_CERTIFICATE" -> {
                binding.tvState.text = "核销完成"
            }
            //待审核
            "TO_BE_AUDIT" -> {
                //已经上传凭证可以查看
                if (type == "type_certificate") {
                    binding.tvState.text = "已核销"
                    binding.tvState.setTextColor(resources.getColor(R.color.color_34B12B))
                } else {
                    binding.tvState.text = "待审查凭证"

                }

            }
            //待服务完成
            "WAITING",
                //审核中
            "VERIFYING",
                //救援师审核完成
            "RESCUE_REVIEWED" -> {
                //根据类型判断
                if (type == "type_certificate") {
                    binding.tvState.text = "已核销"
                    binding.tvState.setTextColor(resources.getColor(R.color.color_34B12B))
                } else {
                    binding.tvState.text = "救援图片待审核"
                }

            }
            //审核完成
            "REVIEW_COMPLETED",
                //拒绝销单
            "REFUSE_OFF",
                //完成
            "COMPLETE" -> {
                binding.tvState.text = "已核销"
                binding.tvState.setTextColor(resources.getColor(R.color.color_34B12B))
            }
            //审查失败
            "VERIFY_FAIL" -> {
                //待上传
                if (isStep == 1) {
                    binding.tvState.text = "核销失败"
                    binding.tvState.setTextColor(resources.getColor(R.color.red))
                    binding.tvReason.text = rejectReason
                    binding.llRejectReason.visibility = View.VISIBLE
                    // 如果重新可以新上传需要重新添加写入
                    if (!isEmpty && datas.size < 9) {
                        addEmptyView()
                    }
                    cardAdapter.showDelete = true
                    cardAdapter.notifyDataSetChanged()
                    binding.tvOk.visibility = View.VISIBLE
                } else {
                    binding.tvState.text = "已核销"
                    binding.tvState.setTextColor(resources.getColor(R.color.color_34B12B))
                }
            }
        }
    }

    /**
     * Callers check `isEmpty` before calling this, so that only one slot is appended.
     */
    private fun addEmptyView() {
        val media = LocalMedia()
        media.path = ""
        datas.add(media)
        isEmpty = true
    }

    /**
     * The preview only lists real images, and the slot is last, so a preview index equals the same
     * index in `datas` and `imgList`.
     */
    private inner class MyExternalPreviewEventListener : OnExternalPreviewEventListener {
        override fun onPreviewDelete(position: Int) {
            datas.removeAt(position)
            imgList.removeAt(position)
            countImg = imgList.size
            cardAdapter.notifyDataSetChanged()
        }

        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
            return false
        }
    }

    /** 打开相册选择图片: the trailing add slot opens it, as in UploadVerifyActivity; the upload observer adds the result. */
    private fun openGallery() {
        // The limit counts the slot as well; for example, three images plus the slot give 10 − 4 =
        // 6 more picks, which reaches nine images.
        PictureSelector.create(requireActivity()).openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine()).setMaxSelectNum(10 - datas.size)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // The result is kept for the observer, which inserts it once the upload
                    // succeeds; a cancel changes nothing.
                    localMediaList = result
                    uiVM.uploadFile(result)
                }

                override fun onCancel() {}
            })
    }
}
