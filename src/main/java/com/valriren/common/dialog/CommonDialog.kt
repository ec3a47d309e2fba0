/*
 * Builds a message dialog with a confirm button and an optional cancel button, using view binding.
 * Each constructor stores its text arguments in fields and then calls initView. initView inflates
 * the layout, picks how to render the body, hides the cancel button when isOnlyOK is set,
 * overrides button labels and title only when given, and then wires the clicks. Listeners are read
 * when a button is tapped, so the setters may be called after construction. Both buttons dismiss
 * the dialog before calling their listener.
 */
package com.valriren.common.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.valriren.common.R
import com.valriren.common.databinding.DialogCommonBinding

class CommonDialog : Dialog {
    private lateinit var binding: DialogCommonBinding
    /**
     * When true, initView hides the cancel button and its divider line, leaving only confirm.
     */
    private var isOnlyOK = false
    private var hint: String? = null
    private var mOKClickListener: OKClickListener? = null
    private var mCancelClickListener: CancelClickListener? = null
    /**
     * An empty label keeps the text from the layout, because initView replaces button labels only
     * when they are non-blank.
     */
    private var txtConfirm:String  = ""
    private var txtCancel:String  = ""

    interface OKClickListener {
        fun onClick()
    }

    interface CancelClickListener {
        fun onClick()
    }

    fun setOKClickListener(myClickListener: OKClickListener?) {
        mOKClickListener = myClickListener
    }

    fun setCancelClickListener(myClickListener: CancelClickListener?) {
        mCancelClickListener = myClickListener
    }

    private var mContext: Context? = null
    private var spanned: Spanned? = null
    private var content: String? = null
    private var spannableString: SpannableString? = null
    private var title: String? = null

    constructor(context: Context, spanned: Spanned?) : super(context, R.style.custom_dialog) {
        mContext = context
        this.spanned = spanned
        // initView reads the fields only once, so each constructor must assign them before this
        // call. Changing them afterwards does not update the shown text.
        initView()
    }

    constructor(context: Context, content: String?) : super(context, R.style.custom_dialog) {
        mContext = context
        this.content = content
        initView()
    }

    constructor(context: Context, content: String = "", isOnlyOK:Boolean ,txtConfirm: String = "") : super(context, R.style.custom_dialog) {
        mContext = context
        this.content = content
        this.isOnlyOK = isOnlyOK
        this.txtConfirm = txtConfirm
        initView()
    }

    constructor(context: Context, title: String?, content: String?, isOnlyOK: Boolean) : super(context, R.style.custom_dialog) {
        mContext = context
        this.content = content
        this.title = title
        this.isOnlyOK = isOnlyOK
        initView()
    }

    constructor(context: Context, title: String?, content: String?, txtConfirm: String = "") : super(context, R.style.custom_dialog) {
        mContext = context
        this.content = content
        this.title = title
        this.txtConfirm = txtConfirm
        initView()
    }

    constructor(context: Context, title: String?, content: String?, txtCancel: String = "", txtConfirm: String = "") : super(context, R.style.custom_dialog) {
        mContext = context
        this.content = content
        this.title = title
        this.txtCancel = txtCancel
        this.txtConfirm = txtConfirm
        initView()
    }

    constructor(context: Context, title:String?, spannableString: SpannableString?, txtCancel: String = "", txtConfirm: String = "") : super(context, R.style.custom_dialog) {
        mContext = context
        this.spannableString = spannableString
        this.title = title
        this.txtCancel = txtCancel
        this.txtConfirm = txtConfirm
        initView()
    }

    /**
     * The body source is chosen in a fixed order: spanned first, then spannableString, then
     * content. A dialog built from content "<p>Hi</p>" is parsed as HTML, while "Hi" is shown as
     * plain text.
     */
    private fun initView() {
        binding = DialogCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (spanned != null) {
            binding.tvContent.text = spanned
        }else if (spannableString != null) {
            // This lets clickable spans inside the spannable respond to taps. The spanned branch
            // above does not set it, so links there are not tappable.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            binding.tvContent.text = spannableString
        } else {
            // Only the literal "<p>" switches to HTML parsing. For example, "<b>x</b>" is shown
            // with its tags visible.
            if (content != null && content?.contains("<p>") == true) {
                binding.tvContent.text = Html.fromHtml(content,63)
            } else {
                // A null content sets the text to null, which leaves the body empty.
                binding.tvContent.text = content
            }
        }
        if (isOnlyOK) {
            binding.tvCancel.visibility = View.GONE
            binding.viewline.visibility = View.GONE
        }
        if (! txtCancel.isNullOrBlank()) {
            binding.tvCancel.text = txtCancel
        }
        if (! txtConfirm.isNullOrBlank()) {
            binding.tvConfirm.text = txtConfirm
        }

        // A null or empty title keeps whatever title the layout defines.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.text = title
        }
        onViewClick()
    }


    /**
     * Unlike the constructor path, this sets the title even when it is null or empty.
     */
    fun setTv_title(title: String?) {
        binding.tvTitle.text = title
    }

    fun onViewClick() {
        // The listener is looked up at tap time, so one set after the dialog is shown still fires.
        binding.tvCancel.setOnClickListener{
            dismiss()
            if (mCancelClickListener != null) {
                mCancelClickListener?.onClick()
            }
        }
        binding.tvConfirm.setOnClickListener{
            dismiss()
            if (mOKClickListener != null) {
                mOKClickListener?.onClick()
            }
        }
    }


}
