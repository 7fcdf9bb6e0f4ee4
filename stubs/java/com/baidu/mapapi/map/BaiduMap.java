/*
 * Stand-in for the Baidu map SDK's BaiduMap (the SDK is not served here): holds the map's state (centre,
 * "my location" layer and marker) and draws nothing.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    /**
     * A new map is centred on Beijing, as the SDK's is.
     */
    private MapStatus mapStatus = new MapStatus(new LatLng(39.914935, 116.403119));
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;

    BaiduMap() {
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /**
     * Ignored while the location layer is off.
     */
    public void setMyLocationData(MyLocationData data) {
        if (myLocationEnabled) {
            myLocationData = data;
        }
    }
}
