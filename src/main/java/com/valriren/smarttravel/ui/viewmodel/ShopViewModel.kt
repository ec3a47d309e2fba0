/*
 * Exposes a fixed placeholder string as read-only LiveData text, backed by a private mutable _text
 * that is set once at creation.
 */
package com.valriren.smarttravel.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valriren.common.base.BaseViewModel

class ShopViewModel : BaseViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is 商圈 Fragment"
    }
    val text: LiveData<String> = _text
}
