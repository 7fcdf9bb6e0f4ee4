/*
 * Sends the SMS verification-code request: it builds a GET to the sendSms server address with the
 * phone, client type and SMS type. It then parses the raw reply into a BaseBean and lets
 * JsonFormatUtil route it to httpBack as String data.
 */
package com.lannevan.accw.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseBean;
import com.lannevan.accw.enumer.SmsEnum;
import com.lannevan.expand.m;
import com.lannevan.expand.network.builder.GetBuilder;
import com.lannevan.expand.network.response.RawResponseHandler;

import java.util.Map;

public class CatNetworkUtils extends NetworkBaseUtils {

    /**
     * 获取验证码地址
     *
     * @param phone
     * @param smsEnum
     * @param httpBack
     */
    public void sendSms(String phone, SmsEnum smsEnum, String clientType, final HttpBack<String> httpBack) {
        // url and params are final because the response handler below reads them again after the
        // request returns.
        final String url = getServerUrl(R.string.sendSms);
        final Map<String, String> params = getReqParams(url);
        params.put("phone", phone);
        params.put("clienttype", clientType);
        // Concatenating with "" sends value() as its string form.
        params.put("smstype", smsEnum.value() + "");
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                bean.setServerUrl(url);
                bean.setParams(getParamsStr(null, params));
                new JsonFormatUtil().format(bean, httpBack, String.class);
            }

            @Override
            public void onFailure(int error_code, String msg) {
                // Transport failures skip JsonFormatUtil and go straight to onFailure, with msg
                // first passed through getErrorMsg.
                httpBack.onFailure(error_code, getErrorMsg(msg));
            }
        });
    }
}
