/*
 * Collects an old password, a new one and a confirmation, and sends them to
 * ChangePasswordViewModel when the title bar's right action is tapped. Input is limited in two
 * ways. ZsInputFilter drops typed or pasted text that holds Chinese characters, and a TextWatcher
 * on each field cuts it to 20 characters. The view model reports the result through changeSuccess,
 * and the screen closes when it reports true.
 */
package com.valriren.smarttravel.ui.mine

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.valriren.common.util.ToastUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.databinding.ActivityChangePasswordBinding
import com.valriren.smarttravel.ui.viewmodel.mine.ChangePasswordViewModel

class ChangePasswordActivity : BaseMvvmActivity<ChangePasswordViewModel, ActivityChangePasswordBinding>(R.layout.activity_change_password) {

    override fun initViewModel() {
        uiVM = ViewModelProvider(this)[ChangePasswordViewModel::class.java]
    }

    override fun initUI() {
        binding.etOldpwd.filters = arrayOf<InputFilter>(ZsInputFilter(10, this))
        binding.etNewpwd.filters = arrayOf<InputFilter>(ZsInputFilter(10, this))
        binding.etConfirmPassword.filters = arrayOf<InputFilter>(ZsInputFilter(10, this))
        // Validation, such as whether the two new entries match, is left to changePassword; this
        // screen passes the raw strings.
        binding.titleView.setTvRight("完成") {
            uiVM.changePassword(
                binding.etOldpwd.text.toString(),
                binding.etNewpwd.text.toString(),
                binding.etConfirmPassword.text.toString()
            )
        }
        // The toast appears for every value posted, but the screen closes only for true.
        uiVM.changeSuccess.observe(this) {
            ToastUtils.getInstance().show("修改成功")
            if (it) {
                finish()
            }
        }

        binding.etOldpwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Cutting to 20 calls setText, which fires this watcher again; the new text is exactly
            // 20 long, so it does not pass the > 20 test and the loop stops. For example, pasting
            // 25 characters leaves the first 20 with the cursor at the end.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    if (s!!.length > 20) {
                        binding.etOldpwd.setText(s.subSequence(0, 20))
                        binding.etOldpwd.setSelection(20)
                    }
                }
            }
        })
        binding.etNewpwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    if (s!!.length > 20) {
                        binding.etNewpwd.setText(s.subSequence(0, 20))
                        binding.etNewpwd.setSelection(20)
                    }
                }
            }
        })
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    if (s!!.length > 20) {
                        binding.etConfirmPassword.setText(s.subSequence(0, 20))
                        binding.etConfirmPassword.setSelection(20)
                    }
                }
            }
        })
    }

    /**
     * maxValue is passed as 10 by every caller here, yet the 20 cap comes from the TextWatchers
     * and not from this filter.
     */
    class ZsInputFilter(maxValue: Int, activity: Activity) : InputFilter {
        private val maxValue: Int
        private val mActivity: Activity
        override fun filter(
            source: CharSequence, start: Int, end: Int, dest: Spanned,
            dstart: Int, dend: Int
        ): CharSequence? {
            for (i in start until end) {
                // Returning "" drops the whole inserted run, not just the Chinese character;
                // pasting "ab中" inserts nothing.
                if (isChinese(source[i])) return ""
                // Once every character is checked, a source at or over maxValue is returned
                // unchanged, which keeps the input just as null would.
                if (i == end - 1 && source.length >= maxValue) {
                    return source
                }
            }
            // null accepts the input unchanged, which is also what happens for an empty insert
            // such as a deletion, where start equals end.
            return null
        }

        private fun isChinese(c: Char): Boolean {
            // The check covers only the basic CJK Unified Ideographs block 0x4E00–0x9FA5, so
            // Chinese punctuation and extension characters pass.
            return c.code >= 0x4E00 && c.code <= 0x9FA5
        }

        init {
            this.maxValue = maxValue
            mActivity = activity
        }
    }
}
