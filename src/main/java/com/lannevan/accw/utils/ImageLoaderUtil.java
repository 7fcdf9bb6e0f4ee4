package com.lannevan.accw.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads network images into ImageViews through Glide. Glide ties each load to the lifecycle of
 * the view's screen.
 */
public class ImageLoaderUtil {

    private static ImageLoaderUtil instance;

    public static ImageLoaderUtil getInstance() {
        if (instance == null) {
            instance = new ImageLoaderUtil();
        }
        return instance;
    }

    private ImageLoaderUtil() {
    }

    public void LoadImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * placeholder shows while loading and stays when the load fails.
     */
    public void LoadImage(String url, ImageView imageView, int placeholder) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    /**
     * Center-cropped image with rounded corners; radius is in dp.
     */
    public void LoadRadianImage(String url, ImageView imageView, int placeholder, int radius) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(imageView.getContext(), radius)));
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
