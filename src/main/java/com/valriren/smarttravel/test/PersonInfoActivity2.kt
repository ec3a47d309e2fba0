/*
 * Lets the user pick one image from the gallery as a new avatar. Tapping the user row opens
 * PictureSelector, limited to images, with Coil loading the thumbnails. The first picked image is
 * shown as a round avatar from its usable URI. Its file path is then passed to onAvatarPicked.
 */
package com.valriren.smarttravel.test

import androidx.lifecycle.ViewModelProvider
import coil.load
import coil.transform.CircleCropTransformation
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityPersonInfoBinding
import com.valriren.smarttravel.ui.dialog.PictureSelectDialog
import com.valriren.smarttravel.ui.viewmodel.mine.PersonInfoViewModel
import com.valriren.smarttravel.utils.CoilEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

class PersonInfoActivity2 : BaseMvvmActivity<PersonInfoViewModel, ActivityPersonInfoBinding>(R.layout.activity_person_info) {


    override fun initViewModel() {
        // The ViewModel is scoped to this activity, so it survives configuration changes such as
        // rotation.
        uiVM = ViewModelProvider(this)[PersonInfoViewModel::class.java]
    }

    override fun initUI() {
        binding.clUser.setOnClickListener {
            openGallery()
        }
    }

    private fun showDialog() {
        val dialog = PictureSelectDialog(this)
        dialog.setListener(object : PictureSelectDialog.DialogListener {
            override fun onClick(name: Int) {
                openGallery()
            }
        })
        dialog.show()
    }

    private fun openGallery() {
        // Selection mode 1 limits the picker to one image, so only result[0] is read later;
        // cancelling does nothing.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setSelectionMode(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // 更新ui
                    initImgView(result)
                }

                override fun onCancel() {

                }
            })
    }

    private fun initImgView(result: ArrayList<LocalMedia>) {
        // availablePath 可能是 content:// 形式的 uri，realPath 是文件的实际路径
        binding.ivAvatar.load(result[0].availablePath) {
            transformations(CircleCropTransformation())
        }

        val realPath = result[0].realPath

        // This receives the file path rather than the URI.
        onAvatarPicked(realPath)


    }

    fun onAvatarPicked(path: String) {
    }

    private fun showShareDialog(realPath: String) {

    }
}
