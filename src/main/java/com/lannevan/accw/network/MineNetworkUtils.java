/*
 * Wraps the app's personal-area server calls, each as one method that turns its arguments into
 * request fields and reports the outcome through an HttpBack callback instead of a return value.
 * Every method follows one path: getServerUrl resolves the endpoint from a string resource,
 * getReqParams seeds a parameter map for that URL, the method adds its own fields, and the request
 * is built and enqueued through m.getInstance().getNetUtils() with a RawResponseHandler. On
 * success the raw body is parsed with fastjson into a BaseBean envelope and passed, with the
 * expected payload class, to a fresh JsonFormatUtil; on failure the status code and
 * getErrorMsg(result) go straight to httpBack.onFailure. The class declares no fields, so calls
 * share no state here and need no particular order. The order methods at the end also stamp the
 * request URL and a parameter string onto the envelope before formatting it.
 */
package com.lannevan.accw.network;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseBean;
import com.lannevan.accw.bean.mine.AddressBookBean;
import com.lannevan.accw.bean.mine.BankListBean;
import com.lannevan.accw.bean.mine.BlackListBean;
import com.lannevan.accw.bean.mine.CircleBean;
import com.lannevan.accw.bean.mine.IntegralRecordBean;
import com.lannevan.accw.bean.mine.IntegralTaskListBean;
import com.lannevan.accw.bean.mine.MyCatCountBean;
import com.lannevan.accw.bean.mine.MyCwListBean;
import com.lannevan.accw.bean.mine.MyDtBean;
import com.lannevan.accw.bean.mine.MyFllowBean;
import com.lannevan.accw.bean.mine.MyFsBean;
import com.lannevan.accw.bean.mine.MyGradeListBean;
import com.lannevan.accw.bean.mine.MyScBean;
import com.lannevan.accw.bean.mine.MyTopicBean;
import com.lannevan.accw.bean.mine.MyZgBean;
import com.lannevan.accw.bean.mine.OrderBean;
import com.lannevan.accw.bean.mine.PersnolInfoBean;
import com.lannevan.accw.bean.mine.PetInfoBean;
import com.lannevan.accw.bean.mine.PetTypeBean;
import com.lannevan.accw.bean.mine.SignInDateListBean;
import com.lannevan.accw.bean.mine.SignInRecordBean;
import com.lannevan.accw.bean.mine.SignPolicyBean;
import com.lannevan.accw.bean.mine.ZanListBean;
import com.lannevan.expand.m;
import com.lannevan.expand.network.response.RawResponseHandler;

import java.util.Map;

/**
 * getServerUrl and getReqParams are called without a qualifier or static import, so they come from
 * NetworkBaseUtils or its ancestors; this class adds no fields of its own and only combines those
 * helpers with per-endpoint keys.
 */
public class MineNetworkUtils extends NetworkBaseUtils {
    /**
     * 更换手机号下一步
     */
    public void UpdatePhoneSuccess(String code, String oldcode, String phone, HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.replacemobile);
        // getReqParams is handed the resolved URL, so whatever base fields it seeds can depend on
        // the endpoint; the method-specific fields are added to that same map afterwards.
        Map<String, String> params = getReqParams(serverUrl);
        // The new code, oldcode and phone all travel in this single request; Map.put replaces any
        // value getReqParams may already have stored under one of these keys, so a clash would
        // silently overwrite the base value.
        params.put("code", code);
        params.put("oldcode", oldcode);
        params.put("phone", phone);
        // The method returns as soon as the request is enqueued; the caller hears about the result
        // only through the two handler callbacks below, never through a return value.
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                // The raw body is first bound to the shared envelope type only; the payload type
                // is applied in the next step, so a body that does not fit BaseBean fails before
                // any payload-specific handling.
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // onSuccess never calls httpBack itself, so whether the caller sees success or
                // failure on this path is decided inside JsonFormatUtil.format; String.class asks
                // for the payload as plain text.
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                // The failure path never touches JsonFormatUtil, so even a body that would parse
                // as a BaseBean reaches the caller only as the message getErrorMsg returns, paired
                // with the unchanged status code.
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 获取个人信息
     */
    public void getPersonalInfo(String userid, HttpBack<PersnolInfoBean> httpBack) {
        String serverUrl = getServerUrl(R.string.basicinfo);
        Map<String, String> params = getReqParams(serverUrl);
        // userid selects whose profile comes back; getOtherInfo fills the same PersnolInfoBean
        // type from a different endpoint with the same single userid field.
        params.put("userid", userid);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // fastjson fills PersnolInfoBean by matching field names, so a payload key that
                // the bean does not declare is dropped rather than reported.
                jsonFormatUtil.format(baseBean, httpBack, PersnolInfoBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 保存个人信息
     */
    public void savePersonalInfo(String areacode, String birthday, String citycode, String imgurl, String latitude, String longitude, String nickname, String provincecode, String sex, String signature
            , HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.editinfo);

        // All ten profile keys are put on every call in the order of the parameters, so the
        // request always carries the full set of keys whatever the caller actually changed.
        Map<String, String> params = getReqParams(serverUrl);
        params.put("areacode", areacode);
        params.put("birthday", birthday);
        params.put("citycode", citycode);
        params.put("imgurl", imgurl);
        // latitude and longitude are passed as strings exactly as given; nothing here parses,
        // rounds or range-checks them, so their format is left entirely to the caller.
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("nickname", nickname);
        params.put("provincecode", provincecode);
        params.put("sex", sex);
        params.put("signature", signature);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // A save returns no typed payload, so String.class is enough for the formatter to
                // hand back whatever text the data part holds.
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 获取我的资源统计
     */
    public void getMyCatCount(HttpBack<MyCatCountBean> httpBack) {
        String serverUrl = getServerUrl(R.string.myResourceCount);
        // No fields beyond the base map from getReqParams are added, so the counts returned depend
        // only on those seeded parameters.
        Map<String, String> params = getReqParams(serverUrl);

        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // MyCatCountBean is the only target of this endpoint in the class; a change to the
                // server's count fields needs a matching change to that bean.
                jsonFormatUtil.format(baseBean, httpBack, MyCatCountBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 新增意见反馈
     */
    public void putFeedBack(String content, String imgs, HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.addFeedback);

        Map<String, String> params = getReqParams(serverUrl);
        params.put("content", content);
        // imgs is a single string, so several images must be packed into it by the caller; nothing
        // here splits, counts or validates its contents.
        params.put("imgs", imgs);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 新增收款账户信息
     */
    public void putBankCard(String bank, String bankname, String banknum, String code, String name, String phone, String type, HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.addusersbank);

        // Six account fields plus a verification code are sent in one post; none is trimmed or
        // checked locally, so an empty string reaches the request unchanged.
        Map<String, String> params = getReqParams(serverUrl);
        params.put("bank", bank);
        params.put("bankname", bankname);
        params.put("banknum", banknum);
        params.put("code", code);
        params.put("name", name);
        params.put("phone", phone);
        // type is forwarded as an opaque string; its allowed values are not checked anywhere in
        // this method.
        params.put("type", type);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 设置支付密码
     */
    public void setPayPaw(String code, String password, String repeatPassword, HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.setPaypass);
        Map<String, String> params = getReqParams(serverUrl);
        params.put("code", code);
        params.put("password", password);
        // password and repeatPassword are both sent rather than compared here, so a mismatch can
        // only surface in the server's answer after the round trip.
        params.put("repeatPassword", repeatPassword);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 绑定第三方账号
     */
    public void binding(String openid, String type, HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.bindingthird);

        Map<String, String> params = getReqParams(serverUrl);
        params.put("openid", openid);
        // openid and type together name the third-party account; sending the same pair twice is
        // left to the server to accept or refuse, since no local record of bindings is kept.
        params.put("type", type);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 我的宠物页面根据宠物ID 获取宠物信息
     */
    public void getPetInfo(String petsId, HttpBack<PetInfoBean> httpBack) {
        String serverUrl = getServerUrl(R.string.getPetsById);
        Map<String, String> params = getReqParams(serverUrl);
        // The Java parameter petsId goes out under the lower-case key petsid; the key string, not
        // the variable name, is what the request carries.
        params.put("petsid", petsId);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, PetInfoBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 获取宠物类型或品种
     */
    public void getPetType(String petId, HttpBack<PetTypeBean> httpBack) {
        String serverUrl = getServerUrl(R.string.petTypeOrVarieties);
        Map<String, String> params = getReqParams(serverUrl);
        // Although the argument is named petId, it is sent under the key type, so renaming the
        // parameter changes nothing in the request; only this put line decides the field name.
        params.put("type", petId);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // PetTypeBean is the single result shape for this endpoint whatever value was sent
                // under type.
                jsonFormatUtil.format(baseBean, httpBack, PetTypeBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 新增宠物
     */
    public void addNewPet(String ancestry, String areacode, String birthday, String citycode, String describe, String id,
                          String insectDate, String mating, String nickname, String petPhoto, String petbreedid, String pettypeid,
                          String pregnancy, String provincecode, String sterilization, String vaccinDate, String weight
            , HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.mypets_add);

        // Seventeen keys are put, one per argument in signature order; a new pet attribute needs
        // both a new parameter and a matching put line, or it never reaches the request.
        Map<String, String> params = getReqParams(serverUrl);
        params.put("ancestry", ancestry);
        params.put("areacode", areacode);
        params.put("birthday", birthday);
        params.put("citycode", citycode);
        params.put("describe", describe);
        params.put("id", id);
        // Dates such as birthday, insectDate and vaccinDate, and the weight further down, all
        // travel as caller-formatted strings; nothing here converts or validates them.
        params.put("insectDate", insectDate);
        params.put("mating", mating);
        params.put("nickname", nickname);
        params.put("petPhoto", petPhoto);
        params.put("petbreedid", petbreedid);
        params.put("pettypeid", pettypeid);
        params.put("pregnancy", pregnancy);
        params.put("provincecode", provincecode);
        params.put("sterilization", sterilization);
        params.put("vaccinDate", vaccinDate);
        params.put("weight", weight);

        // The add call answers with String.class below, so no pet object comes back; a caller that
        // needs the saved record must fetch it again, for example with getPetInfo.
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 我的宠物页列表
     */
    public void getPetList(String pageNum, String userid, String pageSize, HttpBack<MyCwListBean> httpBack) {
        String serverUrl = getServerUrl(R.string.petslist);
        Map<String, String> params = getReqParams(serverUrl);
        // Paging keys differ between endpoints: this call uses pageNum and pageSize, getFsList and
        // getFllowList use pageindex and pagesize, and the other-user calls use page and size, so
        // keys cannot be copied from one method to another.
        params.put("pageNum", pageNum);
        params.put("userid", userid);
        params.put("pageSize", pageSize);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // MyCwListBean receives the whole page, so a page-size change only affects how
                // many entries that bean holds per callback.
                jsonFormatUtil.format(baseBean, httpBack, MyCwListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 我的粉丝页面
     */
    public void getFsList(String pageindex, String pagesize, String userid, HttpBack<MyFsBean> httpBack) {
        String serverUrl = getServerUrl(R.string.usersFans);
        Map<String, String> params = getReqParams(serverUrl);
        // All paging values are strings, so a first page of 20 rows is passed as "1" and "20"
        // exactly as the caller formats them; no arithmetic or defaulting happens here.
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        params.put("userid", userid);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, MyFsBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 我的赞列表
     */
    public void getZanList(String pageNum, String userid, HttpBack<ZanListBean> httpBack) {
        String serverUrl = getServerUrl(R.string.be_thumbs_users);
        Map<String, String> params = getReqParams(serverUrl);
        // Only pageNum is sent, with no size key, so the caller cannot choose rows per page
        // through this method.
        params.put("pageNum", pageNum);
        params.put("userid", userid);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // ZanListBean is the target for this list only; no other method in the class
                // parses into it.
                jsonFormatUtil.format(baseBean, httpBack, ZanListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 我的关注页
     */
    public void getFllowList(String pageindex, String pagesize, String nickname, String userid, HttpBack<MyFllowBean> httpBack) {
        String serverUrl = getServerUrl(R.string.usersFollow);
        Map<String, String> params = getReqParams(serverUrl);
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        // nickname is put on every call alongside the paging keys and userid, so the key is
        // present in the request even when the caller passes an empty value.
        params.put("nickname", nickname);
        params.put("userid", userid);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, MyFllowBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 我的关注话题页
     */
    public void getFllowTopic(String pageNum, String userid, HttpBack<MyTopicBean> httpBack) {
        String serverUrl = getServerUrl(R.string.be_follow_topics);
        Map<String, String> params = getReqParams(serverUrl);
        // Like getZanList, this sends pageNum without a size key, so rows per page are not
        // controlled from here.
        params.put("pageNum", pageNum);
        params.put("userid", userid);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, MyTopicBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 获取通讯录
     */
    public void getAddressList(String listDtos, String pageindex, String pagesize, HttpBack<AddressBookBean> httpBack) {
        String serverUrl = getServerUrl(R.string.usersContacts);
        Map<String, String> params = getReqParams(serverUrl);
        // listDtos carries the caller's contact data as one string, so any serialisation must
        // happen before this call; it goes out in the same map as the paging keys.
        params.put("listDtos", listDtos);
        params.put("pageindex", pageindex);
        params.put("pagesize", pagesize);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, AddressBookBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 修改用户账号
     */
    public void updateAcount(String loginname, HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.account_security_updateAccoutName);

        Map<String, String> params = getReqParams(serverUrl);
        // loginname is the only field sent; no verification code accompanies it, unlike the phone
        // and pay-password changes above.
        params.put("loginname", loginname);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 我的等级积分记录列表
     */
    public void getGradeList(String mydatetime, HttpBack<MyGradeListBean> httpBack) {
        String serverUrl = getServerUrl(R.string.myLevel_pointsrecords);
        Map<String, String> params = getReqParams(serverUrl);
        // mydatetime is the only filter; its date format is fixed by the caller, since nothing
        // here converts or checks it.
        params.put("mydatetime", mydatetime);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // MyGradeListBean is the result shape; a month with no records still arrives
                // through the formatter rather than through onFailure, because onFailure is
                // reached only from the transport callback.
                jsonFormatUtil.format(baseBean, httpBack, MyGradeListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });

    }

    /**
     * 获取银行卡信息
     */
    public void getBankList(String pageNum, HttpBack<BankListBean> httpBack) {
        String serverUrl = getServerUrl(R.string.binds_bank_card_list);

        Map<String, String> params = getReqParams(serverUrl);
        // Only a page number is sent; like the other single-key lists, page size is not chosen
        // here.
        params.put("pageNum", pageNum);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, BankListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 新增用户实名认证信息
     */
    public void putUserCard(String backimg, String frontimg, HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.addUsersCert);
        Map<String, String> params = getReqParams(serverUrl);
        // backimg and frontimg are plain strings, so this request carries no file data of its own,
        // only whatever values the caller supplies for the two sides.
        params.put("backimg", backimg);
        params.put("frontimg", frontimg);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }
    /**
     * 获取注册条款
     */
    public void getPolicy(String type, HttpBack<SignPolicyBean> httpBack) {
        String serverUrl = getServerUrl(R.string.getContentTerms);
        Map<String, String> params = getReqParams(serverUrl);
        // type picks which terms text comes back; one method and one SignPolicyBean serve every
        // type value.
        params.put("type", type);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, SignPolicyBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }
    /**
     *获取黑名单列表
     */
    public void getBlackList(String page, String rows, HttpBack<BlackListBean> httpBack) {
        String serverUrl = getServerUrl(R.string.blacklist);
        Map<String, String> params = getReqParams(serverUrl);
        // The arguments page and rows are renamed on the way out; for example page "2" and rows
        // "10" become pageNum=2 and pageSize=10 in the request.
        params.put("pageNum", page);
        params.put("pageSize", rows);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, BlackListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }
    /**
     *移除黑名单
     */
    public void removeBlack(String userid, HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.black_remove);
        Map<String, String> params = getReqParams(serverUrl);
        // removeBlack and addBlack send an identical single userid field and differ only in the
        // resource id given to getServerUrl, so the direction of the change is carried entirely by
        // the URL.
        params.put("userid", userid);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     *添加黑名单
     */
    public void addBlack(String userid, HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.black_add);
        Map<String, String> params = getReqParams(serverUrl);
        params.put("userid", userid);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     *举报
     */
    public void addRePort(String beinguserid, HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.tip_off);
        Map<String, String> params = getReqParams(serverUrl);
        // Only the reported user's id is sent, under beinguserid; no reason or description field
        // is part of this request.
        params.put("beinguserid", beinguserid);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 我的动态
     */
    public void getMyDt(String pageNum, String pageSize, String userid, HttpBack<MyDtBean> httpBack) {
        String serverUrl = getServerUrl(R.string.listDynamic);
        Map<String, String> params = getReqParams(serverUrl);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("userid", userid);
        // This is the first method here built with get() instead of post(); getMyZg, getMySc, both
        // circle lists and the two order queries also use get(), while all the others post.
        m.getInstance().getNetUtils().get().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // MyDtBean is also the target of getOtherDt, so the own and other-user feeds must
                // keep a response shape that fits this one bean.
                jsonFormatUtil.format(baseBean, httpBack, MyDtBean.class);
            }


            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 我的赞过的文章
     */
    public void getMyZg(String pageNum, String pageSize, HttpBack<MyZgBean> httpBack) {
        String serverUrl = getServerUrl(R.string.listThumbsAricle);
        Map<String, String> params = getReqParams(serverUrl);
        // Paging uses pageNum and pageSize with no user id, so the list returned is determined by
        // the base parameters from getReqParams.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        m.getInstance().getNetUtils().get().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // MyZgBean also receives getOtherDz results, so changes to it affect both the own
                // and other-user liked lists.
                jsonFormatUtil.format(baseBean, httpBack, MyZgBean.class);
            }


            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 我收藏的文章
     */
    public void getMySc(String pageNum, String pageSize, HttpBack<MyScBean> httpBack) {
        String serverUrl = getServerUrl(R.string.listCollectionAricle);
        Map<String, String> params = getReqParams(serverUrl);
        params.put("pageNum", pageNum);
        // Same two paging keys and GET verb as getMyZg; only the endpoint and the MyScBean target
        // differ.
        params.put("pageSize", pageSize);
        m.getInstance().getNetUtils().get().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, MyScBean.class);
            }


            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 我创建的圈子
     */
    public void getCreatCircleList(String userid, String pageNum, String pageSize, HttpBack<CircleBean> httpBack) {
        String serverUrl = getServerUrl(R.string.listCircle);
        Map<String, String> params = getReqParams(serverUrl);
        // getCreatCircleList and getAddCircle send the same three keys by GET and both parse into
        // CircleBean; only the resource id passed to getServerUrl tells them apart.
        params.put("userid", userid);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        m.getInstance().getNetUtils().get().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, CircleBean.class);
            }


            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 我加入的圈子
     */
    public void getAddCircle(String userid, String pageNum, String pageSize, HttpBack<CircleBean> httpBack) {
        String serverUrl = getServerUrl(R.string.listAddCircle);
        Map<String, String> params = getReqParams(serverUrl);
        params.put("userid", userid);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Switching this call to post() would only change the verb; the three keys and CircleBean
        // target stay as in getCreatCircleList.
        m.getInstance().getNetUtils().get().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, CircleBean.class);
            }


            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 他人动态
     */
    public void getOtherDt(String page, String size, String tuserid, HttpBack<MyDtBean> httpBack) {
        String serverUrl = getServerUrl(R.string.dynamic);
        Map<String, String> params = getReqParams(serverUrl);
        // Unlike getMyDt, this call posts, pages with page and size, and names the target user
        // tuserid instead of userid, so the two feed methods cannot share one parameter-building
        // step unchanged.
        params.put("page", page);
        params.put("size", size);
        params.put("tuserid", tuserid);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, MyDtBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 他人点赞文章
     */
    public void getOtherDz(String page, String size, String tuserid, HttpBack<MyZgBean> httpBack) {
        String serverUrl = getServerUrl(R.string.otherlikes);
        Map<String, String> params = getReqParams(serverUrl);
        params.put("page", page);
        params.put("size", size);
        // Same three keys and verb as getOtherDt; only the endpoint and the MyZgBean target
        // differ.
        params.put("tuserid", tuserid);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, MyZgBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 他人信息
     */
    public void getOtherInfo(String userid, HttpBack<PersnolInfoBean> httpBack) {
        String serverUrl = getServerUrl(R.string.other);
        Map<String, String> params = getReqParams(serverUrl);
        // Sends the same single userid key as getPersonalInfo to a different endpoint and reuses
        // PersnolInfoBean, so both profiles must fit that bean.
        params.put("userid", userid);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, PersnolInfoBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 关注
     */
    public void putFollow(String relateid, String type, HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.follow);

        Map<String, String> params = getReqParams(serverUrl);
        // relateid with type identifies what is followed, so one method covers every kind of
        // target the type value allows; putUnFollow sends the identical pair to a different
        // resource.
        params.put("relateid", relateid);
        params.put("type", type);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 取消关注
     */
    public void putUnFollow(String relateid, String type, HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.unfollow);

        Map<String, String> params = getReqParams(serverUrl);
        params.put("relateid", relateid);
        // Because both follow methods share keys, the endpoint resource is the only thing deciding
        // whether a follow is added or removed.
        params.put("type", type);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }


    /**
     * 签到
     */
    public void putAddCheckinRecord(HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.putAddCheckinRecord);
        // No date field is added; the request relies on the base map from getReqParams alone.
        Map<String, String> params = getReqParams(serverUrl);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 判断今天是否签到
     */
    public void getIsSignIn(HttpBack<String> httpBack) {
        String serverUrl = getServerUrl(R.string.getIsSignIn);
        Map<String, String> params = getReqParams(serverUrl);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // The answer is bound to String.class, so the caller receives the payload as text
                // and must interpret it; no boolean conversion happens here.
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 签到日历
     */
    public void getPointsRecordsList(String month, String year, HttpBack<SignInRecordBean> httpBack) {
        String serverUrl = getServerUrl(R.string.getPointsRecordsList);
        Map<String, String> params = getReqParams(serverUrl);
        // month and year go out as separate strings exactly as passed; a month value of 3 is sent
        // as "3" unless the caller pads it, since nothing here formats them.
        params.put("month", month);
        params.put("year", year);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, SignInRecordBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     *积分记录
     */
        public void getIntegralRecord(String month, String year, String pageNum,String pageSize, HttpBack<IntegralRecordBean> httpBack) {
        String serverUrl = getServerUrl(R.string.getIntegralRecord);
        Map<String, String> params = getReqParams(serverUrl);
        // Combines the month and year filter of getPointsRecordsList with pageNum and pageSize, so
        // one month's records are fetched page by page through repeated calls.
        params.put("month", month);
        params.put("year", year);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, IntegralRecordBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     *今日连续签到天数
     */
    public void getServerDaySigin(HttpBack<SignInDateListBean> httpBack) {
        String serverUrl = getServerUrl(R.string.getServerDaySigin);
        // Like the check-in call, no fields are added, so the result depends only on the base
        // parameters.
        Map<String, String> params = getReqParams(serverUrl);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // SignInDateListBean is the target here, unlike getPointsRecordsList, which parses
                // into SignInRecordBean.
                jsonFormatUtil.format(baseBean, httpBack, SignInDateListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }
    /**
     *积分规则
     */
    public void getPointsruleList(HttpBack<IntegralTaskListBean> httpBack) {
        String serverUrl = getServerUrl(R.string.getPointsruleList);
        // No filter or paging keys are sent, so the whole rule list comes back in one
        // IntegralTaskListBean.
        Map<String, String> params = getReqParams(serverUrl);
        m.getInstance().getNetUtils().post().url(serverUrl).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, IntegralTaskListBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }
    /**
     * 获取订单列表
     * @param status
     * @param page
     * @param size
     * @param httpBack
     */
    public void getOrder(String status,int page,int size,HttpBack<OrderBean> httpBack){
        String url = getServerUrl(R.string.getOrder);
        Map<String,String> params = getReqParams(url);
        // String.valueOf on a String argument returns it unchanged, except that a null status
        // becomes the four-letter text null instead of an absent field.
        params.put("status",String.valueOf(status));
        // page and size are ints here, unlike the string paging arguments elsewhere;
        // String.valueOf turns page 1 and size 10 into "1" and "10".
        params.put("page",String.valueOf(page));
        params.put("size",String.valueOf(size));
        // params is captured by the handler and read again in onSuccess, so the local must stay
        // effectively final, and the map's contents at response time are what gets recorded.
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // From here on the order methods differ from the rest: the envelope is stamped
                // with the request URL before formatting, so the formatter can see which call
                // produced it.
                baseBean.setServerUrl(url);
                // getParamsStr receives null as its first argument and the request map as its
                // second; the string it returns is stored on the envelope next to the URL.
                baseBean.setParams(getParamsStr(null,params));
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // The list and the detail call both bind to OrderBean, so one bean must hold
                // either response shape.
                jsonFormatUtil.format(baseBean, httpBack, OrderBean.class);
            }
            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }
    /**
     * 获取订单详情
     * @param id
     * @param httpBack
     */
    public void getOrderinfo(String id,HttpBack<OrderBean> httpBack){
        String url = getServerUrl(R.string.getOrderinfo);
        Map<String,String> params = getReqParams(url);
        // The order id goes under key id here, whereas putOrderCancel, putOrderDel and
        // putComfirmreceive send an order id under orderid.
        params.put("id",id);
        // GET like getOrder; the detail query and the list query are the only order methods that
        // do not post.
        m.getInstance().getNetUtils().get().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                // Stamping happens after parsing, so it only runs when the body has been turned
                // into a BaseBean.
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null,params));
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, OrderBean.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 订单取消
     * @param id
     * @param httpBack
     */
    public void putOrderCancel(String id,HttpBack<String> httpBack){
        String url = getServerUrl(R.string.putOrderCancel);
        Map<String,String> params = getReqParams(url);
        // The caller's id is sent under orderid, so the same value passed to getOrderinfo goes out
        // under a different key here.
        params.put("orderid",id);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null,params));
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // Cancelling returns no typed payload, so String.class is used, as in putOrderDel.
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }


    /**
     * 订单删除
     * @param id
     * @param httpBack
     */
    public void putOrderDel(String id,HttpBack<String> httpBack){
        String url = getServerUrl(R.string.putOrderDel);
        Map<String,String> params = getReqParams(url);
        // Same single orderid key and verb as putOrderCancel; only the endpoint resource separates
        // delete from cancel.
        params.put("orderid",id);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null,params));
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                jsonFormatUtil.format(baseBean, httpBack, String.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }

    /**
     * 确认收货
     * @param id
     * @param httpBack
     */
    public void putComfirmreceive(String id,HttpBack<Object> httpBack){
        String url = getServerUrl(R.string.putComfirmreceive);
        Map<String,String> params = getReqParams(url);
        // orderid again carries the order id, matching cancel and delete.
        params.put("orderid",id);
        m.getInstance().getNetUtils().post().url(url).params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result) {
                BaseBean baseBean = JSONObject.parseObject(result, BaseBean.class);
                baseBean.setServerUrl(url);
                baseBean.setParams(getParamsStr(null,params));
                JsonFormatUtil jsonFormatUtil = new JsonFormatUtil();
                // Object.class, matching HttpBack<Object>, leaves the payload untyped, so the
                // caller must cast or inspect whatever the formatter produces.
                jsonFormatUtil.format(baseBean, httpBack, Object.class);
            }

            @Override
            public void onFailure(int statusCode, String result) {
                httpBack.onFailure(statusCode, getErrorMsg(result));
            }
        });
    }
}
