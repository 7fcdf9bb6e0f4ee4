package com.lannevan.accw.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.lannevan.accw.R;

/**
 * Notice that a withdrawal request went through, closed by its button. Unlike the confirm
 * dialogs it does not show itself: the caller sizes its window and then calls show().
 */
public class WithdrewSucDialog extends Dialog {

    private Context mContext;

    public WithdrewSucDialog(@NonNull Context context) {
        super(context, R.style.mDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_withdrew_suc, null);
        setContentView(view);
        view.findViewById(R.id.dialogEnterBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
