// Stand-in for the AMap SDK's AmapNaviPage (com.amap.api.navi): the vendor's own navigation screen, not rebuilt; it keeps the last request and shows nothing.
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private AmapNaviParams lastParams;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, Object callback) {
        lastParams = params;
    }
}
