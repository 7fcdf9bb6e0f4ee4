/*
 * Shows a permissions screen of five rows: four of them call goSetPermissions with this activity,
 * and the fifth does nothing when tapped.
 */
package com.lannevan.accw.ui.mine.setting;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

public class AuthSettingUI extends SuperActivity {


    @BindView(R.id.rt_dlwz)
    RelativeLayout rtDlwz;
    @BindView(R.id.rt_fwxj)
    RelativeLayout rtFwxj;
    @BindView(R.id.rt_fwxc)
    RelativeLayout rtFwxc;
    @BindView(R.id.rt_kqmkf)
    RelativeLayout rtKqmkf;
    @BindView(R.id.rt_jzyx)
    RelativeLayout rtJzyx;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("权限管理");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_setting;
    }



    @OnClick({R.id.rt_dlwz, R.id.rt_fwxj, R.id.rt_fwxc, R.id.rt_kqmkf, R.id.rt_jzyx})
    @TargetApi(Build.VERSION_CODES.M)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // These four cases fall through to a single call, so all of them lead to the same
            // place.
            case R.id.rt_dlwz:
            case R.id.rt_fwxj:
            case R.id.rt_fwxc:
            case R.id.rt_kqmkf:
                goSetPermissions(this);
                break;
            case R.id.rt_jzyx:
                break;
        }
    }
}
