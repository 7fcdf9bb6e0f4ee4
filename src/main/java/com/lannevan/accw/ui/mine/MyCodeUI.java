/*
 * Shows the user's own QR code, which encodes a URL built from the service host string, the
 * basicinfo path and the stored userId. This is the form CustomCaptureUI accepts and posts to. The
 * 800x800 bitmap is built on a background thread and handed to the ImageView on the UI thread.
 */
package com.lannevan.accw.ui.mine;

import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.accw.utils.QRCodeUtil;

public class MyCodeUI extends SuperActivity {

    @BindView(R.id.imgview)
    ImageView imgview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_code;
    }

    @Override
    protected void initData() {
        super.initData();
        // Example: with a stored userId of "42", the encoded text ends in
        // "/user/api/app/user/basicinfo?userid=42".
        final String content = getString(R.string.service_host_address) + "/user/api/app/user/basicinfo?userid="
                + DataUtil.getStringData(this, "userId", "");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = QRCodeUtil.createQRImage(content, 800, 800, null,null);
                // A null bitmap leaves the image view unchanged.
                if (bitmap != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imgview.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        });
        thread.start();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的二维码");
    }

}
