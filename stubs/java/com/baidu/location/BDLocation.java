/*
 * Stand-in for the Baidu location SDK's BDLocation (the SDK is not served here): one fix of the stand-in
 * LocationClient.
 */
package com.baidu.location;

public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float direction;
    private final String city;

    BDLocation(double latitude, double longitude, float direction, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.direction = direction;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Heading in degrees, clockwise from north; the stand-in's device does not move, so 0.
     */
    public float getDirection() {
        return direction;
    }

    public String getCity() {
        return city;
    }
}
