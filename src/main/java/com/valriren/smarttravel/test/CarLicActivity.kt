/*
 * Drives a licence-plate entry screen made of a province field and seven single-character
 * EditTexts, with all input coming from the custom keyboard in KeyboardUtil. The shared index pos
 * holds which box in etList is active, or -1 while the province field is selected. Touch listeners
 * set pos, the text watchers advance it after each character, and the keyboard's onNumberSelect
 * callback steps it back while clearing characters. Whenever pos changes, the new box gets the
 * shape_et_select background and is passed to keyboardUtil.setEditText so that later keys reach
 * it.
 */
package com.valriren.smarttravel.test

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.valriren.common.util.NetLog
import com.valriren.smarttravel.R
import com.valriren.smarttravel.databinding.ActivityMainCarBinding
import com.valriren.smarttravel.utils.KeyboardUtil

class CarLicActivity : AppCompatActivity() {
    /**
     * Starts at 1 so that et2, which onCreate sets up as the first target, is the active box.
     */
    private var pos = 1
    private lateinit var binding: ActivityMainCarBinding
    lateinit var etList: List<EditText>

    private lateinit var keyboardUtil: KeyboardUtil
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainCarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        keyboardUtil = KeyboardUtil(this@CarLicActivity)
        keyboardUtil.hideSoftInputMethod(binding.et2)
        keyboardUtil.setEditText(binding.et2)
        keyboardUtil.changeKeyboard(true)
        binding.et2.setBackgroundResource(R.drawable.shape_et_select)

        etList =
            listOf(
                binding.et1,
                binding.et2,
                binding.et3,
                binding.et4,
                binding.et5,
                binding.et6,
                binding.et7
            )

        //监听触摸
        binding.et1.setOnTouchListener(MyOnTouchListener(0, true))
        // Each listener receives its own index in etList, and every one passes true, so touching
        // any box calls changeKeyboard(true).
        binding.et2.setOnTouchListener(MyOnTouchListener(1, true))
        binding.et3.setOnTouchListener(MyOnTouchListener(2, true))
        binding.et4.setOnTouchListener(MyOnTouchListener(3, true))
        binding.et5.setOnTouchListener(MyOnTouchListener(4, true))
        binding.et6.setOnTouchListener(MyOnTouchListener(5, true))
        binding.et7.setOnTouchListener(MyOnTouchListener(6, true))


        //edittext 自动切换
        binding.et1.addTextChangedListener(MyTextWatcher(binding.et1, binding.et2))
        binding.et2.addTextChangedListener(MyTextWatcher(binding.et2, binding.et3))
        binding.et3.addTextChangedListener(MyTextWatcher(binding.et3, binding.et4))
        binding.et4.addTextChangedListener(MyTextWatcher(binding.et4, binding.et5))
        binding.et5.addTextChangedListener(MyTextWatcher(binding.et5, binding.et6))
        binding.et6.addTextChangedListener(MyTextWatcher(binding.et6, binding.et7))
        // et7 is passed as its own next box because it is the last one.
        binding.et7.addTextChangedListener(MyTextWatcher(binding.et7, binding.et7))

        keyboardUtil.setListener(object : KeyboardUtil.DialogListener {
            // Acts as a delete step: if the active box is empty, it is unhighlighted and pos moves
            // back one, clamped at 0. For example, pos 3 with et4 empty moves to pos 2 and et3. If
            // the box is not empty, it is cleared and pos stays the same.
            override fun onNumberSelect(name: String) {
                if (etList[pos].text.toString().isEmpty()) {
                    etList[pos].setBackgroundResource(R.drawable.shape_et)
                    pos--;
                    if (pos < 0) {
                        pos = 0
                    }
                    etList[pos].requestFocus()
                    etList[pos].setBackgroundResource(R.drawable.shape_et_select)
                    keyboardUtil.setEditText(etList[pos])
                    return
                }
                // The watcher returns early on empty text, so clearing the box does not advance
                // pos.
                etList[pos].setText("")
                etList[pos].requestFocus()
                // Index 6 has no following box, so only lower indices reset the next box's
                // highlight.
                if (pos != 6) {
                    etList[pos + 1].setBackgroundResource(R.drawable.shape_et)
                }
                etList[pos].setBackgroundResource(R.drawable.shape_et_select)
                keyboardUtil.setEditText(etList[pos])
            }

            override fun onAddressSelect(name: String) {
                NetLog.e(name)
                binding.etProvince.setText(name)
            }

        })
        //选择省份
        binding.etProvince.setOnClickListener {
            // pos -1 marks the province field as active; the guard prevents indexing etList with
            // -1.
            keyboardUtil.changeProvinceKeyboard(false)
            if (pos != -1) {
                etList[pos].setBackgroundResource(R.drawable.shape_et)
            }
            binding.etProvince.setBackgroundResource(R.drawable.shape_et_select)
            pos = -1
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key code 4 is the Android back key. It closes the custom keyboard first, and only
        // finishes the activity if the keyboard is already hidden.
        if (keyCode == 4) {
            if (keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard()
            } else {
                finish()
            }
        }
        return false
    }

    /*** set edittext auto change focus */
    inner class MyTextWatcher(private val curEditText: EditText, private val nextEditText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Uses the shared pos rather than curEditText's index. For example, typing into et3 at pos
         * 2 sets pos to 3 and moves the focus and highlight to et4. Once pos is 5 or more, the
         * keyboard is hidden instead of moving on.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s.isNullOrEmpty()) return
            if (pos < 5) {
                pos++
                nextEditText.requestFocus()
                nextEditText.setSelection(nextEditText.text.length)
                curEditText.setBackgroundResource(R.drawable.shape_et)
                nextEditText.setBackgroundResource(R.drawable.shape_et_select)
                keyboardUtil.setEditText(nextEditText)
            } else {
                keyboardUtil.hideKeyboard()
                curEditText.setBackgroundResource(R.drawable.shape_et)
                curEditText.clearFocus()
            }
            // Reached when the increment above has just made pos 5. The box that was typed into
            // loses its highlight and focus again.
            if (pos == 5) {
                curEditText.setBackgroundResource(R.drawable.shape_et)
                curEditText.clearFocus()
            }
        }
    }

    /*** set edittext keyboard on touch  */
    inner class MyOnTouchListener(private val index: Int, private val isNumber: Boolean) :
        View.OnTouchListener {
        /**
         * Touching the box that is already active while the keyboard is showing returns early,
         * before any keyboard reconfiguration. Otherwise the keyboard is retargeted and the cursor
         * is moved to the end of the text. Returning false leaves the touch to the EditText's own
         * handling.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            val et = v as EditText
            keyboardUtil.hideSoftInputMethod(et)
            binding.etProvince.setBackgroundResource(R.drawable.shape_et)
            changeEditTextBg(index, etList)
            if (pos == index) {
                if (keyboardUtil.isShow()) {
                    pos = index
                    return false
                }
            }
            keyboardUtil.changeKeyboard(isNumber)
            keyboardUtil.setEditText(et)
            et.setSelection(et.text.length)
            etList[index].requestFocus()
            pos = index
            pos = index
            return false
        }

        /**
         * Gives the box at index the selected shape and gives every other box in the list the
         * normal shape.
         */
        private fun changeEditTextBg(index: Int, etList: List<EditText>) {
            for (i in etList.indices) {
                etList[i].setBackgroundResource(if (index == i) R.drawable.shape_et_select else R.drawable.shape_et)
            }
        }
    }
}
