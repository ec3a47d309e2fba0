package com.valriren.common.util

import androidx.lifecycle.MutableLiveData

/**
 * App-wide event bus: one MutableLiveData per key, created on first use and kept for the process.
 * `with<T>(key)` gives the typed channel, `with(key)` the same channel untyped.
 */
object LiveDataBus {

    private val bus = HashMap<String, MutableLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    @JvmName("withType")
    fun <T> with(key: String): MutableLiveData<T> = with(key) as MutableLiveData<T>

    @Synchronized
    fun with(key: String): MutableLiveData<Any?> = bus.getOrPut(key) { MutableLiveData() }
}
