/*
 * Activity screen that edits an existing shipping address and sends the changes back through
 * AddressP. initData creates the two presenters and reads the "addressBean" extra. codeLogic fills
 * the form from that extra and asks AreaP for the full province/city/area tree. That tree arrives
 * in getAreaSuccess and is copied into three index-aligned lists for a three-level picker. Picking
 * an entry writes names and codes into the shared string fields. Save validates the form and
 * passes those fields to editAddressData, and editAddressSuccess closes the screen with a result.
 */
package com.lannevan.accw.ui.mall.address;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.main.AddressListBean;
import com.lannevan.accw.bean.main.AllAddressBean;
import com.lannevan.accw.presenter.main.AddressP;
import com.lannevan.accw.presenter.main.AreaP;
import com.lannevan.accw.utils.SoftInputUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressEditUI extends SuperActivity implements AreaP.AllFace, AddressP.EditFace {

    @BindView(R.id.btn_back)
    LinearLayout btn_back;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.iv_isdDefault)
    ImageView iv_isdDefault;

    /**
     * Address being edited, taken from the "addressBean" extra; getDetailData prefills the form
     * from it and its id identifies the record in the save request.
     */
    private AddressListBean addressBean;//详情

    private AddressP addressP;
    private AreaP areaP;

    /**
     * Sent as the string "0" or "1" on save; each tap on iv_isdDefault flips it and swaps the
     * switch image to match.
     */
    private int isdDefault = 0;//0否 ， 1 是
    private String nameStr = "";
    private String phoneStr = "";
    private String addressStr = "";
    /**
     * Name/code pairs for province, city and area, filled either from addressBean or from the
     * picker selection and sent unchanged on save.
     */
    private String cityNameStr = "";
    private String cityCodeStr = "";
    private String areaNameStr = "";
    private String areaCodeStr = "";
    private String provinceNameStr = "";
    private String provinceCodeStr = "";

    /**
     * Passed as the last argument of editAddressData; nothing in this screen changes it.
     */
    private String typeStr = "0";
    /**
     * The picker levels are parallel lists: index p in provinceBeanList matches cityList.get(p)
     * and districtList.get(p), and index c in cityList.get(p) matches districtList.get(p).get(c).
     */
    ArrayList<AllAddressBean> provinceBeanList = new ArrayList<>();
    /**
     * cities, district and districts are scratch lists that getAreaSuccess replaces for each
     * province or city before appending them to the outer lists.
     */
    ArrayList<AllAddressBean.CityBean> cities;//获取到城市数据
    ArrayList<AllAddressBean.CityBean.AreaBean> district;//获取到的区数据 (地区)
    ArrayList<List<AllAddressBean.CityBean>> cityList = new ArrayList<>();
    ArrayList<List<AllAddressBean.CityBean.AreaBean>> districts;//所有地区数据
    ArrayList<List<List<AllAddressBean.CityBean.AreaBean>>> districtList = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        // Both presenters report back through this activity's AllFace and EditFace callbacks.
        areaP = new AreaP(this, this.activity);
        addressP = new AddressP(this, this.activity);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            addressBean = (AddressListBean) bundle.getSerializable("addressBean");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The form is filled before the area tree is requested; until getAreaSuccess fills
        // provinceBeanList, showPicker does nothing.
        getDetailData();

        setTitle("编辑收获地址");
        areaP.getAllAreaDate();
        btn_back.setVisibility(View.VISIBLE);
    }

    private void getDetailData() {
        if (null != addressBean) {
            et_name.setText(addressBean.getName());
            et_phone.setText(addressBean.getPhone());
            et_address.setText(addressBean.getAddress());

            isdDefault = addressBean.getIsdefault();
            if (isdDefault == 0) {
                iv_isdDefault.setBackgroundResource(R.mipmap.ic_switch_off);
            } else {
                iv_isdDefault.setBackgroundResource(R.mipmap.ic_switch_open);
            }

            cityNameStr = addressBean.getCname();
            cityCodeStr = addressBean.getCcode();
            areaNameStr = addressBean.getAname();
            areaCodeStr = addressBean.getAcode();
            provinceNameStr = addressBean.getPname();
            provinceCodeStr = addressBean.getPcode();

            // Example: province "A", city "B", area "C" shows "A-B-C"; save checks only that this
            // text is non-empty.
            tv_area.setText(provinceNameStr + "-" + cityNameStr + "-" + areaNameStr);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @OnClick({R.id.btn_back, R.id.tv_area, R.id.iv_isdDefault, R.id.btn_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.tv_area://地区
                // The keyboard is hidden first so it does not sit over the picker.
                SoftInputUtils.hideInput(AddressEditUI.this);
                showPicker();
                break;
            case R.id.iv_isdDefault://默认
                if (isdDefault == 0) {
                    iv_isdDefault.setBackgroundResource(R.mipmap.ic_switch_open);
                    isdDefault = 1;
                } else {
                    iv_isdDefault.setBackgroundResource(R.mipmap.ic_switch_off);
                    isdDefault = 0;
                }
                break;
            case R.id.btn_address://保存
                // Values are trimmed, so input made only of spaces fails the empty checks below.
                nameStr = et_name.getText().toString().trim();
                phoneStr = et_phone.getText().toString().trim();
                addressStr = et_address.getText().toString().trim();
                // Checks run in order and stop at the first failure, focusing that field; the area
                // check has no field to focus and only shows a message.
                if (TextUtils.isEmpty(nameStr)) {
                    makeText("收件人姓名不能为空！");
                    et_name.requestFocus();
                } else if (TextUtils.isEmpty(phoneStr)) {
                    makeText("收件人手机号不能为空！");
                    et_phone.requestFocus();
                } else if (TextUtils.isEmpty(addressStr)) {
                    makeText("详细地址不能为空！");
                    et_address.requestFocus();
                } else if (TextUtils.isEmpty(tv_area.getText().toString().trim())) {
                    makeText("请选择所在地区！");
                } else {
                    // The id and default flag become strings by concatenation with ""; the codes
                    // come from addressBean unless the picker replaced them.
                    addressP.editAddressData(addressBean.getId() + "", provinceNameStr, provinceCodeStr, cityNameStr, cityCodeStr,
                            areaNameStr, areaCodeStr, addressStr, nameStr, phoneStr, isdDefault + "", typeStr);
                }
                break;

        }
    }

    private void showPicker() {
        // Taps before the area tree has loaded are ignored.
        if (provinceBeanList.isEmpty()) {
            return;
        }
        try {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(AddressEditUI.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    provinceNameStr = provinceBeanList.get(options1).getName();
                    cityNameStr = cityList.get(options1).get(option2).getName();
                    areaNameStr = districtList.get(options1).get(option2).get(options3).getName();
                    provinceCodeStr = provinceBeanList.get(options1).getCode();
                    cityCodeStr = cityList.get(options1).get(option2).getCode();
                    areaCodeStr = districtList.get(options1).get(option2).get(options3).getCode();
                    tv_area.setText(provinceNameStr + "-" + cityNameStr + "-" + areaNameStr);
                }
            }).setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("城市选择")//标题
                    .setSubCalSize(16)//确定和取消文字大小
                    .setTitleSize(18)//标题文字大小
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.appBg))//确定按钮文字颜色
                    .setCancelColor(Color.GRAY)//取消按钮文字颜色
                    .setTitleBgColor(0xFFF2F2F2)//标题背景颜色
                    .setBgColor(0xFFEDEDED)//滚轮背景颜色
                    .setContentTextSize(18)//滚轮文字大小
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(false)//点击外部dismiss
                    .build();
            //三级联动效果
            pvOptions.setPicker(provinceBeanList, cityList, districtList);
            pvOptions.show();
        } catch (Resources.NotFoundException e) {
            // Only a missing resource, such as the appBg colour, is caught here; in that case the
            // picker is not shown.
            e.printStackTrace();
        }
    }

    @Override
    public void editAddressSuccess(String str) {
        // Closes the screen with a result carrying no data, so the caller can react to the edit.
        finishActivityForResult(null);
        makeText("地址编辑成功");
    }

    @Override
    public void getAreaSuccess(ArrayList<AllAddressBean> allAddressBeanList) {
        try {
            // Each province, its cities and their areas are copied into new beans that carry only
            // code and name.
            for (AllAddressBean addressBean : allAddressBeanList) {
                AllAddressBean allAddressBean1 = new AllAddressBean();
                allAddressBean1.setCode(addressBean.getCode());
                allAddressBean1.setName(addressBean.getName());
                //给城市list赋值
                cities = new ArrayList<>();
                // 遍历该省份的所有城市
                districts = new ArrayList<>();
                // Each city appends one area list to districts, so districts.get(c) lines up with
                // cities.get(c).
                for (int c = 0; c < addressBean.getList().size(); c++) {
                    AllAddressBean.CityBean cityBean = addressBean.getList().get(c);
                    //在该城市对象里把所有数据赋值给cityBean
                    AllAddressBean.CityBean cityBean1 = new AllAddressBean.CityBean();
                    cityBean1.setCode(cityBean.getCode());
                    cityBean1.setName(cityBean.getName());
                    cities.add(cityBean1);
                    // 该城市对象的所有地区列表
                    district = new ArrayList<>();
                    for (int d = 0; d < cityBean.getList().size(); d++) {
                        AllAddressBean.CityBean.AreaBean areaBean = cityBean.getList().get(d);
                        AllAddressBean.CityBean.AreaBean areaBean1 = new AllAddressBean.CityBean.AreaBean();
                        //将遍历的地区更新到地区list集合中
                        areaBean1.setCode(areaBean.getCode());
                        areaBean1.setName(areaBean.getName());
                        district.add(areaBean1);
                    }
                    //添加城市下所有区域
                    districts.add(district);
                }
                // The province, its area lists and its city list are appended in the same pass,
                // which keeps the three outer lists index-aligned.
                provinceBeanList.add(allAddressBean1);
                districtList.add(districts);
                //添加该省份的所有城市，到cityList
                cityList.add(cities);
            }
        } catch (Exception e) {
            // Any failure stops the copy; provinces appended before it stay in the lists and can
            // still be picked.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen via activityFinish. Other keys reach default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
