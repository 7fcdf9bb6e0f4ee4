/*
 * Shows the user's profile and lets each item be edited from this screen. PersonalInfoP loads the
 * profile in initData and again in onResume, and reports it to getPersonalSuccess. Edits to
 * birthday, sex, address and avatar each end in personalInfoP.savePersonalInfo, with one or a few
 * of its ten positional strings filled and empty strings elsewhere. The address path sends AreaP's
 * full area list through getAreaSuccess into a three-level picker. The avatar path runs from
 * camera or gallery, to crop, to UploadP, and then to UPloadSuccess.
 */
package com.lannevan.accw.ui.mine;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.main.AllAddressBean;
import com.lannevan.accw.bean.mine.PersnolInfoBean;
import com.lannevan.accw.presenter.main.AreaP;
import com.lannevan.accw.presenter.mine.PersonalInfoP;
import com.lannevan.accw.presenter.mine.UploadP;
import com.lannevan.accw.utils.DialogUtils;
import com.lannevan.accw.utils.FileUtil;
import com.lannevan.accw.utils.TimePickerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人基本信息
 */
public class PersonalUI extends SuperActivity implements PersonalInfoP.Face, AreaP.AllFace, UploadP.Face {

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_sign)
    TextView etSign;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.rt_head)
    RelativeLayout rtHead;
    @BindView(R.id.rt_name)
    RelativeLayout rtName;
    @BindView(R.id.rt_birth)
    RelativeLayout rtBirth;
    @BindView(R.id.rt_address)
    RelativeLayout rtAddress;


    //地区
    private ArrayList<AllAddressBean> provinceBeanList = new ArrayList<>();
    //    城市列表
    private ArrayList<List<AllAddressBean.CityBean>> cityList = new ArrayList<>();
    //    地区列表
    private ArrayList<List<List<AllAddressBean.CityBean.AreaBean>>> districtList = new ArrayList<>();

    /**
     * Scratch lists filled inside getAreaSuccess's loops. A fresh list is created per province or
     * city, so each entry added to cityList and districtList is a separate object.
     */
    private ArrayList<AllAddressBean.CityBean> cities;
    private ArrayList<AllAddressBean.CityBean.AreaBean> district;
    private ArrayList<List<AllAddressBean.CityBean.AreaBean>> districts;
    private String cityNameStr = "";
    private String cityCodeStr = "";
    private String areaNameStr = "";
    private String areaCodeStr = "";
    private String provinceNameStr = "";
    private String provinceCodeStr = "";
    private String imgPath = "";
    private PersonalInfoP personalInfoP;
    private AreaP areaP;
    private UploadP uploadP;

    /**
     * Never reassigned in this class, so every profile request sends the same value.
     */
    private String userId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("个人信息");
    }

    @Override
    protected void initData() {
        super.initData();

        personalInfoP = new PersonalInfoP(this, activity);
        areaP = new AreaP(this, activity);
        uploadP = new UploadP(this, activity);

        personalInfoP.getPersonalInfo(userId);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up a name or signature changed in UpdateNameUI or
        // UpdateSignUI.
        personalInfoP.getPersonalInfo(userId);
    }

    @OnClick({R.id.rt_head, R.id.rt_name, R.id.et_sign, R.id.rt_birth, R.id.rt_address, R.id.rt_sex, R.id.rt_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rt_head:
                showPhotoDialog();
                break;
            case R.id.rt_name:
                Bundle b = new Bundle();
                // The current name is handed over under the "name" key; the onResume reload
                // refreshes this screen afterwards.
                b.putString("name", tvName.getText().toString().trim());
                startActivity(UpdateNameUI.class, b);
                break;
            case R.id.et_sign:
                Bundle bb = new Bundle();
                bb.putString("sign", etSign.getText().toString().trim());
                startActivity(UpdateSignUI.class, bb);
                break;
            case R.id.rt_birth:
                TimePickerUtil.getDateData(this, "选择生日", tvBirth, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String dateString) {
                        tvBirth.setText(dateString);
                        // Only the second argument is filled, carrying the date string the picker
                        // just put into tvBirth.
                        personalInfoP.savePersonalInfo("", tvBirth.getText().toString(), "", "", "", "", "", "", "", "");
                    }
                });
                break;
            case R.id.rt_address:
                // The picker is not shown here; it opens from getAreaSuccess once the area list
                // arrives.
                areaP.getAllAreaDate();
                break;
            case R.id.rt_sex:
                personalInfoP.selectSex(tvSex);
                break;
            case R.id.rt_code:
                startActivity(MyCodeUI.class, null);
                break;
            default:
                break;
        }

    }


    /**
     * Fixed file that the camera writes into. Request 100 reads the same path back, so a new
     * capture overwrites the last one.
     */
    public final String pai = FileUtil.getSdcardPath() + "pictures.jpg";
    /**
     * Output path of the current crop, set in cropRawPhoto and read when request 300 returns.
     */
    private String crop;

    /**
     * Opens a bottom popup with three choices: camera, gallery and cancel. Each choice dismisses
     * the popup.
     */
    public void showPhotoDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);
        final PopupWindow popupWindow = DialogUtils.showPopWindow(view);

        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        view.findViewById(R.id.tv_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera write the full image to pai rather than returning
                // a thumbnail in the result intent.
                camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(pai)));
                camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Request code 100 routes the result to the camera branch of onActivityResult.
                activity.startActivityForResult(camera, 100);
                popupWindow.dismiss();
            }
        });

        view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Request code 200 marks a gallery pick, whose URI comes back in the result
                // intent's data.
                activity.startActivityForResult(intent, 200);
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Called with the camera file URI or the gallery URI; asks the system crop activity for a
     * square 100 by 100 image.
     */
    public void cropRawPhoto(Uri uri) {
        // A millisecond timestamp in the name gives every crop its own file under the sdcard path.
        crop = FileUtil.getSdcardPath() + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX,aspectY 是宽高的比例,这里设置正方形
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX，outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        // With return-data false, the crop result is written to the EXTRA_OUTPUT file rather than
        // returned as a bitmap; request 300 then reads it from crop.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(crop)));
        startActivityForResult(intent, 300);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    File f = new File(pai);
                    // Continues only if the camera actually left a file at pai.
                    if (f.isFile()) {
                        Uri contentUri = Uri.fromFile(f);
                        cropRawPhoto(contentUri);
                    }
                    break;
                case 200:
                    // A gallery result without an intent carries no URI, so nothing is cropped.
                    if (data == null) {
                        return;
                    }
                    // 直接从相册获取
                    Uri mImageCaptureUri = data.getData();
                    cropRawPhoto(mImageCaptureUri);
                    break;
                case 300:
                    // Uploads the file written at crop; the answer arrives in UPloadSuccess.
                    Map<String, File> files = new HashMap<>();
                    files.put("1", new File(crop));
                    uploadP.upload("", "1", files);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void getPersonalSuccess(PersnolInfoBean bean) {
        // A null bean leaves all fields unchanged.
        if (bean != null) {
            Log.e("TAG", "getPersonalSuccess: " + bean.toString());
            Glide.with(activity).load(bean.getImgurl()).apply(new RequestOptions().circleCrop()).into(imgHead);
            tvName.setText(bean.getNickname());
            tvPhone.setText(bean.getMobile());
            tvBirth.setText(bean.getBirthday());
            tvCode.setText(bean.getCode());
            // 0 clears the text. A value outside 0 to 2 matches no case and leaves the previous
            // text in place.
            switch (bean.getSex()) {
                case 0:
                    tvSex.setText("");
                    break;
                case 1:
                    tvSex.setText("男");
                    break;
                case 2:
                    tvSex.setText("女");
                    break;
            }
            // Only a null city selects the placeholder; otherwise the three parts are joined with
            // hyphens.
            if (bean.getCity() == null) {
                tvAddress.setText("暂无定位");
            } else {
                tvAddress.setText(bean.getProvince() + "-" + bean.getCity() + "-" + bean.getArea());
            }
            etSign.setText(bean.getSignature());
        }
    }

    @Override
    public void savePernalInfoSuccess(String message) {
        // The message from the presenter is not shown; every successful save gives the same toast.
        makeText("修改成功！");
    }

    public int sexType = -1;

    @Override
    public void setType(int type) {
        // Kept in sexType and sent as text in the ninth position, so type 2 is saved as "2".
        sexType = type;
        personalInfoP.savePersonalInfo("", "", "", "", "", "", "", "", sexType + "", "");
    }


    /**
     * 地区接口回调
     */
    @Override
    public void getAreaSuccess(ArrayList<AllAddressBean> list) {

        // An exception thrown while copying, such as from a null sub-list, is printed, and the
        // picker is not shown.
        try {
            // 重新加载前清空旧数据，避免重复
            provinceBeanList.clear();
            cityList.clear();
            districtList.clear();
            // Builds three lists indexed in parallel. For province i, cityList.get(i) holds its
            // cities and districtList.get(i).get(j) holds the areas of its city j. For example,
            // the second city of the first province has its areas at districtList.get(0).get(1).
            // Only code and name are copied.
            for (AllAddressBean bean : list) {

                AllAddressBean temp = new AllAddressBean();
                temp.setCode(bean.getCode());
                temp.setName(bean.getName());
                provinceBeanList.add(temp);
                // New lists per province, so each province's cities and per-city area lists stay
                // separate objects.
                cities = new ArrayList<>();
                districts = new ArrayList<>();
                for (AllAddressBean.CityBean city : bean.getList()) {
                    AllAddressBean.CityBean item = new AllAddressBean.CityBean();
                    item.setCode(city.getCode());
                    item.setName(city.getName());
                    cities.add(item);

                    // A fresh list per city; reusing one list would make every city share the same
                    // areas.
                    district = new ArrayList<>();
                    for (AllAddressBean.CityBean.AreaBean area : city.getList()) {
                        AllAddressBean.CityBean.AreaBean areaBean = new AllAddressBean.CityBean.AreaBean();
                        areaBean.setCode(area.getCode());
                        areaBean.setName(area.getName());
                        district.add(areaBean);
                    }
                    //地区
                    districts.add(district);
                }
                //开始绑定数据
                districtList.add(districts);
                cityList.add(cities);
            }
            showPicker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择地区
     */
    private void showPicker() {
        // With no provinces, a toast is shown instead of an empty picker.
        if (provinceBeanList.size() == 0) {
            makeText("查询不到位置数据");
            return;
        }
        try {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    //省--市--区
                    provinceNameStr = provinceBeanList.get(options1).getName();
                    cityNameStr = cityList.get(options1).get(options2).getName();
                    areaNameStr = districtList.get(options1).get(options2).get(options3).getName();

                    provinceCodeStr = provinceBeanList.get(options1).getCode();
                    cityCodeStr = cityList.get(options1).get(options2).getCode();
                    areaCodeStr = districtList.get(options1).get(options2).get(options3).getCode();

                    tvAddress.setText(provinceNameStr + "-" + cityNameStr + "-" + areaNameStr);
                    // Area code goes in the first position, city code in the third and province
                    // code in the eighth; the names are only shown on screen.
                    personalInfoP.savePersonalInfo(areaCodeStr, "", cityCodeStr, "", "", "", "", provinceCodeStr, "", "");
                }

            }).setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("城市选择")//标题
                    .setSubCalSize(16)//确定和取消文字大小
                    .setTitleSize(18)//标题文字大小
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.color_00A5FF))//确定按钮文字颜色
                    .setCancelColor(Color.GRAY)//取消按钮文字颜色
                    .setTitleBgColor(0xFFF2F2F2)//标题背景颜色
                    .setBgColor(0xFFEDEDED)//滚轮背景颜色
                    .setContentTextSize(18)//滚轮文字大小
                    .isCenterLabel(false)//如果为true,都只显示中间的label
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(false)//点击外部不关闭
                    .build();

            // The three lists are handed over together so that the city and area wheels follow the
            // selected province and city.
            pvOptions.setPicker(provinceBeanList, cityList, districtList);//三级联动
            pvOptions.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传图片
     */
    @Override
    public void UPloadSuccess(List<String> list) {
        Log.e("TAG", "UPloadSuccess: " + list);
        // Only the first returned URL is used; a null or empty list changes nothing.
        if (list != null && !list.isEmpty()) {
            imgPath = list.get(0);
            Glide.with(this).load(imgPath).apply(new RequestOptions().circleCrop()).into(imgHead);
            // The uploaded URL is saved in the fourth position.
            personalInfoP.savePersonalInfo("", "", "", imgPath, "", "", "", "", "", "");
        }
    }

}
