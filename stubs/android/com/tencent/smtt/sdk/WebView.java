// Stand-in for Tencent X5's WebView: hands on to Android's own WebView, held inside this layout.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {
    private final android.webkit.WebView view;
    private final WebSettings settings;
    private WebViewClient client;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = new android.webkit.WebView(context);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        settings = new WebSettings(view.getSettings());
    }

    public WebSettings getSettings() {
        return settings;
    }

    public WebViewClient getWebViewClient() {
        return client;
    }

    public void setWebViewClient(WebViewClient client) {
        this.client = client;
        final WebView outer = this;
        view.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView v, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(outer, request.getUrl().toString());
            }

            @Override
            public void onPageStarted(android.webkit.WebView v, String url, Bitmap favicon) {
                client.onPageStarted(outer, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView v, String url) {
                client.onPageFinished(outer, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView v, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    client.onReceivedError(outer, error.getErrorCode(), String.valueOf(error.getDescription()),
                            request.getUrl().toString());
                }
            }
        });
    }

    public void loadUrl(String url) {
        view.loadUrl(url);
    }

    public boolean canGoBack() {
        return view.canGoBack();
    }

    public boolean canGoForward() {
        return view.canGoForward();
    }

    public void clearCache(boolean includeDiskFiles) {
        view.clearCache(includeDiskFiles);
    }

    public void clearFormData() {
        view.clearFormData();
    }

    public void clearHistory() {
        view.clearHistory();
    }

    public void destroy() {
        removeView(view);
        view.destroy();
    }
}
