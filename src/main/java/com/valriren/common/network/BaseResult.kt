package com.valriren.common.network

/**
 * The back end's envelope: [code] 0 is success, [msg] the message to show, [data] the payload.
 */
data class BaseResult<T>(val code: Int, val msg: String, val data: T)
