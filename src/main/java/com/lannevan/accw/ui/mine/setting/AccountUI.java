/*
 * Shows an account-settings screen whose rows each open another screen, and fills two status
 * labels from personal info loaded through PersonalInfoP. The presenter is created in initData and
 * asked again in every onResume. Its getPersonalSuccess callback stores the mobile number and sets
 * the labels. All row clicks go through one handler, which first checks a token read from DataUtil
 * in onResume and sends the user to LoginUI when that token is empty.
 */
package com.lannevan.accw.ui.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mine.PersnolInfoBean;
import com.lannevan.accw.presenter.mine.PersonalInfoP;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.mine.accout.BindingBankListUI;
import com.lannevan.accw.ui.mine.accout.InvoiceManagerUI;
import com.lannevan.accw.ui.mine.accout.PlatAcountUI;
import com.lannevan.accw.ui.mine.accout.SfzhBindingUI;
import com.lannevan.accw.ui.mine.accout.UpdateLoginPawUI;
import com.lannevan.accw.ui.mine.accout.VerifiedUI;
import com.lannevan.accw.ui.mine.accout.VerityPawUI;
import com.lannevan.accw.utils.DataUtil;

public class AccountUI extends SuperActivity implements PersonalInfoP.Face{

    @BindView(R.id.rt_bdphone)
    RelativeLayout rtBdphone;
    @BindView(R.id.rt_yhkbd)
    RelativeLayout rtYhkbd;
    @BindView(R.id.rt_yhzh)
    RelativeLayout rtYhzh;
    @BindView(R.id.rt_sfzh)
    RelativeLayout rtSfzh;
    @BindView(R.id.rt_zfmm)
    RelativeLayout rtZfmm;
    @BindView(R.id.rt_smrz)
    RelativeLayout rtSmrz;
    @BindView(R.id.rt_kjfp)
    RelativeLayout rtKjfp;
    @BindView(R.id.rt_dlmm)
    RelativeLayout rtDlmm;
    private PersonalInfoP personalInfoP;
    @BindView(R.id.tv_authstatus)
    TextView tvAuthstatus;
    @BindView(R.id.tv_bankstatus)
    TextView tvBankstatus;

    /**
     * Reread on each onResume, so a login completed in LoginUI counts as soon as this screen is
     * back in the foreground.
     */
    private String token;
    /**
     * Starts empty and is replaced when personal info arrives; until then the two rows that pass
     * it on send an empty phone string.
     */
    private String mobile="";
    /**
     * Never assigned in this class, so every info request sends this empty string.
     */
    private String userId="";
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("账户安全");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initData() {
        super.initData();
        personalInfoP = new PersonalInfoP(this,activity);
        personalInfoP.getPersonalInfo(userId);

    }

    @Override
    protected void onResume() {
        super.onResume();
        token = DataUtil.getStringData(this,"token","");

        // Asks for personal info again whenever the screen returns, so the status labels reflect
        // changes made in the screens opened from here.
        personalInfoP.getPersonalInfo(userId);
    }

    @OnClick({R.id.rt_bdphone, R.id.rt_yhkbd, R.id.rt_yhzh, R.id.rt_sfzh, R.id.rt_zfmm, R.id.rt_smrz, R.id.rt_kjfp, R.id.rt_dlmm})
    public void onViewClicked(View view) {
        // Every entry requires a logged-in user
        if(TextUtils.isEmpty(token))
        {
            // TextUtils.isEmpty treats null and empty alike; the tapped row is not remembered, so
            // after logging in the user has to tap it again.
            startActivity(LoginUI.class,null);
            return;
        }
        switch (view.getId()) {
            case R.id.rt_dlmm:
                startActivity(UpdateLoginPawUI.class,null);
                break;
            case R.id.rt_bdphone:
                // This row and the next one open VerityPawUI with the same extras, and the type
                // value is the only thing that tells them apart: 1 here, 2 below.
                Bundle b1 = new Bundle();
                b1.putInt("type",1);
                b1.putString("phone",mobile);
                startActivity(VerityPawUI.class,b1);
                break;
            case R.id.rt_zfmm:
                Bundle b2 = new Bundle();
                b2.putInt("type",2);
                b2.putString("phone",mobile);
                startActivity(VerityPawUI.class,b2);
                break;
            case R.id.rt_smrz:
                startActivity(VerifiedUI.class,null);
                break;
            case R.id.rt_kjfp:
                startActivity(InvoiceManagerUI.class,null);
                break;
            case R.id.rt_yhzh:
                startActivity(PlatAcountUI.class,null);
                break;
            case R.id.rt_yhkbd:
                startActivity(BindingBankListUI.class,null);
                break;
            case R.id.rt_sfzh:
                startActivity(SfzhBindingUI.class,null);
                break;
        }
    }

    /**
     * Left empty because this screen saves nothing; setType below is also ignored.
     */
    @Override
    public void savePernalInfoSuccess(String s) {
    }

    @Override
    public void setType(int i) {

    }

    @Override
    public void getPersonalSuccess(PersnolInfoBean bean) {
        // A null bean leaves both labels and the mobile number as they were.
        if(bean!=null)
        {
            mobile = bean.getMobile();
            // Only the strings 0, 1 and 2 change the verification label; any other value leaves
            // its previous text.
            if(bean.getAuthstatus().equals("0"))
            {
                tvAuthstatus.setText("未认证");
            }
            else if(bean.getAuthstatus().equals("1"))
            {
                tvAuthstatus.setText("待审核");
            }
            else if(bean.getAuthstatus().equals("2"))
            {
                tvAuthstatus.setText("已认证");
            }

            // Any value other than 0, including an empty string, shows the bound text.
            if(bean.getBankbind().equals("0"))
            {
                tvBankstatus.setText("未绑定");
            }
            else
            {
                tvBankstatus.setText("已绑定");
            }

        }
    }
}
