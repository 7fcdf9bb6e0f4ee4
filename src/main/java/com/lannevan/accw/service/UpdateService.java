/*
 * Downloads an app update from a bound service and leads the user to install it. A client binds,
 * gets the DownloadBinder and calls startDownLoad with a URL and an Activity. The callback then
 * moves one notification id through its whole life: the service goes foreground before the
 * transfer, the same notification is redrawn on each progress tick, and it is either removed on
 * success or replaced by a failure notice. On success, the installer is launched from the stored
 * Activity only if the file's package name and signing certificates match the running app.
 */
package com.lannevan.accw.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.format.Formatter;
import android.widget.RemoteViews;

import com.lannevan.accw.R;
import com.lannevan.accw.api.MApplication;
import com.zizoy.okgo.OkGo;
import com.zizoy.okgo.callback.FileCallback;
import com.zizoy.okgo.request.BaseRequest;
import com.zizoy.okgo.utils.OkLogger;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 下载服务
 */
public class UpdateService extends Service {

    /**
     * One id is shared by the foreground notification, every progress update and the completion
     * and failure notices, so each replaces the one before it.
     */
    private int notificationId = 101;
    /**
     * Used both for the created NotificationChannel and for the Android O builder, so the two must
     * stay equal for notifications to land in that channel.
     */
    private String channelId = "voss_110";

    public UpdateService() {
    }

    private DownloadBinder mBinder = new DownloadBinder();

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Handed to clients by onBind; being an inner class, it calls startForeground, stopForeground
     * and the notification helpers of the enclosing service directly.
     */
    public class DownloadBinder extends Binder {
        public void startDownLoad(String url, final Activity activity) {
            // Must be set before the request starts, because getNotification uses it as the
            // builder context below Android O, getChanneData reads a colour through it, and
            // onSuccess launches the installer from it.
            UpdateService.this.activity = activity;
            OkGo.get(url).execute(new FileCallback(MApplication.filePath, "update.apk") {
                @Override
                public void onBefore(BaseRequest request) {
                    OkLogger.e("----文件开始下载----onSuccess--");
                    //适配android8.0
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        //必须在开启通知之前创建channel
                        getNotificationManager().createNotificationChannel(getChanneData());
                    }
                    // Puts the service in the foreground with the first notification, which shows
                    // 0.0% and an empty bar.
                    startForeground(notificationId, getNotification("APP下载中...", 0f));
                }

                @Override
                public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                    System.out.println("downloadProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
                    String currentFileSize = Formatter.formatFileSize(activity, currentSize);
                    String totalFileSize = Formatter.formatFileSize(activity, totalSize);
                    String networkSpeed2 = Formatter.formatFileSize(activity, networkSpeed);
                    // The code treats progress as a fraction. For example, 0.123456 times 10000 is
                    // 1234.56, which rounds to 1235, and dividing by 100 gives 12.35 for the label
                    // while the bar gets 12.
                    float i = Math.round(progress * 10000);//放大10000倍,再四舍五入


                    OkLogger.e("--" + currentFileSize + "/" + totalFileSize + "--" + networkSpeed2 + "/S" + i * 1.0f / 100 + "%");
                    getNotificationManager().notify(notificationId, getNotification("APP下载中...", i * 1.0f / 100));
                }

                @Override
                public void onSuccess(File file, Call call, Response response) {
                    OkLogger.e("----文件下载完成----onSuccess--");
                    // 下载完成，点击安装
                    getNotificationManager().notify(notificationId, getNotification("APP已下载完成", 100));
                    getNotificationManager().cancel(notificationId);
                    stopForeground(true);// 关闭前台服务
                    // A package that fails the check is deleted and never handed to the installer;
                    // only a log line records it.
                    if (!isSignedLikeThisApp(file)) {
                        OkLogger.e("----安装包签名与当前应用不一致----");
                        file.delete();
                        return;
                    }
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    if (Build.VERSION.SDK_INT >= 26) {//安卓8.0以上
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        i.setDataAndType(FileProvider.getUriForFile(activity, "com.lannevan.accw.provider", file),
                                "application/vnd.android.package-archive");
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        i.setDataAndType(FileProvider.getUriForFile(activity, "com.lannevan.accw.provider", file), "application/vnd.android.package-archive");
                    } else {
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    }
                    activity.startActivity(i);
                }

                @Override
                public void onError(Call call, @Nullable Response response, @Nullable Exception exception) {
                    super.onError(call, response, exception);
                    // Leaves the foreground state, which removes its notification, then posts the
                    // failure notice under the same id as an ordinary notification.
                    stopForeground(true);// 关闭前台服务
                    getNotificationManager().notify(notificationId, getNotification("APP下载失败", 0f));
                }
            });
        }
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /**
     * Returns true only when the archive parses, has at least one signature, declares this app's
     * package name, and has exactly the installed app's signature set. Any missing data or a
     * failed lookup gives false.
     */
    private boolean isSignedLikeThisApp(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            // Comparing sets ignores order and duplicates, but an extra or a missing certificate
            // still fails the match.
            Set<Signature> archiveSigs = new HashSet<>(Arrays.asList(archive.signatures));
            Set<Signature> ownSigs = new HashSet<>(Arrays.asList(own.signatures));
            return archiveSigs.equals(ownSigs);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private NotificationCompat.Builder builder = null;
    private Activity activity;

    /**
     * 配置通知的样式，一般用来更新通知的进度
     */
    private Notification getNotification(String text, float progress) {
        // Builds new RemoteViews on each call; the label shows progress as given, such as 12.35%,
        // and the bar out of 100 gets it truncated to an int.
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.view_notify_load);
        views.setImageViewResource(R.id.iv_pushIco, R.mipmap.push_icon);
        views.setTextViewText(R.id.tv_pushTitle, text);
        views.setTextViewText(R.id.tv_pushResult, progress + "%");
        views.setProgressBar(R.id.pb_pushPlan, 100, (int) progress, false);

        // Created once and reused, so its settings carry over between calls.
        if (builder == null) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
            } else {
                builder = new NotificationCompat.Builder(activity);
            }
        }
        builder.setSound(null);                //关闭Notification声音
        builder.setLights(0, 0, 0);      //设置Notification灯光闪烁效果
        builder.setOnlyAlertOnce(true);    //只alert一次就是上次的进度条通知更新就不会再有提示音了
        builder.setVibrate(new long[]{0});                    //设置Notification的震动
        builder.setSound(null);
        builder.setSmallIcon(R.mipmap.push_icon);  // 设置图标
        builder.setContent(views);// 下载进度条
        // Only a finished state, 100 or more, lets a tap dismiss the notification.
        if (progress >= 100) {
            builder.setAutoCancel(true);
        } else {
            builder.setAutoCancel(false);
        }
        Notification notification = builder.build();
        return notification;
    }

    //8.0 通知栏适配，通知Channel
    private NotificationChannel getChanneData() {
        NotificationChannel channel = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // High importance, but sound, vibration and lights are all off; getChanneData returns
            // null below O, and its only caller checks the version first.
            channel = new NotificationChannel(channelId, "软件更新", NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(ContextCompat.getColor(activity, R.color.color_00A5FF));  //设置通知呼吸灯颜色
            channel.enableLights(false);
            channel.setShowBadge(true);    //设置显示图标泡
            channel.setSound(null, null);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setDescription("voss软件更新");
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//设置在锁屏界面上显示这条通知
        }
        return channel;
    }
}
