/*
 * Lets the user rate a service area on three scores, write text and attach up to five photos, then
 * submits it all through uiVM. The grid list datas always ends with an empty-path "+" entry.
 * Uploaded photos are inserted before that entry, and the server paths returned for them are
 * appended to imgList, so datas[i] and imgList[i] refer to the same photo. Photos come from a
 * dialog, then a permission check, then PictureSelector's gallery or camera, then
 * commonViewModel.uploadFiles. Only the upLoadFilesData observer adds the photos to the grid. The
 * three rating listeners keep totalRate as their mean for submission.
 */
package com.valriren.smarttravel.ui.home.service

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.valriren.common.constants.HostConstants
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseActivity
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityServiceFeedbackBinding
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.adapter.PictureRescueAdapter
import com.valriren.smarttravel.ui.bean.ServiceAreaBean
import com.valriren.smarttravel.ui.dialog.PictureSelectDialog
import com.valriren.smarttravel.ui.viewmodel.service.ServiceAreaAViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import com.valriren.smarttravel.utils.CoilEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/** 服务区评价 */
class ServiceFeedbackActivity :
    BaseMvvmActivity<ServiceAreaAViewModel, ActivityServiceFeedbackBinding>(R.layout.activity_service_feedback) {
    /**
     * Filled in initUI from the "poiInfo" extra; the submit handler in initData reads its id, so
     * initUI must run first.
     */
    private lateinit var poiInfo: ServiceAreaBean
    private lateinit var cardAdapter: PictureRescueAdapter
    /**
     * Grid items: uploaded photos first, then the empty-path "+" entry added by addEmptyView.
     */
    val datas: MutableList<LocalMedia> = java.util.ArrayList()
    var isEmpty: Boolean = false
    /**
     * Holds the latest gallery or camera result between uploadFiles and the upLoadFilesData
     * observer, which inserts it into datas.
     */
    lateinit var localMediaList: java.util.ArrayList<LocalMedia>

    /**
     * Mean of rb01, rb02 and rb03, recomputed by each rating listener and sent as the overall
     * score.
     */
    private var totalRate: Float = 0f
    /**
     * Server paths of uploaded photos in the same order as datas minus its last entry; every
     * removal takes the same index from both lists.
     */
    val imgList: MutableList<String> = ArrayList()
    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[ServiceAreaAViewModel::class.java]
    }

    override fun initUI() {
        // The cast throws if the extra is missing or is not a ServiceAreaBean.
        poiInfo = intent.getSerializableExtra("poiInfo") as ServiceAreaBean
        binding.tvName.text = poiInfo.serviceareaName

        //显示多个图片适配器
        this.addEmptyView()
        cardAdapter = PictureRescueAdapter(datas)
        cardAdapter.showDelete = true
        val manager = GridLayoutManager(this, 3)
        binding.rv.layoutManager=manager
        binding.rv.adapter = cardAdapter

        cardAdapter.addChildClickViewIds(R.id.iv_content, R.id.iv_delete)
        cardAdapter.setOnItemChildClickListener { adapter, view, i ->

            when (view.id) {
                R.id.iv_content -> {
                    // The last cell is either the "+" entry (empty path) or, in other states of
                    // datas, a real photo.
                    if (i == datas.size - 1) { //如果是最后一个
                        if (datas[i].path == "") {
                            // Six items means five photos plus the "+" entry, which is the upload
                            // limit.
                            if (datas.size == 6) {
                                ToastUtils.getInstance().show("最多上传5张")
                            } else {
                                this.showImageSelectDialog()
                            }
                        } else {//是最后一个图片，就弹出浏览图片
                            // Copies datas and drops its last element so the preview only shows
                            // photos; position i maps directly because photos come before the "+"
                            // entry.
                            val selected = java.util.ArrayList<LocalMedia>()
                            for (j in datas.indices) {
                                selected.add(datas[j])
                            }
                            // With only the "+" entry present the size is 1 and nothing is
                            // previewed.
                            if (selected.size > 1) {
                                //去除最后一个+的条目
                                val subLists = selected.subList(0, selected.size - 1)

                                PictureSelector.create(this)
                                    .openPreview()
                                    .setImageEngine(CoilEngine())
                                    .setExternalPreviewEventListener(MyExternalPreviewEventListener())
                                    .startActivityPreview(i, false, java.util.ArrayList(subLists))
                            }

                        }
                    } else {
                        // Any cell other than the last is a photo, previewed the same way.
                        val selected = java.util.ArrayList<LocalMedia>()
                        for (j in datas.indices) {
                            selected.add(datas[j])
                        }
                        if (selected.size > 1) {
                            //去除最后一个+的条目
                            val subLists = selected.subList(0, selected.size - 1)

                            PictureSelector.create(this)
                                .openPreview()
                                .setImageEngine(CoilEngine())
                                .setExternalPreviewEventListener(MyExternalPreviewEventListener())
                                .startActivityPreview(i, false, java.util.ArrayList(subLists))
                        }

                    }
                }
                R.id.iv_delete -> {
                    // Removes the same index from both lists to keep datas and imgList aligned.
                    datas.removeAt(i)
                    imgList.removeAt(i)
                    cardAdapter.notifyDataSetChanged()
                }
            }

        }

    }

    /**
     * Appends the empty-path item that the click handler treats as the "+" cell.
     */
    private fun addEmptyView() {
        val localMedia = LocalMedia()
        localMedia.path = ""
        datas.add(localMedia)
        isEmpty = true
    }

    /**
     * Handles deletes made inside the preview screen; its position indexes the photo list, which
     * matches the first items of datas, so both lists lose the same index.
     */
    private inner class MyExternalPreviewEventListener : OnExternalPreviewEventListener {
        override fun onPreviewDelete(position: Int) {
            datas.removeAt(position)
            imgList.removeAt(position)
            cardAdapter.notifyDataSetChanged()
        }

        override fun onLongPressDownload(
            context: Context,
            media: LocalMedia
        ): Boolean {
            return false
        }
    }

    /**
     * Request code that onRequestPermissionsResult uses to recognise the storage request.
     */
    private val AUTH_EVENT_UOLOAD_WRITE_EXTERNAL_CODE = 3
    private val CAMERA_ARR = arrayOf(Manifest.permission.CAMERA)
    /**
     * Android 13 and later ask only for READ_MEDIA_IMAGES; earlier versions ask for both external
     * storage permissions.
     */
    private val WRITE_EXTERNAL_ARR = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES) else arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    private val AUTH_CAMERA_CODE = 4
    /**
     * When storage access is missing, the explanation dialog is shown next to the system request
     * and is dismissed in onRequestPermissionsResult; otherwise the gallery opens at once.
     */
    fun initEventPermission() {
        if (!hasWriteAuth()) {
            permissionExpDialog.showTips(
                getString(R.string.storage_permission_title_format),
                getString(R.string.storage_permission_content_service_feedback)
            )
            requestPermissions(
                WRITE_EXTERNAL_ARR,
                AUTH_EVENT_UOLOAD_WRITE_EXTERNAL_CODE
            )
        } else {
            openGallery()
        }
    }

    /**
     * Counts the "+" entry inside datas.size, so the limit is 5 minus the photo count: with 2
     * photos datas.size is 3 and 5-3+1 = 3 more can be picked.
     */
    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setMaxSelectNum(5-datas.size+1)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isDisplayCamera(false)
            .setCompressEngine(BaseActivity.ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // The grid is not updated here; the selection is stored and uploaded, and the
                // upLoadFilesData observer adds it later.
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    localMediaList = result
                    commonViewModel.uploadFiles(localMediaList)

                }

                override fun onCancel() {}
            })
    }

    /**
     * Returns false as soon as any one permission in WRITE_EXTERNAL_ARR is not granted.
     */
    private fun hasWriteAuth(): Boolean {
        for (s in WRITE_EXTERNAL_ARR) {
            if (packageManager.checkPermission(s, packageName) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Closes the explanation dialog whatever the outcome.
        permissionExpDialog.dismiss()
        // An empty result array means the request ended without an answer, so nothing opens.
        if (grantResults.isEmpty()) return
        if (requestCode == AUTH_EVENT_UOLOAD_WRITE_EXTERNAL_CODE) {
            // One denial shows a toast and stops; the gallery opens only if every permission was
            // granted.
            for (r in grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    if (requestCode == AUTH_EVENT_UOLOAD_WRITE_EXTERNAL_CODE) {
                        ToastUtils.getInstance().show("您未允许粤通行获取读取（相册）权限，您可以在系统设置中开启。")
                    } else {
                        ToastUtils.getInstance().show("您未允许粤通行获取拍照权限，您可以在系统设置中开启。")
                    }

                    return
                }
            }
            openGallery()
        } else {
            // The camera request follows the same rule: any denial gives a toast, all granted
            // opens the camera.
            if (requestCode == AUTH_CAMERA_CODE) {
                for (r in grantResults) {
                    if (r != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.getInstance()
                            .show("您未允许粤通行获取拍照权限，您可以在系统设置中开启。")
                        return
                    }
                }
                openCamera()
            }
        }
    }

    private fun showImageSelectDialog() {
        // The chosen option decides which permission flow runs: camera or album.
        val mPhotoDialog = PictureSelectDialog(this)
        mPhotoDialog.setListener(object : PictureSelectDialog.DialogListener {
            override fun onClick(name: Int) {
                if (PictureSelectDialog.TAKE_PIC == name) {

                    initEventCameraPermission()
                } else if (PictureSelectDialog.ALBUM == name) {
                    initEventPermission()
                }
            }

        })
        mPhotoDialog.show()
    }

    /**
     * Checks only the camera permission in CAMERA_ARR.
     */
    override fun hasBasePhoneAuth(): Boolean {
        for (s in CAMERA_ARR) {
            if (packageManager.checkPermission(
                    s, packageName
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun initEventCameraPermission() {

        if (!hasBasePhoneAuth()) {
            permissionExpDialog.showTips(
                getString(R.string.camera_permission_title_format),
                getString(R.string.camera_permission_content_service_feedback)
            )
            requestPermissions(CAMERA_ARR, AUTH_CAMERA_CODE)
        } else {
            openCamera()
        }
    }

    private fun openCamera() {
        // Captures an image, compresses it, and uploads it through the same path as gallery picks.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(BaseActivity.ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    localMediaList = result


                    commonViewModel.uploadFiles(localMediaList)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Compresses images with Luban. Files at or below 100 KB are skipped, and each source is
     * reported back to the selector as a compressed path or, on failure, as null.
     */
    private class ImageFileCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context,
            source: java.util.ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            Luban.with(context).load(source).ignoreBy(100)
                .setRenameListener { filePath ->
                    val indexOf = filePath.lastIndexOf(".")
                    val postfix =
                        if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                    DateUtils.getCreateFileName("CMP_") + postfix
                }
                .filter { path ->
                    PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
                        || !PictureMimeType.isUrlHasGif(path)
                }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {

                    }

                    override fun onSuccess(source: String, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    override fun onError(source: String, e: Throwable) {
                        call?.onCallback(source, null)
                    }
                }).launch()
        }

    }

    override fun initData() {
        super.initData()
        binding.tvOk.setOnClickListener {
            // Cuts each path after "/admin/sys-file/", puts HostConstants.BASE_HOST_IMAGE in front
            // and joins with commas. Two photos give "<host>x.jpg,<host>y.jpg", and none gives "".
            // A path without that marker is kept whole.
            var img = ""
            for (i in 0 until  imgList.size) {
                img += HostConstants.BASE_HOST_IMAGE+ imgList[i].substringAfter("/admin/sys-file/")
                if(i!=imgList.size-1){
                    img += ","
                }
            }
            // Sends the area id, the text, the mean score, the three single scores and the joined
            // image string.
            uiVM.serveAreaFeedback(poiInfo.id,binding.etContent.text.toString(),
                totalRate,binding.rb01.rating,binding.rb02.rating,binding.rb03.rating,
                img)
        }
        // Every value posted to isSuccess shows a toast and closes the screen.
        uiVM.isSuccess.observe(this) {
            ToastUtils.getInstance().show("提交成功")
            finish()
        }
        // Builds a web page address from the current location and the cached user token and id,
        // then opens it in CommonWebViewActivity with a title.
        binding.llPingjia.setOnClickListener {
            //跳转评价H5
            val url = "https://feedback.example/deg/zone?&clat=${AppLocUtils.latitude}&clng=${AppLocUtils.longitude}" +
                    "&token=${UserInfoCache.token}&user_id=${UserInfoCache.userId}&province=${AppLocUtils.bdLocation?.address?.province}" +
                    "&address=${AppLocUtils.bdLocation?.address?.address}&city=${AppLocUtils.selectCity}&copenid=OPEN_ID_PLACEHOLDER"
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("app_web_title", "服务区评价")
            intent.putExtra("app_web_url", url)
            startActivity(intent)
        }
        // Appends every returned path to imgList. Index alignment with datas holds only when the
        // paths match localMediaList in count and order.
        commonViewModel.upLoadFilesData.observe(this) {
            for (s: String in it.orEmpty()) {
                imgList.add(s)
            }
            ToastUtils.getInstance().show("上传成功")
            // Inserting at datas.size-1 keeps the "+" entry last: [A, +] plus B and C becomes [A,
            // B, C, +].
            datas.addAll(datas.size - 1, localMediaList)
            cardAdapter.notifyDataSetChanged()
        }
    }

    override fun initEvent() {
        binding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows how many of 150 characters remain; 20 typed characters gives 130.
                binding.tvNum.text = "${150-binding.etContent.length()}"
            }

        })
        // A zero rating hides this score's label; any other value shows it, for example "4.0 分".
        binding.rb01.setOnRatingChangeListener { ratingBar, rating ->
            if(rating==0f){
                binding.tvRate01.visibility = View.GONE
            } else{
                binding.tvRate01.visibility = View.VISIBLE
                binding.tvRate01.text ="$rating 分"
            }

            // Uses the new rating for rb01 and the current values of the other two, so 4, 5 and 3
            // give a total of 4.0.
            totalRate = (binding.rb02.rating+binding.rb03.rating+rating)/3
            binding.ratingBar.rating=totalRate
        }
        binding.rb02.setOnRatingChangeListener { ratingBar, rating ->
            if(rating==0f){
                binding.tvRate02.visibility = View.GONE
            } else{
                binding.tvRate02.visibility = View.VISIBLE
                binding.tvRate02.text ="$rating 分"
            }

            // The same mean, with rb02's new rating in place of its old one.
            totalRate = (binding.rb01.rating+binding.rb03.rating+rating)/3
            binding.ratingBar.rating=totalRate
        }
        binding.rb03.setOnRatingChangeListener { ratingBar, rating ->
            if(rating==0f){
                binding.tvRate03.visibility = View.GONE
            } else{
                binding.tvRate03.visibility = View.VISIBLE
                binding.tvRate03.text ="$rating 分"
            }

            // The same mean, with rb03's new rating in place of its old one.
            totalRate = (binding.rb01.rating+binding.rb02.rating+rating)/3
            binding.ratingBar.rating=totalRate
        }
    }
}
