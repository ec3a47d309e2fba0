package com.valriren.smarttravel.aigc

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.valriren.smarttravel.FilamentViewModel
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityFilamentBinding

/**
 * 3D model page of a service area or road. The model renderer is a plain stand-in: the surface
 * stays empty and the page shows the model URL it was given.
 */
class FilamentActivity :
    BaseMvvmActivity<FilamentViewModel, ActivityFilamentBinding>(R.layout.activity_filament) {

    companion object {
        const val KEY_URL = "wai_url"
        const val KEY_TITLE = "app_web_title"

        fun start(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, FilamentActivity::class.java).apply {
                putExtra(KEY_URL, url)
                putExtra(KEY_TITLE, title)
            })
        }
    }

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[FilamentViewModel::class.java]
    }

    override fun initUI() {
        binding.tvTitle.text = intent.getStringExtra(KEY_TITLE) ?: ""
        binding.ivLeft.setOnClickListener { finish() }
        binding.container.addView(TextView(this).apply {
            text = intent.getStringExtra(KEY_URL) ?: ""
        })
    }
}
