/*
 * Routes a decoded BaseBean to HttpBacks callbacks the same way JsonFormatUtil does, by code and
 * by the first character of the data string. Text that is not JSON therefore has to go to
 * onSuccess(T). The three-argument format filters it through castData against jsonClass, while the
 * PresenterBase overload and format2 cast it straight to T. Non-200 codes go to onFailure and then
 * handleCode.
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

public class JsonFormatUtil2 extends JsonFormatCodeUtil {

    public <T> void formatObject(String json, HttpBacks<T> backs, Class<T> jsonClass) {
        backs.onSuccess(JSONObject.parseObject(json, jsonClass));
    }

    public <T> void formatObject(BaseBean baseBean, HttpBacks<T> backs, Class<T> jsonClass) {
        backs.onSuccess(JSONObject.parseObject(baseBean.getData(), jsonClass));
    }

    public <T> void formatArray(BaseBean baseBean, HttpBacks<T> backs, Class<T> jsonClass) {
        // Casting to ArrayList selects the list overload; fastjson builds one jsonClass element
        // per array entry.
        backs.onSuccess((ArrayList<T>) JSONArray.parseArray(baseBean.getData(), jsonClass));
    }

    public <T> void format(BaseBean baseBean, HttpBacks<T> backs, Class<T> jsonClass) {
        Log.e(baseBean.toString());
        Log.e(baseBean.getData());
        Log.e("++++++++++++++++++" + new Gson().toJson(baseBean));
        if (200 == baseBean.getCode()) {
            String data = baseBean.getData();
            if (TextUtils.isEmpty(data)) {
                // null or "" reaches onSuccess(T) as a String only when jsonClass accepts a String;
                // other callbacks receive null.
                backs.onSuccess(castData(data, jsonClass));
            } else if (data.startsWith("{")) {
                formatObject(baseBean, backs, jsonClass);
            } else if (data.startsWith("[")) {
                formatArray(baseBean, backs, jsonClass);
            } else if (data == null || data.equals("")) {
                backs.onSuccess((T) baseBean.getDesc());
            } else {
                // Plain text is passed through the same check against jsonClass.
                backs.onSuccess(castData(data, jsonClass));
            }
        } else {
            backs.onFailure(baseBean.getCode(), baseBean.getDesc());
            handleCode(baseBean);
        }
    }

    public <T> void format(BaseBean baseBean, HttpBacks<T> backs, Class<T> jsonClass, PresenterBase base) {
        Log.e(baseBean.toString());
        Log.e(baseBean.getData());
        if (200 == baseBean.getCode()) {
            String data = baseBean.getData();
            if (TextUtils.isEmpty(data)) {
                // The (T) cast is unchecked and erased, so the String is passed to onSuccess(T)
                // whatever jsonClass is, unlike the castData check in format.
                backs.onSuccess((T) data);
            } else if (data.startsWith("{")) {
                formatObject(baseBean, backs, jsonClass);
            } else if (data.startsWith("[")) {
                formatArray(baseBean, backs, jsonClass);
            } else if (data == null || data.equals("")) {
                backs.onSuccess((T) baseBean.getDesc());
            } else {
                backs.onSuccess((T) data);
            }
        } else {
            backs.onFailure(baseBean.getCode(), baseBean.getDesc());
            handleCode(baseBean);
        }
    }

    public <T> void format2(BaseBean baseBean, HttpBacks<T> backs, Class<T> jsonClass) {
        Log.e(baseBean.toString());
        Log.e(baseBean.getData());
        if (200 == baseBean.getCode()) {
            String data = baseBean.getData();
            if (TextUtils.isEmpty(data)) {
                // Same unchecked pass-through as the PresenterBase overload: empty or plain text
                // goes on as T without a jsonClass check.
                backs.onSuccess((T) data);
            } else if (data.startsWith("{")) {
                formatObject(baseBean, backs, jsonClass);
            } else if (data.startsWith("[")) {
                formatArray(baseBean, backs, jsonClass);
            } else if (data == null || data.equals("")) {
                backs.onSuccess((T) baseBean.getDesc());
            } else {
                backs.onSuccess((T) data);
            }
        } else {
            backs.onFailure(baseBean.getCode(), baseBean.getDesc());
            handleCode(baseBean);
        }
    }

    /**
     * Returns data as T only when jsonClass is null or accepts the String. For example, "ok" with
     * String.class or Object.class passes through, while "ok" with Integer.class becomes null.
     * Null data with a non-null jsonClass also becomes null, because isInstance(null) is false.
     */
    @SuppressWarnings("unchecked")
    private static <T> T castData(String data, Class<T> jsonClass) {
        return jsonClass == null || jsonClass.isInstance(data) ? (T) data : null;
    }

    /**
     * model与model间的转换，转成json串,前后model要一致
     *
     * @param fromModel，一般是接口的实体model
     * @param toModel(一般是将要绑定adapter的实体model)
     * @return 转换后的实体model
     */
    public static <A, T> T modelAconvertoB(A fromModel, Class<T> toModel) {
        // Writes fromModel to JSON with Gson and reads it back as toModel, so values move across
        // by field name; a failure in either step returns null.
        try {
            Gson gson = new Gson();
            String beanJson = gson.toJson(fromModel);
            return gson.fromJson(beanJson, toModel);
        } catch (Exception e) {
            return null;
        }
    }
}
