/*
 * Shows the verification screen for one rescue record. It loads the record by sourceId and uses
 * the last verification entry's state to choose the layout and whether editing is allowed. It lets
 * the user add, preview and delete voucher images and fill in unit and bank fields before
 * submitting. Picked images are compressed with Luban and uploaded through the view model; the
 * returned file beans collect in imgList, which stays index-aligned with datas, the main grid's
 * list. When editing is allowed, datas ends with one blank add tile, which is dropped once the
 * grid holds nine images. Submission sends imgList's file names joined by commas, and the screen
 * closes when isSuccess emits.
 */
package com.valriren.smarttravel.ui.home.rescue

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityUploadWriteOffBinding
import com.valriren.smarttravel.ui.adapter.PictureRescueAdapter
import com.valriren.smarttravel.ui.bean.RescueDetailsBean
import com.valriren.smarttravel.ui.bean.UpLoadFileBean
import com.valriren.smarttravel.ui.viewmodel.rescue.UploadImViewModel
import com.valriren.smarttravel.utils.CoilEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class UploadVerifyActivity :
    BaseMvvmActivity<UploadImViewModel, ActivityUploadWriteOffBinding>(R.layout.activity_upload_write_off) {

    /**
     * Uploaded or already-existing file beans; only their fileName values are sent by
     * saveCertificate.
     */
    val imgList = mutableListOf<UpLoadFileBean>() //全部图片名称集合
    /**
     * Reset to imgList.size after every upload or delete, and used to decide whether tvOk starts
     * out enabled.
     */
    var countImg = 0//成功上传图片数量
    /**
     * Set in the gallery result before the upload starts, and read by the upload observer so the
     * same items can be inserted into datas.
     */
    lateinit var localMediaList: ArrayList<LocalMedia>//记录本次添加图片
    private lateinit var verifyAdapter: PictureRescueAdapter
    /**
     * Backing list of the main grid adapter; while isEmpty is true its last item is the blank add
     * tile.
     */
    val datas = mutableListOf<LocalMedia>()
    /**
     * True while datas ends with the tile added by addEmptyView.
     */
    var isEmpty = false
    var sourceId: String = ""//处理id
    /**
     * Set to true only for TO_BE_UPLOADED_CERTIFICATE and VERIFY_FAIL, and copied onto the
     * adapters.
     */
    var showDelete = false//是否可上传
    /**
     * Starts from the intent and is overwritten by the last verification entry once details
     * arrive; enabledCommit skips its checks for VERIFY_FAIL.
     */
    var verifyState = ""//核销状态
    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[UploadImViewModel::class.java]
    }

    override fun initUI() {
        // A missing extra becomes the string "null" here, not a null value.
        sourceId = intent.getStringExtra("sourceId").toString()
        verifyState = intent.getStringExtra("verifyState").toString()
        // The grid stays empty until the details observer in initData fills it.
        uiVM.getRescueDetail(sourceId)
        verifyAdapter = PictureRescueAdapter(datas)
        /*图片展示*/
        val layoutManager = GridLayoutManager(this, 3)
        binding.rv.let {
            it.layoutManager = layoutManager
            it.adapter = verifyAdapter
        }
        // The image and its delete icon report through one child-click listener, which branches on
        // the view id.
        verifyAdapter.addChildClickViewIds(R.id.iv_content, R.id.iv_delete)
        verifyAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_content -> {
                    // The add tile is always last, so tapping the last cell opens the gallery
                    // instead of a preview.
                    if (isEmpty && position == datas.size - 1) {
                        openGallery()
                    } else {
                        val list = arrayListOf<LocalMedia>()
                        // Copies datas without the tile; with three images plus the tile, size is
                        // 4 and the range is 0..2, so grid positions match preview positions.
                        for (i in 0..datas.size - (if (isEmpty) 2 else 1)) {
                            list.add(datas[i])
                        }
                        PictureSelector.create(this@UploadVerifyActivity)
                            .openPreview()
                            .setImageEngine(CoilEngine())
                            .setExternalPreviewEventListener(
                                MyExternalPreviewEventListener()
                            ).startActivityPreview(position, true,list)
                    }
                }

                R.id.iv_delete -> {
                    // Both lists are cut at the same index, which relies on datas and imgList
                    // staying aligned.
                    datas.removeAt(position)
                    imgList.removeAt(position)
                    countImg = imgList.size
                    // No images disables the button; with images, enabledCommit may still disable
                    // it if a required field is blank.
                    binding.tvOk.isEnabled = countImg > 0
                    if (countImg > 0) enabledCommit()
                    // A full grid has no tile, so deleting one image frees a slot and brings the
                    // tile back.
                    if (!isEmpty) {
                        addEmptyView()
                    }
                    verifyAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        /*  上传图片结果*/
        uiVM.upLoadFileBean.observe(this) {
            //成功集合
            imgList.addAll(it)
            ToastUtils.getInstance().show("上传成功")
            val size = datas.size
            // Inserts before the last element, taken to be the tile: with two images plus the tile
            // (size 3), new items start at index 2 and the tile moves to the end.
            datas.addAll(size - 1, localMediaList)
            // Ten entries means nine images plus the tile, so the tile at index 9 is removed and
            // no more images can be added.
            if (datas.size == 10) {
                datas.removeAt(9)
                isEmpty = false
            }
            verifyAdapter.notifyDataSetChanged()
            //成功数量
            countImg = imgList.size
            // Uploading enables the button, but enabledCommit can turn it off again while a
            // required field is blank.
            binding.tvOk.isEnabled = countImg > 0
            if (countImg > 0) enabledCommit()
        }

        /*提交*/
        uiVM.isSuccess.observe(this) {
            // The emitted value is not checked; any emission closes the screen.
            finish()
        }
        //获取核销详情
        uiVM.rescueDetailsBeanData.observe(this) {
            val verificationList = it.verificationList
            // Only the last entry is read; a null list leaves verifyState as the string "null",
            // which matches no branch below.
            verifyState = verificationList?.get(verificationList.size - 1)?.verifyState.toString()
            val rescueSection =
                verificationList?.get(verificationList.size - 1)?.recueSection
            // A state not listed here leaves the default layout unchanged.
            when (verifyState) {
                "TO_BE_UPLOADED_CERTIFICATE" -> {//待上传核销凭证
                    binding.tvState.text = "待上传核销凭证"
                    showDelete = true
                    addEmptyView()
                }

                "TO_BE_AUDIT" -> {//待审查凭证
                    binding.tvState.text = "待审查凭证"
                }

                "VERIFY_FAIL" -> {//核销失败
                    binding.tvState.text = "核销失败"
                    binding.tvState.setTextColor(resources.getColor(R.color.red))
                    showDelete = true
                    binding.tvOk.text = "修改"
                    // The button stays enabled and relabelled here, because enabledCommit makes no
                    // changes in VERIFY_FAIL.
                    binding.tvOk.isEnabled = true
                    binding.clWriteOff.visibility = View.GONE
                    binding.clRescue.visibility = View.GONE
                    binding.llRejectReason.visibility = View.VISIBLE
                    binding.includeView.llCar.visibility = View.VISIBLE
                    binding.tvReason.text =
                        verificationList?.get(verificationList.size - 1)?.rejectReason
                    // Fills the rescue-image grid, then loads the existing voucher images and form
                    // fields into the editable grid.
                    initCarView(it)
                    initVerifyView(it)
                }

                "RESCUE_REVIEWED" -> {//救援图片待审查
                    binding.tvState.text = "救援图片待审核"
                    binding.tvOk.text = "修改"
                    binding.tvOk.isEnabled = true
                    binding.clWriteOff.visibility = View.GONE
                    binding.clRescue.visibility = View.GONE
                    binding.includeView.llCar.visibility = View.VISIBLE
                    initCarView(it)
                }

                "REFUSE_OFF", "REVIEW_COMPLETED", "COMPLETE" -> {
                    binding.tvState.text = "已核销"
                    binding.tvState.setTextColor(resources.getColor(R.color.color_34B12B))
                    binding.tvOk.visibility = View.GONE
                    // SELF_OPERATED records show only rescue images; other sections also show the
                    // voucher panel.
                    if (rescueSection == "SELF_OPERATED") {
                        binding.clWriteOff.visibility = View.GONE
                        binding.clRescue.visibility = View.GONE
                        binding.includeView.llCar.visibility = View.VISIBLE
                        initCarView(it)
                    } else {
                        binding.clWriteOff.visibility = View.VISIBLE
                        binding.includeView.llCar.visibility = View.GONE
                        initCarView(it)
                        initVerifyView(it)
                    }

                }
            }
        }
    }

    /** 加载救援图片*/
    private fun initCarView(rescueDetailsBean: RescueDetailsBean) {
        // Uses its own local list and adapter for the rescue grid, so the class-level datas and
        // verifyAdapter are untouched.
        val datas = mutableListOf<LocalMedia>()
        val verifyAdapter = PictureRescueAdapter(datas)
        /*加载图片*/
        verifyAdapter.showDelete = showDelete
        binding.includeView.rvRescue.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = verifyAdapter
        }
        val baseUrl = rescueDetailsBean.fileBaseUrl
        // Only the most recent entry of type type_image supplies images, and each path is
        // fileBaseUrl followed by the stored name.
        rescueDetailsBean.verificationList?.filter { it.type == "type_image" }
            ?.let {
                val bean = it[it.size - 1]
                bean.images?.forEach { img ->
                    val bean = LocalMedia()
                    bean.path = baseUrl + img
                    datas.add(bean)
                    val upLoadFileBean = UpLoadFileBean()
                    upLoadFileBean.fileName = img
                    upLoadFileBean.fileUrl = img
                }
            }
        verifyAdapter.notifyDataSetChanged()
    }

    /** 加载核销图片*/
    private fun initVerifyView(rescueDetailsBean: RescueDetailsBean) {
        // Adds the last entry's images to datas and imgList together, so later deletes by index
        // affect matching items.
        val baseUrl = rescueDetailsBean.fileBaseUrl
        val verificationList = rescueDetailsBean.verificationList
        val bean = verificationList?.get(verificationList.size - 1)
        bean?.images?.forEach { img ->
            val bean = LocalMedia()
            bean.path = baseUrl + img
            datas.add(bean)
            //已存在图片
            imgList.let { img1 ->
                val upLoadFileBean = UpLoadFileBean()
                upLoadFileBean.fileName = img
                upLoadFileBean.fileUrl = img
                img1.add(upLoadFileBean)
            }
        }
        // Editable states that loaded images get an add tile; completed states, or a state with no
        // images, get none here.
        if (datas.size > 0 && verifyState != "COMPLETE" && verifyState != "REFUSE_OFF" && verifyState != "REVIEW_COMPLETED") {
            addEmptyView()
            verifyAdapter.showDelete = showDelete
        } else {
            verifyAdapter.notifyDataSetChanged()
        }
        // Every entry is written in turn, so the fields end up holding the last entry's values.
        verificationList?.forEach {
            //加载救援输入
            binding.etUnitName.setText(it.rescueUnit)
            binding.etCardUser.setText(it.cardOwner)
            binding.etBankNum.setText(it.bankName)
            binding.etCardNum.setText(it.cardNo)
            binding.etRemarks.setText(it.remark)
        }
    }

    override fun initEvent() {
        /*提交*/
        binding.tvOk.setOnClickListener {
            saveCertificate()
        }
        /*切换tab*/
        binding.tvStep1Click.setOnClickListener {
            // The two step tabs switch between the voucher panel and the rescue-image panel and
            // swap backgrounds to mark the active tab.
            binding.clWriteOff.visibility = View.GONE
            binding.includeView.llCar.visibility = View.VISIBLE
            binding.tvStep1.background = resources.getDrawable(R.drawable.bg_step_rescue2)
            binding.tvStep2.background = resources.getDrawable(R.drawable.bg_step_rescue1)
        }
        binding.tvStep2Click.setOnClickListener {
            binding.clWriteOff.visibility = View.VISIBLE
            binding.includeView.llCar.visibility = View.GONE
            binding.tvStep1.background = resources.getDrawable(R.drawable.bg_step_rescue1)
            binding.tvStep2.background = resources.getDrawable(R.drawable.bg_step_rescue2)
        }
        /*监听输入框*/
        binding.etUnitName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                enabledCommit()
            }
        })
        binding.etCardUser.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                enabledCommit()
            }
        })
        binding.etBankNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                enabledCommit()
            }
        })
        binding.etCardNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                enabledCommit()
            }
        })
    }

    /** 可提交状态判断*/
    private fun enabledCommit() {
        // Checks only the four text fields; image count is handled by the callers and by
        // saveCertificate.
        if (verifyState != "VERIFY_FAIL") {
            if (binding.etUnitName.text.isBlank()
                || binding.etCardUser.text.isBlank()
                || binding.etBankNum.text.isBlank()
                || binding.etCardNum.text.isBlank()
            ) {
                binding.tvOk.isEnabled = false
            } else {
                binding.tvOk.isEnabled = true
            }
        }
    }

    /** 提交*/
    private fun saveCertificate() {
        val rescueUnit = binding.etUnitName.text.toString()
        val cardOwner = binding.etCardUser.text.toString()
        val bankName = binding.etBankNum.text.toString()
        val cardNo = binding.etCardNum.text.toString()
        val remark = binding.etRemarks.text.toString()
        // Images are required here, while the required fields are enforced only through the
        // button's enabled state.
        if (imgList.size == 0) {
            ToastUtils.getInstance().show("请选择图片")
            return
        }
        var imgSting = ""
        // File names a.jpg and b.jpg give "a.jpg,b.jpg", with no trailing comma.
        for (i in 0 until imgList.size) {
            imgSting += imgList[i].fileName
            if (i != imgList.size - 1) {
                imgSting += ","
            }
        }
        uiVM.saveCertificate(
            sourceId,
            imgSting,
            rescueUnit,
            cardOwner,
            bankName,
            cardNo,
            remark
        )
    }

    /** 打开相册选择图片*/
    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())//图片加载引擎
            .setMaxSelectNum(10 - datas.size)//最大选择数
            .setCompressEngine(ImageFileCompressEngine())//压缩图片
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Kept so the upload observer can add these same items to the grid after the
                    // server responds.
                    localMediaList = result
                    /*开始上传图片*/
                    uiVM.uploadFile(result)
                }

                // Cancelling uploads nothing and leaves the grid as it was.
                override fun onCancel() {
                    // 取消
                }
            })
    }

    /**图片压缩引擎*/
    private class ImageFileCompressEngine : CompressFileEngine {
        /**
         * Compresses each picked source with Luban and reports back to the selector, per source,
         * either the compressed path or null.
         */
        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            // Luban leaves files no larger than 100 KB uncompressed.
            Luban.with(context).load(source).ignoreBy(100)
                .setRenameListener { filePath ->
                    val indexOf = filePath.lastIndexOf(".")
                    // Keeps the source extension and falls back to .jpg when the path has no dot;
                    // a .png source becomes a CMP_ name ending in .png.
                    val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                    DateUtils.getCreateFileName("CMP_").toString() + postfix
                }
                .filter { path: String ->
                    if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType
                            .isHasHttp(path)
                    ) {
                        // Local paths with an image extension are always compressed; any other
                        // path is compressed unless it is a GIF.
                        return@filter true
                    }
                    !PictureMimeType.isUrlHasGif(path)
                }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}

                    override fun onSuccess(source: String, compressFile: File) {
                        call.onCallback(source, compressFile.absolutePath)
                    }

                    override fun onError(source: String, e: Throwable) {
                        // A null result marks this source as failed, so the selector uses the
                        // uncompressed file.
                        call.onCallback(source, null)
                    }
                }).launch()
        }
    }

    private fun addEmptyView() {
        // The blank path marks this item as the add tile; callers must notify the adapter
        // themselves.
        val empty = LocalMedia()
        empty.path = ""
        datas.add(empty)
        isEmpty = true
    }

    private inner class MyExternalPreviewEventListener : OnExternalPreviewEventListener {
        /**
         * The position matches datas, because the preview list is datas without its add tile.
         */
        override fun onPreviewDelete(position: Int) {
            // Removes the same index from imgList to keep it aligned with the adapter, then
            // recomputes the button the same way the grid delete does.
            verifyAdapter.remove(position)
            verifyAdapter.notifyItemRemoved(position)
            imgList.removeAt(position)
            countImg = imgList.size
            binding.tvOk.isEnabled = countImg > 0
            if (countImg > 0) enabledCommit()
        }

        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
            // 不拦截长按下载
            return false
        }
    }
}
