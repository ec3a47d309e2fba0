/*
 * Shows a browse-only screen of a menu grid and a card grid. Every tap on it, apart from quit,
 * opens the protocol dialog. HomeViewModel supplies the cards through listData, which initData
 * observes into cardAdapter. Accepting the protocol records it in UserInfoCache and SPUtils,
 * initializes the map SDK and moves on to MainActivity. Declining opens a confirm dialog, which
 * can lead back to the protocol dialog.
 */
package com.valriren.smarttravel.ui.activity

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.valriren.smarttravel.MainActivity
import com.valriren.smarttravel.R
import com.valriren.smarttravel.base.BaseMvvmActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityLookBinding
import com.valriren.smarttravel.ui.adapter.CommonAdapter
import com.valriren.smarttravel.ui.adapter.LookAdapter
import com.valriren.smarttravel.ui.bean.HomeMenuBean
import com.valriren.smarttravel.ui.dialog.ConfirmProtocolDialog
import com.valriren.smarttravel.ui.dialog.ProtocolDialog
import com.valriren.smarttravel.ui.viewmodel.HomeViewModel
import com.valriren.smarttravel.utils.AppLocUtils
import java.util.ArrayList

class LookActivity :
    BaseMvvmActivity<HomeViewModel, ActivityLookBinding>(R.layout.activity_look) {

    private var protocolDialog: ProtocolDialog? = null
    private var confirmDialog: ConfirmProtocolDialog? = null
    private lateinit var cardAdapter: LookAdapter

    override fun initViewModel() {
        uiVM = ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * Menu items come from a newly built HomeMenuBean's commonList and are laid out four per row.
     * Any menu item click opens the protocol dialog.
     */
    override fun initUI() {
        uiVM.getImgURL2()

        initCardView()

        val menuAdapter = CommonAdapter(HomeMenuBean().commonList)
        menuAdapter.setOnItemClickListener { _, _, _ ->
            showProtocolDialog()
        }

        binding.rvMenu.layoutManager = GridLayoutManager(this, 4)
        binding.rvMenu.adapter = menuAdapter
    }

    /**
     * The card adapter starts empty and is filled later by the listData observer. It has to be
     * assigned before the observer first fires, because cardAdapter is lateinit and reading it
     * earlier would throw.
     */
    private fun initCardView() {
        cardAdapter = LookAdapter(ArrayList())
        binding.rv.layoutManager = GridLayoutManager(this, 2)
        binding.rv.adapter = cardAdapter

        cardAdapter.setOnItemClickListener { _, _, _ ->
            showProtocolDialog()
        }
    }

    override fun initData() {
        super.initData()
        // Each emission replaces the whole card list through setList.
        uiVM.listData.observe(this, Observer {
            cardAdapter.setList(it)
        })
    }

    override fun initEvent() {
        binding.tvLook.setOnClickListener { showProtocolDialog() }
        binding.tvQuit.setOnClickListener { finish() }
    }

    /**
     * The dialog and its listener are created once and reused on later calls. Type 1 accepts: the
     * flag is saved both in memory and under key_app_protocol_show, the map SDK is initialized,
     * and this activity hands over to MainActivity. Any other type opens the confirm dialog.
     */
    private fun showProtocolDialog() {
        if (protocolDialog == null) {
            protocolDialog = ProtocolDialog(this)
            protocolDialog?.setListener(object : ProtocolDialog.DialogListener {
                override fun onClick(type: Int) {
                    protocolDialog?.dismiss()
                    if (type == 1) {
                        UserInfoCache.showProtocol = true
                        SPUtils.getInstance().put("key_app_protocol_show", true)

                        AppLocUtils.ensureMapSdkInitialized(application)
                        val intent = Intent(this@LookActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()

                    } else {
                        showConfirmProtocolDialog()
                    }
                }
            })
        }
        protocolDialog?.show()
    }

    /**
     * This dialog is also created only once. Type 1 returns to the protocol dialog. Any other type
     * just dismisses it and leaves this screen in place.
     */
    private fun showConfirmProtocolDialog() {
        if (confirmDialog == null) {
            confirmDialog = ConfirmProtocolDialog(this)
            confirmDialog?.setListener(object : ConfirmProtocolDialog.DialogListener {
                override fun onClick(type: Int) {
                    confirmDialog?.dismiss()
                    if (type == 1) {
                        showProtocolDialog()
                    }
                }
            })
        }
        confirmDialog?.show()
    }
}
