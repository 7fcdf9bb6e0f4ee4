/*
 * A QR scan screen built on XQRCode's CaptureActivity: it uses a custom layout, wires a back
 * button and two flashlight icons, and handles the decoded text. When the text starts with the
 * app's service host string, it posts to that URL with the stored token and parses the reply into
 * InfoBean with Gson. It then opens OtherInfoUI with the returned user id; any other text only
 * shows a toast. MyCodeUI draws codes of this host-prefixed form. The flashlight state lives in
 * mIsOpen, which is read from XQRCode once the camera starts and flipped on each toggle; both
 * icons are redrawn from it together.
 */
package com.lannevan.accw.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xqrcode.ui.CaptureActivity;
import com.lannevan.accw.R;
import com.lannevan.accw.bean.mine.InfoBean;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.accw.utils.ToastUtil;
import com.lannevan.expand.m;
import com.lannevan.expand.network.response.RawResponseHandler;

import java.util.Collections;

/**
 * 描述:自定义扫描二维码界面
 */
public class CustomCaptureUI extends CaptureActivity implements View.OnClickListener {
    public static final int REQUEST_CODE = 1;

    /**
     * Mirror of the flashlight state: set from XQRCode when the camera starts, inverted by
     * switchFlashLight, and inverted back if the switch throws.
     */
    private boolean mIsOpen;

    /**
     * Two icons show the same on/off state with different drawables; both are hidden if the camera
     * fails to start.
     */
    private AppCompatImageView mIvFlashLight;
    private AppCompatImageView mIvFlashLight1;

    /**
     * 启动二维码扫描界面
     *
     * @param fragment
     * @param requestCode 请求码
     * @param theme       二维码扫描界面的主题
     */
    public static void start(Fragment fragment, int requestCode, int theme) {
        // The theme travels as an Intent extra, and the result comes back to the fragment's
        // onActivityResult under the given requestCode.
        Intent intent = new Intent(fragment.getContext(), CustomCaptureUI.class);
        intent.putExtra("com.xuexiang.xqrcode.ui.KEY_CAPTURE_THEME", theme);

        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 启动二维码扫描界面
     *
     * @param activity    页面
     * @param requestCode 请求码
     * @param theme       二维码扫描界面的主题
     */
    public static void start(Activity activity, int requestCode, int theme) {
        // Same as the fragment overload, but the calling activity receives the result.
        Intent intent = new Intent(activity, CustomCaptureUI.class);
        intent.putExtra("com.xuexiang.xqrcode.ui.KEY_CAPTURE_THEME", theme);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 扫码结果的处理
     *
     * @param bitmap     扫码的二维码图片
     * @param scanResult 扫码结果
     */
    @Override
    protected void handleAnalyzeSuccess(Bitmap bitmap, String scanResult) {
        super.handleAnalyzeSuccess(bitmap, scanResult);
        // Only text that begins with the service host string counts as a platform code. For
        // example, a code from MyCodeUI, host + "/user/api/app/user/basicinfo?userid=42", passes
        // and is posted to as it stands, while any other link shows the toast below.
        if (scanResult.startsWith(getResources().getString(R.string.service_host_address))) {
            // The scanner signs the request with its own token; the code carries only the user id.
            m.getInstance().getNetUtils().post().url(scanResult)
                    .params(Collections.singletonMap("token", DataUtil.getStringData(this, "token", "")))
                    .enqueue(new RawResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, String response) {
                            // The id from the reply's data block is turned into a String by
                            // appending "" (42 becomes "42"), because OtherInfoUI receives it as a
                            // string extra under "userId".
                            InfoBean infoBean = new Gson().fromJson(response, InfoBean.class);
                            Intent intent = new Intent(CustomCaptureUI.this, OtherInfoUI.class);
                            intent.putExtra("userId", infoBean.getData().getId() + "");
                            startActivity(intent);
                        }

                        @Override
                        public void onFailure(int statusCode, String errMsg) {
                            // On a failed request the error message is shown after a
                            // request-failed prefix.
                            ToastUtil.showMessage(CustomCaptureUI.this, "请求失败：" + errMsg);
                        }
                    });
        } else {
            ToastUtil.showMessage(this, "请使用本平台的二维码！");
        }
    }

    @Override
    protected int getCaptureLayoutId() {
        // This layout must contain iv_back, iv_flash_light and iv_flash_light1, which
        // beforeCapture looks up by id.
        return R.layout.activity_custom_capture;
    }

    /**
     * 二维码解析操作之前调用
     */
    @Override
    protected void beforeCapture() {
        // These lookups fill the icon fields that both camera callbacks below use, so they must
        // run before either callback.
        findViewById(R.id.iv_back).setOnClickListener(this);
        mIvFlashLight = findViewById(R.id.iv_flash_light);
        mIvFlashLight1 = findViewById(R.id.iv_flash_light1);
    }

    /**
     * 初始化相机成功
     */
    @Override
    protected void onCameraInitSuccess() {
        mIvFlashLight.setVisibility(View.VISIBLE);
        mIvFlashLight1.setVisibility(View.VISIBLE);
        // The real flash state is read instead of assuming it is off, so the first icons match the
        // device.
        mIsOpen = XQRCode.isFlashLightOpen();
        refreshFlashIcon();
        // Click listeners are attached only after the camera has started, so a toggle tap always
        // has a camera to act on.
        mIvFlashLight.setOnClickListener(this);
        mIvFlashLight1.setOnClickListener(this);
    }

    /**
     * 初始化相机失败
     */
    @Override
    protected void onCameraInitFailed() {
        mIvFlashLight.setVisibility(View.GONE);
        mIvFlashLight1.setVisibility(View.GONE);
    }

    /**
     * 刷新闪光灯开关按钮图标
     */
    private void refreshFlashIcon() {
        // Each state sets a pair of drawables, one for each icon view.
        if (mIsOpen) {
            mIvFlashLight.setImageResource(R.drawable.ic_flash_light_on);
            mIvFlashLight1.setImageResource(R.drawable.ic_flash_light_open);
        } else {
            mIvFlashLight.setImageResource(R.drawable.ic_flash_light_off);
            mIvFlashLight1.setImageResource(R.drawable.ic_flash_light_close);
        }
    }

    /**
     * 切换闪光灯
     */
    private void switchFlashLight() {
        // The flag is flipped first so the library is asked for the new state; for example, false
        // becomes true and switchFlashLight(true) is requested.
        mIsOpen = !mIsOpen;
        try {
            XQRCode.switchFlashLight(mIsOpen);
            refreshFlashIcon();
        } catch (RuntimeException e) {
            e.printStackTrace();
            // If the switch throws, the flag is flipped back to match the unchanged light, the
            // icons stay as they were, and a toast reports that the device has no flashlight.
            mIsOpen = !mIsOpen;
            ToastUtil.showMessage(this, "设备不支持闪光灯");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is read, and its "result_data" string is logged.
        if (resultCode == RESULT_OK) {
            String result = data.getStringExtra("result_data");
            Log.e("TAG", "onActivityResult: " + result);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both flashlight icons fall through to one toggle, so a tap on either changes the
            // same state.
            case R.id.iv_flash_light:
            case R.id.iv_flash_light1:
                //切换闪光灯状态（开启 or 关闭）
                switchFlashLight();
                break;
            default:
                break;
        }
    }
}
