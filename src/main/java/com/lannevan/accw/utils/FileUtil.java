package com.lannevan.accw.utils;

import android.os.Environment;

import java.io.File;

/**
 * Folders of the app on external storage. Each folder is made when it is asked for.
 */
public class FileUtil {

    private static final String APP_DIR = "accw";

    /**
     * The app's folder, ending with a separator so a file name can be appended.
     */
    public static String getSdcardPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), APP_DIR);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * The folder where picked pictures are saved after compression.
     */
    public static String getPath() {
        File dir = new File(getSdcardPath() + "compress");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
