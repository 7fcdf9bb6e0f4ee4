/*
 * Runs a form screen that creates a pet record from a photo, type, breed, birth date, three
 * selectable attributes, an address, a second image and two dates. A photo goes from the camera or
 * gallery to a square crop, then to an upload; the returned URL lands in petPath or ancyPath,
 * depending on the slot saved in type. Tapping the address fetches all regions, rebuilds three
 * parallel lists and opens a three-column picker. Save checks four required values and passes
 * everything to PetP, whose saveNewPet callback shows a toast and closes the screen.
 */
package com.lannevan.accw.ui.mine.persnol;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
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
 * The three interfaces are the presenters' callbacks: UploadP reports through UPloadSuccess, PetP
 * through getPetTypeSuccess, setType and saveNewPet, and AreaP through getAreaSuccess.
 */
public class CreateCwcwUI extends SuperActivity implements UploadP.Face, PetP.PetInfoFace
        , AreaP.AllFace {
    @BindView(R.id.iv_pet)
    ImageView ivPet;
    @BindView(R.id.tv_pet)
    TextView tvPet;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_pz)
    TextView tvPz;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_jy)
    TextView tvJy;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.tv_pd)
    TextView tvPd;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_xtrz)
    ImageView ivXtrz;
    @BindView(R.id.tv_xtrz)
    TextView tvXtrz;
    @BindView(R.id.tv_qcsj)
    TextView tvQcsj;
    @BindView(R.id.tv_ymsj)
    TextView tvYmsj;
    @BindView(R.id.btn_save)
    Button btnSave;
    // 省级地数据
    private ArrayList<AllAddressBean> provinceBeanList = new ArrayList<>();
    // 城市数据
    private ArrayList<List<AllAddressBean.CityBean>> cityList = new ArrayList<>();
    // 区县数据
    private ArrayList<List<List<AllAddressBean.CityBean.AreaBean>>> districtList = new ArrayList<>();
    /**
     * Scratch lists used only while getAreaSuccess builds the picker data; each loop pass assigns
     * a new list, so lists already added to cityList or districtList are not changed by later
     * passes.
     */
    private ArrayList<AllAddressBean.CityBean.AreaBean> district;
    private ArrayList<AllAddressBean.CityBean> cities;
    private ArrayList<List<AllAddressBean.CityBean.AreaBean>> districts;
    private AreaP areaP;
    /**
     * The name and code strings are filled only by the picker's confirm callback; until an address
     * is chosen, the empty codes go to saveNewPet as they are.
     */
    private String cityNameStr = "", cityCodeStr = "", areaNameStr = "", areaCodeStr = "", provinceNameStr = "",provinceCodeStr = "";
    /**
     * Each stays -1 until PetP calls setType, and is sent as the string "-1" when nothing was
     * chosen.
     */
    private int isJy = -1, isYs = -1, isPd = -1;
    private PetTypeAdapter typeAdapter;
    private RecyclerView rlvType;
    private PopupWindow popupWindow;
    private PetP petP;
    private UploadP uploadP;
    /**
     * petPath and ancyPath come from UPloadSuccess, typeId and pzId from the type popup, and the
     * rest are read from the views when Save is pressed.
     */
    private String petPath = "", ancyPath = "", typeId = "", pzId = "",
            birthDay = "", info = "", qcTime = "", nickName = "", ymTime = "", weight = "";
    /**
     * Path of the newest crop output, set in cropRawPhoto and read back when request 300 returns.
     */
    private String crop;
    /**
     * Which image slot the photo dialog was last opened for: 0 is the pet photo, any other value
     * the ivXtrz image. Set by showPhotoDialog and copied to uploadType when an upload starts.
     */
    private int type = -1;
    /**
     * Slot of the upload last started, copied from type; UPloadSuccess reads it.
     */
    private int uploadType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_cw;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenters get this activity as their callback target; onViewClicked depends on all
        // three being created here.
        uploadP = new UploadP(this, activity);
        petP = new PetP(this, activity);
        areaP = new AreaP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("宠物信息");


    }

    /**
     * Fixed file the camera writes into, so each capture replaces the previous one; request 100
     * reads this path back.
     */
    public final String pai = FileUtil.getSdcardPath() + "pictures.jpg";

    /**
     * 展示相册相机弹窗
     */
    public void showPhotoDialog(int type) {
        // Saved before the dialog opens so the crop and upload that follow know which image slot
        // they fill.
        this.type = type;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);
        final PopupWindow popupWindow = DialogUtils.showPopWindow(inflate);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // 相机
        inflate.findViewById(R.id.tv_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 调用系统的拍照功能
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 指定调用相机拍照后照片的储存路径
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(pai)));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The request codes 100 (camera), 200 (gallery) and 300 (crop) are the cases
                // matched in onActivityResult.
                activity.startActivityForResult(intent, 100);
                popupWindow.dismiss();
            }
        });
        // 相册
        inflate.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
                openAlbumIntent.setType("image/*"); //获取全部图片
                activity.startActivityForResult(openAlbumIntent, 200);
            }
        });
        // 取消
        inflate.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 裁剪原始的图片
     */
    public void cropRawPhoto(Uri uri) {
        // A name built from the current millisecond gives each crop its own file, so an earlier
        // crop is not overwritten.
        crop = FileUtil.getSdcardPath() + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 裁剪结果的储存路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(crop)));
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        // With return-data false the cropped image comes back only in the crop file, not as intent
        // data.
        intent.putExtra("return-data", false);
        startActivityForResult(intent, 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result from any of the three requests is ignored and no state
        // changes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    File file = new File(pai);
                    // Cropping starts only if the camera actually wrote the file.
                    if (file.isFile()) {
                        cropRawPhoto(Uri.fromFile(file));
                    }
                    break;
                case 200: // 相册返回
                    if (data == null) {
                        return;
                    }
                    // The gallery returns a content Uri, which goes straight to the crop activity.
                    Uri uri = data.getData();
                    cropRawPhoto(uri);
                    break;
                case 300:
                    // The upload result arrives in UPloadSuccess, which uses uploadType (type
                    // as it was here) to pick the target image.
                    Map<String, File> map = new HashMap<>();
                    // A map holding a single entry, the crop file, is handed to the uploader.
                    map.put("1", new File(crop));
                    uploadType = type;
                    uploadP.upload("", "1", map);
                    break;
            }
        }

    }

    @Override
    public void UPloadSuccess(List<String> list) {
        // An empty result leaves both images as they were; when several URLs come back, only the
        // first is used.
        if (list.size() > 0) {
            // Slot 0 is the pet photo; any other slot, in practice 1 from onViewClicked, fills the
            // ivXtrz image.
            if(uploadType == 0){
                tvPet.setVisibility(View.GONE);
                ivPet.setVisibility(View.VISIBLE);
                petPath = list.get(0);
                Glide.with(activity).load(petPath)
                        .apply(new RequestOptions().circleCrop()).into(ivPet);
            }else{
                tvXtrz.setVisibility(View.GONE);
                ivXtrz.setVisibility(View.VISIBLE);
                ancyPath = list.get(0);
                Glide.with(activity).load(ancyPath)
                        .apply(new RequestOptions().circleCrop()).into(ivXtrz);
            }

        }
    }

    @Override
    public void getPetTypeSuccess(List<PetTypeBean> list) {
        // Fills the adapter that the open popup's initAdapter created; an empty reply leaves that
        // new adapter empty.
        if (list.size() > 0) {
            typeAdapter.setList(list);
        }
    }

    /**
     * PetP passes back the index that onViewClicked gave selectType: 0 sets isJy, 1 sets isYs, and
     * any other value sets isPd.
     */
    @Override
    public void setType(int id, int type) {
        if (type == 0) {
            isJy = id;
        } else if (type == 1) {
            isYs = id;
        } else {
            isPd = id;
        }
    }

    /**
     * The returned petId is not used; the screen just confirms and closes.
     */
    @Override
    public void saveNewPet(String petId) {
        makeText("保存成功！");
        finishActivity();
    }

    @Override
    public void getPetInfoSuccess(PetInfoBean data) {

    }

    /**
     * Copies only the code and name at each level into three lists lined up by picker position:
     * provinceBeanList[i], cityList[i][j] and districtList[i][j][k]. If province 1 has 3 cities,
     * then cityList.get(1) and districtList.get(1) both have 3 entries.
     */
    @Override
    public void getAreaSuccess(ArrayList<AllAddressBean> list) {
        try {
            // 重新加载时清空旧数据，避免重复
            provinceBeanList.clear();
            cityList.clear();
            districtList.clear();
            // 解析省市区数据
            for (AllAddressBean bean : list) {
                // Fresh objects that hold only code and name, so the picker lists do not keep the
                // nested lists from the reply.
                AllAddressBean provincebean = new AllAddressBean();
                provincebean.setCode(bean.getCode());
                provincebean.setName(bean.getName());
                provinceBeanList.add(provincebean);
                //  城市
                cities = new ArrayList<>();
                districts = new ArrayList<>();
                for (AllAddressBean.CityBean cityBean : bean.getList()) {
                    AllAddressBean.CityBean city = new AllAddressBean.CityBean();
                    city.setCode(cityBean.getCode());
                    city.setName(cityBean.getName());
                    cities.add(city);
                    //  区县
                    district = new ArrayList<>();
                    for (AllAddressBean.CityBean.AreaBean areaBean : cityBean.getList()) {
                        AllAddressBean.CityBean.AreaBean areaBean1 = new AllAddressBean.CityBean.AreaBean();
                        areaBean1.setCode(areaBean.getCode());
                        areaBean1.setName(areaBean.getName());
                        district.add(areaBean1);
                    }
                    districts.add(district);
                }
                // Adding to districtList and cityList in the same pass keeps index i pointing at
                // the same province in both.
                districtList.add(districts);
                cityList.add(cities);
            }
            showPicker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示省市区并选中具体位置
     **/
    private void showPicker() {
        // Nothing to choose from, so a toast is shown instead of an empty picker.
        if (provinceBeanList.size() == 0) {
            makeText("查询不到位置数据");
            return;
        }
        try {
            OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // 省级信息
                    provinceNameStr = provinceBeanList.get(options1).getName();
                    // 市
                    cityNameStr = cityList.get(options1).get(options2).getName();
                    // 区县
                    areaNameStr = districtList.get(options1).get(options2).get(options3).getName();

                    // 省级信息
                    provinceCodeStr = provinceBeanList.get(options1).getCode();
                    // 市
                    cityCodeStr = cityList.get(options1).get(options2).getCode();
                    // 区县
                    areaCodeStr = districtList.get(options1).get(options2).get(options3).getCode();
                    // 设置地址

                    tvAddress.setText(provinceNameStr + "-" + cityNameStr + "-" + areaNameStr);
                }
            }).setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("城市选择")//标题
                    .setSubCalSize(16)//确定和取消文字大小
                    .setTitleSize(18)//标题文字大小
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.color_00A5FF))//确定按钮文字颜色
                    .setCancelColor(Color.GRAY)//取消按钮文字颜色
                    .setTitleBgColor(0xFFF2F2F2)//标题背景颜色 Night mode
                    .setBgColor(0xFFEDEDED)//滚轮背景颜色 Night mode
                    .setContentTextSize(18) //设置滚轮文字大小
                    .isCenterLabel(false) //是否只显示中间的label ，默认显示三个label
                    .setCyclic(false, false, false)////是否循环滚动
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(false)//是否点击其它区域隐藏 ，默认true
                    .build();
            // The picker reads the lists by the same index layout that getAreaSuccess builds.
            pickerView.setPicker(provinceBeanList, cityList, districtList);//添加数据源
            pickerView.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.iv_pet, R.id.tv_pet, R.id.tv_type, R.id.tv_pz, R.id.tv_birth, R.id.tv_name, R.id.iv_xtrz
            , R.id.tv_xtrz, R.id.tv_address, R.id.tv_weight, R.id.tv_ymsj, R.id.tv_qcsj, R.id.tv_jy, R.id.tv_ys
            , R.id.tv_pd, R.id.btn_save})
    public void onViewClicked(View view) {
        // The image and its text label open the same dialog: slot 0 for iv_pet and tv_pet, slot 1
        // for iv_xtrz and tv_xtrz.
        switch (view.getId()) {
            case R.id.iv_pet:
                showPhotoDialog(0);
                break;
            case R.id.tv_pet:
                showPhotoDialog(0);
                break;
            case R.id.tv_type:
                // 0 opens the type list and 1 the breed list; the chosen id goes into typeId or
                // pzId.
                initPop(0);
                break;
            case R.id.tv_pz:
                initPop(1);
                break;
            case R.id.tv_birth:
                TimePickerUtil.getDateData(this, "选择生日", tvBirth, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String time) {
                        tvBirth.setText(time);
                    }
                });
                break;
            case R.id.tv_jy:
                // The index passed here comes back through setType to pick which attribute is set.
                petP.selectType(tvJy, 0);
                break;
            case R.id.tv_ys:
                petP.selectType(tvYs, 1);
                break;
            case R.id.tv_pd:
                petP.selectType(tvPd, 2);
                break;
            case R.id.tv_address:
                // The area list is requested again on every tap; the picker only opens when
                // getAreaSuccess arrives.
                areaP.getAllAreaDate();
                break;
            case R.id.iv_xtrz:
                showPhotoDialog(1);
                break;
            case R.id.tv_xtrz:
                showPhotoDialog(1);
                break;
            case R.id.tv_qcsj:
                TimePickerUtil.getDateData(this, "选择时间", tvBirth, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String time) {
                        tvQcsj.setText(time);
                    }
                });
                break;
            case R.id.tv_ymsj:
                TimePickerUtil.getDateData(this, "选择时间", tvBirth, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String time) {
                        tvYmsj.setText(time);
                    }
                });
                break;
            case R.id.btn_save:
                // Values are read from the views only at save time, so earlier edits need no
                // listeners.
                birthDay = tvBirth.getText().toString().trim();
                info = etInfo.getText().toString().trim();
                qcTime = tvQcsj.getText().toString().trim();
                nickName = tvName.getText().toString().trim();
                ymTime = tvYmsj.getText().toString().trim();
                weight = tvWeight.getText().toString().trim();
                // The four required checks run in order: photo, type, breed, birth date. The first
                // one that fails shows its message and stops the save, while the other fields may
                // go out empty.
                if(TextUtils.isEmpty(petPath)){
                    makeText("请设置宠物照片！");
                    return;
                }
                if(TextUtils.isEmpty(typeId)){
                    makeText("请选择宠物类型！");
                    return;
                }
                if(TextUtils.isEmpty(pzId)){
                    makeText("请选择宠物品种！");
                    return;
                }
                if(TextUtils.isEmpty(birthDay)){
                    makeText("请填写宠物出生日期！");
                    return;
                }
                Log.e("TAG", "onViewClicked: "+ancyPath+"=="+petPath+"== "+typeId+"==="+isJy+"=="+isYs+"==="+isPd );
                // The three attribute ints become strings here, so an unselected one is sent as
                // "-1".
                petP.saveNewPet(ancyPath,areaCodeStr,birthDay,cityCodeStr,info,"",qcTime,isPd+""
                , nickName,petPath,pzId,typeId,isYs+"",provinceCodeStr,isJy+"",ymTime,weight);
                break;
        }
    }

    /**
     * Each call builds a new popup and a new adapter, then asks PetP for list "0" (types) or "1"
     * (breeds). The list arrives later in getPetTypeSuccess. initAdapter runs first so typeAdapter
     * exists when that callback fills it.
     */
    private void initPop(final int NewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_pet_type, null);
        rlvType = inflate.findViewById(R.id.rlv_type);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        initAdapter(NewType);
        if (NewType == 0) {
            petP.getPetType("0");
        } else {
            petP.getPetType("1");
        }
        // Dims the screen behind the popup to 0.6 alpha; the dismiss listener below brings it back
        // to 1.
        darkenBackground(0.6f);

        // The popup takes focus, and the keyboard settings let it resize if input is needed while
        // it is open.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.pop_animation_right);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    /**
     * Builds a vertical list for the popup; NewType is captured so the click handler knows whether
     * a pick sets the type or the breed.
     */
    private void initAdapter(final int NewType) {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvType.setLayoutManager(manager);
        typeAdapter = new PetTypeAdapter();
        typeAdapter.setActivity(activity);
        rlvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The item clicked is read from the adapter's current list, the one
                // getPetTypeSuccess set.
                List<PetTypeBean> data = typeAdapter.getList();
                if (NewType == 0) {
                    popupWindow.dismiss();
                    // The numeric id becomes a string by concatenation, for example 7 becomes "7",
                    // which is the form the save check and the save call expect.
                    typeId = data.get(position).getId() + "";
                    tvType.setText(data.get(position).getName());
                } else {
                    popupWindow.dismiss();
                    pzId = data.get(position).getId() + "";
                    tvPz.setText(data.get(position).getName());
                }

            }
        });
    }

    // 修改背景
    private void darkenBackground(Float bgcolor) {
        // Sets the whole window's alpha (0.6 dims it, 1 restores it) and enables FLAG_DIM_BEHIND.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
