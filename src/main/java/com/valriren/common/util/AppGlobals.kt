/*
 * Finds the process Application on the first call by reflectively calling
 * ActivityThread.currentApplication, then caches it. On failure it prints the stack trace and
 * returns null, and the next call tries again.
 */
package com.valriren.common.util

import android.annotation.SuppressLint
import android.app.Application

object AppGlobals {
    private var application: Application? = null

    fun get(): Application? {
        if (application == null) {
            try {
                @SuppressLint("PrivateApi") val at = Class.forName("android.app.ActivityThread")
                val method = at.getMethod("currentApplication")
                application = method.invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return application
    }
}
