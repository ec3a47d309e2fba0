package com.valriren.common.network

/**
 * A failed call with the back end's own code and message (424: the token is no longer valid).
 */
class ResultException(val errCode: Int, val errMsg: String) : Exception(errMsg)
