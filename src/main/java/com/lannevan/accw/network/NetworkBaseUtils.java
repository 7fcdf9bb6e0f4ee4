package com.lannevan.accw.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.R;
import com.lannevan.accw.api.MApplication;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.expand.utils.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * What every request shares: the full URL of an API, the base parameters and the text of an
 * error.
 */
public class NetworkBaseUtils {

    /**
     * Shown when a failure brings no message of the backend.
     */
    public static final String DEFAULT_ERROR_MSG = "网络异常，请稍后重试";

    /**
     * 获取服务器配置路径: the backend's base address followed by the API path.
     */
    protected String getServerUrl(int resId) {
        String host = MApplication.getContext().getString(R.string.service_host_address);
        return host.concat(MApplication.getContext().getString(resId));
    }

    /**
     * The parameters every request starts from. A signed-in user's token goes as "token"; the
     * same base set is used for every url.
     */
    protected Map<String, String> getReqParams(String url) {
        Map<String, String> params = new HashMap<>();
        String token = DataUtil.getStringData(MApplication.getContext(), "token", "");
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        return params;
    }

    /**
     * The message of a failed request: the backend's desc when the body is its JSON answer,
     * otherwise DEFAULT_ERROR_MSG (the raw text is logged).
     */
    protected String getErrorMsg(String msg) {
        Log.e("request failed: " + msg);
        if (!TextUtils.isEmpty(msg)) {
            try {
                String desc = JSONObject.parseObject(msg).getString("desc");
                if (!TextUtils.isEmpty(desc)) {
                    return desc;
                }
            } catch (Exception e) {
                // not the backend's JSON answer
            }
        }
        return DEFAULT_ERROR_MSG;
    }

    /**
     * The parameters as query text, "a=1&b=2", after url and "?" when a url is given.
     */
    protected String getParamsStr(String url, Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        if (url != null) {
            builder.append(url).append('?');
        }
        if (params != null) {
            boolean first = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!first) {
                    builder.append('&');
                }
                builder.append(entry.getKey()).append('=').append(entry.getValue());
                first = false;
            }
        }
        return builder.toString();
    }
}
