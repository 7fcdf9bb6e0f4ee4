/*
 * Collects feedback text and sends it through FeedBackP when the title-bar button is tapped, then
 * closes the screen once the send succeeds.
 */
package com.lannevan.accw.ui.mine.setting;

import android.widget.EditText;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.presenter.mine.FeedBackP;

public class FeedBackUI extends SuperActivity implements FeedBackP.Face{
    @BindView(R.id.et_content)
    EditText etContent;
    private String content = "";
    private FeedBackP feedBackP;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData() {
        super.initData();
        feedBackP = new FeedBackP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("意见反馈");
        setGotoBtn("保存");
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        // Trimmed, so input made only of spaces is sent as an empty string; the second argument is
        // always empty.
        content = etContent.getText().toString().trim();

        feedBackP.putFeedBack(content,"");
    }

    @Override
    public void putFeedSuccess(String s) {
        // The screen closes only here, after the presenter reports success.
        makeText("反馈成功！");
        finishActivity();
    }
}
