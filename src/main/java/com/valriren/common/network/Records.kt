package com.valriren.common.network

/**
 * One page of a paged list, as the back end wraps it in [BaseResult.data].
 */
data class Records<T>(val records: MutableList<T>, val total: Int = 0, val current: Int = 1)
