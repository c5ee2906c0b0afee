// Stand-in for the AMap SDK's AmapNaviParams (com.amap.api.navi): start, way points and end handed to the navigation page.
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;
import java.util.List;

/**
 * The points and types are stored but have no getters here; only the inner-voice flag can be read
 * back.
 */
public class AmapNaviParams {
    private final Poi start;
    private final List<Poi> wayPoints;
    private final Poi end;
    private final AmapNaviType naviType;
    private final AmapPageType pageType;
    private boolean useInnerVoice;

    public AmapNaviParams(Poi start, List<Poi> wayPoints, Poi end, AmapNaviType naviType) {
        this(start, wayPoints, end, naviType, AmapPageType.ROUTE);
    }

    public AmapNaviParams(Poi start, List<Poi> wayPoints, Poi end, AmapNaviType naviType, AmapPageType pageType) {
        this.start = start;
        this.wayPoints = wayPoints;
        this.end = end;
        this.naviType = naviType;
        this.pageType = pageType;
    }

    public boolean isUseInnerVoice() {
        return useInnerVoice;
    }

    public AmapNaviParams setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
        return this;
    }
}
