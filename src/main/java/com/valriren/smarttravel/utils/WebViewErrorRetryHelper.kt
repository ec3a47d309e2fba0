/*
 * Handles WebView HTTP 403 and 404 errors by clearing the WebView's cache, history and web storage
 * and then reloading. Only main-frame requests, or .js/.css/.html/.htm URLs containing /h5/,
 * trigger this. One timestamp shared by every caller limits resets to one per 30 seconds. The
 * reset is posted to the view's message queue, and failures there are only logged.
 */
package com.valriren.smarttravel.utils

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebStorage
import android.webkit.WebView

import com.valriren.common.util.NetLog

object WebViewErrorRetryHelper {
    private const val MIN_RETRY_INTERVAL_MS = 30_000L
    /**
     * Starting at 0 lets the first error through, since now minus 0 exceeds 30 000 ms.
     */
    private var lastRetryTimeMs: Long = 0L

    fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
        reloadUrl: String? = null
    ) {
        if (view == null || request == null || errorResponse == null) return

        val statusCode = errorResponse.statusCode
        if (statusCode != 404 && statusCode != 403) return

        val requestUrl = request.url?.toString().orEmpty()
        val isMainFrameRequest = request.isForMainFrame
        // The suffix check runs on the full URL, so a URL such as app.js?v=2 does not match.
        val isLikelyH5Resource = requestUrl.endsWith(".js", ignoreCase = true) ||
                requestUrl.endsWith(".css", ignoreCase = true) ||
                requestUrl.endsWith(".html", ignoreCase = true) ||
                requestUrl.endsWith(".htm", ignoreCase = true)

        val isH5PathRequest = requestUrl.contains("/h5/", ignoreCase = true)
        // Only main-frame errors or H5 page resources trigger a cache reset
        if (!isMainFrameRequest && !(isLikelyH5Resource && isH5PathRequest)) {
            NetLog.e("H5 HttpError ignored: $statusCode $requestUrl")
            return
        }

        val now = System.currentTimeMillis()
        if (now - lastRetryTimeMs < MIN_RETRY_INTERVAL_MS) {
            NetLog.e("H5 HttpError retry throttled: $statusCode $requestUrl")
            return
        }
        // This is set before the posted reset runs, so a reset that fails still blocks further
        // resets for 30 seconds.
        lastRetryTimeMs = now

        NetLog.e("H5 HttpError, clear cache and reload: $statusCode $requestUrl")
        view.post {
            try {
                view.stopLoading()
                view.clearCache(true)
                view.clearHistory()
                WebStorage.getInstance().deleteAllData()
                // A blank reloadUrl falls back to the view's current URL, and reload() is used
                // when that is blank too.
                val target = if (reloadUrl.isNullOrBlank()) view.url else reloadUrl
                if (target.isNullOrBlank()) {
                    view.reload()
                } else {
                    view.loadUrl(target)
                }
            } catch (t: Throwable) {
                NetLog.e("H5 HttpError reload failed: ${t.message}")
            }
        }
    }
}
