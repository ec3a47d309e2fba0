/*
 * Handles a dialog's OK press by closing the dialog and then asking WeChatShareUtils to open a
 * mini program from the bean's originId and urlPath.
 */
package com.valriren.smarttravel.ui.home.service

import com.valriren.common.dialog.CommonDialog
import com.valriren.smarttravel.ui.bean.AdConfiBean
import com.valriren.smarttravel.utils.WeChatShareUtils

internal class OtherAppOkClickListener(
    private val dialog: CommonDialog,
    private val activity: ServiceAreaActivity,
    private val bean: AdConfiBean.AskipUrlBean.AppBean?
) : CommonDialog.OKClickListener {

    override fun onClick() {
        dialog.dismiss()
        // If getInstance returns null, nothing is launched; a null bean passes null for both
        // arguments.
        WeChatShareUtils.getInstance(activity)
            ?.goH5IMiniApp(bean?.originId, bean?.urlPath)
    }
}
