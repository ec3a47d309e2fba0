/*
 * Lets the user pick images one at a time, compress them, upload them through the view model and
 * then submit the uploaded file names for a rescue record. The grid is backed by datas, which ends
 * with a blank-path placeholder cell that acts as the add button until nine images are present.
 * Tapping the placeholder opens the gallery, and tapping any other cell opens a preview. The
 * gallery result is kept in localMediaList and passed to uploadFile. When upLoadFileBean emits,
 * those items go in before the placeholder and the upload results are appended to imgList, so both
 * lists line up by index. The confirm button joins the names in imgList and calls saveExitImage,
 * and a success signal closes the screen.
 */
package com.valriren.smarttravel.ui.home.rescue

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityRescueUploadImgBinding
import com.valriren.smarttravel.ui.adapter.PictureRescueAdapter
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
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class RescueUploadImgActivity : BaseMvvmActivity<UploadImViewModel, ActivityRescueUploadImgBinding>(R.layout.activity_rescue_upload_img) {
    private lateinit var cardAdapter: PictureRescueAdapter
    /**
     * Grid items: the picked images in order, then the placeholder while one exists.
     */
    val datas: MutableList<LocalMedia> = mutableListOf()
    /**
     * Upload results, index-aligned with the image entries of datas; its size drives countImg and
     * whether the confirm button is enabled.
     */
    val imgList: MutableList<UpLoadFileBean> = mutableListOf()
    /**
     * Last gallery selection; it must be set before upLoadFileBean emits, because the observer
     * inserts it into the grid.
     */
    lateinit var localMediaList: ArrayList<LocalMedia>
    var countImg = 0
    /**
     * True while the placeholder is in datas, so that deleting an image never adds a second
     * placeholder.
     */
    var isEmpty = false
    var id = ""
    var sourceId = ""
    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[UploadImViewModel::class.java]
    }

    override fun initUI() {
        // A missing extra becomes the text "null" through toString on a null String.
        sourceId = intent.getStringExtra("sourceId").toString()
        id = intent.getStringExtra("id").toString()
        // The grid starts with only the add cell, and the button stays disabled until an upload
        // result arrives.
        addEmptyView()
        binding.tvOk.isEnabled = false
        cardAdapter = PictureRescueAdapter(datas)
        cardAdapter.showDelete = true
        var manager = GridLayoutManager(this, 3)
        binding.rv.layoutManager = manager
        binding.rv.adapter = cardAdapter
        // 设置Item下子View点击事件，这里设置iv_content和iv_delete
        cardAdapter.addChildClickViewIds(R.id.iv_content, R.id.iv_delete)
        cardAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_content -> {
                    val size = datas.size
                    // Only the last cell with an empty path counts as the add button, and any
                    // other cell previews from the tapped position.
                    if (position == size - 1 && datas[position].path == "") {
                        openGallery()
                    } else {
                        val selectList: MutableList<LocalMedia> = ArrayList()
                        for (i in 0 until size) {
                            selectList.add(datas[i])
                        }
                        if (selectList.size > 0) {
                            PictureSelector.create(this)
                                    .openPreview()
                                    .setImageEngine(CoilEngine())
                                    .setExternalPreviewEventListener(MyExternalPreviewEventListener())
                                    .startActivityPreview(position, false, ArrayList(selectList))
                        }
                    }
                }
                R.id.iv_delete -> {
                    // The same index is removed from both lists to keep them aligned; if nine
                    // images had dropped the placeholder, it is added back (nine images leave
                    // eight plus the add cell).
                    datas.removeAt(position)
                    imgList.removeAt(position)
                    countImg = imgList.size
                    binding.tvOk.isEnabled = countImg > 0
                    if (!isEmpty) {
                        addEmptyView()
                    }
                    cardAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Requests the rescue detail for id; no result of that call is observed here.
        uiVM.getRescueDetail(id)
        uiVM.upLoadFileBean.observe(this) {
            // Inserting at size - 1 places new images before the placeholder, so with eight images
            // plus the placeholder, adding one gives ten entries and index 9, the placeholder, is
            // removed, leaving nine images and no add cell.
            datas.addAll(datas.size - 1, localMediaList)
            if (datas.size == 10) {
                datas.removeAt(9)
                isEmpty = false
            }
            cardAdapter.notifyDataSetChanged()
            imgList.addAll(it)
            countImg = imgList.size
            binding.tvOk.isEnabled = countImg > 0
        }
        uiVM.isSuccess().observe(this) {
            finish()
        }
        binding.tvOk.setOnClickListener {
            // Builds a comma-separated list with no trailing comma, for example a.jpg and b.jpg
            // give "a.jpg,b.jpg".
            var s = ""
            for (index in 0 until imgList.size) {
                s += imgList[index].fileName
                if (index != imgList.size - 1) {
                    s += ","
                }
            }
            uiVM.saveExitImage(sourceId, s)
        }
    }

    private fun openGallery() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(CoilEngine())
                .setMaxSelectNum(1) // 最多选择 1 张
                .isDisplayCamera(false)// 是否在选择页面首选项显示拍照按钮
                .setCompressEngine(ImageFileCompressEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                        // Kept so the upLoadFileBean observer can put these items into the grid
                        // once the upload returns.
                        localMediaList = result
                        uiVM.uploadFile(result)

                    }

                    override fun onCancel() {

                    }
                })
    }


    /**
     * The empty path is what the click handler uses to tell the add cell apart from a real image.
     */
    private fun addEmptyView() {
        val localMedia = LocalMedia()
        localMedia.path = ""
        datas.add(localMedia)
        isEmpty = true
    }

    /**
     * 使用 Luban 进行压缩处理
     */
    private class ImageFileCompressEngine : CompressFileEngine {
        override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
            // ignoreBy(100) makes Luban leave files under 100 KB uncompressed.
            Luban.with(context).load(source).ignoreBy(100)
                    .setRenameListener { filePath ->
                        val indexOf = filePath.lastIndexOf(".")
                        // Keeps the source extension and falls back to .jpg when the path has no
                        // dot, for example photo.png becomes a CMP_-prefixed name ending in .png.
                        val extension: String = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                        return@setRenameListener DateUtils.getCreateFileName("CMP_") + extension
                    }
                    .filter { path ->
                        return@filter (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
                                || !PictureMimeType.isUrlHasGif(path))
                    }
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(source: String, compressFile: File) {
                            // Reports the compressed file path keyed by the source, while onError
                            // reports null for that source instead of a path.
                            call.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            call.onCallback(source, null)
                        }
                    }).launch()
        }
    }

    /**
     * 自定义预览删除图片事件
     */
    private inner class MyExternalPreviewEventListener : OnExternalPreviewEventListener {
        override fun onPreviewDelete(position: Int) {
            datas.removeAt(position)
            cardAdapter.notifyDataSetChanged()
        }

        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
            return false
        }
    }


}
