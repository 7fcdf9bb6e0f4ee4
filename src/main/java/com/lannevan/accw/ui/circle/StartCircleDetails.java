/*
 * Introductory screen for creating a circle; its start button replaces it with StartCircleUi.
 */
package com.lannevan.accw.ui.circle;

import android.view.View;

import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

public class StartCircleDetails extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_circle_details;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("创建圈子");
        setBackBtn();
    }

    @OnClick(R.id.start)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start:
                // finishActivity is called first so that this page is not left beneath
                // StartCircleUi.
                finishActivity();
                startActivity(StartCircleUi.class, null);
                break;
        }
    }
}
