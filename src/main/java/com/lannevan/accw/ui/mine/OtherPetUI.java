/*
 * Shows another user's pet profile, read-only. initData takes the pet id from the launching
 * intent's "petId" extra and builds a PetP with this activity as its PetInfoFace callback. It then
 * asks PetP for that pet's details. PetP answers through getPetInfoSuccess, which shows the scroll
 * view, hides tvEmpty and fills every field from the PetInfoBean. The other callbacks of the
 * interface are left empty.
 */
package com.lannevan.accw.ui.mine;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mine.PetInfoBean;
import com.lannevan.accw.bean.mine.PetTypeBean;
import com.lannevan.accw.presenter.mine.PetP;

import java.util.List;

public class OtherPetUI extends SuperActivity implements PetP.PetInfoFace {

    /**
     * Stays null when the intent carries no extras or no "petId" key; in that case no request is
     * sent.
     */
    private String petId;
    private PetP petP;
    @BindView(R.id.iv_pet)
    ImageView ivPet;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_old)
    TextView tvOld;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_jy)
    TextView tvJy;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.tv_pd)
    TextView tvPd;
    @BindView(R.id.iv_xtzs)
    ImageView ivXtzs;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.scroll)
    NestedScrollView scroll;


    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("TA的宠物");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_pet;
    }

    @Override
    protected void initData() {
        super.initData();

        // getExtras returns null when the activity was started without extras, hence the guard.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            petId = bundle.getString("petId");
        }

        petP = new PetP(this, activity);
        // Without an id nothing is loaded, so scroll and tvEmpty keep whatever visibility the
        // layout gives them.
        if (petId != null) {
            petP.getPetInfo(petId);
        }

    }

    @Override
    public void getPetInfoSuccess(PetInfoBean bean) {
        // A null bean leaves the screen as it is.
        if (bean != null){
            scroll.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);

            Glide.with(activity).load(bean.getPetPhoto()).into(ivPet);
            tvName.setText(bean.getNickname());
            tvType.setText(bean.getPettype());
            tvBirth.setText("出生年月："+bean.getBirthday());
            tvOld.setText(bean.getPetold() + "岁");
            tvIntro.setText(bean.getDescribe());
            // Only a null province selects the placeholder. Otherwise province, city and area are
            // joined with hyphens, so A, B and C show as 地区:A-B-C.
            if (bean.getProvince() == null) {
                tvArea.setText("地区:暂无区域");
            } else {
                tvArea.setText("地区:"+bean.getProvince()+"-"+bean.getCity()+"-"+bean.getArea());
            }
            tvWeight.setText("体重："+bean.getWeight() + "kg");
            // A flag of 0 gives the negative label and any other value gives the positive one;
            // tvYs and tvPd below follow the same rule.
            if (bean.getSterilization() == 0) {
                tvJy.setText("是否绝孕：否");
            } else {
                tvJy.setText("是否绝孕：是");
            }
            if (bean.getPregnancy() == 0) {
                tvYs.setText("宠物孕史：无");
            } else {
                tvYs.setText("宠物孕史：有");
            }
            if (bean.getMating() == 0) {
                tvPd.setText("是否愿意配对：否");
            } else {
                tvPd.setText("是否愿意配对：是");
            }
            Glide.with(activity).load(bean.getAncestry()).into(ivXtzs);
        }

    }


    @Override
    public void getPetTypeSuccess(List<PetTypeBean> list) {

    }

    @Override
    public void setType(int first, int second) {

    }

    @Override
    public void saveNewPet(String message) {

    }

}
