// Stand-in for AgentWeb's WebViewClient: the app's page client. Web pages (http, https and the
// like) load in the WebView; a link of another scheme is kept out of it when its AgentWeb
// intercepts unknown URLs.
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    boolean interceptUnknownUrl;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request == null ? null : request.getUrl().getScheme();
        return interceptUnknownUrl && scheme != null
                && !scheme.matches("https?|file|about|data|javascript");
    }
}
