// Stand-in for the AMap SDK's NaviInfo (com.amap.api.navi.model): a guidance event's data; the code only names it in listener methods, so it holds nothing.
package com.amap.api.navi.model;

public class NaviInfo {
}
