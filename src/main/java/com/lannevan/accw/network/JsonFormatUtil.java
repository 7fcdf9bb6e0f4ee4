/*
 * Turns a decoded BaseBean into HttpBack calls. When the code is 200, the data string is routed by
 * its first character: text starting with "{" is parsed by fastjson into one jsonClass object, "["
 * into a list, and anything else, including empty, goes to the raw-text onSuccess(String). Any
 * other code is reported through onFailure and then handed to handleCode for the login checks. The
 * three format methods share this routing, and the first also logs the bean as Gson JSON.
 */
package com.lannevan.accw.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lannevan.accw.base.BaseBean;
import com.lannevan.accw.base.PresenterBase;
import com.lannevan.expand.utils.Log;

import java.util.ArrayList;

public class JsonFormatUtil extends JsonFormatCodeUtil {

    public <T> void formatObject(String json, HttpBack<T> back, Class<T> jsonClass) {
        back.onSuccess(JSONObject.parseObject(json, jsonClass));
    }

    public <T> void formatObject(BaseBean baseBean, HttpBack<T> back, Class<T> jsonClass) {
        back.onSuccess(JSONObject.parseObject(baseBean.getData(), jsonClass));
    }

    public <T> void formatArray(BaseBean baseBean, HttpBack<T> back, Class<T> jsonClass) {
        // The parsed list is cast to ArrayList so the call resolves to the onSuccess(ArrayList<T>)
        // overload rather than onSuccess(T).
        back.onSuccess((ArrayList<T>) JSONArray.parseArray(baseBean.getData(), jsonClass));
    }

    public <T> void format(BaseBean baseBean, HttpBack<T> back, Class<T> jsonClass) {
        Log.e(baseBean.toString());
        Log.e(baseBean.getData());
        Log.e("++++++++++++++++++" + new Gson().toJson(baseBean));
        // Only a code of exactly 200 is success; any other, such as -401, falls to onFailure and
        // handleCode below.
        if (200 == baseBean.getCode()) {
            String data = baseBean.getData();
            if (TextUtils.isEmpty(data)) {
                // data is a String here, so Java picks the onSuccess(String json) overload, not
                // onSuccess(T); null and "" both arrive this way.
                back.onSuccess(data);
            } else if (data.startsWith("{")) {
                formatObject(baseBean, back, jsonClass);
            } else if (data.startsWith("[")) {
                formatArray(baseBean, back, jsonClass);
            } else if (data == null || data.equals("")) {
                back.onSuccess(baseBean.getDesc());
            } else {
                back.onSuccess(data);
            }
        } else {
            // The callback hears of the failure before handleCode, which may start an auto-login
            // or the login screen.
            back.onFailure(baseBean.getCode(), baseBean.getDesc());
            handleCode(baseBean);
        }
    }

    public <T> void format(BaseBean baseBean, HttpBack<T> back, Class<T> jsonClass, PresenterBase base) {
        Log.e(baseBean.toString());
        Log.e(baseBean.getData());
        if (200 == baseBean.getCode()) {
            String data = baseBean.getData();
            if (TextUtils.isEmpty(data)) {
                back.onSuccess(data);
            } else if (data.startsWith("{")) {
                formatObject(baseBean, back, jsonClass);
            } else if (data.startsWith("[")) {
                formatArray(baseBean, back, jsonClass);
            } else if (data == null || data.equals("")) {
                back.onSuccess(baseBean.getDesc());
            } else {
                back.onSuccess(data);
            }
        } else {
            back.onFailure(baseBean.getCode(), baseBean.getDesc());
            handleCode(baseBean);
        }
    }

    public <T> void format2(BaseBean baseBean, HttpBack<T> back, Class<T> jsonClass) {
        Log.e(baseBean.toString());
        Log.e(baseBean.getData());
        if (200 == baseBean.getCode()) {
            String data = baseBean.getData();
            if (TextUtils.isEmpty(data)) {
                back.onSuccess(data);
            } else if (data.startsWith("{")) {
                formatObject(baseBean, back, jsonClass);
            } else if (data.startsWith("[")) {
                formatArray(baseBean, back, jsonClass);
            } else if (data == null || data.equals("")) {
                back.onSuccess(baseBean.getDesc());
            } else {
                back.onSuccess(data);
            }
        } else {
            back.onFailure(baseBean.getCode(), baseBean.getDesc());
            handleCode(baseBean);
        }
    }

    /**
     * model与model间的转换，转成json串,前后model要一致
     *
     * @param fromModel，一般是接口的实体model
     * @param toModel(一般是将要绑定adapter的实体model)
     * @return 转换后的实体model
     */
    public static <A, T> T modelAconvertoB(A fromModel, Class<T> toModel) {
        // Round-trips through Gson: the source is written to JSON and read back as toModel, so
        // fields carry over by matching JSON names. Any exception during either step yields null
        // instead of propagating.
        try {
            Gson gson = new Gson();
            String beanJson = gson.toJson(fromModel);
            return gson.fromJson(beanJson, toModel);
        } catch (Exception e) {
            return null;
        }
    }
}
