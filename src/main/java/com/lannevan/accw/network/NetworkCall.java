package com.lannevan.accw.network;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.base.BaseBean;
import com.lannevan.accw.base.PresenterBase;
import com.lannevan.expand.m;
import com.lannevan.expand.network.builder.PostBuilder;
import com.lannevan.expand.network.builder.UploadBuilder;
import com.lannevan.expand.network.response.RawResponseHandler;

import java.io.File;
import java.util.Map;

/**
 * Requests named by their API string and answered through an HttpBackLive, whose getHttpClass
 * gives the type the data is parsed into. A context that is an Activity shows the shared progress
 * dialog over it (HttpBackLive closes it); a null context sends quietly.
 */
public class NetworkCall extends NetworkBaseUtils {

    /**
     * POST of the base parameters plus params to the API apiRes.
     */
    public <T> void getPostResult(Context context, final HttpBackLive<T> back, int apiRes,
                                  Map<String, String> params) {
        showProgress(context);
        final String url = getServerUrl(apiRes);
        final Map<String, String> reqParams = getReqParams(url);
        reqParams.putAll(params);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(reqParams).enqueue(
                newHandler(back, url, reqParams));
    }

    /**
     * Multipart upload of files (each under its map key) to the API apiRes, with the base
     * parameters and "iskdr", "relationtype" as MainNetworkUtils.upload sends them.
     */
    public <T> void getPostUploadResult(Context context, final HttpBackLive<T> back, int apiRes,
                                        Map<String, File> files, String isKdr, String relationType) {
        showProgress(context);
        final String url = getServerUrl(apiRes);
        final Map<String, String> reqParams = getReqParams(url);
        reqParams.put("iskdr", isKdr);
        reqParams.put("relationtype", relationType);
        ((UploadBuilder) ((UploadBuilder) m.getInstance().getNetUtils().upload().url(url)).params(reqParams))
                .files(files).enqueue(newHandler(back, url, reqParams));
    }

    private void showProgress(Context context) {
        if (context instanceof Activity) {
            PresenterBase.getInt().setActivity((Activity) context);
            PresenterBase.getInt().showProgressDialog();
        }
    }

    /**
     * Success bodies go through BaseBean and JsonFormatUtil2 (so handleCode runs for bad codes);
     * failures reach back.onFailure with the status (0 for no answer) and getErrorMsg.
     */
    private <T> RawResponseHandler newHandler(final HttpBackLive<T> back, final String url,
                                              final Map<String, String> params) {
        return new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null, params));
                new JsonFormatUtil2().format(baseBean, back, back.getHttpClass());
            }

            @Override
            public void onFailure(int code, String response) {
                back.onFailure(code, getErrorMsg(response));
            }
        };
    }
}
