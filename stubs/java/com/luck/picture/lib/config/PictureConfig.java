/*
 * Stand-in for PictureSelector's PictureConfig (the served library is built on androidx, which cannot stand
 * beside the support library here): the selection modes and the request code that the app passes.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Selection mode: one item. */
    public static final int SINGLE = 1;
    /** Selection mode: several items, up to maxSelectNum. */
    public static final int MULTIPLE = 2;

    /** The request code the app starts the picker with and looks for in onActivityResult. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
