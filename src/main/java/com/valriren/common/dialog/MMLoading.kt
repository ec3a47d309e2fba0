/*
 * Shows a progress dialog in the common dialog style. Builder collects the message and the two
 * cancel flags, and create applies them to a new dialog.
 */
package com.valriren.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.valriren.common.R
import com.valriren.common.databinding.DialogLoadingBinding

/**
 * Loading dialog: a spinner with an optional message (hidden when empty).
 */
class MMLoading(context: Context, message: String) : Dialog(context, R.style.common_dialog_style) {

    init {
        val binding = DialogLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tipTextView.text = message
        // An empty message removes the text view from the layout, so the spinner shows alone. For
        // example, Builder(context).create() with the default "" shows no text.
        binding.tipTextView.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }

    class Builder(private val context: Context) {
        private var message = ""
        private var cancelable = true
        private var cancelOutside = true

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCancelOutside(cancelOutside: Boolean): Builder {
            this.cancelOutside = cancelOutside
            return this
        }

        /**
         * Each call builds a new dialog from the current settings. By default it can be cancelled
         * both with back and by touching outside.
         */
        fun create(): MMLoading {
            val loading = MMLoading(context, message)
            loading.setCancelable(cancelable)
            loading.setCanceledOnTouchOutside(cancelOutside)
            return loading
        }
    }
}
