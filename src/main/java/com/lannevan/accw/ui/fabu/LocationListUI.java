/*
 * Lets the user pick a place on a Baidu map and returns the choice to the calling screen. A single
 * device location fix centres the map's location layer and is reverse-geocoded into nearby POIs. A
 * keyword search within cityStr can replace that list. The geocoder callback and the POI search
 * callback both pass their lists to refreshFjdzData, which rebuilds the adapter's rows with a
 * leading "不显示位置" row. Tapping a row sends that PoiInfo back through the launching intent and
 * closes the screen. Map setup and searches use progressDialog and mPoiSearch, which initData
 * creates, so initData has to run before codeLogic.
 */
package com.lannevan.accw.ui.fabu;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.fabu.LocationListAdapter;
import com.lannevan.accw.api.MApplication;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.utils.MProgressDialog;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own POI search listener, so keyword results come back through onGetPoiResult
 * on this instance.
 */
public class LocationListUI extends SuperActivity implements OnGetPoiSearchResultListener {

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rlv_location)
    RecyclerView rlvLocation;
    @BindView(R.id.mapview)
    MapView mapview;
    private LocationListAdapter adapter;
    private MProgressDialog progressDialog;
    private PoiSearch mPoiSearch;//poi搜索
    private GeoCoder mGeoCoder;//查询地址信息
    private BaiduMap mBaiduMap;
    private Intent intent;
    /**
     * Rows last given to the adapter, rebuilt as a new list on every refresh; index 0 is always
     * the placeholder row.
     */
    private List<PoiInfo> list;
    /**
     * City that limits every keyword search; it is empty until codeLogic reads it from
     * MApplication.Location.
     */
    private String cityStr = "";
    private boolean isHaveValue = false;//用于标记是否已经开始定位了
    /**
     * Holds the map's initial centre until the first fix replaces it, and then the coordinates of
     * each fix.
     */
    private LatLng mLoactionLatLng;
    private LocationClient mLocationClient;
    private LocationClientOption mOption;
    private SDKReceiver mReceiver;
    /**
     * Request code passed to requestPermissions for the location permission prompt.
     */
    private final int ACCESS_LOCATION = 127;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_list;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("所属位置");
        setGotoBtn("确定");
        initAdapter();
        //检查6.0权限
        getPersimmions();
        cityStr = MApplication.Location.getCity();
        //监听软键盘，回车按钮点击事件
        edtSearch.setOnEditorActionListener(addressSearch);
        // tvCancel's label doubles as a mode flag: onViewClicked closes the screen on "取消" and
        // searches on any other label, so the label has to follow whether the box is empty.
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    tvCancel.setText("搜索");
                } else {
                    tvCancel.setText("取消");
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Kept so callBackPoi can put the chosen POI on this same intent and return it as the
        // result.
        intent = getIntent();
        progressDialog = new MProgressDialog();

        //注册广播接收
        IntentFilter iFilter = new IntentFilter();
        // All three actions are registered, but SDKReceiver shows a message only for the error and
        // network actions; "permission check ok" is received and ignored.
        iFilter.addAction("permission check ok");
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        mReceiver = new SDKReceiver();
        registerReceiver(mReceiver, iFilter);
        //注册poi查询的监听
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvLocation.setLayoutManager(manager);
        adapter = new LocationListAdapter();
        adapter.setActivity(activity);
        rlvLocation.setAdapter(adapter);
        // The position indexes adapter.getList(), so position 0 returns the placeholder PoiInfo,
        // whose only field set is its name.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PoiInfo location = (PoiInfo) adapter.getList().get(position);
                callBackPoi(location);
            }
        });

        //地图 初始化
        initSettingMapView();
    }


    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        // Compares the trimmed label text, which the TextWatcher sets to "取消" only while the box
        // is empty.
        if (tvCancel.getText().toString().trim().equals("取消")) {
            finishActivity();
        } else {
            hideKeyBoard(edtSearch);
            String trim = edtSearch.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                makeText("搜索内容不能为空！");
                return;
            }
            // Requests only the first result page; the results arrive asynchronously in
            // onGetPoiResult.
            mPoiSearch.searchInCity(new PoiCitySearchOption().city(cityStr).keyword(trim).pageNum(0));
        }
    }


    private void hideKeyBoard(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void initSettingMapView() {
        //获取地图控件引用
        mBaiduMap = mapview.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocationClient = new LocationClient(activity);
        // The listener is registered before start() below, so it is in place when the fix is
        // delivered to bdLocationClick.
        mLocationClient.registerLocationListener(bdLocationClick);

        mOption = new LocationClientOption();
        mOption.setOpenGps(true);// 打开gps
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式
        mOption.setCoorType("bd09ll"); // 设置坐标类型
        // Options take effect only because setLocOption runs before start(); a scan span of 0 asks
        // for a single fix rather than periodic updates.
        mOption.setScanSpan(0);
        mOption.setLocationNotify(true);
        mOption.setIsNeedLocationPoiList(true);
        mOption.SetIgnoreCacheException(true);
        mLocationClient.setLocOption(mOption);

        if (!isHaveValue) {
            mLocationClient.start();
        }

        // Gives the reverse geocoder a starting point (the current map centre) before any fix has
        // arrived.
        mLoactionLatLng = mBaiduMap.getMapStatus().target;

        // 初始化地址解析模块
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(coderListener);

        // The dialog stays up until refreshFjdzData or a failed forward geocode dismisses it; a
        // failed reverse geocode returns without dismissing it.
        progressDialog.show(activity);
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        Log.e("11TAG", "onGetPoiResult: " + result);
        // Only RESULT_NOT_FOUND and a null result show the message; any other error code still
        // refreshes the list, and a null POI list leaves only the placeholder row.
        if (result != null && result.error != SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            refreshFjdzData(result.getAllPoi());
            return;
        }
        makeText("未找到结果");
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onResume() {
        super.onResume();
        mapview.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //退出时 销毁定位
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);//关闭定位图层
        if (mapview != null) {
            mapview.onDestroy();//销毁mapview
        }
        // Nulling the view makes the location listener's mapview check drop any fix that arrives
        // after destruction.
        mapview = null;
        mGeoCoder.destroy();//销毁GeoCoder
        mPoiSearch.destroy();//销毁PoiSearch
        unregisterReceiver(mReceiver);//销毁广播
    }

    /***
     * 定位SDK监听函数
     */
    private BDLocationListener bdLocationClick = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // Ignores fixes once onDestroy has cleared mapview, so that handleLocationData never
            // touches a destroyed map.
            if (location == null || mapview == null)
                return;
            handleLocationData(location.getDirection(), location.getLatitude(), location.getLongitude());
        }

    };

    private void handleLocationData(float direction, double latitude, double longitude) {
        // The accuracy is fixed at 0 rather than taken from the fix; only the direction and
        // coordinates come from the caller.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(0)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(direction).latitude(latitude)
                .longitude(longitude).build();
        // 设置定位数据
        mBaiduMap.setMyLocationData(locData);
        mLoactionLatLng = new LatLng(latitude, longitude);
        //反向查询
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mLoactionLatLng));
    }


    private OnGetGeoCoderResultListener coderListener = new OnGetGeoCoderResultListener() {

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

            // Any error or null result leaves the current rows unchanged.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }

            Log.e("zizoy", "逆编码结果:" + result.toString());
            Log.d("zizoy", "address->" + result.getAddress());
            refreshFjdzData(result.getPoiList());

        }

        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                // Treats a forward-geocoded point like a device fix with direction 0, so it is
                // also drawn on the map and reverse-geocoded into POIs.
                handleLocationData(0, result.getLocation().latitude, result.getLocation().longitude);
            } else {
                makeText("未检索到相应的结果！");
                progressDialog.dismissDialog();
            }
        }
    };

    /***
     * 构造广播监听类，监听 SDK key 验证以及网络异常广播
     */
    public class SDKReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String s = intent.getAction();
            // Only the two failure actions are handled; any other registered action falls through
            // with no message.
            if (s.equals("permission check error")) {
                makeText("百度地图 key 验证出错!");
            } else if (s.equals("network error")) {
                makeText("网络连接异常!");
            }
        }

    }

    private void refreshFjdzData(List<PoiInfo> lists) {
        // The placeholder always comes first. With 10 POIs, the loop starts at index 1 and adds 9
        // of them, giving 10 rows. With 5 POIs, all 5 are added, giving 6 rows. With null, only
        // the placeholder row remains.
        list = new ArrayList<PoiInfo>();
        progressDialog.dismissDialog();
        PoiInfo locationInfo = new PoiInfo();
        locationInfo.name = "不显示位置";
        list.add(locationInfo);
        if (lists != null) {
            // Above 7 entries, the first POI in the given list is left out; at 7 or fewer, every
            // entry is kept.
            if (lists.size() > 7) {
                for (int i = 1; i < lists.size(); i++) {
                    PoiInfo item = lists.get(i);
                    list.add(item);
                }
            } else {
                list.addAll(lists);
            }
        }
        adapter.setList(list);
        // Passes position 0, the placeholder row, to the adapter after each refresh.
        adapter.setPos(0);
        adapter.notifyDataSetChanged();

    }

    private void callBackPoi(PoiInfo location) {
        if (location != null) {
            // The PoiInfo travels as an intent extra under "poiInfo"; choosing the placeholder
            // returns a PoiInfo with only its name set.
            intent.putExtra("poiInfo", location);
            setResult(Activity.RESULT_OK, intent);
            finishActivity();
        }
    }

    private TextView.OnEditorActionListener addressSearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
            // Reacts only to the keyboard's search key; returning true consumes it, and false lets
            // other editor actions go through normal handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) edtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                String value = edtSearch.getText().toString().trim();
                // Same city-restricted first-page search as the tv_cancel path; results arrive in
                // onGetPoiResult.
                mPoiSearch.searchInCity(new PoiCitySearchOption().city(cityStr).keyword(value).pageNum(0));
                return true;
            }
            return false;
        }
    };


    /**
     * 检查6.0的权限
     */
    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permission checks exist only from API 23, so older devices skip the request
        // entirely.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<>();
            /***
             * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
             */
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            // The dialog is shown only when at least one of fine or coarse location is still
            // missing, so a fully granted app asks nothing.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), ACCESS_LOCATION);
            }
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The grant outcome is not inspected here; location startup in initSettingMapView does not
        // wait for this callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
