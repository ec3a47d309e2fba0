/*
 * Builds a post-publishing screen where the user writes up to 150 characters, attaches up to six
 * images, picks up to three tags and an optional place, then submits everything through
 * SharePublishViewModel. Images come from PictureSelector, which compresses them with Luban, and
 * are uploaded through commonViewModel. The upload result appends the new items to datas just
 * before a trailing placeholder that serves as the "add" cell. datas and imgList are kept
 * index-aligned through every add, delete, preview delete and drag, so the real images in datas
 * line up one-to-one with the server paths sent on submit.
 */
package com.valriren.smarttravel.ui.mine

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.valriren.common.network.ServiceCreator
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.LiveDataBus
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivitySharePublishBinding
import com.valriren.smarttravel.ui.adapter.PublishPicAdapter
import com.valriren.smarttravel.ui.bean.PublishLabBean
import com.valriren.smarttravel.ui.viewmodel.SharePublishViewModel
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
import java.util.Collections
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class SharePublishActivity : BaseMvvmActivity<SharePublishViewModel, ActivitySharePublishBinding>(R.layout.activity_share_publish) {

    /**
     * Built in initRecyclerView over datas; the ItemTouchHelper callback swaps entries in its data
     * list while dragging.
     */
    private lateinit var picAdapter: PublishPicAdapter

    /**
     * Tags currently checked, in check order; its size is kept at three or fewer by the checkbox
     * listener in initData.
     */
    var labList: MutableList<PublishLabBean> = mutableListOf()

    /**
     * Server paths returned by uploads, one per real image, in the same order as the
     * non-placeholder entries of datas.
     */
    val imgList: MutableList<String> = mutableListOf()

    /**
     * Grid contents: the real images followed, when fewer than six, by one LocalMedia whose path
     * is "" that acts as the add cell.
     */
    val datas: MutableList<LocalMedia> = mutableListOf()

    /**
     * Last place received on the selectAddress channel; its location and address are sent on
     * submit and may be null.
     */
    private var poiInfo: PoiInfo? = null

    /**
     * Picker result held by reqPicData until the upload result arrives, when the observer inserts
     * it into datas; it must be set before uploadFiles is called.
     */
    lateinit var localMediaList: ArrayList<LocalMedia>

    private var isEmpty = false // 是否填充了类型为空的data,防止数据重复填充

    /**
     * Stays false until a picker returns a result or the add cell is tapped; while it is false,
     * cancelling a picker closes the screen.
     */
    private var isCanCamera = false

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(SharePublishViewModel::class.java)
    }

    override fun initUI() {
        initRecyclerView()
        // 查询页面所有数据字典
        uiVM.getDictItemList()

        // The "type" extra picks the entry mode: "0" hides the image grid for a text-only post,
        // "1" opens the camera at once and "2" opens the gallery at once.
        when (intent.getStringExtra("type")) {
            "0" -> binding.recyclerView.visibility = View.GONE
            "1" -> {
                openCamera()
            }
            "2" -> {
                openGallery()
            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the characters left out of 150; for example, 20 typed characters display
                // "130".
                binding.tvNum.text = (150 - binding.etContent.length()).toString()
            }
        })

        LiveDataBus.with("selectAddress").observe(this) {
            // A null value clears both the shown place name and the stored place.
            val it1 = it as PoiInfo?
            binding.tvSelect.text = it1?.name
            poiInfo = it1
        }
    }

    override fun initEvent() {
        binding.tvSelect.setOnClickListener {
            startActivity(Intent(this, SelectAddressActivity::class.java))
        }

        binding.tvOk.setOnClickListener {
            // The ids and labels are joined with commas, with none after the last; tags with ids
            // "a" and "b" give "a,b".
            if (ClickUtils.clickEnableTips()) {
                var stringId = ""
                var stringLab = ""
                for (index in labList.indices) {
                    if (index == labList.size - 1) {
                        stringId += labList[index].id
                        stringLab += labList[index].label
                    } else {
                        stringId += (labList[index].id + ",")
                        stringLab += (labList[index].label + ",")
                    }
                }
                // Each stored path is prefixed with ServiceCreator.BASE_URL and joined with
                // commas, so two uploads give "BASE_URL+p1,BASE_URL+p2".
                var photoString = ""
                for (index in imgList.indices) {
                    photoString += if (index == imgList.size - 1) {
                        ServiceCreator.BASE_URL + imgList[index]
                    } else {
                        ServiceCreator.BASE_URL + imgList[index] + ","
                    }
                }

                uiVM.saveOrUpdatePublish(
                    binding.etContent.text.toString(),
                    poiInfo?.location?.latitude,
                    poiInfo?.location?.longitude,
                    poiInfo?.address,
                    photoString,
                    stringId,
                    stringLab,
                    "1"
                )
            }
        }
    }


    /**
     * Number of tags checked, read and written only by the checkbox listeners below.
     */
    private var count = 0
    override fun initData() {
        super.initData()
        // A successful publish posts 1 on the refreshWeb channel so other screens can reload, then
        // closes this one.
        uiVM.smsLiveData.observe(this) {
            LiveDataBus.with("refreshWeb").value = 1
            ToastUtils.getInstance().show("发布成功")
            finish()
        }

        commonViewModel.upLoadFilesData.observe(this) {
            imgList.addAll(it!!)
            // Inserts the new images at datas.size - 1, just ahead of the placeholder, so the add
            // cell stays last. With six real images the list holds seven entries, and index 6 is
            // the placeholder, which is removed and marked absent.
            datas.addAll(datas.size-1, localMediaList)
            if (datas.size > 6) {
                datas.removeAt(6)
                isEmpty = false
            }
            picAdapter.notifyDataSetChanged()
        }

        uiVM.uiLiveData.observe(this) {
            if (it != null) {
                for (bean in it) {
                    // Inflates one checkbox per dictionary item into the flow layout; the bean is
                    // captured so the listener adds or removes that exact object.
                    val convertView = LayoutInflater.from(this).inflate(R.layout.item_share_lab_select, null)
                    val box = convertView.findViewById<CheckBox>(R.id.check_box)!!
                    box.text = bean.label
                    box.setOnCheckedChangeListener { it1, isChecked ->
                        if (isChecked) {
                            // A fourth check raises count to 4, resets it to 3 and unchecks the
                            // box. That uncheck runs this listener again with isChecked false, but
                            // labList.remove fails because the bean was never added, so count
                            // stays at 3.
                            count++
                            if (count > 3) {
                                count = 3
                                labList.remove(bean)
                                ToastUtils.getInstance().show("最多可选择3个")
                                it1.isChecked = false
                                return@setOnCheckedChangeListener
                            }
                            labList.add(bean)
                        } else if (labList.remove(bean)) {
                            count--
                        }
                    }
                    binding.flowLayout.addView(convertView)
                }
            }
        }
    }

    fun initRecyclerView() {
        picAdapter = PublishPicAdapter(datas)
        val recyclerView = binding.recyclerView
        // Three columns; with six images plus no add cell the grid is two full rows.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = picAdapter
        picAdapter.addChildClickViewIds(R.id.iv_content, R.id.iv_delete)
        picAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_content -> {//预览图片
                    val size: Int = datas.size
                    // The add cell is the last entry with an empty path; tapping it opens the
                    // gallery for the remaining slots and stops later cancels from closing the
                    // screen.
                    if (position == size - 1 && datas[position].path == "") {
                        openGallery()
                        isCanCamera = true
                    } else {
                        // The preview gets only real images; because the placeholder is always
                        // last, position still indexes the same image in this filtered list.
                        val selectList: MutableList<LocalMedia> = ArrayList()
                        for (i in 0 until size) {
                            val path = datas[i].path
                            if (path.isNotBlank()) selectList.add(datas[i])
                        }
                        if (selectList.size > 0) {
                            PictureSelector.create(this)
                                .openPreview()
                                .setImageEngine(CoilEngine())
                                .setExternalPreviewEventListener(
                                    MyExternalPreviewEventListener()
                                )
                                .startActivityPreview(position, false, ArrayList(selectList))
                        }
                    }
                }
                R.id.iv_delete -> {//删除图片
                    // datas and imgList are removed at the same index because real images sit in
                    // identical order in both. If the add cell was dropped when the grid filled,
                    // it is restored here.
                    datas.removeAt(position)
                    imgList.removeAt(position)
                    if (!isEmpty) {
                        addEmptyView()
                    }
                    picAdapter.notifyDataSetChanged()
                }
            }
        }

        picAdapter.setItemLongClickListener { view, _, _ ->
            mItemTouchHelper.startDrag(view)
        }

        mItemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // Seeds the empty grid with the add cell and marks it present.
        addEmptyView()
    }

    /**
     * needScaleBig allows one enlarge per drag; needScaleSmall is set when that enlarge ends and
     * allows the matching shrink in clearView.
     */
    private var needScaleBig = true
    private var needScaleSmall = false
    private var scaleBigSet: AnimatorSet? = null
    private val mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // The add cell stays last and cannot be dragged.
            if (isAddCell(viewHolder.absoluteAdapterPosition)) return makeMovementFlags(0, 0)
            // Dims the cell for the drag; clearView sets alpha back to 1.
            viewHolder.itemView.alpha = 0.7f
            // 上下左右拖动排序, 不支持滑动
            return makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                0
            )
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            //得到当拖拽的viewHolder的Position
            try {
                // Moves the item one step at a time, so the items in between shift by one. From 0
                // to 2, swap(0,1) then swap(1,2) puts the dragged item at 2 and moves the others
                // up. imgList gets the same swaps to stay aligned.
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(picAdapter.data, i, i + 1)
                        Collections.swap(imgList, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(picAdapter.data, i, i - 1)
                        Collections.swap(imgList, i, i - 1)
                    }
                }
                picAdapter.notifyItemMoved(fromPosition, toPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Keeps dragged images from landing on the add cell, so it stays last.
            return !isAddCell(target.absoluteAdapterPosition)
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun onChildDraw(
            c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
            dx: Float, dy: Float, actionState: Int, isCurrentlyActive: Boolean
        ) {
            // onChildDraw runs on every frame of a drag, so the flag limits the enlarge to its
            // first frame.
            if (needScaleBig) {
                needScaleBig = false
                val set = AnimatorSet()
                scaleBigSet = set
                set.playTogether(
                    ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1f, 1.1f),
                    ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f, 1.1f)
                )
                set.duration = 50
                set.interpolator = LinearInterpolator()
                set.start()
                set.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        needScaleSmall = true
                    }
                })
            }
            // The superclass call applies the drag offset dx and dy to the cell.
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dx,
                dy,
                actionState,
                isCurrentlyActive
            )
        }

        override fun onSelectedChanged(
            viewHolder: RecyclerView.ViewHolder?,
            actionState: Int
        ) {
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun getAnimationDuration(
            recyclerView: RecyclerView,
            animationType: Int,
            animateDx: Float,
            animateDy: Float
        ): Long {
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
        }

        override fun clearView(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ) {
            // Runs when the drag or its settle animation ends.
            viewHolder.itemView.setAlpha(1.0f)
            // An enlarge still running is finished first, so the shrink below follows it.
            scaleBigSet?.end()
            // Ending the enlarge early still fires its end listener, so needScaleSmall is true
            // here. needScaleBig is re-armed only after the shrink ends, so the next drag enlarges
            // from normal size.
            if (needScaleSmall) {
                needScaleSmall = false
                val set = AnimatorSet()
                set.playTogether(
                    ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1f),
                    ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1f)
                )
                set.interpolator = LinearInterpolator()
                set.duration = 50
                set.start()
                set.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        needScaleBig = true
                    }
                })
                super.clearView(recyclerView, viewHolder)
                // Rebinds the dropped cell so its view matches its new position.
                picAdapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
            }
        }
    })

    /**
     * getOrNull handles positions that are out of range or NO_POSITION (-1) without throwing.
     */
    private fun isAddCell(position: Int): Boolean =
        position == datas.size - 1 && datas.getOrNull(position)?.path == ""

    /**
     * Appends the add cell and records that it is present, so delete handlers add it only once.
     */
    private fun addEmptyView() {
        val localMedia = LocalMedia()
        localMedia.path = ""
        datas.add(localMedia)
        isEmpty = true
        picAdapter.showDelete = true
    }

    private inner class MyExternalPreviewEventListener : OnExternalPreviewEventListener {

        /**
         * Positions in the preview match datas, since the preview lists real images in the same
         * order ahead of the placeholder. The add cell is restored only if a full grid had dropped
         * it.
         */
        override fun onPreviewDelete(position: Int) {
            picAdapter.remove(position)
            picAdapter.notifyItemRemoved(position)
            imgList.removeAt(position)
            if (!isEmpty) {
                addEmptyView()
                picAdapter.notifyDataSetChanged()
            }
        }

        /**
         * Returning false leaves long-press handling in the preview to PictureSelector.
         */
        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
    }

    private fun openCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Camera and gallery results both go through reqPicData, which uploads them.
                    reqPicData(result)
                }

                override fun onCancel() {
                    // Cancelling the picker opened on entry closes the screen; once an image was
                    // added or the add cell was tapped, cancelling just returns to the form.
                    if (!isCanCamera) finish()
                }
            })
    }

    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(7 - datas.size)
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    reqPicData(result)
                }

                override fun onCancel() {
                    if (!isCanCamera) finish()
                }
            })
    }

    /**
     * 多图上传
     */
    private fun reqPicData(result: ArrayList<LocalMedia>) {
        // Marks that a result arrived, so later picker cancels keep the screen open.
        isCanCamera = true
        localMediaList = result
        commonViewModel.uploadFiles(result)
    }

    /**
     * 自定义压缩图片
     */
    internal class ImageFileCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context, source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            // Luban compresses each source, skipping those under the ignoreBy threshold of 100,
            // and reports each result back to PictureSelector keyed by its source.
            Luban.with(context).load(source).ignoreBy(100)
                .setRenameListener { filePath ->
                    val indexOf = filePath.lastIndexOf(".")
                    // Keeps the source extension, or ".jpg" when the path has no dot; "/a/b.png"
                    // is renamed to a "CMP_"-prefixed name ending in ".png".
                    val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                    DateUtils.getCreateFileName("CMP_") + postfix
                }
                .filter { path ->
                    (PictureMimeType.isUrlHasImage(path)
                            && !PictureMimeType.isHasHttp(path))
                            || !PictureMimeType.isUrlHasGif(path)
                }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(source: String, compressFile: File) {
                        call.onCallback(source, compressFile.absolutePath)
                    }

                    override fun onError(source: String, e: Throwable) {
                        // A failed compression reports null for that source instead of a path.
                        call.onCallback(source, null)
                    }
                }).launch()
        }
    }
}
