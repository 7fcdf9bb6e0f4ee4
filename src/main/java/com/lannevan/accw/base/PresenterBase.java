/*
 * Shared helper for presenters: it holds the current Activity and application, shows toasts,
 * builds server urls and drives one MProgressDialog. getInt returns a lazily created shared
 * instance. setActivity has to run before methods that use activity or application, such as
 * getServerUrl and showErrorMsg. The dialog is created on first use and reused by every show
 * method; dismissProgressDialog only hides it.
 */
package com.lannevan.accw.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lannevan.accw.R;
import com.lannevan.accw.api.MApplication;
import com.lannevan.accw.utils.MProgressDialog;

public class PresenterBase {

	private MProgressDialog progressDialog;
	protected MApplication application;

	private static PresenterBase mPresenterBase;

	/**
	 * The instance is made on the first call; its fields, activity included, are shared by every
	 * caller that uses it.
	 */
	public static PresenterBase getInt() {
		if (mPresenterBase == null)
			mPresenterBase = new PresenterBase();
		return mPresenterBase;
	}

	protected Activity activity;

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
		// The cast requires the app's Application class to be MApplication, or a
		// ClassCastException is thrown.
		this.application = (MApplication) activity.getApplication();
	}

	/**
	 * Made with no Looper argument, so it runs on the thread that built this object; handleMessage
	 * has no cases, and the handler is only used for post.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {

			}
		};
	};

	public void makeText(final String content) {
		// Posting moves the toast onto the handler's thread, so callers on background threads can
		// use makeText.
		handler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(MApplication.getContext(), content,
						Toast.LENGTH_SHORT).show();
			}
		});

	}

	protected void showErrorMsg(String msg) {
		Toast toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 20, 20);
		// Assumes the default toast view is a LinearLayout whose first child is the TextView.
		LinearLayout toastView = (LinearLayout) toast.getView();
		toastView.setBackgroundResource(R.drawable.view_progress_dialog_bg);
		TextView tv = (TextView) toastView.getChildAt(0);
		tv.setTextColor(Color.WHITE);
		ImageView imageCodeProject = new ImageView(getActivity());
		imageCodeProject.setImageResource(R.mipmap.ico_warning);
		// Index 0 puts the warning icon before the text.
		toastView.addView(imageCodeProject, 0);
		toastView.setPadding(100, 85, 100, 85);
		toast.show();
	}

	/**
	 * 获取服务器配置路径
	 * 
	 * @param resId
	 * @return
	 */
	protected String getServerUrl(int resId) {
		String host = application.getResources().getString(
				R.string.service_host_address);
		String url = getActivity().getString(resId);
		// Plain concatenation adds no separator: host "H" and path "P" give "HP".
		return host.concat(url);
	}

	public synchronized void showProgressDialog() {
		try {
			if (progressDialog == null) {
				progressDialog = new MProgressDialog();
			}
			// Any exception from show is printed and swallowed.
			progressDialog.show(activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private synchronized void showMsgDialog(final String msg) {
		try {
			if (progressDialog == null) {
				progressDialog = new MProgressDialog();
			}
			progressDialog.show(activity, msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示登陆对话框
	 */
	public synchronized void showLoginDialog() {
		showMsgDialog("正在登陆中...");
	}

	/**
	 * 显示提交数据对话框
	 */
	public synchronized void showSubmitDialog() {
		showMsgDialog("提交数据中...");
	}

	/**
	 * 显示检查更新对话框
	 */
	public synchronized void showUpdateDialog() {
		showMsgDialog("检查更新中...");
	}

	/**
	 * 显示下载对话框
	 */
	public synchronized void showDownloadDialog() {
		showMsgDialog("正在下载中...");
	}

	/**
	 * 显示验证码发送对话框
	 */
	public synchronized void showSendSmsDialog() {
		showMsgDialog("验证码发送中...");
	}

	/**
	 * 显示通用加载对话框
	 */
	public synchronized void showCommonDialog() {
		showMsgDialog("加载中...");
	}

	/**
	 * 关闭对话框
	 */
	public void dismissProgressDialog() {
		try {
			// The isShowing check means dismissDialog is called only while the dialog is open.
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismissDialog();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized MProgressDialog getProgressDialog() {
		if (progressDialog == null) {
			progressDialog = new MProgressDialog();
		}

		return progressDialog;
	}

	/**
	 * 自定义进度条
	 *
	 * @param msg
	 */
	public synchronized void setProgress(String msg) {
		// Does nothing until some show or get call has created the dialog.
		if (progressDialog != null) {
			progressDialog.setProgress(msg);
		}
	}

}
