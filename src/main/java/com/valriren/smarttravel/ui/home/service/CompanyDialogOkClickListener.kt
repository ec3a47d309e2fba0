/*
 * Handles the OK button of a dialog shown from ServiceAreaActivity: it closes the dialog, then
 * opens the target app through the activity if that app's package is installed, and otherwise
 * opens CommonWebViewActivity on the bean's fallback URL.
 */
package com.valriren.smarttravel.ui.home.service

import android.content.Intent
import com.valriren.common.dialog.CommonDialog
import com.valriren.smarttravel.ui.activity.CommonWebViewActivity
import com.valriren.smarttravel.ui.bean.AdConfiBean

internal class CompanyDialogOkClickListener(
    private val dialog: CommonDialog,
    private val activity: ServiceAreaActivity,
    private val bean: AdConfiBean.AskipUrlBean.AppBean?
) : CommonDialog.OKClickListener {
    override fun onClick() {
        dialog.dismiss()
        // If the bean or its package name is null, toString turns it into the text "null", and
        // that text is the package name checked.
        if (activity.isAppInstalled(activity, bean?.androidPackageName.toString())) activity.goOtherActivity(bean) else {
            val intent1 = Intent(activity, CommonWebViewActivity::class.java)
            intent1.putExtra("app_web_title", "")
            intent1.putExtra("app_web_url", bean?.noDownloadPath)
            activity.startActivity(intent1)
        }
    }
}
