/*
 * Stand-in for the XQRCode library's XQRCode (the library is not served here): the scanner camera's flash
 * light. The stand-in camera has no light, so only its on/off state is kept.
 */
package com.xuexiang.xqrcode;

public class XQRCode {

    private static boolean flashLightOpen;

    public static boolean isFlashLightOpen() {
        return flashLightOpen;
    }

    public static void switchFlashLight(boolean open) {
        flashLightOpen = open;
    }
}
