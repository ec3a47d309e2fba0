/*
 * Drives a custom KeyboardView in the hosting activity's layout, switching between a province
 * layout and an abc layout and routing key presses. The isNumber flag decides where a plain key
 * goes: in number mode it replaces the bound EditText's text, otherwise it goes to
 * DialogListener.onAddressSelect. setEditText and setListener should be called before keys are
 * pressed; presses with neither set change nothing. The visibility of the keyboard and the
 * tv_close button is toggled together by the show and hide methods.
 */
package com.valriren.smarttravel.utils

import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valriren.smarttravel.R

class KeyboardUtil(private var activity: AppCompatActivity) {
    private var editText: EditText? = null
    /**
     * True means key presses write into editText; false means they are reported through
     * onAddressSelect.
     */
    private var isNumber = true
    private val provinceKeyboard: Keyboard = Keyboard(activity, R.xml.province)
    private lateinit var tv_close: TextView

    private var abcKeyboard: Keyboard = Keyboard(activity, R.xml.abc)
    private lateinit var mKeyboardView: KeyboardView
    private var listener: DialogListener? = null

    /**
     * The activity's layout must contain keyboard_view and tv_close, since requireViewById throws
     * when a view is missing.
     */
    init {
        mKeyboardView = activity.requireViewById(R.id.keyboard_view)
        tv_close = activity.requireViewById(R.id.tv_close)

        tv_close.setOnClickListener {
            hideKeyboard()
        }

        // The keyboard starts on the province layout with key previews turned off.
        mKeyboardView.keyboard = provinceKeyboard
        mKeyboardView.isEnabled = true
        mKeyboardView.isPreviewEnabled = false

        mKeyboardView.setOnKeyboardActionListener(object : KeyboardView.OnKeyboardActionListener {

            override fun onPress(p0: Int) {
            }

            override fun onRelease(p0: Int) {
            }

            override fun onKey(primaryCode: Int, p1: IntArray?) {
                val editable = editText?.text
                val start = editText?.selectionStart ?: 0
                when (primaryCode) {
                    Keyboard.KEYCODE_CANCEL -> {
                        // Deletes everything before the cursor, then reports the remaining text;
                        // with "AB" and the cursor at 2, an empty string is reported.
                        editable?.delete(0, start)

                        listener?.onNumberSelect(editable.toString())
                    }
                    -1 -> {
                        changeKeyboard(true)
                    }
                    -2 -> {
                        changeKeyboard(false)

                    }
                    else -> {

                        // In number mode each key replaces the whole field with one character, so
                        // code 65 leaves the text "A".
                        if (isNumber) {
                            editable?.clear()
                            editable?.insert(0, primaryCode.toChar().toString())
                        } else {
                            listener?.onAddressSelect(primaryCode.toChar().toString())
                        }
                    }
                }
            }

            override fun onText(p0: CharSequence?) {}

            override fun swipeLeft() {}

            override fun swipeRight() {}

            override fun swipeDown() {}

            override fun swipeUp() {}
        })
    }

    fun setEditText(editText: EditText) {
        this.editText = editText
    }

    /**
     * Only true swaps in the abc layout; false leaves the current layout and just shows the
     * keyboard.
     */
    fun changeKeyboard(isNumber: Boolean) {
        if (isNumber) {
            mKeyboardView.keyboard = abcKeyboard
        }
        mKeyboardView.visibility = View.VISIBLE
        tv_close.visibility = View.VISIBLE
        this.isNumber = isNumber
    }

    fun isShow(): Boolean {
        return mKeyboardView.visibility == View.VISIBLE
    }

    /**
     * Branches on the mode stored before this call and saves the new one at the end. In number
     * mode the province layout is always shown; otherwise visibility is toggled.
     */
    fun changeProvinceKeyboard(isNumber: Boolean) {
        if (this.isNumber) {
            mKeyboardView.visibility = View.VISIBLE
            mKeyboardView.keyboard = provinceKeyboard
        } else {
            if (mKeyboardView.visibility == View.INVISIBLE || mKeyboardView.visibility == View.GONE) {
                mKeyboardView.visibility = View.VISIBLE
                mKeyboardView.keyboard = provinceKeyboard
                tv_close.visibility = View.VISIBLE
            } else {
                mKeyboardView.visibility = View.GONE
                tv_close.visibility = View.GONE
            }
        }
        this.isNumber = isNumber
    }

    /**
     * Shows only the keyboard view; tv_close keeps its current visibility.
     */
    fun showKeyboard() {
        val visibility = mKeyboardView.visibility
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            mKeyboardView.visibility = View.VISIBLE
        }
    }

    fun hideKeyboard() {
        if (mKeyboardView.visibility == View.VISIBLE) {
            mKeyboardView.visibility = View.GONE
            tv_close.visibility = View.GONE
        }
    }

    fun hideSoftInputMethod(editText: EditText) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // An inputType of 0 keeps the system soft keyboard from opening for this field, so only
        // the custom keyboard types into it.
        editText.inputType = 0
    }

    interface DialogListener {
        fun onNumberSelect(name: String)
        fun onAddressSelect(name: String)
    }


    fun setListener(listener: DialogListener) {
        this.listener = listener
    }
}
