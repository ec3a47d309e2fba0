/*
 * Sends the user to the login screen with a token-expired message, then kills the app process.
 */
package com.valriren.smarttravel.utils

import android.content.Intent
import android.os.Process
import com.valriren.common.util.AppGlobals
import com.valriren.smarttravel.ui.mine.LoginActivity

class ExitUtil {

    companion object {
        fun exit() {

            val mApplication = AppGlobals.get()
            val applicationContext = mApplication?.applicationContext!!
            val appWidgetIntent =
                Intent(applicationContext, LoginActivity::class.java)
            appWidgetIntent.putExtra("key", "令牌失效")
            appWidgetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // FLAG_ACTIVITY_NEW_TASK is required here because the start comes from the application
            // context rather than an activity; the process is killed right after the launch
            // request.
            applicationContext.startActivity(appWidgetIntent)
            Process.killProcess(Process.myPid())
        }
    }
}
