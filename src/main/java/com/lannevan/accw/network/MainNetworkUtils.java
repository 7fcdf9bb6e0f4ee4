/*
 * Each method here sends one server request and reports the outcome through a typed HttpBack
 * instead of a return value, since every method returns void. All of them follow the same path.
 * The endpoint comes from getServerUrl with a string resource, and the base map comes from
 * getReqParams for that same url. The call's own fields are added, and a GET, POST or upload
 * builder from m.getInstance().getNetUtils() sends it. On success the body is parsed into a raw
 * BaseBean and handed, with a concrete payload class, to a fresh JsonFormatUtil together with
 * httpBack. On failure the code and getErrorMsg of the body go to httpBack.onFailure. The class
 * declares no fields, so calls share no state of their own and need no particular order.
 */
package com.lannevan.accw.network;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseBean;
import com.lannevan.accw.bean.fabu.FriendListBean;
import com.lannevan.accw.bean.fabu.LabelListBean;
import com.lannevan.accw.bean.fabu.PutDynamicBean;
import com.lannevan.accw.bean.fabu.TopicListBean;
import com.lannevan.accw.bean.main.AddressListBean;
import com.lannevan.accw.bean.main.AllAddressBean;
import com.lannevan.accw.bean.main.CityListBean;
import com.lannevan.accw.bean.main.InitCircleBean;
import com.lannevan.accw.bean.main.InitTalentBean;
import com.lannevan.accw.bean.main.UpdateBean;
import com.lannevan.accw.bean.main.UserBean;
import com.lannevan.accw.bean.main.WelcomeBean;
import com.lannevan.expand.m;
import com.lannevan.expand.network.builder.GetBuilder;
import com.lannevan.expand.network.builder.PostBuilder;
import com.lannevan.expand.network.builder.UploadBuilder;
import com.lannevan.expand.network.response.RawResponseHandler;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MainNetworkUtils extends NetworkBaseUtils {


    /**
     * 发送短信验证码
     */
    public void getSendSmsCode(String mobile, String type,
                               final HttpBack<String> httpBack) {
        // The same url feeds getReqParams and the builder, so the base parameters and the request
        // always target one endpoint; changing the resource id here moves both together.
        String url = getServerUrl(R.string.sendSms);
        Map<String, String> params = getReqParams(url);
        // mobile and type are forwarded with no check, so a null or empty value reaches the
        // request exactly as the caller passed it.
        params.put("mobile", mobile);
        params.put("type", type);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {


            // The caller learns the outcome only here or in onFailure, because getSendSmsCode
            // itself returns before any response exists.
            @Override
            public void onSuccess(int code, String response) {
                // fastjson is given the raw BaseBean class because generic arguments are erased at
                // runtime; the BaseBean<String> declaration is an unchecked assignment and does
                // not make fastjson convert the payload. A body that is not valid JSON makes
                // parseObject throw, and nothing here catches it, so format and httpBack are then
                // never reached from this method.
                BaseBean<String> baseBean = JSONObject.parseObject(response, BaseBean.class);
                // A new JsonFormatUtil is made for every response, so no formatting state carries
                // over between calls.
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // String.class is what carries the payload type into format, since the erased
                // BaseBean cannot; it must always match the HttpBack type argument, and every
                // method below keeps that pairing.
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }


            @Override
            public void onFailure(int code, String response) {
                // Only the status code is logged on this path, not the body.
                Log.e("TAG", "onFailure: "+code );
                // The caller gets the code plus whatever getErrorMsg extracts from the body, never
                // the raw response text.
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 验证码登录
     */
    public void putSmsLogin(String phone, String code,
                            final HttpBack<UserBean> httpBack) {
        // The phone number goes under phone here, whereas getSendSmsCode uses mobile; each
        // endpoint's key strings must be kept exactly as written.
        String url = getServerUrl(R.string.putsmslogin);
        Map<String, String> params = getReqParams(url);
        params.put("phone", phone);
        params.put("code", code);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {

            // Inside this handler the callback's code parameter shadows the method's code
            // argument, so code here is the value the handler received, not the verification code.
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<UserBean> baseBean = JSONObject
                        .parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // UserBean.class selects the payload type, matching HttpBack<UserBean>; the
                // password login below uses the same pairing.
                jsonFormatUtil.format(baseBean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 密码登录
     */
    public void putPwdLogin(String phone, String password,
                            final HttpBack<UserBean> httpBack) {
        // Same request shape as putSmsLogin, with password in place of code, so both paths end in
        // the same UserBean parsing.
        String url = getServerUrl(R.string.putPwdLogin);
        Map<String, String> params = getReqParams(url);
        params.put("phone", phone);
        params.put("password", password);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {

            @Override
            public void onSuccess(int code, String response) {
                BaseBean<UserBean> baseBean = JSONObject
                        .parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }


    /**
     * 注册
     */
    public void regiest(String code, String phone, String inviteCode,
                        final HttpBack<String> httpBack) {
        // All three fields are sent with no check here, so an absent inviteCode reaches the
        // request as whatever value the caller passes.
        String url = getServerUrl(R.string.register);
        Map<String, String> params = getReqParams(url);
        params.put("code", code);
        params.put("phone", phone);
        params.put("inviteCode", inviteCode);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            // The code parameter again shadows the method argument in this block; the result is
            // typed String, unlike the login calls that produce a UserBean.
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<String> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }



    /**
     * 第三方登录
     */
    public void putThirdLogin(String code, String openId, String phone, String thirdLoginType, String type,
                              String imgUrl, String nickname, final HttpBack<UserBean> httpBack) {
        // Camel-case arguments map to lower-case keys, so openId goes out as openid,
        // thirdLoginType as thirdlogintype and imgUrl as imgurl; renaming an argument is harmless,
        // but editing a key string changes what the server receives.
        String url = getServerUrl(R.string.thirdlogin);
        Map<String, String> params = getReqParams(url);
        params.put("code", code);
        params.put("openid", openId);
        params.put("phone", phone);
        params.put("thirdlogintype", thirdLoginType);
        // type and thirdlogintype are two separate fields, each sent as given, and neither is
        // derived from the other.
        params.put("type", type);
        params.put("imgurl", imgUrl);
        params.put("nickname", nickname);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {

            // The code parameter here shadows the method's code argument, as in the other
            // code-taking calls.
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<UserBean> baseBean = JSONObject
                        .parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, UserBean.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 启动页
     */
    public void getStartPage(final HttpBack<WelcomeBean> httpBack) {
        // No arguments are taken, so the request carries only what getReqParams supplies for this
        // url.
        String url = getServerUrl(R.string.startupPage);
        Map<String, String> params = getReqParams(url);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<WelcomeBean> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // WelcomeBean.class must stay in step with the HttpBack<WelcomeBean> parameter, or
                // format receives the wrong target class.
                jsonFormatUtil.format(baseBean, httpBack, WelcomeBean.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }


    /**
     * 重置密码
     */
    public void setPassword(String code, String password, String phone,
                            final HttpBack<String> httpBack) {
        // The extra parentheses around the resource id change nothing.
        String url = getServerUrl((R.string.resetpassword));
        Map<String, String> params = getReqParams(url);
        // code, password and phone travel together in one request; this method does not check that
        // getSendSmsCode was called first.
        params.put("code", code);
        params.put("password", password);
        params.put("phone", phone);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {

            // Within this handler code refers to the callback value, not the method argument.
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<String> baseBean = JSONObject
                        .parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 话题分页列表
     */
    public void getTopicList(String pageNum, String name, final HttpBack<TopicListBean> httpBack) {
        // pageNum is a String, so the caller formats the page itself, e.g. page 1 is passed as
        // "1"; name is sent as given.
        String url = getServerUrl(R.string.topicList);
        Map<String, String> params = getReqParams(url);
        params.put("pageNum", pageNum);
        params.put("name", name);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                // The whole response body is logged before parsing, so each topic page appears in
                // the log.
                Log.e("TAG", "onSuccess: "+response );
                BaseBean<TopicListBean> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, TopicListBean.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 朋友分页列表
     */
    public void getFriendList(String pageNum, String nickname, final HttpBack<FriendListBean> httpBack) {
        // Same paging shape as getTopicList, but the filter goes under nickname instead of name.
        String url = getServerUrl(R.string.list);
        Map<String, String> params = getReqParams(url);
        params.put("pageNum", pageNum);
        params.put("nickname", nickname);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<FriendListBean> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, FriendListBean.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 标签列表
     */
    public void getLabelList(final HttpBack<LabelListBean> httpBack) {
        // Only the base parameters from getReqParams are sent.
        String url = getServerUrl(R.string.labelList);
        Map<String, String> params = getReqParams(url);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<LabelListBean> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, LabelListBean.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 发布动态
     */
    public void putDynamic(String content, String coverImg, String title, String type, String circleId, String fileUrl, String friendId,
                           String labelId, double latitude, String locations, double longitude, String spuId, String topicId, final HttpBack<PutDynamicBean> httpBack) {
        //content||coverimg||title||type||circleid||fileurl||friendid||labelid
        //||latitude||locations||longitude||spuid||topicid
        String url = getServerUrl(R.string.content);
        // Thirteen fields are added, one per argument except httpBack; all are strings except
        // latitude and longitude.
        Map<String, String> params = getReqParams(url);
        params.put("content", content);
        params.put("coverimg", coverImg);
        params.put("title", title);
        params.put("type", type);
        params.put("circleid", circleId);
        params.put("fileurl", fileUrl);
        params.put("friendid", friendId);
        params.put("labelid", labelId);
        // The double becomes text by string concatenation, which uses Double.toString: 31.5
        // becomes "31.5", 0 becomes "0.0", and magnitudes below 0.001 switch to scientific form,
        // e.g. 0.0001 becomes "1.0E-4". Because the parameter is a primitive, a caller with no
        // location still has to pass a number.
        params.put("latitude", latitude + "");
        params.put("locations", locations);
        params.put("longitude", longitude + "");
        params.put("spuid", spuId);
        params.put("topicid", topicId);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                // The full success body is logged before parsing.
                Log.e("TAG", "onSuccess: " +response );
                BaseBean<PutDynamicBean> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, PutDynamicBean.class);
            }

            @Override
            public void onFailure(int code, String response) {
                // The failure body is logged before the caller is notified.
                Log.e("11TAG", "onSuccess: " +response );
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 上传文件接口
     */
    public void upload(String isKdr, String relationType, Map<String, File> fileMap, final HttpBack<String> httpBack) {
        // This call uses the upload builder instead of post, so the text fields and the files go
        // through one builder chain and one enqueue.
        String url = getServerUrl((R.string.upload));
        Map<String, String> params = getReqParams(url);
        // iskdr and relationtype are plain text fields; fileMap is handed to the builder as-is,
        // with no check here for an empty map or missing files.
        params.put("iskdr", isKdr);
        params.put("relationtype", relationType);
        ((UploadBuilder) ((UploadBuilder) m.getInstance().getNetUtils().upload().url(url)).params(params)).files(fileMap).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                // The upload result is parsed like the other calls and delivered typed as String.
                BaseBean<String> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 初始化人才
     */
    public void getInitTalent(final HttpBack<InitTalentBean> httpBack) {
        // No arguments are taken; the response payload is parsed as InitTalentBean.
        String url = getServerUrl(R.string.initTalent);
        Map<String, String> params = getReqParams(url);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<InitTalentBean> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, InitTalentBean.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }


    /**
     * 初始化圈子
     */
    public void getInitCircle(final HttpBack<InitCircleBean> httpBack) {
        // Same shape as getInitTalent, but against its own endpoint and parsed as InitCircleBean.
        String url = getServerUrl(R.string.initCircles);
        Map<String, String> params = getReqParams(url);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<InitCircleBean> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, InitCircleBean.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 保存所选的人才与圈子
     */
    public void saveTalent(String circleids, String talentids, final HttpBack<String> httpBack) {
        // circleids and talentids are single strings, so the caller must join several ids itself;
        // this method neither splits nor checks them.
        String url = getServerUrl(R.string.save_circle_talent);
        Map<String, String> params = getReqParams(url);
        params.put("circleids", circleids);
        params.put("talentids", talentids);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<String> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // A String payload type means the caller receives no structured result from the
                // save.
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 更新信息
     */
    public void updateData(final HttpBack<UpdateBean> httpBack) {
        // No arguments are taken; the payload is parsed as UpdateBean.
        String url = getServerUrl(R.string.version_info);
        Map<String, String> params = getReqParams(url);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<UpdateBean> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, UpdateBean.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 获取省份城市信息
     */
    public void getCityList(String code, final HttpBack<CityListBean> httpBack) {
        // Unlike the calls above, this one goes through the GET builder; the code argument is the
        // only field added to the base map.
        String url = getServerUrl(R.string.getCityList);
        Map<String, String> params = getReqParams(url);
        params.put("code", code);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            // The handler's code parameter shadows the method's code argument here.
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<CityListBean> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack,CityListBean.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     *获取全部地址信息
     */
    public void getAllAreaDate(final HttpBack<AllAddressBean> httpBack) {
        // A GET with only the base parameters; the payload is parsed as AllAddressBean.
        String url = getServerUrl(R.string.getAllTree);
        Map<String, String> params = getReqParams(url);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<AllAddressBean> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, AllAddressBean.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 增加收货地址
     */
    public void addAddressData(String pname, String pcode, String cname, String ccode, String aname, String acode, String address, String name, String phone, String isdefault, String type, final HttpBack<String> httpBack) {
        // The put calls run in a different order from the parameter list, which is harmless since
        // each value is stored under its own key; only the key strings must match the server.
        String url = getServerUrl(R.string.addAddressData);
        Map<String, String> params = getReqParams(url);
        params.put("acode", acode);
        params.put("address", address);
        params.put("aname", aname);
        params.put("ccode", ccode);
        params.put("cname", cname);
        // isdefault is whatever string the caller gives; putAddressDefault below always sends "1"
        // for this same key.
        params.put("isdefault", isdefault);
        params.put("name", name);
        params.put("pcode", pcode);
        params.put("phone", phone);
        params.put("pname", pname);
        params.put("type",type);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<String> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 收货地址列表
     */
    public void getAddressList(final HttpBack<AddressListBean> httpBack){
        // A GET with only the base parameters; the payload is parsed as AddressListBean.
        String url = getServerUrl(R.string.getAddressList);
        Map<String, String> params = getReqParams(url);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<AddressListBean> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, AddressListBean.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 删除收货地址
     */
    public void putAddressDelete(String id,final HttpBack<String> httpBack){
        // Only the id is added to the base map.
        String url = getServerUrl(R.string.putAddressDelete);
        Map<String, String> params = getReqParams(url);
        params.put("id",id);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<String> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 设置默认地址
     */
    public void putAddressDefault(String id,final HttpBack<String> httpBack){
        String url = getServerUrl(R.string.putAddressDefault);
        Map<String, String> params = getReqParams(url);
        // isdefault is fixed to "1", so this method can only mark an address as default, never
        // clear that flag.
        params.put("isdefault","1");
        params.put("id",id);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<String> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 获取支付地址
     */
    public void getPayaddress(final HttpBack<AddressListBean> httpBack){
        // Reuses AddressListBean from getAddressList, so one payload class parses both responses
        // even though they come from different endpoints.
        String url = getServerUrl(R.string.getPayaddress);
        Map<String, String> params = getReqParams(url);
        ((GetBuilder) m.getInstance().getNetUtils().get().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<AddressListBean> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, AddressListBean.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }

    /**
     * 修改地址
     */
    public void editAddressData(String id, String pname, String pcode, String cname,
                                  String ccode, String aname, String acode, String address,
                                  String name, String phone, String isdefault, String type,final HttpBack<String> httpBack){
        String url = getServerUrl(R.string.editAddressData);
        Map<String, String> params = getReqParams(url);
        // The same eleven keys as addAddressData are sent, plus id; a key added to one of these
        // two methods is not picked up by the other, so both lists must be edited together.
        params.put("id", id);
        params.put("acode", acode);
        params.put("address", address);
        params.put("aname", aname);
        params.put("ccode", ccode);
        params.put("cname", cname);
        params.put("isdefault", isdefault);
        params.put("name", name);
        params.put("pcode", pcode);
        params.put("phone", phone);
        params.put("pname", pname);
        params.put("type",type);
        ((PostBuilder) m.getInstance().getNetUtils().post().url(url)).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int code, String response) {
                BaseBean<String> baseBean = JSONObject.parseObject(response, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // String.class as in the other write calls, so the caller gets no address object
                // back.
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int code, String response) {
                httpBack.onFailure(code, getErrorMsg(response));
            }
        });
    }
}
