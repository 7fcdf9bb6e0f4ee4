/*
 * Final step of the selection wizard: it collects vote limits and five on/off switches, merges
 * them with the SelectpublishInfo handed over through setBean, and posts the whole form to the
 * selectpublish endpoint. The owning activity must call setBean before the publish button is
 * tapped, since the click handler reads the bean's circle id, times, title, introduction and
 * options. On a successful response it shows a toast and closes the activity.
 */
package com.lannevan.accw.ui.circle;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.circle.SelectpublishInfo;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.ToastUtil;
import com.lannevan.accw.widget.SwitchView;

import java.util.HashMap;

public class SeniorSettingFragment extends SuperFragment {
    @BindView(R.id.release_senior)
    TextView release_senior;
    @BindView(R.id.repeatvote)
    SwitchView repeatvote;
    @BindView(R.id.showvotenum)
    SwitchView showvotenum;
    @BindView(R.id.showvoteresult)
    SwitchView showvoteresult;
    @BindView(R.id.ispictureofvoter)
    SwitchView ispictureofvoter;
    @BindView(R.id.open)
    SwitchView open;
    @BindView(R.id.votenumtotal)
    EditText votenumtotal;
    @BindView(R.id.votenumday)
    EditText votenumday;
    /**
     * Assigned only through setBean; the fragment never creates its own.
     */
    SelectpublishInfo selectpublishInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.senior_setting;
    }

    @Override
    protected void initData() {
        super.initData();
        //检测投票总数是否为0，如果为0。则将其替换为无限制
        votenumtotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writing the label runs this watcher again, but the label is not "0", so the
                // replacement happens once and does not loop.
                if (votenumtotal.getText().toString().equals("0")) {
                    votenumtotal.setText("无限制");
                }
            }
        });
    }

    public void setBean(SelectpublishInfo selectpublishInfo) {
        this.selectpublishInfo = selectpublishInfo;
    }

    //发布
    @OnClick(R.id.release_senior)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.release_senior:
                HashMap<String, String> mHashMap = new HashMap<>();
                mHashMap.put("circleid", selectpublishInfo.getCircleid());
                mHashMap.put("endtime", selectpublishInfo.getEndtime());
                mHashMap.put("starttime", selectpublishInfo.getStarttime());
                mHashMap.put("title", selectpublishInfo.getTitle());
                // The label is mapped back to "0" here, so typing 0 and leaving the label both
                // send 0. Any other text, empty included, is sent as typed.
                mHashMap.put("votenumtotal", votenumtotal.getText().toString().equals("无限制") ? "0" : votenumtotal.getText().toString());
                // An empty or "0" daily count falls back to "1". For example, a blank field sends
                // 1, while "5" is sent as 5.
                mHashMap.put("votenumday", votenumday.getText().toString().isEmpty() || votenumday.getText().toString().equals("0") ? "1" : votenumday.getText().toString());
                mHashMap.put("introduction", selectpublishInfo.getIntroduction());
                // Each SwitchView is sent as "1" when opened and "0" otherwise.
                mHashMap.put("ispictureofvoter", ispictureofvoter.isOpened() ? "1" : "0");
                mHashMap.put("open", open.isOpened() ? "1" : "0");
                mHashMap.put("repeatvote", repeatvote.isOpened() ? "1" : "0");
                mHashMap.put("showvotenum", showvotenum.isOpened() ? "1" : "0");
                mHashMap.put("showvoteresult", showvoteresult.isOpened() ? "1" : "0");
                // The option list is serialised with fastjson into one JSON array string rather
                // than being sent as separate fields.
                mHashMap.put("createActivityOptionDtosJsonStr", JSONArray.toJSONString(selectpublishInfo.getCreateActivityOptionDtos()));
                // The response is handled as a String, matching getHttpClass below. Only onSuccess
                // is overridden here, so every other outcome is left to HttpBackLive.
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<String>() {

                    @Override
                    public void onSuccess(String string) {
                        super.onSuccess(string);
                        ToastUtil.showMessage(getActivity(), "发布成功");
                        finishActivity();
                    }

                    @Override
                    protected Class<String> getHttpClass() {
                        return String.class;
                    }
                }, R.string.selectpublish, mHashMap);
                break;
        }
    }
}
