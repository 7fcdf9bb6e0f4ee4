/*
 * Stand-in for the Baidu search SDK's PoiDetailResult (the SDK is not served here); the app asks for no
 * details, so none is ever sent.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
