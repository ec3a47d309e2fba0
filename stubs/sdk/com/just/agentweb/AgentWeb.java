// Stands in for AgentWeb (com.just.agentweb): the builder chain callers use, over a plain
// android.webkit.WebView added to the parent they give, with a thin progress bar as the indicator.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    /** Hands out the WebView the page is shown in. */
    public static class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private Integer indicatorColor;
        private android.webkit.WebViewClient client = new android.webkit.WebViewClient();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            this.client = client;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    private final WebCreator webCreator;

    private AgentWeb(Builder b) {
        // The plain WebView keeps Android's default settings, so JavaScript stays off, whereas
        // AgentWeb turns JavaScript on by default.
        WebView webView = new WebView(b.activity);
        webView.setWebViewClient(b.client);
        // The web view and its indicator share one frame inside the caller's parent.
        FrameLayout frame = new FrameLayout(b.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.indicatorColor != null) {
            ProgressBar bar = new ProgressBar(b.activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            bar.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            int height = Math.round(3 * b.activity.getResources().getDisplayMetrics().density);
            frame.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
        }
        b.parent.addView(frame, b.params);
        webCreator = new WebCreator(webView);
    }

    /**
     * Here ready() hands back this AgentWeb itself; in AgentWeb it returns a PreAgentWeb, whose
     * go() then loads the url.
     */
    public AgentWeb ready() {
        return this;
    }

    /** Loads the url; a null or empty url leaves the page blank. */
    public AgentWeb go(String url) {
        if (url != null && !url.isEmpty()) {
            webCreator.getWebView().loadUrl(url);
        }
        return this;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public void destroy() {
        WebView webView = webCreator.getWebView();
        webView.stopLoading();
        View frame = (View) webView.getParent();
        if (frame != null && frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
        webView.destroy();
    }
}
