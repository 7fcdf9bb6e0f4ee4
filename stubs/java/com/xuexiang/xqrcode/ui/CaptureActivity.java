/*
 * Stand-in for the XQRCode library's CaptureActivity (the library is not served here). A camera is a device,
 * so the stand-in's "camera" reads the text that the setting xqrcode.scan gives (see
 * standin.StandInSettings): with a value, onCameraInitSuccess() and then, on the main thread,
 * handleAnalyzeSuccess(null, value); empty, there is no camera: onCameraInitFailed() and nothing is read.
 */
package com.xuexiang.xqrcode.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import standin.StandInSettings;

public abstract class CaptureActivity extends AppCompatActivity {

    /**
     * Intent extra: the style resource to theme the screen with.
     */
    public static final String KEY_CAPTURE_THEME = "com.xuexiang.xqrcode.ui.KEY_CAPTURE_THEME";
    /**
     * Result extra holding the scanned text.
     */
    public static final String RESULT_DATA = "result_data";

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(KEY_CAPTURE_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setContentView(getCaptureLayoutId());
        beforeCapture();
        final String scanResult = StandInSettings.get("xqrcode.scan");
        if (scanResult.isEmpty()) {
            onCameraInitFailed();
            return;
        }
        onCameraInitSuccess();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    handleAnalyzeSuccess(null, scanResult);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The screen's layout; the stand-in ships none of its own.
     */
    protected abstract int getCaptureLayoutId();

    /**
     * Called after the layout is set, before the camera starts.
     */
    protected void beforeCapture() {
    }

    protected void onCameraInitSuccess() {
    }

    protected void onCameraInitFailed() {
    }

    /**
     * A code was read: hands the text back as the result (RESULT_OK, extra "result_data") and closes.
     *
     * @param bitmap     the camera picture; the stand-in has none, so null
     * @param scanResult the text read
     */
    protected void handleAnalyzeSuccess(Bitmap bitmap, String scanResult) {
        Intent data = new Intent();
        data.putExtra(RESULT_DATA, scanResult);
        setResult(RESULT_OK, data);
        finish();
    }
}
