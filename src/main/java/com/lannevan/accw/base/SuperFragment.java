/*
 * Base fragment that the app's fragments extend, following the same pattern as the activity base.
 * onCreateView inflates the subclass layout, binds views, then runs initData and codeLogic.
 * Navigation and result helpers reuse one Intent field and act on the host activity for
 * transitions, results and finishing. onDestroyView unbinds the views and drops the empty and
 * retry overlay, so the next view builds a fresh one.
 */
package com.lannevan.accw.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lannevan.accw.R;
import com.lannevan.accw.error.LoadingAndRetryManager;
import com.lannevan.accw.error.OnLoadingAndRetryListener;
import com.lannevan.accw.utils.ToastUtil;

public abstract class SuperFragment extends Fragment {

    /**
     * Root view inflated in onCreateView and returned to the fragment manager.
     */
    public View mView;
    private Unbinder unbinder;
    protected Activity activity;
    /**
     * Set true in onDestroy and reset to false when a new view is created.
     */
    private boolean isDestroyed;
    protected Intent intent;

    /**
     * 获取显示layout
     */
	protected abstract int getLayoutId();



	protected void codeLogic() {
	}

	protected void makeText(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // attachToRoot is false because the fragment manager adds the returned view to container
         // itself.
         mView =  inflater.inflate(getLayoutId(), container,false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this,mView);
        initData();
		codeLogic();
        isDestroyed = false;
		return mView;
	}

    protected void initData(){
        intent = new Intent();
        // The host activity is captured once, at view creation, and later helpers use this
        // reference.
        activity = getActivity();
    }


    /**
     * 启动Activity，可选播放动画
     * @param clazz 需要启动的Activity
     * @param bundle 传递参数
     * @param isAnimation 是否播放动画
     */
    protected void startActivity(Class<? extends Activity> clazz, Bundle bundle,
                                 boolean isAnimation){

        // Extras are replaced, so only this call's bundle goes along with this start.
        this.intent.setClass(activity, clazz);

        this.intent.replaceExtras(bundle);

        startActivity(this.intent);

        if(isAnimation){
            // Transitions belong to the host activity, so the call goes through it.
            activity.overridePendingTransition(R.anim.left_in,R.anim.left_out);
        }
    }

    /**
     * 不带返回值得启动Activity
     * @param clazz 需要启动的Activity
     * @param bundle 传递参数
     */
    protected void startActivity(Class<? extends Activity> clazz, Bundle bundle){

        this.intent.setClass(activity, clazz);

        this.intent.replaceExtras(bundle);

        startActivity(this.intent);
    }

    /**
     * 按类名启动Activity
     * @param classStr
     * @param requestCode
     */
    protected void startActivityClass(String classStr, int requestCode){
        try {
            Class<?> clas = null;
            clas = Class.forName(classStr);
            //正常启动
            if(requestCode == 0){
                startActivity((Class<? extends Activity>) clas, null, true);
            }else{
                //带有返回值得启动
                startActivityForResult((Class<? extends Activity>) clas, null, true, requestCode);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 有返回值得启动Activity
     * @param clazz 需要启动的Activity
     * @param bundle 传递参数
     * @param isAnimation 是否播放动画
     * @param requestCode 请求返回值编号
     */
    protected void startActivityForResult(Class<? extends Activity> clazz, Bundle bundle,
                                          boolean isAnimation, int requestCode){

        this.intent.setClass(activity, clazz);

        this.intent.replaceExtras(bundle);

        // Going through the fragment routes the result to this fragment's onActivityResult.
        startActivityForResult(this.intent,requestCode);

        if(isAnimation){
            activity.overridePendingTransition(R.anim.left_in,R.anim.left_out);
        }
    }

    /**
     * 不带动画
     */
    protected void startActivityForResult(Class<? extends Activity> clazz, Bundle bundle,
                                          int requestCode){

        this.intent.setClass(activity, clazz);

        this.intent.replaceExtras(bundle);

        startActivityForResult(this.intent, requestCode);
    }

    /**
     * 关闭Activity
     */
    protected void finishActivity(){
        // This finishes the whole host activity, not only this fragment.
        activity.finish();
    }

    /**
     * 关闭Activity,并且播放关闭动画
     */
    protected void activityFinish(){
        finishActivity();
        activity.overridePendingTransition(R.anim.right_in,R.anim.right_out);
    }

    /**
     * 数据返回
     */
    protected void finishActivityForResult(Bundle bundle){
        if(bundle != null)
        {
            // putExtras adds to what the shared intent already holds, including extras from the
            // last start call.
            this.intent.putExtras(bundle);
        }

        // The result is set on the host activity, so the screen that started that activity
        // receives it.
        activity.setResult(Activity.RESULT_OK, this.intent);

        finishActivity();
    }

    /**
     * 数据返回
     */
    protected void activityFinishForResult(Bundle bundle){
        if(bundle != null)
        {
            this.intent.putExtras(bundle);
        }

        activity.setResult(Activity.RESULT_OK, this.intent);

        finishActivity();

        activity.overridePendingTransition(R.anim.right_in,R.anim.right_out);
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
        ToastUtil.removeToast();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
        // The old overlay belongs to the destroyed view, so the next showEmpty builds one for the
        // new view.
        mLoadingAndRetryManager = null;
    }
    /**
     * Created lazily on the first showEmpty for each view. It stays null if creation fails.
     */
    LoadingAndRetryManager mLoadingAndRetryManager;

    private void initLoadingAndRetryManager() {
        try {
            // The listener wires the retry button whenever a retry view is provided; the empty
            // view is wired right after creation. Exceptions are printed.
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
     * showAgain shows or hides the retry button and message fills tv_desc when present. A failure
     * is printed and the view is left as it was.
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
                onRetryEvent(mLoadingAndRetryManager.mLoadingAndRetryLayout.getEmptyView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showContent() {
        // Does nothing until showEmpty has created the overlay for the current view.
        if (mLoadingAndRetryManager != null) {
            mLoadingAndRetryManager.showContent();
        }
    }

    protected Object getActivityOrFragmentOrView() {
        // The target passed to generate; a subclass can override it to supply another object.
        return this;
    }

    public void onRetryEvent(View retryView) {
        // retryView must contain id_btn_retry, or the lookup returns null and the call throws.
        retryView.findViewById(R.id.id_btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRetryClickListener();
            }
        });
    }

    /**
     * Retry hook that does nothing by default; a subclass overrides it to reload its data.
     */
    protected void getRetryClickListener() {
    }
}
