/*
 * Shows one policy document chosen by a type code. initData reads the type from the launching
 * intent's extras and creates the presenter. codeLogic sets a matching title and asks SignPolicyP
 * for the content, and getPolicySuccess renders the returned HTML in the bound WebView. codeLogic
 * depends on type having been read in initData.
 */
package com.lannevan.accw.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mine.SignPolicyBean;
import com.lannevan.accw.presenter.mine.SignPolicyP;

public class SiginWebUI extends SuperActivity implements SignPolicyP.Face {
    @BindView(R.id.mWebView)
    WebView mWebView;

    private String type;
    private SignPolicyP signPolicyP;

    @Override
    protected void initData() {
        super.initData();
        signPolicyP = new SignPolicyP(this, activity);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            type = bundle.getString("type");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sigin_web;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // A code outside the four cases leaves the title unchanged, but the policy is still
        // requested for that code.
        switch (type) {
            //（1：用户协议，2：隐私政策，8：注册协议，13：社区管理规定
            case "1":
                setTitle("用户协议");
                break;
            case "2":
                setTitle("隐私政策");
                break;
            case "8":
                setTitle("注册协议");
                break;
            case "13":
                setTitle("社区管理规定");
                break;
        }
        signPolicyP.getPolicy(type);
    }

    @Override
    public void getPolicySuccess(SignPolicyBean unityBean) {
        // If the bean is null, the WebView is left as it was.
        if (unityBean != null) {
            mWebView.getSettings().setJavaScriptEnabled(true);  //启用js
            // With a null base URL, the content comes only from the HTML string; utf-8 is given so
            // that non-ASCII text renders correctly.
            mWebView.loadDataWithBaseURL(null, unityBean.getContent(), "text/html", "utf-8", null);
        }
    }
}
