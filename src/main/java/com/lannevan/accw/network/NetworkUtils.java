/*
 * Holds one lazily created NetworkUtils that owns a single instance of each request group and of
 * NetworkCall, so every caller shares the same objects. getNetworkUtils creates it on its first
 * call, and the getters return the fields made with it.
 */
package com.lannevan.accw.network;

/**
 * One shared instance that hands out the request groups.
 */
public class NetworkUtils {

    private static NetworkUtils networkUtils;

    /**
     * The fields are final and created with the instance, so each getter always returns the same
     * object.
     */
    private final MainNetworkUtils mainNetworkUtils = new MainNetworkUtils();
    private final MineNetworkUtils mineNetworkUtils = new MineNetworkUtils();
    private final CatNetworkUtils catNetworkUtils = new CatNetworkUtils();
    private final CircleNetworkUtils circleNetworkUtils = new CircleNetworkUtils();
    private final MallNetworkUtils mallNetworkUtils = new MallNetworkUtils();
    private final NetworkCall networkCall = new NetworkCall();

    private NetworkUtils() {
    }

    /**
     * synchronized keeps two threads that call at once from both seeing null and creating two
     * instances.
     */
    public static synchronized NetworkUtils getNetworkUtils() {
        if (networkUtils == null) {
            networkUtils = new NetworkUtils();
        }
        return networkUtils;
    }

    public MainNetworkUtils getMainNetworkUtils() {
        return mainNetworkUtils;
    }

    public MineNetworkUtils getMineNetworkUtils() {
        return mineNetworkUtils;
    }

    public CatNetworkUtils getCatNetworkUtils() {
        return catNetworkUtils;
    }

    public CircleNetworkUtils getCircleNetworkUtils() {
        return circleNetworkUtils;
    }

    public MallNetworkUtils getMallNetworkUtils() {
        return mallNetworkUtils;
    }

    public NetworkCall getNetworkCall() {
        return networkCall;
    }
}
