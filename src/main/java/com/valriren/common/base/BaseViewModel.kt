/*
 * Runs suspend calls in viewModelScope and turns their outcome into LiveData updates and toasts.
 * enqueueData sets isLoading, runs the call on the main dispatcher and stores the result in
 * baseData. It then hands the result to the success or failure callback according to its code.
 * Thrown errors are sorted into ResultException, HttpException and the rest, and become tokenErr,
 * msg or toast text through handlerResponseError, convertStatusCode and processMessage. launch is
 * a lighter wrapper that toasts any failure, and both rethrow CancellationException so scope
 * cancellation is not swallowed.
 */
package com.valriren.common.base

import android.net.ParseException
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valriren.common.network.BaseResult
import com.valriren.common.network.ResultException
import com.valriren.common.util.ClickUtils
import com.valriren.common.util.NetLog
import com.valriren.common.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.HttpException

abstract class BaseViewModel : ViewModel() {

    //请求成功的code，根据公司接口返回修改
    val CODE_SUCCESS = 0
    private val MIN_CLICK_DELAY_TIME = 1500

    //token失效的code，根据公司接口返回修改
    val TOEN_INVALIDATION = 424

    //请求失败的code，根据公司接口返回修改
    val CODE_ERROR = 600

    /**
     * Set to TOEN_INVALIDATION only when a ResultException carries that code and
     * ClickUtils.searchEnable() returns true.
     */
    var tokenErr: MutableLiveData<Int> = MutableLiveData()
    /**
     * enqueueData sets this to its isShowDialog flag when it starts and back to false in its
     * finally block.
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * The JvmName is needed because the property getter would otherwise compile to isSuccess(),
     * clashing on the JVM with the isSuccess() function below.
     */
    @get:JvmName("isSuccessLiveData")
    val isSuccess = MutableLiveData<Int>()
    // Callers read it both as isSuccess and as isSuccess().
    fun isSuccess() = isSuccess

    /**
     * 对外暴露消息
     */
    var msg = MutableLiveData<String>()


    /**
     * 错误信息
     */
    var errorMessage = MutableLiveData<String>()

    /**
     * 服务器返回数据-具体型号根据对应的基类来区分
     */
    var baseData: Any? = null

    /**
     * Matching is case-insensitive, so "HTTP 502 bad gateway" becomes "服务繁忙，请稍后重试". Other text
     * passes through unchanged, and null becomes "".
     */
    internal fun processMessage(message: String?): String {
        return if (!TextUtils.isEmpty(message) &&
            (message!!.contains("Bad Request", true) ||
                    message.contains("Bad Gateway", true))
        ) "服务繁忙，请稍后重试" else message ?: ""
    }


    /**
     * 在协程中执行block，异常时提示错误信息
     */
    fun <T> launch(
        block: suspend () -> T,
        errorMsg: (suspend (msg: String) -> Unit)? = null,
        onSuccess: (suspend (t: T) -> Unit),
        complete: (suspend () -> Unit)? = null
    ) = viewModelScope.launch {
        // onSuccess runs inside the try, so exceptions it throws are caught and toasted just like
        // failures of block.
        try {
            onSuccess(block())
        } catch (e: HttpException) {
            // The callback gets retrofit's HTTP reason phrase, while the toast uses the Throwable
            // message, which also carries the status code. errorMsg is invoked only for this
            // exception type.
            errorMsg?.invoke(e.message())
           ToastUtils.getInstance().show(processMessage(e.message))
        } catch (e: Exception) {
            // Rethrown so cancelling viewModelScope stops the coroutine instead of showing a
            // toast.
            if (e is CancellationException) throw e
            ToastUtils.getInstance().show(processMessage(e.message))
        } finally {
            // Runs after success, failure and cancellation alike.
            complete?.invoke()
        }

    }

    /**
     * 协程异步请求
     */
    fun <T> enqueueData(
        call: suspend CoroutineScope.() -> BaseResult<T>,
        success: (suspend (BaseResult<T>) -> Unit),
        error: ((code: Int, errMsg: String) -> Unit)? = null,
        complete: (() -> Unit)? = null,
        //是否封装了弹框并自动请求toast  false为自行处理
        isShowDialog: Boolean = true
    ) = viewModelScope.launch(Dispatchers.Main.immediate) {
        // callers name the parameters call/success/error/isShowDialog
        val block = call; val onSuccess = success; val onFail = error; val showLoading = isShowDialog
        // The coroutine runs on Dispatchers.Main.immediate, which makes the LiveData value
        // assignments below legal; it starts without redispatch when already on the main thread.
        try {
            isLoading.value = showLoading
            block().let {
                baseData = it
                // Throws CancellationException if the job was cancelled while block ran, so no
                // callback runs; baseData is still stored by then.
                this.ensureActive()
                if (it.code == CODE_SUCCESS) {
                    //成功后
                    onSuccess(it)
                } else {
                    //失败
                    onFail?.invoke(it.code, it.msg)
                    // showLoading doubles as the message switch: true shows a toast, false posts
                    // the text to msg for the caller.
                    if (showLoading) {
                        ToastUtils.getInstance().show(processMessage(it.msg))
                    } else {
                        msg.value = it.msg
                    }
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            NetLog.e("BaseViewModel Exception   " + e.message)
            when (e) {

                is ResultException -> {
                    // For the token code only tokenErr is touched; onFail is not called and no
                    // message is shown.
                    if (e.errCode == TOEN_INVALIDATION) {
                        //防重校验
                        if (ClickUtils.searchEnable())
                        //token失效
                            tokenErr.value = TOEN_INVALIDATION
                    } else {
                        if (showLoading) {
                            // With showLoading true and an empty errMsg, neither a toast nor
                            // onFail happens.
                            if (!TextUtils.isEmpty(e.errMsg)) {
                                ToastUtils.getInstance().show(processMessage(e.errMsg))
                                onFail?.invoke(e.errCode, e.errMsg)
                            }
                        } else {
                            onFail?.invoke(e.errCode, e.errMsg)
                            msg.value = e.errMsg
                        }
                    }
                }
                is HttpException -> {
                    //HTTP 请求异常，比如404、403等
                    val httpException: retrofit2.HttpException = e

                    val response = httpException.response()
                    val errorIs: ResponseBody? = response?.errorBody()
                    // onFail receives the HTTP status and the Throwable message before the error
                    // body is inspected.
                    onFail?.invoke(httpException.code(), httpException.message ?: "")
                    try {
                        //550 时将错误体解析为 BaseResult
                        if (httpException.code() == 550) {
                            // The error body can be read only once, so it is kept in body and
                            // parsed from there. A read or parse failure lands in the catch
                            // below.
                            val body = errorIs?.string()
                            NetLog.e("body  $body")
                            val result = Gson().fromJson(body, BaseResult::class.java)
                            NetLog.e("result  $result")
                            if (showLoading) {
                                if (!TextUtils.isEmpty(result.msg))
                                    ToastUtils.getInstance().show(processMessage(result.msg))
                            } else {
                                msg.value = result.msg
                            }
                        } else {
                            //简单的处理下 code 返回非 200
                            if (showLoading) {
                                // For an HttpException, handlerResponseError goes to
                                // convertStatusCode, e.g. 404 yields "请求地址不存在".
                                if (handlerResponseError(e).isNotBlank())
                                    ToastUtils.getInstance().show(processMessage(handlerResponseError(e)))
                            } else {
                                msg.value = handlerResponseError(e)
                            }
                        }

                    } catch (ex: Exception) {
                        // Failures while reading or parsing the body are only printed; no message
                        // reaches the user.
                        ex.printStackTrace()
                    }
                }
                else -> {
                    //其余异常
                    if (e.message == null) {
                        // With no message, the whole stack trace is posted to msg whatever
                        // showLoading is, and onFail is not called.
                        NetLog.e("e.stackTraceToString() ${e.stackTraceToString()}")
                        msg.value = e.stackTraceToString()
                    } else {
                        NetLog.e("e.message ${e.message}")
                        if (showLoading) {
                            if (handlerResponseError(e).isNotBlank())
                                ToastUtils.getInstance().show(processMessage(handlerResponseError(e)))
                        } else {
                            msg.value = handlerResponseError(e)
                            // onFail gets CODE_ERROR only in this non-dialog branch; the toast
                            // branch skips the callback.
                            onFail?.invoke(CODE_ERROR, handlerResponseError(e))
                        }
                    }
                }
            }
        } finally {
            //取消加载中
            isLoading.value = false
            // complete runs after isLoading is cleared, on both success and failure paths.
            complete?.invoke()
        }
    }

    /** The same call written as enqueueData({ call }) { success }. */
    fun <T> enqueueData(
        call: suspend CoroutineScope.() -> BaseResult<T>,
        success: (suspend (BaseResult<T>) -> Unit)
    ) = enqueueData(call, success, null)

    /**
     * Unit.apply only logs the message and stack trace; run then maps the throwable type to user
     * text. For example, SocketTimeoutException yields "请求网络超时", and any unlisted type falls to
     * the generic connection message.
     */
    private fun handlerResponseError(t: Throwable) = Unit.apply {
        NetLog.e("Catch-Error", t.message)
        t.printStackTrace()
        NetLog.e("Catch-Error", "$this")
    }.run {
        when (t) {
            is UnknownHostException -> "网络不可用"
            is SocketTimeoutException -> "请求网络超时"
            is HttpException -> convertStatusCode(t)
            is JsonParseException,
                    is ParseException,
                    is JSONException,
                    is JsonIOException,
                    is NumberFormatException -> "数据解析异常"
            else -> "网络连接异常，请重新连接网络"
        }
    }

    /**
     * 将 HTTP 状态码转换为提示文字
     * @param httpException
     */
    private fun convertStatusCode(httpException: HttpException): String = when {
        // 500 and 503 share one text. Unlisted codes return the reason phrase, e.g. 502 may return
        // "Bad Gateway", which processMessage later turns into the busy message.
        httpException.code() == 500 || httpException.code() == 503 -> "服务器异常"
        httpException.code() == 400 -> "服务繁忙，请稍后重试"
        httpException.code() == 404 -> "请求地址不存在"
        httpException.code() == 403 -> "请求被服务器拒绝"
        httpException.code() == 307 -> "请求被重定向到其他页面"
        httpException.code() == 401 -> "未授权"
        else -> httpException.message()
    }
}
