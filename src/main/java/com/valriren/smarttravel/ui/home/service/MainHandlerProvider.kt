/*
 * Each call builds a new Handler on the main Looper, for code that expects a function returning a
 * Handler.
 */
package com.valriren.smarttravel.ui.home.service

import android.os.Handler
import android.os.Looper
import kotlin.jvm.functions.Function0

internal object MainHandlerProvider : Function0<Handler> {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
