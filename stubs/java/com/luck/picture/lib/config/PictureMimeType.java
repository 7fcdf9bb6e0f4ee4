/*
 * Stand-in for PictureSelector's PictureMimeType (the served library is built on androidx): the kinds of media
 * that openGallery takes. The stand-in picker lists images for ofImage, images and videos for ofAll.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Images and videos. */
    public static int ofAll() {
        return 0;
    }

    /** Images only. */
    public static int ofImage() {
        return 1;
    }
}
