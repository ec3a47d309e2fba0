/*
 * Shows a titled web page in an AgentWeb view built inside web_container, with a reload button and
 * a right-title action that switches the map's network mode. The title and URL come from the
 * "app_web_title" and "app_web_url" extras, and a missing or empty title closes the activity at
 * once. The switch action runs MapSettingsUtils.changeNei. It then either relaunches this activity
 * with a URL built from the encoded title or opens FilamentActivity, and finishes the current
 * instance, passing "wai_url" along.
 */
package com.valriren.smarttravel.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.SPUtils
import com.valriren.smarttravel.R
import com.valriren.smarttravel.aigc.FilamentActivity
import com.valriren.smarttravel.base.BasePoiEventActivity
import com.valriren.smarttravel.constants.UserInfoCache
import com.valriren.smarttravel.databinding.ActivityThirdWebviewBinding
import com.valriren.smarttravel.ui.mine.MapSettingsUtils
import com.valriren.smarttravel.utils.AndroidBug5497Workaround
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

class ThirdDWebViewActivity : BasePoiEventActivity<ActivityThirdWebviewBinding>(R.layout.activity_third_webview) {
    /**
     * onDestroy checks isInitialized because initUI returns before creating it when the title is
     * missing.
     */
    private lateinit var agentWeb: AgentWeb
    var mapSettingsUtils = MapSettingsUtils()


    override fun initData() {
    }

    override fun initUI() {
        AndroidBug5497Workaround.assistActivity(this)
        val urlStr = intent.getStringExtra("app_web_url")
        title = intent.getStringExtra("app_web_title")
        var title = intent.getStringExtra("app_web_title")
        // Checked before any view setup, so an untitled launch never builds the web view.
        if (title == null || title!!.isEmpty()) {
            finish()
            return
        }
        binding.titleView.title.text = title;
        binding.titleView.setOnIvLeftClickedListener {
            finish()
        }


        // Loading of urlStr starts as soon as the view is created, and the settings below are
        // applied to that same WebView afterwards.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById<ViewGroup>(R.id.web_container), FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            ) // 传入AgentWeb的父控件。
            .useDefaultIndicator(Color.parseColor("#3385ff")) // 使用默认进度条
            .setWebViewClient(object : WebViewClient() {
            })

            .createAgentWeb()
            .ready()
            .go(urlStr)

        val settings = agentWeb.webCreator.getWebView().getSettings()
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        binding.ivLoc.setOnClickListener {
            agentWeb!!.webCreator.webView.reload()
        }

        binding.titleView.setOnTvRightClickedListener {
            // The target is chosen from MapSettingsUtils.isNei() as read inside the block passed
            // to changeNei.
            mapSettingsUtils.changeNei {
                if (!MapSettingsUtils.isNei()) {
                    //当前是外网
                    if (SPUtils.getInstance().getString("three_map_all_data\uff0c") == "1") {
                        val intent = Intent(this, ThirdDWebViewActivity::class.java)
                        intent.putExtra("app_web_title", getIntent().getStringExtra("app_web_title"))
                        // The title is URI-encoded and appended to the URL, so a title containing
                        // a space carries it as %20.
                        intent.putExtra(
                            "app_web_url",
                            MapSettingsUtils.getTHREEDUrl() + Uri.encode(getIntent().getStringExtra("app_web_title"))
                        )
                        intent.putExtra("wai_url", getIntent().getStringExtra("wai_url") ?: "")
                        startActivity(intent)
                    } else if (SPUtils.getInstance()
                            .getBoolean("checkLoginUserWhetherOaUser\uff0c") && UserInfoCache.isLogin()
                    ) {
                        val intent = Intent(this, ThirdDWebViewActivity::class.java)
                        intent.putExtra("app_web_title", getIntent().getStringExtra("app_web_title"))
                        intent.putExtra(
                            "app_web_url",
                            "https://travel-twin.example/twin/web/model-query/?name=" + Uri.encode(getIntent().getStringExtra("app_web_title"))
                        )
                        intent.putExtra("wai_url", getIntent().getStringExtra("wai_url") ?: "")
                        startActivity(intent)
                    } else {
                        //filament
                        FilamentActivity.start(this, getIntent().getStringExtra("wai_url") ?: "", getIntent().getStringExtra("app_web_title") ?: "")
                    }
                    // Finishes after every external branch, so only the newly opened screen
                    // remains.
                    finish() // 关闭当前 Activity
                } else {
                    // In internal mode the relaunch always uses getTHREEDUrl plus the encoded
                    // title.
                    val intent = Intent(this, ThirdDWebViewActivity::class.java)
                    intent.putExtra("app_web_title", getIntent().getStringExtra("app_web_title"))
                    intent.putExtra("app_web_url", MapSettingsUtils.getTHREEDUrl() + Uri.encode(getIntent().getStringExtra("app_web_title")))
                    intent.putExtra("wai_url", getIntent().getStringExtra("wai_url") ?: "")
                    startActivity(intent)
                    finish() // 关闭当前 Activity
                }
            }
        }
    }

    /**
     * Returns the decoded "name" query value, or null when there is none. For example,
     * "...?name=A%20B" gives "A B".
     */
    fun getNameParameterFromUrl(url: String): String? {
        return Uri.parse(url).getQueryParameter("name")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::agentWeb.isInitialized) {
            agentWeb!!.destroy()
        }
    }


    /**
     * Back always closes the activity rather than moving back through the web view's history.
     */
    override fun onBackPressed() {
        finish()
    }
}
