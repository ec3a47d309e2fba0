/*
 * Shows, picks, uploads and submits verification images for a rescue, together with the invoice
 * seller and bank card form fields. datas drives a three-column grid, and imgList holds the upload
 * records at matching indexes. A trailing LocalMedia with an empty path serves as the add slot.
 * initVerifyView fills the grid and form from a RescueDetailsBean, while tapping the add slot
 * opens the gallery and sends the picks to uiVM.uploadFile. The observer in initData then merges
 * the results in front of the add slot, and saveCertificate validates and submits the form, with a
 * successful save finishing the activity.
 */
package com.valriren.smarttravel.ui.home.rescue

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.valriren.common.dialog.SingleBtnTipsDialog
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmFragment
import com.valriren.smarttravel.databinding.FragmentUploadWriteOffBinding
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

class UploadVerifyImgFragment :
    BaseMvvmFragment<UploadImViewModel, FragmentUploadWriteOffBinding>(R.layout.fragment_upload_write_off) {

    /**
     * Upload records, index-aligned with the images in datas; its size becomes countImg and its
     * fileNames are what saveCertificate sends.
     */
    val imgList = mutableListOf<UpLoadFileBean>()
    /**
     * Backing list of the grid adapter: image entries first, then at most one entry with an empty
     * path that acts as the add slot.
     */
    val datas = mutableListOf<LocalMedia>()
    private lateinit var verifyAdapter: PictureRescueAdapter
    var showDelete = false
    var countImg = 0
    /**
     * Set true when addEmptyView appends the add slot; set false only when the ten-item cap in the
     * upload observer drops it.
     */
    var isEmpty = false
    var sourceId = ""

    var verifyState = ""
    /**
     * Assigned by the gallery callback before uploading, then read by the upload observer to
     * insert the picked images, so it must be set before any upload result arrives.
     */
    lateinit var localMediaList: ArrayList<LocalMedia>

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(UploadImViewModel::class.java)
    }

    override fun initView() {
        verifyAdapter = PictureRescueAdapter(datas)
        // Three image cells per row.
        binding.rv.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rv.adapter = verifyAdapter
        verifyAdapter.addChildClickViewIds(R.id.iv_content, R.id.iv_delete)
        verifyAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //展示大图
                R.id.iv_content -> {
                    val data = datas.size
                    // Tapping the trailing placeholder opens the gallery, not the preview.
                    if (position == data - 1 && datas[position].path == "") {
                        openGallery()
                        return@setOnItemChildClickListener
                    }
                    // Preview list without the add slot; since that slot sits at the end, a tapped
                    // image keeps the same index here as in datas.
                    val selectList = ArrayList<LocalMedia>()
                    for (i in 0 until data) {
                        val media1 = datas[i]
                        if (media1.path != "") selectList.add(media1)
                    }
                    if (selectList.size > 0) {
                        PictureSelector.create(requireActivity())
                            .openPreview()
                            .setImageEngine(CoilEngine())
                            .setExternalPreviewEventListener(MyExternalPreviewEventListener())
                            .startActivityPreview(position, false, selectList)
                    }
                }
                //删除照片
                R.id.iv_delete -> {
                    // Removing the same index from both lists keeps image entries and upload
                    // records aligned.
                    datas.removeAt(position)
                    imgList.removeAt(position)
                    countImg = imgList.size
                    // If the ten-item cap had removed the add slot, deleting an image brings it
                    // back so the user can pick again.
                    if (!isEmpty) addEmptyView()
                    verifyAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 图片预览监听器
     */
    private inner class MyExternalPreviewEventListener :
        OnExternalPreviewEventListener {
        /**
         * Drops the previewed entry from the adapter and the matching upload record, keeping
         * countImg in step.
         */
        override fun onPreviewDelete(position: Int) {
            verifyAdapter.remove(position)
            verifyAdapter.notifyItemRemoved(position)
            imgList.removeAt(position)
            countImg = imgList.size
        }

        override fun onLongPressDownload(
            context: Context,
            media: LocalMedia
        ): Boolean {
            // Returning false leaves long-press handling to the picker's default behaviour.
            return false
        }

    }

    override fun initData() {
        super.initData()
        initEvent()
        // Fires after an upload started from openGallery; the picked media go in at size - 1, in
        // front of the add slot, so it stays last.
        uiVM.upLoadFileBean.observe(this) {
            imgList.addAll(it)
            datas.addAll(datas.size - 1, localMediaList)

            //满10条时去掉最后一条数据（添加凭证的占位项）
            if (datas.size == 10) {
                datas.removeAt(9)
                isEmpty = false
            }
            verifyAdapter.notifyDataSetChanged()
            countImg = imgList.size
        }
        // A successful save closes the hosting activity.
        uiVM.isSuccess().observe(this) {
            requireActivity().finish()
        }
    }

    /**
     * Fills the grid and form from the details bean; showDelete decides whether delete icons, the
     * add slot and the submit button appear.
     */
    fun initVerifyView(it: RescueDetailsBean, showDelete: Boolean) {
        sourceId = it.id
        val fileBaseUrl = it.fileBaseUrl
        verifyAdapter.showDelete = showDelete

        val verificationList = it.verificationList
        binding.tvOk.visibility = View.GONE
        var verification: RescueDetailsBean.Verification? = null
        // Only the latest verification entry supplies the images and the time.
        verification = verificationList?.get(verificationList.size - 1)
        if (verification?.type == "type_certificate") {
            verification.images?.forEach {
                val media = LocalMedia()
                // The grid shows base URL plus stored name, while the upload record keeps the bare
                // name, so a resubmission sends the names unchanged.
                media.path = fileBaseUrl + it
                datas.add(media)
                val upLoadFileBean = UpLoadFileBean()
                upLoadFileBean.fileName = it
                upLoadFileBean.fileUrl = it
                imgList.add(upLoadFileBean)
            }
            binding.tvTime.text = verification.createdTime
        }
        if (showDelete) {
            addEmptyView()
            binding.tvOk.visibility = View.VISIBLE
            binding.tvOk.isEnabled = true
        } else {
            binding.tvOk.visibility = View.GONE
        }
        verifyAdapter.notifyDataSetChanged()
        verifyStateView(it, showDelete)
        // Each entry overwrites the fields, so the form ends up showing the last entry's values.
        verificationList?.forEach {
            binding.etUnitName.setText(it.rescueUnit)
            binding.etCardUser.setText(it.cardOwner)
            binding.etBankNum.setText(it.bankName)
            binding.etCardNum.setText(it.cardNo)
            binding.etRemarks.setText(it.remark)
        }
    }

    /**
     * Maps the latest entry's verifyState to the status text; a state not listed leaves tvState as
     * it was.
     */
    private fun verifyStateView(it: RescueDetailsBean, showDelete: Boolean) {
        val verificationList = it.verificationList
        val verifyState = verificationList?.get(verificationList.size - 1)?.verifyState
        val rejectReason = verificationList?.get(verificationList.size - 1)?.rejectReason
        when (verifyState) {
            "TO_BE_UPLOADED_CERTIFICATE" -> {
                binding.tvState.text = "核销完成"
            }
            //已上传凭证时显示已核销，否则等待上传凭证
            "COMPLETE",
            "REVIEW_COMPLETED",
            "REFUSE_OFF" -> {
                val type = it.verificationList?.get(it.verificationList!!.size - 1)?.type
                // In these states a certificate entry means vouchers are already in; otherwise the
                // add slot and submit button are offered.
                if (type == "type_certificate") {
                    binding.tvState.text = "已核销"
                    binding.tvState.setTextColor(resources.getColor(R.color.color_34B12B))

                } else {
                    addEmptyView()
                    binding.tvState.text = "待上传核销凭证"
                    binding.tvOk.visibility = View.VISIBLE
                }
            }
            "VERIFY_FAIL" -> {
                binding.tvState.text = "核销失败"
                binding.tvState.setTextColor(resources.getColor(R.color.red))
                binding.tvReason.text = rejectReason
                binding.llRejectReason.visibility = View.VISIBLE
            }
            //核销中状态
            "WAITING",
            "RESCUE_REVIEWED" -> {
                binding.tvState.text = "待核销"
            }
            "TO_BE_AUDIT" -> {
                binding.tvState.text = "待审查凭证"
            }
        }
    }

    fun initEvent() {
        binding.tvOk.setOnClickListener {
            saveCertificate()
        }
        binding.ivZyi.setOnClickListener {
            val notifyWCarDialog = SingleBtnTipsDialog(
                requireActivity(),
                content = getString(R.string.rescue_dialog_car2)
            )
            notifyWCarDialog.setSingleTipsListener(object : SingleBtnTipsDialog.OnSingleTipsListener {
                override fun onConfirm() {
                    notifyWCarDialog.dismiss()
                }
            })
            notifyWCarDialog.setCanceledOnTouchOutside(true)
            notifyWCarDialog.show()
        }
    }

    /**
     * Checks in order: at least one image, then unit name, card owner, bank and card number,
     * stopping at the first gap with a toast; remarks may stay empty.
     */
    fun saveCertificate() {
        if (imgList.size == 0) {
            ToastUtils.getInstance().show("请选择图片")
            return
        }
        val unitName = binding.etUnitName.text.toString()
        val cardUser = binding.etCardUser.text.toString()
        val bankName = binding.etBankNum.text.toString()
        val cardNum = binding.etCardNum.text.toString()
        val remarks = binding.etRemarks.text.toString()
        if (unitName.isEmpty()) {
            ToastUtils.getInstance().show("请输入发票销售方名称")
            return
        }
        if (cardUser.isEmpty()) {
            ToastUtils.getInstance().show("请输入持卡人")
            return
        }
        if (bankName.isEmpty()) {
            ToastUtils.getInstance().show("请输入开户行")
            return
        }
        if (cardNum.isEmpty()) {
            ToastUtils.getInstance().show("请输入卡号")
            return
        }
        // File names are joined with commas; a null name contributes an empty segment.
        uiVM.saveCertificate(sourceId, imgList.joinToString(",") { it.fileName ?: "" }, unitName, cardUser, bankName, cardNum, remarks)
    }

    /**
     * Entry with an empty path, which the click handler treats as the add slot.
     */
    private fun addEmptyView() {
        val media = LocalMedia()
        media.path = ""
        datas.add(media)
        isEmpty = true
    }

    /** 打开相册选择图片: the trailing add slot opens it, as in UploadVerifyActivity; the upload observer adds the result. */
    private fun openGallery() {
        // The limit counts the add slot too: with 2 images plus the slot, 10 - 3 allows 7 picks,
        // and the observer then trims the tenth item.
        PictureSelector.create(requireActivity()).openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine()).setMaxSelectNum(10 - datas.size)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Kept so the upload observer can insert these media into datas once the
                    // upload result arrives.
                    localMediaList = result
                    uiVM.uploadFile(result)
                }

                override fun onCancel() {}
            })
    }
}
