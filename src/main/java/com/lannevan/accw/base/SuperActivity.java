/*
 * Base screen that the app's activities extend. onCreate builds the screen in a fixed order: it
 * hides the title bar, sets the subclass layout, registers the screen with the application's
 * activity manager, binds views, calls initData and codeLogic, and then styles the status bar. The
 * navigation and result helpers all reuse one Intent field, so each start or result overwrites
 * what an earlier call left there. Title-bar helpers look views up by fixed ids. The empty and
 * retry overlay is created on the first showEmpty call and reused after that.
 */
package com.lannevan.accw.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.accw.R;
import com.lannevan.accw.api.MApplication;
import com.lannevan.accw.error.LoadingAndRetryManager;
import com.lannevan.accw.error.OnLoadingAndRetryListener;
import com.lannevan.accw.utils.ToastUtil;

public abstract class SuperActivity extends FragmentActivity {

    protected Activity activity;
    protected Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; Android rejects window features requested after content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        MApplication.getAppManager().addActivity(this);
        // Binding comes after setContentView so the annotated views already exist in the
        // hierarchy.
        ButterKnife.bind(this);
        // initData sets activity and intent before codeLogic runs, so subclass logic can use both;
        // an override of initData that skips super leaves them null for every helper below.
        initData();
        codeLogic();
        setStatusBar();
    }

    //动态权限申请方法
    public void jurisdiction() {
        // Runtime permissions exist only from API 23; on older devices this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (String str : permissions) {
                // Each missing permission triggers a request for the whole array with request code
                // 101, and the answer arrives in onRequestPermissionsResult.
                if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    this.requestPermissions(permissions, 101);
                }
            }
        }
    }

    /**
     * Layout resource id that onCreate inflates; each subclass must supply it.
     */
    protected abstract int getLayoutId();

    protected void codeLogic() {
    }

    protected void initData() {
        activity = this;
        intent = new Intent();
    }

    /**
     * 返回按钮响应
     */
    protected void backClick() {
        finishActivity();
    }

    /**
     * 设置沉浸样式
     */
    protected void setStatusBar() {
        // The style is picked by the runtime subclass's simple name, so a screen named VideoUI
        // gets dark status-bar icons, and renaming a class silently moves it to the default
        // branch.
        switch (this.getClass().getSimpleName()) {
            case "VideoDetailUI":
            case "VideoUI":
            case "WelcomeUI":

                ImmersionBar.with(this).statusBarDarkFont(true).init();
                break;
            case "SaleOrderDetailsUI":
                ImmersionBar.with(this).statusBarDarkFont(false).init();
                break;
            default:
                // Default white bar; fitsSystemWindows pads the content so it starts below the
                // status bar.
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .init();
        }
    }

    /**
     * 右上角分享执行
     */
    protected void shareClick() {
    }

    /**
     * 启动Activity，可选播放动画
     *
     * @param clazz       需要启动的Activity
     * @param bundle      传递参数
     * @param isAnimation 是否播放动画
     */
    protected void startActivity(Class<? extends Activity> clazz, Bundle bundle,
                                 boolean isAnimation) {

        // The shared intent is reused. Its target and extras are replaced, so only this call's
        // bundle is sent to this screen.
        this.intent.setClass(activity, clazz);
        this.intent.replaceExtras(bundle);

        startActivity(this.intent);

        // overridePendingTransition only affects the transition that was just started, so it has
        // to follow startActivity directly.
        if (isAnimation) {
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    }

    /**
     * 不带返回值得启动Activity
     *
     * @param clazz  需要启动的Activity
     * @param bundle 传递参数
     */
    protected void startActivity(Class<? extends Activity> clazz, Bundle bundle) {

        this.intent.setClass(activity, clazz);
        // Only this call's extras go along, none left from an earlier start.
        this.intent.replaceExtras(bundle);

        startActivity(this.intent);
    }

    /**
     * 按类名启动Activity
     */
    protected void startActivityClass(String classStr, int requestCode) {
        // A requestCode of 0 means a plain start, and any other value starts for a result with
        // that code. A failure such as an unknown class name is printed and no screen opens.
        try {
            Class<?> clas = null;
            clas = Class.forName(classStr);
            //正常启动
            if (requestCode == 0) {
                startActivity((Class<? extends Activity>) clas, null, true);
            } else {
                //带有返回值得启动
                startActivityForResult((Class<? extends Activity>) clas, null, true, requestCode);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 有返回值得启动Activity
     *
     * @param clazz       需要启动的Activity
     * @param bundle      传递参数
     * @param isAnimation 是否播放动画
     * @param requestCode 请求返回值编号
     */
    protected void startActivityForResult(Class<? extends Activity> clazz, Bundle bundle,
                                          boolean isAnimation, int requestCode) {

        this.intent.setClass(activity, clazz);

        this.intent.replaceExtras(bundle);

        // The result comes back to this activity's onActivityResult with the same requestCode.
        startActivityForResult(this.intent, requestCode);

        if (isAnimation) {
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    }

    /**
     * 不带动画
     */
    protected void startActivityForResult(Class<? extends Activity> clazz, Bundle bundle,
                                          int requestCode) {

        this.intent.setClass(activity, clazz);

        this.intent.replaceExtras(bundle);

        startActivityForResult(this.intent, requestCode);
    }

    /**
     * 关闭Activity
     */
    protected void finishActivity() {
        // activity is this instance, set by initData.
        activity.finish();
    }

    /**
     * 关闭Activity,并且播放关闭动画
     */
    protected void activityFinish() {
        finishActivity();
        // The right-side animations mirror the left-side ones used when starting a screen.
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    /**
     * 数据返回
     */
    protected void finishActivityForResult(Bundle bundle) {
        if (bundle != null) {
            // putExtras adds to the extras the shared intent already holds, including any left by
            // the last start call. A null bundle sends the intent as it stands.
            this.intent.putExtras(bundle);
        }

        // The result must be set before finishing, or the caller receives RESULT_CANCELED.
        activity.setResult(Activity.RESULT_OK, this.intent);

        finishActivity();
    }

    /**
     * 数据返回
     */
    protected void activityFinishForResult(Bundle bundle) {
        if (bundle != null) {
            this.intent.putExtras(bundle);
        }

        activity.setResult(Activity.RESULT_OK, this.intent);

        finishActivity();

        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    /**
     * 设置页面标题文字
     */
    protected void setTitle(String title) {
        TextView textView = (TextView) findViewById(R.id.tv_title);
        // Layouts without a tv_title view are skipped instead of failing.
        if (textView != null) {
            textView.setText(title);
        }
    }

    /**
     * 设置标题颜色
     */
    public void setTitColor(String color) {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        // parseColor takes forms such as "#FF0000" and throws IllegalArgumentException on text it
        // cannot read.
        tv_title.setTextColor(Color.parseColor(color));
    }

    /**
     * 显示回退按钮
     */
    protected void setBackBtnIv(int type, OnClickListener listener) {
        // type is a drawable resource id for the back icon. A null listener leaves the button's
        // current click handler in place.
        LinearLayout btn_back = (LinearLayout) findViewById(R.id.btn_back);
        btn_back.setVisibility(View.VISIBLE);

        ImageView img_back = (ImageView) findViewById(R.id.iv_back);
        img_back.setImageResource(type);
        if (listener != null) btn_back.setOnClickListener(listener);
    }

    /**
     * 设置回退图片
     */
    public void setBackIv(int type) {
        ImageView img_back = (ImageView) findViewById(R.id.iv_back);
        img_back.setImageResource(type);
    }

    /**
     * 设置右上goto按钮填充图片
     */
    protected void setGotoBtnIv(int type, OnClickListener listener) {
        // Same pattern as the back button, applied to the top-right image button.
        LinearLayout btn_back = (LinearLayout) findViewById(R.id.btn_goto_iv);
        btn_back.setVisibility(View.VISIBLE);

        ImageView img_back = (ImageView) findViewById(R.id.iv_goto);
        img_back.setImageResource(type);
        if (listener != null) btn_back.setOnClickListener(listener);
    }

    /**
     * 显示回退按钮
     */
    protected void setBackBtn() {
        LinearLayout btn_back = (LinearLayout) findViewById(R.id.btn_back);
        if (btn_back != null) {
            btn_back.setVisibility(View.VISIBLE);
            // The click goes through backClick, so a subclass can override back handling; the
            // default closes the screen.
            btn_back.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    backClick();
                }
            });
        }
    }

    /**
     * 设置标题栏背景颜色
     */
    protected void setTitleBg(int type) {
        View title = (View) findViewById(R.id.title_bg);
        title.setBackgroundResource(type);
    }

    /**
     * 显示进入按钮（右上角）
     */
    protected void setGotoBtn(String str) {
        LinearLayout btn_goto = (LinearLayout) findViewById(R.id.btn_goto);
        TextView tv_goto = (TextView) findViewById(R.id.tv_goto);
        // Only the container is checked for null; tv_goto is assumed to exist whenever btn_goto
        // does.
        if (btn_goto != null) {
            tv_goto.setText(str);
            btn_goto.setVisibility(View.VISIBLE);
            btn_goto.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoClick();
                }
            });
        }
    }

    /**
     * 跳转按钮点击事件
     */
    protected void gotoClick() {
    }

    /**
     * 设置goto按钮组件背景
     */
    protected void setGotoBenBg(int type) {

        TextView tv_goto = (TextView) findViewById(R.id.tv_goto);
        if (tv_goto != null) {
            tv_goto.setBackgroundResource(type);
        }
    }

    /**
     * 自定义提示框，错误提示
     *
     * @param msg
     */
    protected void showErrorMsg(String msg) {
        // Centred toast, offset 20 px on each axis, restyled with a dark background and white
        // text.
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 20, 20);

        LinearLayout linearLayout = (LinearLayout) toast.getView();
        linearLayout
                .setBackgroundResource(R.drawable.view_progress_dialog_bg);
        TextView messageTextView = (TextView) linearLayout.getChildAt(0);
        messageTextView.setTextColor(Color.WHITE);

        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(R.mipmap.ico_warning);
        // Inserting the icon at index 0 places it before the message text.
        linearLayout.addView(imageView, 0);

        linearLayout.setPadding(100, 85, 100, 85);

        toast.show();
    }

    public void goSetPermissions(Context context) {
        // The package: URI opens this app's details page in system settings. NEW_TASK lets any
        // Context, not only an activity, start it.
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                packageURI);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    protected void showSuccMsg(String msg) {
        // Same layout as showErrorMsg, but with the success icon.
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 20, 20);

        LinearLayout linearLayout = (LinearLayout) toast.getView();
        linearLayout
                .setBackgroundResource(R.drawable.view_progress_dialog_bg);
        TextView messageTextView = (TextView) linearLayout.getChildAt(0);
        messageTextView.setTextColor(Color.WHITE);

        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(R.mipmap.ico_succeed);
        linearLayout.addView(imageView, 0);

        linearLayout.setPadding(100, 85, 100, 85);

        toast.show();
    }

    /**
     * 友好提示
     *
     * @param msg
     */
    protected void makeText(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastUtil.removeToast();
        // Unregisters the screen, pairing with addActivity in onCreate.
        MApplication.getAppManager().finishActivity(this);
    }

    /**
     * Created lazily by showEmpty; it stays null if creation fails.
     */
    LoadingAndRetryManager mLoadingAndRetryManager;

    private void initLoadingAndRetryManager() {
        try {
            // The listener wires the retry button each time the library hands over a retry view,
            // and the empty view is wired directly after creation. Any exception is printed and
            // leaves the field null.
            mLoadingAndRetryManager = LoadingAndRetryManager.generate(getActivityOrFragmentOrView(), new OnLoadingAndRetryListener() {
                @Override
                public void setRetryEvent(View retryView) {
                    onRetryEvent(retryView);
                }
            });
            onRetryEvent(mLoadingAndRetryManager.mLoadingAndRetryLayout.getEmptyView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * showAgain controls whether the retry button is visible, and message goes into tv_desc when
     * that view exists. Any exception is printed and the screen keeps its current state.
     */
    public void showEmpty(String message, boolean showAgain) {
        try {
            if (mLoadingAndRetryManager == null) {
                initLoadingAndRetryManager();
            }
            if (mLoadingAndRetryManager != null) {
                mLoadingAndRetryManager.showEmpty();
                mLoadingAndRetryManager.mLoadingAndRetryLayout.getEmptyView().findViewById(R.id.id_btn_retry).setVisibility(showAgain ? View.VISIBLE : View.GONE);
                TextView textView = (TextView) mLoadingAndRetryManager.mLoadingAndRetryLayout.getEmptyView().findViewById(R.id.tv_desc);
                if (textView != null) {
                    textView.setText(message);
                }
                // The retry click is wired again on every call.
                onRetryEvent(mLoadingAndRetryManager.mLoadingAndRetryLayout.getEmptyView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showContent() {
        // Before the first showEmpty there is no overlay, so this does nothing.
        if (mLoadingAndRetryManager != null) {
            mLoadingAndRetryManager.showContent();
        }
    }

    /**
     * Target handed to LoadingAndRetryManager.generate; subclasses override it to pass a different
     * object.
     */
    protected Object getActivityOrFragmentOrView() {
        return this;
    }

    /**
     * retryView must contain id_btn_retry, or findViewById returns null and setOnClickListener
     * throws.
     */
    public void onRetryEvent(View retryView) {
        retryView.findViewById(R.id.id_btn_retry).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getRetryClickListener();
            }
        });
    }

    /**
     * Runs on each retry click; the default does nothing, so a subclass must override it to
     * reload.
     */
    protected void getRetryClickListener() {
    }
}
