/*
 * Holds activities through weak references in one shared list so callers can count them, finish
 * them all, or finish them by class. A collected activity leaves a reference whose get() returns
 * null, and the finishing loops skip it. remove matches by identity, so it needs the same
 * WeakReference object that was added.
 */
package com.valriren.common.util

import android.app.Activity
import android.util.Log
import java.lang.ref.WeakReference

object ActivityCollector {
    private val TAG = "ActivityCollector"
    private val activityList: ArrayList<WeakReference<Activity>> = ArrayList()

    /**
     * Includes references whose activity has already been collected.
     */
    fun size(): Int {
        return activityList.size
    }

    fun add(weakRefActivity: WeakReference<Activity>) {
        activityList.add(weakRefActivity)
    }

    fun remove(weakRefActivity: WeakReference<Activity>) {
        Log.d(TAG, "remove activity reference " + activityList.remove(weakRefActivity))
    }

    fun finishAll() {
        if (activityList.isNotEmpty()) {
            for (value in activityList) {
                val activity: Activity? = value.get()
                if (activity != null && !activity.isFinishing) {
                    activity.finish()
                }
            }
            // Only finishAll empties the list; the class-based finishers leave their references in
            // place.
            activityList.clear()
        }
    }

    // finishes every tracked activity except those of the given class
    fun finishActivity(cls: Class<*>) {
        for (value in activityList) {
            if (value.get()?.javaClass != cls) {
                value.get()?.finish()
            }
        }
    }

    // finishes only the tracked activities of the given class
    fun finishThisActivity(cls: Class<*>) {
        for (value in activityList) {
            if (value.get()?.javaClass == cls) {
                value.get()?.finish()
            }
        }
    }

}
