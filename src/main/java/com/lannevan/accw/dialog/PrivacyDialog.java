/*
 * Non-cancelable dialog that renders an HTML string in a WebView above an enter and a cancel
 * button, at 85% of the screen width. The constructor stores the HTML and calls show(), whose
 * first run triggers onCreate: the view is built, then back and outside-tap closing are turned
 * off. Each button does nothing until setDialogClick supplies a listener; with one set, a tap
 * dismisses the dialog and then calls doEnter or doCancel.
 */
package com.lannevan.accw.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.lannevan.accw.R;

public class PrivacyDialog extends Dialog {

    private Context mContext;
    private String privacyStr;

    private DialogClick dialogClick;

    public PrivacyDialog(@NonNull Context context, String privacyStr) {
        super(context, R.style.mDialog);
        mContext = context;
        this.privacyStr = privacyStr;
        // Must follow the field assignment, because the first show runs onCreate, which reads
        // privacyStr.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // From here the back key and outside taps leave the dialog open, so with no listener set
        // neither its buttons nor those gestures close it.
        setCancelable(false);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy, null);
        setContentView(view);
        WebView mWebView = view.findViewById(R.id.mWebView);
        TextView enterBtn = view.findViewById(R.id.btn_enter);
        TextView cancelBtn = view.findViewById(R.id.btn_cancel);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // privacyStr is loaded as HTML markup in UTF-8, with no base URL and no history URL.
        mWebView.loadDataWithBaseURL(null, privacyStr, "text/html", "utf-8", null);
        enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap is ignored and the dialog stays up.
                if (dialogClick != null){
                    dismiss();
                    dialogClick.doEnter();
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClick != null){
                    dismiss();
                    dialogClick.doCancel();
                }
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Truncated to int, e.g. a screen 720 pixels wide gives 612.
        wlp.width = (int) (dm.widthPixels * 0.85);
        window.setAttributes(wlp);
    }

    public void setDialogClick(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface DialogClick {

        void doEnter();

        void doCancel();
    }
}
