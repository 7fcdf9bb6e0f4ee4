/*
 * Stand-in for the Baidu search SDK's PoiSearch (the SDK is not served here). A city search looks through
 * the stand-in's places file (StandInPlaces) for places of that city whose name or address holds the
 * keyword; none gives RESULT_NOT_FOUND. The answer comes on the main thread, as the SDK's does.
 * destroy() drops the listener, so an answer still on its way reaches no one.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = StandInPlaces.search(option.city, option.keyword);
        int from = option.pageNum * option.pageCapacity;
        final PoiResult result = new PoiResult();
        if (from >= found.size()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            int to = Math.min(found.size(), from + option.pageCapacity);
            result.allPoi = new ArrayList<>(found.subList(from, to));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
