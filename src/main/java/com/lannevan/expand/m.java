package com.lannevan.expand;

import com.lannevan.expand.network.NetUtils;

/**
 * Entry point of the support library. One instance holds the shared network helper.
 */
public class m {

    private static m instance;

    private final NetUtils netUtils = new NetUtils();

    private m() {
    }

    public static synchronized m getInstance() {
        if (instance == null) {
            instance = new m();
        }
        return instance;
    }

    public NetUtils getNetUtils() {
        return netUtils;
    }
}
