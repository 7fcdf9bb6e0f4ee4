/*
 * Stand-in for the Umeng social SDK's UMShareAPI (the SDK is not served here). No platform app is opened:
 * a sign-in hands back the account that the setting umeng.account names (see standin.StandInSettings), read
 * from the class path file umeng-accounts.json (an object of accounts by name, each an object of strings:
 * uid, openid, unionid, expires_in, name, gender, iconurl). An empty setting is a sign-in the user cancels,
 * a name the file lacks a failed one. Answers come on the main thread.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfigInternal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import standin.StandInSettings;

public class UMShareAPI {

    private static final String ACCOUNTS_FILE = "umeng-accounts.json";
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        DeviceConfigInternal.context = context.getApplicationContext();
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Signs in on the platform and hands back the account's profile.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String name = StandInSettings.get("umeng.account");
        final Map<String, String> account = name.isEmpty() ? null : readAccount(name);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (name.isEmpty()) {
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                } else if (account == null) {
                    listener.onError(platform, ACTION_GET_PROFILE,
                            new IllegalStateException("no account \"" + name + "\" in " + ACCOUNTS_FILE));
                } else {
                    listener.onComplete(platform, ACTION_GET_PROFILE, account);
                }
            }
        });
    }

    /**
     * Removes the platform's sign-in; the stand-in keeps none, so this always completes.
     */
    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
            }
        });
    }

    /**
     * The stand-in's sign-in answers directly, so nothing comes back through an activity result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static Map<String, String> readAccount(String name) {
        String text = StandInSettings.readText(ACCOUNTS_FILE);
        if (text == null) {
            return null;
        }
        try {
            JSONObject account = new JSONObject(text).optJSONObject(name);
            if (account == null) {
                return null;
            }
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = account.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, account.getString(key));
            }
            return map;
        } catch (JSONException e) {
            throw new IllegalStateException("bad " + ACCOUNTS_FILE, e);
        }
    }
}
