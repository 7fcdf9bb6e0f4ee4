/*
 * Drives the app's network layer against the test backend. The Result callback records either the
 * parsed bean or the failure code and message. basicinfo posts the basicinfo request through the
 * app's shared call object and waits until one of the two is set. The tests check that the welcome
 * image loads, that a signed-in call parses the user's data, and how a signed-out call is handled.
 * The backend is started before each test so every request has an answer.
 */
package com.lannevan.accw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.lannevan.accw.bean.mine.PersnolInfoBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.main.WelcomeUI;
import com.lannevan.accw.utils.DataUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /** What a call reported back. */
    private static final class Result extends HttpBackLive<PersnolInfoBean> {
        /**
         * basicinfo waits until data or failure is non-null, so these fields are how a test learns
         * that the call ended.
         */
        PersnolInfoBean data;
        Integer failure;
        String message;

        @Override
        protected Class<PersnolInfoBean> getHttpClass() {
            return PersnolInfoBean.class;
        }

        @Override
        public void onSuccess(PersnolInfoBean data) {
            // HttpBackLive's own handling runs before the bean is kept.
            super.onSuccess(data);
            this.data = data;
        }

        @Override
        public void onFailure(int code, String msg) {
            // HttpBackLive's own handling runs first, so app-wide reactions to a failure, such as
            // the LoginUI start checked below, happen before the code is recorded.
            super.onFailure(code, msg);
            failure = code;
            message = msg;
        }
    }

    @Before
    public void backend() {
        AppHost.startBackend();
    }

    private Result basicinfo() {
        Result result = new Result();
        Map<String, String> map = new HashMap<>();
        map.put("userid", "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, result, R.string.basicinfo, map);
        // Polls until either callback has fired.
        AppHost.until(() -> result.data != null || result.failure != null);
        return result;
    }

    @Test
    public void startPageImageComesFromTheStandIn() {
        WelcomeUI welcome = (WelcomeUI) AppHost.launch();
        ImageView image = welcome.findViewById(R.id.iv_welcome);
        AppHost.until(() -> image.getDrawable() != null);
    }

    @Test
    public void signedInCallParsesTheUsersInfo() {
        // User 2 of the seed data is the one whose nickname the parsed bean must carry.
        AppHost.signIn(2);
        Result result = basicinfo();
        assertNull(result.failure);
        assertEquals("Lulu", result.data.getNickname());
    }

    @Test
    public void unknownTokenFailsAndSendsTheSignedOutUserToLogin() {
        Result result = basicinfo();
        // With no one signed in the call fails with -401. The app then starts LoginUI through the
        // application and leaves the stored token empty.
        assertEquals(Integer.valueOf(-401), result.failure);
        assertEquals("请先登录", result.message);
        Intent next = shadowOf(AppHost.app()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginUI.class.getName(), next.getComponent().getClassName());
        assertEquals("", DataUtil.getStringData(AppHost.app(), "token", ""));
    }
}
