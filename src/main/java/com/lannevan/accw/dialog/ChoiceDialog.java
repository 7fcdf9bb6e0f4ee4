/*
 * Confirm/cancel dialog that shows a title, a message and two buttons whose texts come from the
 * constructor, sized to 80% of the screen width. The constructor stores the four strings and then
 * shows the dialog, whose first show runs onCreate and builds the view from those fields. A
 * listener set afterwards with setDialogClick receives the taps, and each tap closes the dialog
 * before the callback runs. setForce toggles whether the back key and outside taps can close it.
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
import android.widget.TextView;

import com.lannevan.accw.R;

public class ChoiceDialog extends Dialog {

    private Context mContext;
    private String titleStr;
    private String contentStr;
    private String enterBtnStr;
    private String cancelBtnStr;

    private DialogClickInterface clickInterface;

    public ChoiceDialog(@NonNull Context context, String titleStr,
                        String contentStr, String enterBtnStr, String cancelBtnStr) {
        super(context, R.style.mDialog);
        mContext = context;
        this.titleStr = titleStr;
        this.contentStr = contentStr;
        this.enterBtnStr = enterBtnStr;
        this.cancelBtnStr = cancelBtnStr;
        // show() has to stay last: the first show runs onCreate, which reads the four strings, so
        // they must be assigned beforehand.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_choice_dialog, null);
        setContentView(view);
        TextView dialogTitleTv = view.findViewById(R.id.dialogTitleTv);
        TextView dialogContentTv = view.findViewById(R.id.dialogContentTv);
        TextView dialogEnterBtn = view.findViewById(R.id.dialogEnterBtn);
        TextView dialogCancelBtn = view.findViewById(R.id.dialogCancelBtn);
        dialogTitleTv.setText(titleStr);
        dialogContentTv.setText(contentStr);
        dialogEnterBtn.setText(enterBtnStr);
        dialogCancelBtn.setText(cancelBtnStr);
        dialogEnterBtn.setOnClickListener(new dialogClick());
        dialogCancelBtn.setOnClickListener(new dialogClick());
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Truncated to int, e.g. a screen 1080 pixels wide gives a dialog 864 pixels wide.
        wlp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(wlp);
    }

    private class dialogClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Both buttons share this listener class and the view id picks the branch;
            // setDialogClick must have been called before a tap, as clickInterface is called
            // without a null check.
            switch (view.getId()) {
                case R.id.dialogEnterBtn://确认
                    dismiss();
                    clickInterface.doEnter();
                    break;
                case R.id.dialogCancelBtn://取消
                    // cancel() rather than dismiss() also fires any OnCancelListener set on the
                    // dialog, then closes it before doCancel runs.
                    cancel();
                    clickInterface.doCancel();
                    break;
            }
        }
    }

    public void setDialogClick(DialogClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    /**
     * true stops the back key and outside taps from closing the dialog; false allows them again.
     */
    public void setForce(boolean force) {
        setCancelable(!force);
    }

    public interface DialogClickInterface {
        void doEnter();

        void doCancel();
    }
}
