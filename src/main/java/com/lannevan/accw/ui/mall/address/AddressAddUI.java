/*
 * Collects a new shipping address and submits it through AddressP. The screen asks AreaP for the
 * full province, city and area tree. getAreaSuccess copies that tree into three parallel lists,
 * and showPicker feeds those lists to a three-column picker. Confirming a pick stores the names
 * and codes of all three levels and shows them in tv_area. The save button checks the text fields
 * and the chosen region before calling addAddressData, and addAddressSuccess closes the screen
 * with a result.
 */
package com.lannevan.accw.ui.mall.address;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.main.AllAddressBean;
import com.lannevan.accw.presenter.main.AddressP;
import com.lannevan.accw.presenter.main.AreaP;
import com.lannevan.accw.utils.SoftInputUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressAddUI extends SuperActivity implements AreaP.AllFace, AddressP.AddFace {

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

    private AreaP areaP;
    private AddressP addressP;
    /**
     * Default flag, sent as its string form: 0 when the switch image is off, 1 when it is on.
     */
    private int isdDefault = 0;
    private String nameStr = "", phoneStr = "", addressStr = "";
    /**
     * Names and codes of the chosen province, city and area; they stay empty until the picker's
     * confirm callback fills them.
     */
    private String cityNameStr = "", cityCodeStr = "", areaNameStr = "", areaCodeStr = "", provinceNameStr = "", provinceCodeStr = "";
    /**
     * Passed unchanged as the last argument of addAddressData; nothing on this screen changes it.
     */
    private String typeStr = "0";

    @Override
    protected void initData() {
        super.initData();
        // This activity is the callback target for both presenters: AreaP answers through
        // getAreaSuccess and AddressP through addAddressSuccess.
        areaP = new AreaP(this, activity);
        addressP = new AddressP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("添加收获地址");
        // Starts loading the region tree; the picker has nothing to offer until getAreaSuccess has
        // filled the lists.
        areaP.getAllAreaDate();
    }

    @OnClick({R.id.tv_area, R.id.iv_isdDefault, R.id.btn_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                // The keyboard is hidden first so it does not cover the picker.
                SoftInputUtils.hideInput(this);
                showPicker();
                break;
            case R.id.iv_isdDefault:
                // Each tap flips between 0 and 1 and swaps the switch image to match.
                if (isdDefault == 0) {
                    iv_isdDefault.setBackgroundResource(R.mipmap.ic_switch_open);
                    isdDefault = 1;
                } else {
                    iv_isdDefault.setBackgroundResource(R.mipmap.ic_switch_off);
                    isdDefault = 0;
                }
                break;
            case R.id.btn_address:
                // Fields are checked in the order name, phone, detail address, region, and only
                // the first empty one is reported. For example, with a name but a blank phone, the
                // phone message shows and focus moves to the phone field. Values are trimmed, so
                // input made only of spaces counts as empty.
                nameStr = et_name.getText().toString().trim();
                phoneStr = et_phone.getText().toString().trim();
                addressStr = et_address.getText().toString().trim();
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
                } else
                    addressP.addAddressData(provinceNameStr, provinceCodeStr, cityNameStr, cityCodeStr, areaNameStr, areaCodeStr,
                            addressStr, nameStr, phoneStr, isdDefault + "", typeStr);
                break;
        }
    }

    //选择器
    private ArrayList<AllAddressBean> provinceBeanList = new ArrayList<>(); //省份
    /**
     * Scratch lists reassigned for each province and city while getAreaSuccess builds the data;
     * the lasting data lives in the three lists that start out initialised.
     */
    private ArrayList<AllAddressBean.CityBean> cities; //城市
    private ArrayList<AllAddressBean.CityBean.AreaBean> district; //县镇
    private ArrayList<List<AllAddressBean.CityBean>> cityList = new ArrayList<>();//-------对应省份的城市
    private ArrayList<List<AllAddressBean.CityBean.AreaBean>> districts;//-----------对应城市的县镇
    /**
     * Index p of provinceBeanList, cityList and districtList refers to the same province, and
     * districtList.get(p).get(c) holds the areas of city c in that province.
     */
    private ArrayList<List<List<AllAddressBean.CityBean.AreaBean>>> districtList = new ArrayList<>();//-----对应省份的县镇

    private void showPicker() {
        // Only Resources.NotFoundException is caught, which getColor raises when the color id is
        // missing; in that case the picker is not shown.
        try {
            //条件选择器
            OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(
                    AddressAddUI.this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            if (provinceBeanList.isEmpty()) return;
                            // The three indexes address the parallel lists. For a pick of 2, 0, 1
                            // the names come from provinceBeanList[2], cityList[2][0] and
                            // districtList[2][0][1], and tv_area shows them joined by hyphens. The
                            // empty check above returns early when the region data has not arrived
                            // yet.
                            provinceNameStr = provinceBeanList.get(options1).getName();
                            cityNameStr = cityList.get(options1).get(option2).getName();
                            areaNameStr = districtList.get(options1).get(option2).get(options3).getName();
                            provinceCodeStr = provinceBeanList.get(options1).getCode();
                            cityCodeStr = cityList.get(options1).get(option2).getCode();
                            areaCodeStr = districtList.get(options1).get(option2).get(options3).getCode();
                            tv_area.setText(provinceNameStr + "-" + cityNameStr + "-" + areaNameStr);
                        }
                    })
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setTitleText("城市选择")
                    .setSubCalSize(16)
                    .setTitleSize(18)
                    .setTitleColor(0xFF000000)
                    .setSubmitColor(getResources().getColor(R.color.appBg))
                    .setCancelColor(0xFF888888)
                    .setTitleBgColor(0xFFF2F2F2)
                    .setBgColor(0xFFEDEDED)
                    .setContentTextSize(18)
                    .isCenterLabel(false)
                    .setCyclic(false, false, false)
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(false)//点击外部不关闭
                    .build();
            // The three lists are given in province, city, area order, and their nesting must line
            // up for the linked columns to index correctly.
            pvNoLinkOptions.setPicker(provinceBeanList, cityList, districtList);//添加数据源
            pvNoLinkOptions.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addAddressSuccess(String message) {
        makeText("收货地址添加成功");
        // Closes the screen and returns a result with no extras.
        finishActivityForResult(null);
    }

    // 地址List
    @Override
    public void getAreaSuccess(ArrayList<AllAddressBean> mListBean) {
        // Copies each province, city and area into new beans that hold only a code and a name, and
        // appends them to the three lists at the same index. The lists are added to, not replaced.
        // An exception stops the copy. Provinces finished before it stay in the lists, because
        // each province is appended only after all its cities and areas are built.
        try {
            AllAddressBean bean;
            for (AllAddressBean item : mListBean) {
                bean = new AllAddressBean();
                bean.setCode(item.getCode());
                bean.setName(item.getName());

                //---------------
                cities = new ArrayList<>();
                districts = new ArrayList<>();
                for (AllAddressBean.CityBean city : item.getList()) {
                    AllAddressBean.CityBean bean2 = new AllAddressBean.CityBean();
                    bean2.setCode(city.getCode());
                    bean2.setName(city.getName());
                    cities.add(bean2);
                    //------------------
                    district = new ArrayList<>();
                    for (AllAddressBean.CityBean.AreaBean des : city.getList()) {
                        AllAddressBean.CityBean.AreaBean bean3 = new AllAddressBean.CityBean.AreaBean();
                        bean3.setCode(des.getCode());
                        bean3.setName(des.getName());
                        district.add(bean3);
                    }
                    districts.add(district);
                }
                provinceBeanList.add(bean);
                districtList.add(districts);
                cityList.add(cities);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        // Back calls activityFinish instead of the default handling. Other keys reach default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }
}
