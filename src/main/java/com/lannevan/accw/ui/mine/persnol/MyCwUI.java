/*
 * An activity screen for viewing and editing one pet's profile. On start it reads a pet id from
 * the intent extras and asks PetP for the stored record, and getPetInfoSuccess fills the form and
 * the fields that will later be sent back. Edits arrive through a type/breed list popup, date
 * pickers, yes/no selectors answered via setType, and a three-level province/city/district picker
 * built in getAreaSuccess. A photo goes from camera or gallery to the crop activity, then to
 * UploadP, and the returned URL lands in petPath or ancyPath. Saving checks the required fields
 * and passes everything to PetP.saveNewPet, whose callback closes the screen.
 */
package com.lannevan.accw.ui.mine.persnol;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.PetTypeAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.main.AllAddressBean;
import com.lannevan.accw.bean.main.AllAddressBean.CityBean;
import com.lannevan.accw.bean.main.AllAddressBean.CityBean.AreaBean;
import com.lannevan.accw.bean.mine.PetInfoBean;
import com.lannevan.accw.bean.mine.PetTypeBean;
import com.lannevan.accw.presenter.main.AreaP;
import com.lannevan.accw.presenter.mine.PetP;
import com.lannevan.accw.presenter.mine.UploadP;
import com.lannevan.accw.utils.DialogUtils;
import com.lannevan.accw.utils.FileUtil;
import com.lannevan.accw.utils.TimePickerUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the callback target for all three presenters, so each request made here returns through
 * one of the overridden interface methods below.
 */
public class MyCwUI extends SuperActivity implements PetP.PetInfoFace, UploadP.Face, AreaP.AllFace {
    @BindView(R.id.tv_ymtime)
    TextView tvYmtime;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.tv_qctime)
    TextView tvQctime;
    @BindView(R.id.btn_creat)
    Button btnCreat;
    @BindView(R.id.iv_ance)
    ImageView ivAnce;
    @BindView(R.id.iv_pet)
    ImageView ivPet;
    @BindView(R.id.tv_cwlx)
    TextView tvCwlx;
    @BindView(R.id.tv_cwpz)
    TextView tvCwpz;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_jy)
    TextView tvJy;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.tv_pd)
    TextView tvPd;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_weight)
    EditText tvWeight;

    private RecyclerView rlvType;
    private PopupWindow popupWindow;
    private PetTypeAdapter typeAdapter;
    private PetP petP;
    private UploadP uploadP;
    private AreaP areaP;
    /**
     * Stays empty when the intent carries no extras, and becomes null when extras exist without a
     * "petId" key; only the null case skips loading the record.
     */
    private String petId = "";
    /**
     * Filled either from the loaded record or from a popup choice; saving stops with a message
     * while either one is empty.
     */
    private String typeId, pzId;//判断宠物类型品种
    /**
     * These three lists run in parallel and are indexed by the picker's options:
     * provinceBeanList[i], cityList[i][j] and districtList[i][j][k] name the same place.
     */
    private ArrayList<AllAddressBean> provinceBeanList = new ArrayList<>();
    private ArrayList<List<CityBean>> cityList = new ArrayList<>();
    private ArrayList<List<List<AreaBean>>> districtList = new ArrayList<>();
    /**
     * Scratch lists that getAreaSuccess replaces for each province and city while it builds the
     * lists above.
     */
    private ArrayList<CityBean> cities;
    private ArrayList<List<AreaBean>> districts;
    private ArrayList<AreaBean> district;
    /**
     * Only the three codes are sent on save; the names are used just for the area label.
     */
    private String cityNameStr = "";
    private String cityCodeStr = "";
    private String areaNameStr = "";
    private String areaCodeStr = "";
    private String provinceNameStr = "";
    private String provinceCodeStr = "";
    /**
     * Stay -1 until the record loads or setType writes them, and are sent as text, so an unset
     * flag goes out as "-1".
     */
    private int isJy = -1, isYs = -1, isPd = -1;//是否绝育、怀孕
    /**
     * Hold the remote photo addresses from the record or from the last upload; a pet photo is
     * required to save.
     */
    private String petPath = "", ancyPath = "";//宠物路径
    private String birthDay = "", info = "", qcTime = "", nickName = "",ymTime="",weight="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cw;
    }

    @Override
    protected void initData() {
        // Runs before the presenters are created, then builds them before the first request,
        // because the request's result arrives through this activity's callbacks.
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            petId = bundle.getString("petId");
        }
        petP = new PetP(this, activity);
        uploadP = new UploadP(this, activity);
        areaP = new AreaP(this, activity);
        if (petId != null) petP.getPetInfo(petId);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的宠物");
    }

    @Override
    public void getPetInfoSuccess(PetInfoBean bean) {
        Log.e("TAG", "getPetInfoSuccess: " + bean);
        if (bean != null) {
            petPath = bean.getPetPhoto();//宠物头像
            typeId = bean.getPettypeid() + "";//宠物类型id
            pzId = bean.getPetbreedid() + "";//宠物品种id
            areaCodeStr = bean.getAreacode();//所在区县code
            cityCodeStr = bean.getCitycode();//所在城市code
            isPd = bean.getMating();//配种
            isJy = bean.getSterilization();//绝育
            isYs = bean.getPregnancy();//怀孕
            ancyPath = bean.getAncestry();
            provinceCodeStr = bean.getProvincecode();//省份定位code
            Glide.with(activity).load(bean.getPetPhoto()).apply(new RequestOptions().circleCrop()).into(ivPet);
            tvCwlx.setText(bean.getPettype());
            tvCwpz.setText(bean.getPetbreed());
            tvBirth.setText(bean.getBirthday());
            tvName.setText(bean.getNickname());
            Glide.with(activity).load(bean.getAncestry()).into(ivAnce);
            etInfo.setText(bean.getDescribe());
            // Only the province is checked; when it is null the label shows the placeholder, but
            // the codes above are still copied.
            if (bean.getProvince() == null) {
                tvArea.setText("暂无区域");
            } else {
                tvArea.setText(bean.getProvince() + "-" + bean.getCity() + "-" + bean.getArea());
            }
            tvWeight.setText(bean.getWeight() + "");
            tvYmtime.setText(bean.getVaccinDate());
            tvQctime.setText(bean.getInsectDate());
            if (bean.getSterilization() == 0) {
                tvJy.setText("否");
            } else {
                tvJy.setText("是");
            }
            if (bean.getPregnancy() == 0) {
                tvYs.setText("否");
            } else {
                tvYs.setText("是");
            }
            if (bean.getMating() == 0) {
                tvPd.setText("否");
            } else {
                tvPd.setText("是");
            }
        }
    }

    @Override
    public void getPetTypeSuccess(List<PetTypeBean> petTypeBeanList) {
        Log.e("TAG", "getPetTypeSuccess: " + petTypeBeanList.toString());
        if (petTypeBeanList.size() > 0) {
            typeAdapter.setList(petTypeBeanList);
        }
    }

    @Override
    public void setType(int type, int tag) {
        if (tag == 0) {//绝育
            isJy = type;
        } else if (tag == 1) {//怀孕
            isYs = type;
        } else {//配种
            isPd = type;
        }
    }

    @Override
    public void saveNewPet(String code) {
        makeText("修改成功！");
        finishActivity();
    }

    //宠物类型PopUp
    private void initPop(int type) {
        View typeView = LayoutInflater.from(activity).inflate(R.layout.item_pet_type, null);
        rlvType = (RecyclerView) typeView.findViewById(R.id.rlv_type);
        popupWindow = new PopupWindow(typeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initAdapter(type);
        petP.getPetType(type + "");
        // Dims the activity window while the popup is shown; the dismiss listener restores full
        // opacity.
        darkenBackground(0.6f);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.pop_animation_right);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(typeView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    /**
     * NewType is captured by the click listener and decides the target: 0 writes typeId and the
     * type label, anything else writes pzId and the breed label. The clicked position indexes the
     * adapter's current list, and the popup closes on any pick.
     */
    private void initAdapter(int NewType) {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvType.setLayoutManager(manager);
        typeAdapter = new PetTypeAdapter();
        typeAdapter.setActivity(activity);
        rlvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ArrayList<PetTypeBean> list = typeAdapter.getList();
                if (NewType == 0) {
                    popupWindow.dismiss();
                    typeId = list.get(position).getId() + "";
                    tvCwlx.setText(list.get(position).getName());
                } else {
                    popupWindow.dismiss();
                    pzId = list.get(position).getId() + "";//宠物类型品种id
                    tvCwpz.setText(list.get(position).getName());
                }
            }
        });
    }

    @OnClick({R.id.rt_pet, R.id.rt_ance, R.id.tv_cwlx, R.id.tv_cwpz, R.id.tv_area, R.id.btn_save, R.id.btn_creat,
            R.id.tv_birth, R.id.tv_jy, R.id.tv_ys, R.id.tv_pd, R.id.tv_qctime,R.id.tv_ymtime, R.id.tv_name, R.id.tv_weight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rt_pet://宠物头像
                showPhotoDialog(0);
                break;
            case R.id.rt_ance://祖上图片
                showPhotoDialog(1);
                break;
            case R.id.tv_cwlx://宠物类型
                initPop(0);
                break;
            case R.id.tv_cwpz://宠物品种
                initPop(1);
                break;
            case R.id.tv_birth://生日
                TimePickerUtil.getDateData(this, "选择生日", tvBirth, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String str) {
                        tvBirth.setText(str);
                    }
                });
                break;
            case R.id.tv_ymtime://疫苗
                    TimePickerUtil.getDateData(this, "选择时间", tvBirth, new TimePickerUtil.TimeBack() {
                        @Override
                        public void getSelectTime(String str) {
                            tvYmtime.setText(str);
                        }
                    });
                break;
            case R.id.tv_qctime://驱虫
                TimePickerUtil.getDateData(this, "选择时间", tvBirth, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String str) {
                        tvQctime.setText(str);
                    }
                });
                break;
            case R.id.tv_area://区域
                //弹出省市区
                areaP.getAllAreaDate();
                break;
            case R.id.tv_jy://是否绝育
                // PetP shows the yes/no choice against the given view and reports the chosen value
                // back through setType with the same tag.
                petP.selectType(tvJy, 0);
                break;
            case R.id.tv_ys://是否孕育
                petP.selectType(tvYs, 1);
                break;
            case R.id.tv_pd://是否配种
                petP.selectType(tvPd, 2);
                break;
            case R.id.btn_creat://创建宠物圈
                startActivity(CreateCwcwUI.class, null);
                break;
            case R.id.btn_save://保存
                // All text fields are read first, then checked in a fixed order: photo, type,
                // breed, birthday. The first empty one shows its message and returns without a
                // request. Name, weight, description, dates, area codes and the ancestry photo may
                // be empty and are sent as they are.
                birthDay = tvBirth.getText().toString().trim();
                info = etInfo.getText().toString().trim();
                qcTime = tvQctime.getText().toString().trim();
                nickName = tvName.getText().toString().trim();
                ymTime=tvYmtime.getText().toString().trim();
                weight=tvWeight.getText().toString().trim();
                if (TextUtils.isEmpty(petPath)) {
                    makeText("请设置宠物照片！");
                    return;
                }
                if (TextUtils.isEmpty(typeId)) {
                    makeText("请选择宠物类型！");
                    return;
                }
                if (TextUtils.isEmpty(pzId)) {
                    makeText("请选择宠物品种！");
                    return;
                }
                if (TextUtils.isEmpty(birthDay)) {
                    makeText("请填写宠物出生日期！");
                    return;
                }

                Log.e("TAG", "onViewClicked: " + ancyPath + "==" + areaCodeStr + "==" + birthDay + "==" + cityCodeStr + "==" + info + "==" + petId + "==" + qcTime + "==" + isPd + "==" + nickName + "==" + petPath + "==" + pzId + "==" + typeId + "==" + isYs + "==" + provinceCodeStr + "==" + isJy+"=="+ymTime+"=="+weight);
                // The int flags are turned into strings here, so -1 is sent as "-1" and 0 as "0".
                petP.saveNewPet(ancyPath, areaCodeStr, birthDay, cityCodeStr, info, petId, qcTime, isPd + "",
                        nickName, petPath, pzId, typeId, isYs + "", provinceCodeStr, isJy + "",ymTime,weight);
                break;
        }
    }

    /**
     * Sets the alpha of the whole activity window, where 0.6 is partly transparent and 1 is
     * opaque, and adds the dim-behind flag on each call.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    //拍照方法
    public final String pai = FileUtil.getSdcardPath() + "pictures.jpg"; // 拍照路径
    private int type = -1;
    // Slot of the upload last started, copied from type when the upload starts.
    private int uploadType = -1;

    public void showPhotoDialog(int type) {
        // Remembers which image is being replaced: 0 is the pet photo, anything else the ancestry
        // photo. It is copied to uploadType when the upload starts, and UPloadSuccess reads that
        // copy, so the slot being uploaded decides, not a dialog opened later.
        this.type = type;
        // Offers three actions: camera (request 100), gallery (request 200) and cancel. Both image
        // sources lead to the crop step, request 300.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);
        final PopupWindow popupWindow = DialogUtils.showPopWindow(view);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        view.findViewById(R.id.tv_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Asking the camera to write into the file means the result carries no image,
                // which is why the camera result reads the file instead of the returned intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(pai)));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivityForResult(intent, 100);
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                activity.startActivityForResult(intent, 200);
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Each crop writes to a new file named after the current time in milliseconds, and the path is
     * kept in crop so the result handler can find it. The crop is square, 1:1, with a 100 by 100
     * pixel output, and return-data false means the image comes back only through the output file.
     */
    public void cropRawPhoto(Uri uri) {
        crop = FileUtil.getSdcardPath() + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("output", Uri.fromFile(new File(crop)));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1); // 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 100); // 输出图片大小
        intent.putExtra("outputY", 100);
        intent.putExtra("return-data", false);
        startActivityForResult(intent, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result other than RESULT_OK, such as a cancelled camera, picker or crop, is ignored,
        // so no upload starts and the current photo stays.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // If the camera produced no file at the path, nothing further happens.
                    File temp = new File(pai);
                    if (temp.isFile()) {
                        cropRawPhoto(Uri.fromFile(temp));
                    }
                    break;
                case 200:
                    // A gallery result without data also stops here, before cropping.
                    if (data == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    cropRawPhoto(uri);
                    break;
                case 300:
                    // Sends the cropped file as a one-entry map under the key "1".
                    Map<String, File> map = new HashMap<>();
                    map.put("1", new File(crop));
                    uploadType = type;
                    uploadP.upload("", "1", map);
                    break;
            }

        }
    }

    /**
     * Set by cropRawPhoto and read only when the crop result arrives.
     */
    private String crop;

    @Override
    public void UPloadSuccess(List<String> photoList) {
        if (photoList.size() > 0) {
            if (uploadType == 0) {
                petPath = photoList.get(0);
                Glide.with(activity).load(petPath).apply(new RequestOptions().circleCrop()).into(ivPet);
            } else {
                ancyPath = photoList.get(0);
                Glide.with(activity).load(ancyPath).apply(new RequestOptions().circleCrop()).into(ivAnce);
            }

        }
    }

    @Override
    public void getAreaSuccess(ArrayList<AllAddressBean> list) {
        try {
            // 重新加载时清空旧数据，避免重复
            provinceBeanList.clear();
            cityList.clear();
            districtList.clear();
            for (AllAddressBean bean : list) {
                AllAddressBean areaBean = new AllAddressBean();
                areaBean.setCode(bean.getCode());
                areaBean.setName(bean.getName());
                provinceBeanList.add(areaBean);
                cities = new ArrayList<>();
                districts = new ArrayList<>();
                for (CityBean city : bean.getList()) {
                    CityBean cb = new CityBean();
                    cb.setCode(city.getCode());
                    cb.setName(city.getName());
                    cities.add(cb);
                    district = new ArrayList<>();
                    for (CityBean.AreaBean area : city.getList()) {
                        CityBean.AreaBean ab = new CityBean.AreaBean();
                        ab.setCode(area.getCode());
                        ab.setName(area.getName());
                        district.add(ab);
                    }
                    districts.add(district);
                }
                // Both lists are appended after all of a province's cities are read, so each lands
                // at the same index as its province.
                districtList.add(districts);
                cityList.add(cities);
            }
            showPicker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //弹出选择器
    private void showPicker() {
        // With no provinces there is nothing to pick, so only the message shows.
        if (provinceBeanList.size() == 0) {
            makeText("查询不到位置数据");
            return;
        }
        try {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(MyCwUI.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int options2, int options3, View v) {
                    // The three option indexes address the parallel lists directly; choosing
                    // options 1, 0 and 2 reads provinceBeanList[1], cityList[1][0] and
                    // districtList[1][0][2]. The codes chosen here replace the loaded ones and are
                    // what a save sends.
                    provinceNameStr = provinceBeanList.get(option1).getName();
                    cityNameStr = cityList.get(option1).get(options2).getName();
                    areaNameStr = districtList.get(option1).get(options2).get(options3).getName();
                    provinceCodeStr = provinceBeanList.get(option1).getCode();
                    cityCodeStr = cityList.get(option1).get(options2).getCode();
                    areaCodeStr = districtList.get(option1).get(options2).get(options3).getCode();
                    tvArea.setText(provinceNameStr + "-" + cityNameStr + "-" + areaNameStr);
                }
            }).setSubmitText("确定")
                    .setCancelText("取消")
                    .setTitleText("城市选择")
                    .setSubCalSize(16)
                    .setTitleSize(18)
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(getResources().getColor(R.color.color_00A5FF))
                    .setCancelColor(Color.GRAY)
                    .setTitleBgColor(0xFFF2F2F2)
                    .setBgColor(0xFFEDEDED)
                    .setContentTextSize(18)
                    .isCenterLabel(false)
                    .setCyclic(false, false, false)
                    // 不滚动
                    .setSelectOptions(0, 0, 0)
                    .setOutSideCancelable(false)
                    .build();
            // 三级选择器
            pvOptions.setPicker(provinceBeanList, cityList, districtList);
            // Opens with the first province, city and district selected, no wrap-around scrolling,
            // and no closing by a touch outside.
            pvOptions.show();//显示
        } catch (Resources.NotFoundException e) {
            // Catches the resource lookup failure that getColor can throw, in which case no picker
            // is shown.
            e.printStackTrace();
        }
    }
}
