/*
 * Tests the QR code of my page against the backend. One test decodes user 302's code from the
 * my-code screen with ZXing and scans that text as user 301, expecting the page named Kiki. The
 * other scans a web link and expects a toast and no next screen. The scanner reads its result from
 * the system property xqrcode.scan, which each test sets before the scan and settle clears
 * afterwards.
 */
package com.lannevan.accw.mine;

import static com.lannevan.accw.mine.Screens.open;
import static com.lannevan.accw.mine.Screens.openMine;
import static com.lannevan.accw.mine.Screens.text;
import static com.lannevan.accw.mine.Screens.untilToast;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.mine.CustomCaptureUI;
import com.lannevan.accw.ui.mine.MyCodeUI;
import com.lannevan.accw.ui.mine.OtherInfoUI;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My QR code, and scanning one (the scanner stand-in reads the setting xqrcode.scan) to open that user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class QrCodeTest {

    @Before
    public void backend() {
        // Started before each test so that openMine's wait for my info can end.
        AppHost.startBackend();
    }

    @After
    public void settle() {
        // Cleared so that a code set by one test is never scanned in the next.
        System.clearProperty("xqrcode.scan");
        Screens.settle();
    }

    /** The text of the QR code that the user's "my QR code" screen shows, read as a scanner reads it. */
    private static String myCode(int userId) throws Exception {
        MyCodeUI code = (MyCodeUI) open(openMine(userId), R.id.rt_code);
        ImageView image = code.findViewById(R.id.imgview);
        // The image is filled after the screen opens; reading it earlier would give a null
        // drawable and the cast below would fail.
        AppHost.until(() -> image.getDrawable() != null);
        AppHost.picture(code, "my-code");
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the bitmap row by row into one ARGB array whose stride equals the width, so a 300
        // by 300 image gives 90000 values.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // PURE_BARCODE tells ZXing that the image holds only the code, unrotated, so it reads the
        // modules without searching for finder patterns; a picture it cannot read throws and fails
        // the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void scanningAnotherUsersCodeOpensTheirPage() throws Exception {
        String code = myCode(302);
        // Guards that the payload, which anyone can scan, holds no session token.
        assertFalse("the code carries no session token: " + code, code.contains("token"));
        System.setProperty("xqrcode.scan", code);
        CustomCaptureUI scanner = (CustomCaptureUI) open(openMine(301), R.id.img_scan);
        AppHost.until(scanner::isFinishing);
        Activity[] next = new Activity[1];
        // follow can answer null until the next screen starts, so the result is kept in an array
        // that the lambda can write to.
        AppHost.until(() -> (next[0] = AppHost.follow(scanner)) != null);
        OtherInfoUI other = (OtherInfoUI) next[0];
        AppHost.until(() -> "Kiki".equals(text(other, R.id.tv_name)));
    }

    @Test
    public void aCodeOfAnotherAppIsRefused() {
        System.setProperty("xqrcode.scan", "https://example.com/some/code");
        CustomCaptureUI scanner = (CustomCaptureUI) open(openMine(301), R.id.img_scan);
        untilToast("请使用本平台的二维码！");
        assertTrue(scanner.isFinishing());
        // Gives the app half a second to start any late screen before checking that none followed
        // the scanner.
        AppHost.run(500);
        assertNull(AppHost.follow(scanner));
    }
}
