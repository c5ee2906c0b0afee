// Stand-in for Tencent X5's WebSettings: hands each setting on to Android's WebSettings.
package com.tencent.smtt.sdk;

public class WebSettings {
    public enum LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS }

    private final android.webkit.WebSettings s;

    WebSettings(android.webkit.WebSettings settings) {
        this.s = settings;
    }

    public LayoutAlgorithm getLayoutAlgorithm() {
        return LayoutAlgorithm.valueOf(s.getLayoutAlgorithm().name());
    }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        s.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }

    public void setLoadsImagesAutomatically(boolean flag) {
        s.setLoadsImagesAutomatically(flag);
    }

    public boolean getJavaScriptCanOpenWindowsAutomatically() {
        return s.getJavaScriptCanOpenWindowsAutomatically();
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        s.setJavaScriptCanOpenWindowsAutomatically(flag);
    }

    public boolean getJavaScriptEnabled() {
        return s.getJavaScriptEnabled();
    }

    public void setJavaScriptEnabled(boolean flag) {
        s.setJavaScriptEnabled(flag);
    }

    public boolean getUseWideViewPort() {
        return s.getUseWideViewPort();
    }

    public void setUseWideViewPort(boolean flag) {
        s.setUseWideViewPort(flag);
    }

    public boolean getLoadWithOverviewMode() {
        return s.getLoadWithOverviewMode();
    }

    public void setLoadWithOverviewMode(boolean flag) {
        s.setLoadWithOverviewMode(flag);
    }

    public String getDefaultTextEncodingName() {
        return s.getDefaultTextEncodingName();
    }

    public void setDefaultTextEncodingName(String encoding) {
        s.setDefaultTextEncodingName(encoding);
    }
}
