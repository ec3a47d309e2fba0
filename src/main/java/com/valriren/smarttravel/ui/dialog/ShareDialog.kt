/*
 * Builds a share card from an image sent as a base64 data URI, the user's masked phone number and
 * avatar, and a car number, then offers to share a snapshot of that card. The init block inflates
 * the layout, fills it and shows the dialog, so constructing a ShareDialog is enough to display
 * it. Each share button renders the ll_content view into a bitmap, passes it to
 * WxShareUtils.sharePic with target 1 or 2, and dismisses the dialog. When type is 1, the layout
 * swaps to the second content image and the alternate tips text.
 */
package com.valriren.smarttravel.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import coil.transform.CircleCropTransformation
import com.valriren.smarttravel.R
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.utils.WxShareUtils

/**
 * With the default type of 0, the layout's own images and texts stay as they are. Only a type of 1
 * changes them in initView.
 */
class ShareDialog(private val activity: Activity, private val content: String, private val carNo : String, private val type : Int = 0) :
    Dialog(activity, R.style.DoraView_AlertDialog), View.OnClickListener {

    private var listener: OnMenuClickListener? = null
    var llContent: ConstraintLayout? = null


    fun setOnMenuClickListener(listener: OnMenuClickListener): ShareDialog {
        this.listener = listener
        return this
    }


    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null)
        initView(view)
        setContentView(view)
        // Back presses and outside taps are ignored, so the dialog closes only through tv_ok or
        // one of the share buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window!!.setGravity(Gravity.BOTTOM)
        // The dialog is shown from inside the constructor. The padding and width below are then
        // applied to a window that is already showing.
        show()
        window!!.decorView.setPadding(0,0,0,0) //消除边距

        // Makes the sheet full width and only as tall as its content.
        window!!.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }
    }

    private fun initView(view: View) {
        llContent = view.findViewById(R.id.ll_content)
        val tvName = view.requireViewById<TextView>(R.id.tv_name)
        val tvCarTips = view.requireViewById<TextView>(R.id.tv_car_tips)
        val tvCar = view.requireViewById<TextView>(R.id.tv_car)
        val tvTips = view.requireViewById<TextView>(R.id.tv_tips)
        val tvCode = view.requireViewById<ImageView>(R.id.iv_code)
        val tvAvatar = view.requireViewById<ImageView>(R.id.iv_avatar)
        val ivContent = view.requireViewById<ImageView>(R.id.iv_content)
        val ivContent1 = view.requireViewById<ImageView>(R.id.iv_content1)
        tvName.text = UserInfoCache.getMaskedPhone()
        tvCar.text = carNo
        // If decoding fails, stringToBitmap returns null and the image view is left empty.
        tvCode.setImageBitmap(stringToBitmap(content))

        if(type == 1){
            ivContent.visibility = View.GONE
            tvCarTips.visibility = View.INVISIBLE
            ivContent1.visibility = View.VISIBLE
            tvTips.text = "向你分享粤通行APP"
            ivContent1.setImageResource(R.drawable.ic_task_share)
        }


        // The avatar is loaded only when both the cached user info and its avatar are non-null. A
        // failed load falls back to ic_mine_avatar, and the image is circle-cropped.
        UserInfoCache.getUserInfo()?.avatar?.let {
            tvAvatar.load(it) {
                error(R.drawable.ic_mine_avatar)
                transformations(CircleCropTransformation())
            }
        }



        view.requireViewById<TextView>(R.id.tv_ok).setOnClickListener(this)
        view.requireViewById<TextView>(R.id.tv_wx).setOnClickListener(this)
        view.requireViewById<TextView>(R.id.tv_friend).setOnClickListener(this)
        view.requireViewById<TextView>(R.id.tv_save).setOnClickListener(this)
    }

    /**
     * With input such as "prefix,payload", splitting on commas gives "payload" at index 1. Input
     * without a comma throws an index exception and malformed base64 throws an
     * IllegalArgumentException. Both are caught and return null, and undecodable image bytes also
     * give null from decodeByteArray.
     */
    fun stringToBitmap(content: String): Bitmap? {
        return try {
            // Decode the base64 payload that follows the data URI prefix
            val base64 = content.split(",")[1]
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_ok -> {
                dismiss()
            }
            R.id.tv_wx ->{
                // The bitmap is taken from llContent, which requires the ll_content view to have
                // been found in initView.
                WxShareUtils.sharePic(activity, createBitmap(llContent!!),1)
                dismiss()
            }
            R.id.tv_friend -> {
                WxShareUtils.sharePic(activity,createBitmap(llContent!!),2)
                dismiss()
            }

        }
    }


    /**
     * Uses the view's current measured size, so the view must already be laid out. A width or
     * height of zero makes Bitmap.createBitmap throw. RGB_565 has no alpha channel, so transparent
     * parts of the card are not kept.
     */
    private fun createBitmap(view: View): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height,
            Bitmap.Config.RGB_565)
        val canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }

    interface OnMenuClickListener {
        fun onMenuClick(position: Int, menu: String)
    }


}
