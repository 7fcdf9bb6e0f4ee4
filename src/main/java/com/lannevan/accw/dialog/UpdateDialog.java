/*
 * Update prompt that shows a message and, depending on isForce, either an enter/cancel pair or a
 * single forced-update button. The constructor stores its arguments and calls show(), whose first
 * run triggers onCreate and initView, so every field is set before the layout reads it. Taps go to
 * the listener from setDialogClick: enter and the forced button pass apkUrlStr on, while cancel
 * passes nothing. In the forced case the dialog is also made non-cancelable, so the back key and
 * outside taps no longer close it.
 */
package com.lannevan.accw.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.accw.R;

public class UpdateDialog extends Dialog {

    private Context mContext;
    private String contentStr;
    private String enterBtnStr;
    private String cancelBtnStr;
    private boolean isForce;
    private String apkUrlStr;

    private DialogClickInterface clickInterface;

    public UpdateDialog(@NonNull Context context, String contentStr, String enterBtnStr,
                        String cancelBtnStr, boolean isForce, String apkUrlStr) {
        super(context, R.style.mDialog);
        this.isForce = isForce;
        mContext = context;
        this.apkUrlStr = apkUrlStr;
        this.contentStr = contentStr;
        this.enterBtnStr = enterBtnStr;
        this.cancelBtnStr = cancelBtnStr;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_update_dialog, null);
        setContentView(view);
        LinearLayout updateChoice = view.findViewById(R.id.updateChoice);
        LinearLayout updateForce = view.findViewById(R.id.updateForce);
        TextView updateMessage = view.findViewById(R.id.updateMessage);
        Button updateEnterBtn = view.findViewById(R.id.updateEnterBtn);
        Button updateCancelBtn = view.findViewById(R.id.updateCancelBtn);
        Button updateForceBtn = view.findViewById(R.id.updateForceBtn);
        // Exactly one of the two button rows is visible: isForce false shows the choice row, true
        // shows the forced row and blocks back and outside-tap closing.
        if (!isForce) {
            updateChoice.setVisibility(View.VISIBLE);
            updateForce.setVisibility(View.GONE);
        } else {
            setForce(true);
            updateChoice.setVisibility(View.GONE);
            updateForce.setVisibility(View.VISIBLE);
        }
        // Only the enter and cancel buttons get caller text; the forced button keeps the text from
        // its layout.
        updateCancelBtn.setText(cancelBtnStr);
        updateEnterBtn.setText(enterBtnStr);
        updateMessage.setText(contentStr);
        updateEnterBtn.setOnClickListener(new dialogClick());
        updateForceBtn.setOnClickListener(new dialogClick());
        updateCancelBtn.setOnClickListener(new dialogClick());
    }

    private class dialogClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.updateEnterBtn://确认
                    // Enter closes with dismiss() and then hands the download address to the
                    // listener; setDialogClick must have been called, as clickInterface is used
                    // without a null check.
                    dismiss();
                    clickInterface.doEnter(apkUrlStr);
                    break;
                case R.id.updateCancelBtn://取消
                    // cancel() fires any OnCancelListener and closes the dialog before doCancel
                    // runs.
                    cancel();
                    clickInterface.doCancel();
                    break;
                case R.id.updateForceBtn://必须更新
                    // The forced button also closes through cancel(), and doForce then receives
                    // the same address that enter would pass.
                    cancel();
                    clickInterface.doForce(apkUrlStr);
                    break;
            }
        }
    }

    public void setDialogClick(DialogClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }


    /**
     * Called only from initView when isForce is true; otherwise the dialog keeps its default
     * cancelable behaviour.
     */
    private void setForce(boolean force) {
        setCancelable(!force);
    }

    public interface DialogClickInterface {
        void doEnter(String apk);

        void doCancel();

        void doForce(String apk);
    }
}
