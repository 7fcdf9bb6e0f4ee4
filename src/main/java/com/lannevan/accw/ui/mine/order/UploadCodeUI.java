package com.lannevan.accw.ui.mine.order;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传单号（购物补贴）：把在别处下单的订单号交给后台，成功后关闭
 */
public class UploadCodeUI extends SuperActivity {
    @BindView(R.id.edit_code)
    EditText edit_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_code;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("上传单号");
        setBackBtn();
    }

    @OnClick(R.id.tv_submit_button)
    public void onViewClicked() {
        String code = edit_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            makeText("请输入订单号！");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(activity, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                makeText("上传成功");
                finishActivity();
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.uploadOrderCode, map);
    }
}
