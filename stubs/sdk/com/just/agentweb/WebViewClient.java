// Stands in for AgentWeb's WebViewClient (com.just.agentweb): the base class callers extend and
// hand to AgentWeb's builder; it is a plain android.webkit.WebViewClient, so pages load in the view.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
