package com.valriren.common.util

import androidx.lifecycle.MutableLiveData

/**
 * App-wide event bus, keyed by name, over OKLiveDataBus's sticky channels: `with<T>(key)` gives
 * the typed channel, `with(key)` the same channel untyped.
 */
object LiveDataBus {

    @JvmName("withType")
    fun <T> with(key: String): MutableLiveData<T> = OKLiveDataBus.with(key)

    fun with(key: String): MutableLiveData<Any?> = OKLiveDataBus.with(key)
}
