/*
 * Stand-in helper (not part of the Baidu SDK): the world that the Baidu location/search stand-ins know.
 * The device's position is the setting baidu.location ("latitude,longitude", see standin.StandInSettings);
 * the places are the class path file baidu-places.json, a JSON array of
 * {"name", "address", "city", "latitude", "longitude"}.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import standin.StandInSettings;

public final class StandInPlaces {

    public static final String PLACES_FILE = "baidu-places.json";

    private StandInPlaces() {
    }

    /**
     * The position from the setting baidu.location.
     */
    public static LatLng deviceLocation() {
        String value = StandInSettings.get("baidu.location");
        String[] parts = value.split(",");
        if (parts.length != 2) {
            throw new IllegalStateException("baidu.location must be \"latitude,longitude\", not \"" + value + "\"");
        }
        return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
    }

    /**
     * Every place of the file, read afresh.
     */
    public static List<PoiInfo> all() {
        List<PoiInfo> list = new ArrayList<>();
        String text = StandInSettings.readText(PLACES_FILE);
        if (text == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiInfo info = new PoiInfo();
                info.name = o.getString("name");
                info.address = o.optString("address");
                info.city = o.optString("city");
                info.location = new LatLng(o.getDouble("latitude"), o.getDouble("longitude"));
                list.add(info);
            }
        } catch (JSONException e) {
            throw new IllegalStateException("bad " + PLACES_FILE, e);
        }
        return list;
    }

    /**
     * The place nearest to the point, or null when there are none.
     */
    public static PoiInfo nearest(LatLng point) {
        List<PoiInfo> sorted = byDistance(all(), point);
        return sorted.isEmpty() ? null : sorted.get(0);
    }

    /**
     * Places within radius metres of the point, nearest first.
     */
    public static List<PoiInfo> near(LatLng point, double radius) {
        List<PoiInfo> list = new ArrayList<>();
        for (PoiInfo info : byDistance(all(), point)) {
            if (distance(point, info.location) <= radius) {
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Places of the city whose name or address holds the keyword, in file order. City names match
     * with or without a trailing "市". An empty keyword finds nothing.
     */
    public static List<PoiInfo> search(String city, String keyword) {
        List<PoiInfo> list = new ArrayList<>();
        if (keyword == null || keyword.isEmpty()) {
            return list;
        }
        String wanted = trimCity(city);
        for (PoiInfo info : all()) {
            if (!trimCity(info.city).equals(wanted)) {
                continue;
            }
            if (contains(info.name, keyword) || contains(info.address, keyword)) {
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Great-circle distance in metres.
     */
    public static double distance(LatLng a, LatLng b) {
        double p1 = Math.toRadians(a.latitude);
        double p2 = Math.toRadians(b.latitude);
        double dp = p2 - p1;
        double dl = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6378137 * Math.asin(Math.sqrt(h));
    }

    private static List<PoiInfo> byDistance(List<PoiInfo> list, final LatLng point) {
        List<PoiInfo> sorted = new ArrayList<>(list);
        Collections.sort(sorted, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(distance(point, a.location), distance(point, b.location));
            }
        });
        return sorted;
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }

    private static String trimCity(String city) {
        if (city == null) {
            return "";
        }
        String c = city.trim();
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }
}
