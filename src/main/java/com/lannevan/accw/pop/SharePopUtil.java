/*
 * Shows a bottom popup with five share targets and a cancel entry, and shares a web link through
 * Umeng's ShareAction. The constructor only stores the link data; showAtLocation inflates
 * pop_share, wires every entry to onClick and shows the window. onClick dismisses the popup first,
 * then maps the tapped view to a platform; cancel and any other id only close it. Umeng's
 * callbacks go to the ShareInterface set by setShareClick and are dropped when none is set.
 */
package com.lannevan.accw.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lannevan.accw.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享弹窗: a popup at the bottom of the screen offering the share targets. Tapping one shares the link
 * (title, content, thumbnail) through Umeng and reports the outcome to the ShareInterface.
 */
public class SharePopUtil implements View.OnClickListener {

    private View parent;
    /**
     * share casts this to Activity, so it must be an Activity by the time a target is tapped.
     */
    private Context context;
    /**
     * Kind of share. Every caller passes "1", a web link, the only kind shared here.
     */
    private String type;
    private String url;
    private String title;
    private String content;
    private String imgUrl;
    /**
     * May stay null; each callback checks it before use.
     */
    private ShareInterface shareClick;
    /**
     * Created in showAtLocation and used in onClick, so clicks can only come after showAtLocation
     * has run.
     */
    private PopupWindow popupWindow;

    /**
     * @param parent  any view of the screen, the popup is shown in its window
     * @param context the activity that shares
     * @param imgUrl  thumbnail URL; empty shares the link without one
     */
    public SharePopUtil(View parent, Context context, String type, String url, String title, String content, String imgUrl) {
        this.parent = parent;
        this.context = context;
        this.type = type;
        this.url = url;
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
    }

    public void setShareClick(ShareInterface shareClick) {
        this.shareClick = shareClick;
    }

    public void showAtLocation() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        view.findViewById(R.id.tv_share_wx).setOnClickListener(this);
        view.findViewById(R.id.tv_share_pyq).setOnClickListener(this);
        view.findViewById(R.id.tv_share_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_share_qzone).setOnClickListener(this);
        view.findViewById(R.id.tv_share_wb).setOnClickListener(this);
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(this);
        // The last argument makes the window focusable; with outside touch enabled and a
        // background drawable set, a touch outside the popup dismisses it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Gravity.BOTTOM with offsets 0 and 0 puts the full-width popup at the bottom of parent's
        // window.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before sharing, so the popup closes whichever entry was tapped, cancel
        // included.
        popupWindow.dismiss();
        switch (v.getId()) {
            case R.id.tv_share_wx:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_share_pyq:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_share_qq:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_share_qzone:
                share(SHARE_MEDIA.QZONE);
                break;
            case R.id.tv_share_wb:
                share(SHARE_MEDIA.SINA);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a UMWeb from url, title and content and shares it to the chosen platform, with
     * shareListener as the callback.
     */
    private void share(SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        // When imgUrl is null or empty no thumbnail is set, and the link goes out with only title
        // and description.
        if (!TextUtils.isEmpty(imgUrl)) {
            web.setThumb(new UMImage(context, imgUrl));
        }
        // ShareAction takes an Activity, hence the cast of context.
        new ShareAction((Activity) context)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * onStart does nothing; result, error and cancel each go to the matching ShareInterface
     * method.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (shareClick != null) {
                shareClick.shareSucc(platform);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (shareClick != null) {
                shareClick.shareError(platform, t);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (shareClick != null) {
                shareClick.shareCancel(platform);
            }
        }
    };

    /**
     * Implemented by the caller to learn how a share ended; every method receives the platform
     * that was used.
     */
    public interface ShareInterface {
        void shareSucc(SHARE_MEDIA share_media);

        void shareCancel(SHARE_MEDIA share_media);

        void shareError(SHARE_MEDIA share_media, Throwable throwable);
    }
}
