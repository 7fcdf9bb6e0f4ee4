package com.lannevan.accw.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lannevan.accw.R;

/**
 * The loading dialog that presenters show while a request runs. One instance is reused; it
 * builds a new window whenever it is shown over another activity.
 */
public class MProgressDialog {

    private Dialog dialog;
    private Activity ownerActivity;
    private TextView tvMsg;

    public MProgressDialog() {
    }

    /**
     * Shows the spinner without a message.
     */
    public void show(Activity activity) {
        show(activity, null);
    }

    public void show(Activity activity, String msg) {
        if (dialog == null || ownerActivity != activity) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ownerActivity = activity;
            dialog = new Dialog(activity, R.style.mDialog);
            dialog.setContentView(R.layout.view_m_progress_dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            tvMsg = (TextView) dialog.findViewById(R.id.tv_m_progress_msg);
        }
        setProgress(msg);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Replaces the message shown under the spinner; an empty message hides the text line.
     */
    public void setProgress(String msg) {
        if (tvMsg == null) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(msg);
        }
    }
}
