/*
 * Maps request names to handlers that check phone numbers, SMS codes, passwords and invite codes
 * against the shared Store's users, smsSent and thirdAccounts tables, and add or change rows
 * there. Sign-in by code, password or third-party account ends in signedIn, which pairs the user
 * row with a token from store.signIn. Registration checks the code without using it up, so a
 * resetpassword call with the same code can follow. Failures throw BackendServer.Fail with a code
 * and a message.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Part of the backend stand-in: sign-in, registration, passwords, SMS codes, first-run picks (issue: sign in).
 * Its seed data is seed-login.json: users' invite codes, first-run flags and talent fields, the terms pages;
 * the circles to pick are the circles of seed-circle.json. A user stays "isnew" until they save their
 * first-run picks: picked people become follows rows (type "1", as the app's own follow calls send), picked
 * circles are joined (circleMembers, as CircleApi's addcirclejoin does).
 */
final class LoginApi {

    /** The SMS code types (SmsEnum): registration, sign-in. */
    private static final String SMS_REGISTER = "0";
    private static final String SMS_LOGIN = "1";

    private LoginApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("sendSms", r -> {
            Store store = BackendServer.store();
            String mobile = checkPhone(r.get("mobile"));
            String type = r.get("type");
            JSONObject user = store.find("users", "mobile", mobile);
            if (SMS_REGISTER.equals(type) && user != null) {
                throw new BackendServer.Fail(500, "该手机号已注册");
            }
            if (SMS_LOGIN.equals(type) && user == null) {
                throw new BackendServer.Fail(500, "该手机号未注册");
            }
            // One code a minute for a phone.
            JSONObject sent = store.find("smsSent", "mobile", mobile);
            long now = System.currentTimeMillis();
            if (sent != null && now - sent.getLongValue("time") < 60000) {
                throw new BackendServer.Fail(1526, "短信发送过于频繁");
            }
            if (sent == null) {
                sent = new JSONObject();
                sent.put("mobile", mobile);
                store.table("smsSent").add(sent);
            }
            sent.put("time", now);
            store.issueSms(mobile);
            return "";
        });
        routes.put("putsmslogin", r -> {
            Store store = BackendServer.store();
            String phone = r.get("phone");
            store.checkSms(phone, r.get("code"));
            JSONObject user = store.find("users", "mobile", phone);
            if (user == null) {
                throw new BackendServer.Fail(500, "该手机号未注册");
            }
            return signedIn(user, store.signIn(user));
        });
        routes.put("putPwdLogin", r -> {
            Store store = BackendServer.store();
            JSONObject user = store.find("users", "mobile", r.get("phone"));
            String password = r.get("password");
            if (user == null || password.isEmpty() || !password.equals(user.getString("password"))) {
                throw new BackendServer.Fail(500, "手机号或密码错误");
            }
            return signedIn(user, store.signIn(user));
        });
        routes.put("register", r -> {
            Store store = BackendServer.store();
            String phone = checkPhone(r.get("phone"));
            if (store.find("users", "mobile", phone) != null) {
                throw new BackendServer.Fail(500, "该手机号已注册");
            }
            // The code stays valid: the password is set with it next (resetpassword).
            String code = r.get("code");
            if (code.isEmpty() || !code.equals(store.smsCode(phone))) {
                throw new BackendServer.Fail(500, "验证码错误");
            }
            JSONObject inviter = null;
            if (!r.get("inviteCode").trim().isEmpty()) {
                inviter = store.find("users", "invitecode", r.get("inviteCode").trim());
                if (inviter == null) {
                    throw new BackendServer.Fail(500, "邀请码不存在");
                }
            }
            JSONObject user = newUser(store, phone, "用户" + phone.substring(7), Store.host + "/img/user-new.png");
            user.put("inviterid", inviter == null ? 0 : inviter.getIntValue("id"));
            return "";
        });
        routes.put("resetpassword", r -> {
            Store store = BackendServer.store();
            String phone = r.get("phone");
            JSONObject user = store.find("users", "mobile", phone);
            if (user == null) {
                throw new BackendServer.Fail(500, "该手机号未注册");
            }
            String password = r.get("password");
            if (password.length() < 6) {
                throw new BackendServer.Fail(500, "密码不能少于6位");
            }
            store.checkSms(phone, r.get("code"));
            user.put("password", password);
            return "";
        });
        routes.put("thirdlogin", r -> {
            Store store = BackendServer.store();
            if ("1".equals(r.get("type"))) {
                // Binding a phone to the account that the third-party sign-in made (its token).
                JSONObject user = store.user(r);
                String phone = checkPhone(r.get("phone"));
                JSONObject owner = store.find("users", "mobile", phone);
                if (owner != null && owner != user) {
                    throw new BackendServer.Fail(500, "该手机号已被绑定");
                }
                store.checkSms(phone, r.get("code"));
                user.put("mobile", phone);
                return signedIn(user, r.get("token"));
            }
            String openid = r.get("openid");
            String platform = r.get("thirdlogintype");
            if (openid.isEmpty()) {
                throw new BackendServer.Fail(500, "授权失败");
            }
            JSONObject account = null;
            for (Object o : store.table("thirdAccounts")) {
                JSONObject row = (JSONObject) o;
                if (openid.equals(row.getString("openid")) && platform.equals(row.getString("thirdlogintype"))) {
                    account = row;
                }
            }
            JSONObject user;
            if (account == null) {
                user = newUser(store, "", r.get("nickname"), r.get("imgurl"));
                account = new JSONObject(true);
                account.put("openid", openid);
                account.put("thirdlogintype", platform);
                account.put("userid", user.getIntValue("id"));
                store.table("thirdAccounts").add(account);
            } else {
                user = store.get("users", "id", account.get("userid"));
            }
            return signedIn(user, store.signIn(user));
        });
        routes.put("getContentTerms", r -> {
            JSONObject terms = BackendServer.store().get("terms", "type", r.get("type"));
            JSONObject out = new JSONObject(true);
            out.put("content", terms.getString("content"));
            return out;
        });
        routes.put("initCircles", r -> BackendServer.store().table("circles"));
        routes.put("initTalent", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.userOrNull(r);
            JSONArray talents = new JSONArray();
            for (Object o : store.table("users")) {
                JSONObject user = (JSONObject) o;
                if (user.getIntValue("interestauthstatus") == 1 && user != me) {
                    JSONObject talent = (JSONObject) user.clone();
                    talent.remove("password");
                    talents.add(talent);
                }
            }
            return talents;
        });
        routes.put("save_circle_talent", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            join(store, me, r.get("circleids"));
            follow(store, me, r.get("talentids"));
            me.put("isnew", false);
            return "";
        });
    }

    /** A phone number as the app's SendSmsP knows it: code 402 for one that is not a mobile number. */
    private static String checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new BackendServer.Fail(402, "手机号不合法");
        }
        return phone;
    }

    /** The sign-in answer (UserBean): the app keeps the token and the phone and password to sign in again. */
    private static JSONObject signedIn(JSONObject user, String token) {
        JSONObject out = new JSONObject(true);
        out.put("id", user.getIntValue("id"));
        out.put("token", token);
        out.put("mobile", user.getString("mobile"));
        out.put("password", user.getString("password"));
        out.put("isnew", user.getBooleanValue("isnew"));
        return out;
    }

    private static JSONObject newUser(Store store, String phone, String nickname, String imgurl) {
        JSONObject user = new JSONObject(true);
        int id = store.nextId("users");
        user.put("id", id);
        user.put("mobile", phone);
        user.put("password", "");
        user.put("nickname", nickname);
        user.put("imgurl", imgurl);
        user.put("sex", 0);
        user.put("signature", "");
        user.put("birthday", "");
        user.put("province", "");
        user.put("city", "");
        user.put("area", "");
        user.put("level", Store.host + "/img/level1.png");
        user.put("points", 0);
        user.put("authstatus", "0");
        user.put("bankbind", "0");
        user.put("petsid", "");
        user.put("isnew", true);
        user.put("invitecode", "ACCW" + (1000 + id));
        store.table("users").add(user);
        return user;
    }

    /** Follows each of the comma-separated user ids once. */
    private static void follow(Store store, JSONObject me, String ids) {
        int userid = me.getIntValue("id");
        for (String id : ids.split(",")) {
            id = id.trim();
            if (id.isEmpty() || store.related("follows", userid, id, "1")) {
                continue;
            }
            store.get("users", "id", id);
            JSONObject row = new JSONObject(true);
            row.put("userid", userid);
            row.put("relateid", id);
            row.put("type", "1");
            store.table("follows").add(row);
        }
    }

    /** Joins each of the comma-separated circles once. */
    private static void join(Store store, JSONObject me, String ids) {
        int userid = me.getIntValue("id");
        for (String id : ids.split(",")) {
            id = id.trim();
            if (id.isEmpty()) {
                continue;
            }
            JSONObject circle = store.get("circles", "id", id);
            if (!CircleApi.isMember(circle.get("id"), userid)) {
                JSONObject row = new JSONObject(true);
                row.put("id", store.nextId("circleMembers"));
                row.put("circleid", circle.getIntValue("id"));
                row.put("userid", userid);
                store.table("circleMembers").add(row);
            }
        }
    }
}
