/*
 * Collects front and back ID card photos for real-name verification and submits them. Tapping
 * either card image records the side in type and opens a bottom popup that offers the camera
 * (request 100, writing to the file pai) or the gallery (request 200). onActivityResult turns the
 * result into a File, and uploadImg sends it through UploadP after copying type into uploadType.
 * UPloadSuccess stores the first returned string for that side and shows it with Glide. The OK
 * button needs both sides and then calls BankP.putCard; putCardSuccess closes the screen.
 */
package com.lannevan.accw.ui.mine.accout;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.presenter.mine.BankP;
import com.lannevan.accw.presenter.mine.UploadP;
import com.lannevan.accw.utils.DialogUtils;
import com.lannevan.accw.utils.FileUtil;
import com.lannevan.accw.utils.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VerifiedUI extends SuperActivity implements UploadP.Face, BankP.PutCardFace {
    @BindView(R.id.iv_cd_on)
    ImageView ivCdOn;
    @BindView(R.id.iv_cd_off)
    ImageView ivCdOff;
    @BindView(R.id.btn_ok)
    Button btnOk;

    private UploadP uploadP;
    private BankP bankP;
    /**
     * Side the photo dialog was last opened for: 0 front, 1 back, -1 before any dialog.
     */
    private int type = -1;
    /**
     * Side of the upload last started, copied from type; UPloadSuccess treats any value other
     * than 0 as the back.
     */
    private int uploadType = -1;
    /**
     * Uploaded front-side string from UPloadSuccess. While it is null or empty, the OK button only
     * shows a prompt.
     */
    private String cardOn;
    /**
     * Uploaded back-side string. The OK check tests it after cardOn, so the front prompt wins when
     * both are missing.
     */
    private String cardOff;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("实名认证");
    }

    @Override
    protected void initData() {
        super.initData();
        uploadP = new UploadP(this, activity);
        bankP = new BankP(this, activity);
    }

    @OnClick({R.id.iv_cd_on, R.id.iv_cd_off, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cd_on:
                showPhotoDialog(0);
                break;
            case R.id.iv_cd_off:
                showPhotoDialog(1);
                break;
            case R.id.btn_ok:
                if (TextUtils.isEmpty(cardOn)) {
                    makeText("请上传身份证正面！");
                } else if (TextUtils.isEmpty(cardOff)) {
                    makeText("请上传身份证反面！");
                } else {
                    // putCard receives the back first and the front second.
                    bankP.putCard(cardOff, cardOn);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A single camera output path shared by both sides. Each capture overwrites it, and the
     * request-100 result reads it back.
     */
    private final String pai = FileUtil.getSdcardPath() + "pictures.jpg";

    private void showPhotoDialog(int i) {
        // Set before the dialog opens; uploadImg copies it so the upload result goes to the side
        // named when the upload started.
        type = i;
        View inflate = LayoutInflater.from(activity).inflate(
                R.layout.dialog_photo, null);
        // The popup is shown over the decor view at the bottom; each of its three options
        // dismisses it.
        final PopupWindow popupWindow = DialogUtils.showPopWindow(inflate);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        inflate.findViewById(R.id.tv_picture).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        builder.detectFileUriExposure();
                        // Because EXTRA_OUTPUT is given, the camera app writes the photo to pai.
                        // The result handler therefore ignores the returned data and reads the
                        // file.
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File toFile = new File(pai);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(toFile));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Request code 100 is what onActivityResult matches to treat this as a
                        // camera result.
                        activity.startActivityForResult(intent, 100);
                        popupWindow.dismiss();
                    }
                });
        inflate.findViewById(R.id.tv_photo).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        // Request code 200 marks a gallery pick; the chosen image comes back as a
                        // content Uri in the result data.
                        activity.startActivityForResult(intent, 200);
                    }
                });
        inflate.findViewById(R.id.tv_cancle).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Only RESULT_OK uploads. A cancelled capture leaves the current side's card
                // unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    File toFile1 = new File(pai);
                    uploadImg(toFile1);
                }
                break;
            case 200:
                // A cancelled pick can arrive with null data, so the method returns before reading
                // the Uri.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // Turns the Uri into a file path. A null path ends the case without uploading.
                String img = FileUtils.getPathByUri4kitkat(activity, uri);
                if (img == null) {
                    break;
                }
                uploadImg(new File(img));
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片
     *
     * @param file
     */
    private void uploadImg(File file) {
        Map<String, File> map = new HashMap<>();
        // The map holds exactly one file, so UPloadSuccess reads only the first entry of the
        // returned list.
        map.put("1", file);
        // Locks in the side when the upload starts, so reopening the dialog for the other side
        // afterwards does not redirect this result.
        uploadType = type;
        uploadP.upload("", "1", map);
    }

    @Override
    public void UPloadSuccess(List<String> list) {
        // Only 0 means the front. Any other value, including the initial -1, writes the back.
        if (uploadType == 0) {
            cardOn = list.get(0);
            // Glide loads the returned string into the front image, so the user sees what was
            // uploaded.
            Glide.with(activity).load(cardOn).into(ivCdOn);
        } else {
            cardOff = list.get(0);
            Glide.with(activity).load(cardOff).into(ivCdOff);
        }
    }

    @Override
    public void putCardSuccess(String msg) {
        makeText("认证成功！");
        // Closes the screen only after BankP reports success; a failed submit leaves both uploaded
        // sides in place for another try.
        finishActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verified;
    }
}
