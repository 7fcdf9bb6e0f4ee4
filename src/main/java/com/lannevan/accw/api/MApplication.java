package com.lannevan.accw.api;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.io.File;

/**
 * The application: holds the app context, the screen stack and the last known location.
 */
public class MApplication extends Application {

    private static MApplication instance;
    private static AppManager appManager = new AppManager();

    /**
     * Folder that downloads (the update apk) are written to.
     */
    public static String filePath;

    private LocationClient locationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getFilesDir();
        }
        filePath = dir.getAbsolutePath();
        // The first fix is held by the time MainUI sends the position.
        startLocate();
    }

    public static MApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static AppManager getAppManager() {
        return appManager;
    }

    /**
     * Asks the location client for one fix; it is kept in Location.
     */
    public void startLocate() {
        if (locationClient == null) {
            locationClient = new LocationClient(this);
            locationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    if (location == null) {
                        return;
                    }
                    Location.lat = location.getLatitude();
                    Location.lng = location.getLongitude();
                    Location.city = location.getCity();
                    locationClient.stop();
                }
            });
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            option.setCoorType("bd09ll");
            // 0: a single fix per start
            option.setScanSpan(0);
            locationClient.setLocOption(option);
        }
        locationClient.start();
    }

    /**
     * The last location fix; 0, 0 and no city until the first fix arrives.
     */
    public static class Location {
        private static double lat;
        private static double lng;
        private static String city;

        public static double getLat() {
            return lat;
        }

        public static double getLng() {
            return lng;
        }

        public static String getCity() {
            return city;
        }
    }
}
