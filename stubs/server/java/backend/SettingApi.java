package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Part of the backend stand-in: account, security and settings. Its seed data is seed-setting.json. */
final class SettingApi {

    private SettingApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
        // Account and security. Each SMS code is checked against the phone it was sent to.
        routes.put("replacemobile", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            String phone = r.get("phone");
            if (phone.isEmpty()) {
                throw new BackendServer.Fail(500, "请输入手机号");
            }
            JSONObject owner = store.find("users", "mobile", phone);
            if (owner != null && owner != me) {
                throw new BackendServer.Fail(500, "该手机号已被绑定");
            }
            store.checkSms(me.getString("mobile"), r.get("oldcode"));
            store.checkSms(phone, r.get("code"));
            me.put("mobile", phone);
            return "";
        });
        routes.put("setPaypass", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            String password = r.get("password");
            if (password.isEmpty()) {
                throw new BackendServer.Fail(500, "请输入支付密码");
            }
            if (!password.equals(r.get("repeatPassword"))) {
                throw new BackendServer.Fail(500, "两次输入的密码不一致");
            }
            store.checkSms(me.getString("mobile"), r.get("code"));
            me.put("paypass", password);
            return "";
        });
        routes.put("account_security_updateAccoutName", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            String name = r.get("loginname").trim();
            if (name.isEmpty()) {
                throw new BackendServer.Fail(500, "请输入名称");
            }
            JSONObject owner = store.find("users", "loginname", name);
            if (owner != null && owner != me) {
                throw new BackendServer.Fail(500, "该账户名已被使用");
            }
            me.put("loginname", name);
            return "";
        });
        // Real-name verification: the two ID card images (upload's URLs) wait for review.
        routes.put("addUsersCert", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            if (r.get("frontimg").isEmpty() || r.get("backimg").isEmpty()) {
                throw new BackendServer.Fail(500, "请上传身份证正反面");
            }
            JSONObject cert = new JSONObject(true);
            cert.put("id", store.nextId("certs"));
            cert.put("userid", me.getIntValue("id"));
            cert.put("frontimg", r.get("frontimg"));
            cert.put("backimg", r.get("backimg"));
            store.table("certs").add(cert);
            me.put("authstatus", "1");
            return "";
        });
        // Third-party accounts bound to the user: rows {userid, openid, type} (type "0" WeChat, "1" QQ).
        routes.put("bindingthird", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            String openid = r.get("openid");
            if (openid.isEmpty()) {
                throw new BackendServer.Fail(500, "授权失败");
            }
            JSONObject bound = store.find("thirdbinds", "openid", openid);
            if (bound != null && bound.getIntValue("userid") != me.getIntValue("id")) {
                throw new BackendServer.Fail(500, "该账号已绑定其他用户");
            }
            if (bound == null) {
                JSONObject row = new JSONObject(true);
                row.put("id", store.nextId("thirdbinds"));
                row.put("userid", me.getIntValue("id"));
                row.put("openid", openid);
                row.put("type", r.get("type"));
                store.table("thirdbinds").add(row);
            }
            return "";
        });

        // Bank cards of the signed-in user.
        routes.put("binds_bank_card_list", r -> {
            Store store = BackendServer.store();
            int me = store.user(r).getIntValue("id");
            JSONArray mine = new JSONArray();
            for (Object o : store.table("bankcards")) {
                JSONObject card = (JSONObject) o;
                if (card.getIntValue("userid") == me) {
                    mine.add(card);
                }
            }
            return Store.page(mine, r);
        });
        routes.put("addusersbank", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            if (r.get("name").isEmpty() || r.get("banknum").isEmpty() || r.get("bank").isEmpty()
                    || r.get("bankname").isEmpty()) {
                throw new BackendServer.Fail(500, "请填写完整的银行卡信息");
            }
            if (store.find("bankcards", "banknum", r.get("banknum")) != null) {
                throw new BackendServer.Fail(500, "该银行卡已绑定");
            }
            store.checkSms(r.get("phone"), r.get("code"));
            JSONObject card = new JSONObject(true);
            card.put("id", store.nextId("bankcards"));
            card.put("userid", me.getIntValue("id"));
            for (String field : new String[]{"bank", "bankname", "banknum", "name", "phone", "type"}) {
                card.put(field, r.get(field));
            }
            store.table("bankcards").add(card);
            me.put("bankbind", "1");
            return "";
        });

        // The blacklist: rows {userid, relateid}; the list shows the blocked users.
        routes.put("blacklist", r -> {
            Store store = BackendServer.store();
            int me = store.user(r).getIntValue("id");
            JSONArray blocked = new JSONArray();
            for (Object o : store.table("blacks")) {
                JSONObject row = (JSONObject) o;
                if (row.getIntValue("userid") == me) {
                    JSONObject user = store.get("users", "id", row.get("relateid"));
                    JSONObject item = new JSONObject(true);
                    item.put("id", user.getIntValue("id"));
                    item.put("imgurl", user.getString("imgurl"));
                    item.put("nickname", user.getString("nickname"));
                    blocked.add(item);
                }
            }
            return Store.page(blocked, r);
        });
        routes.put("black_remove", r -> {
            Store store = BackendServer.store();
            int me = store.user(r).getIntValue("id");
            String id = r.get("userid");
            boolean removed = store.table("blacks").removeIf(o -> ((JSONObject) o).getIntValue("userid") == me
                    && id.equals(((JSONObject) o).getString("relateid")));
            if (!removed) {
                throw new BackendServer.Fail(500, "该用户不在黑名单中");
            }
            return "";
        });

        routes.put("addFeedback", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            String content = r.get("content").trim();
            if (content.isEmpty()) {
                throw new BackendServer.Fail(500, "请输入反馈内容");
            }
            JSONObject row = new JSONObject(true);
            row.put("id", store.nextId("feedbacks"));
            row.put("userid", me.getIntValue("id"));
            row.put("content", content);
            row.put("imgs", r.get("imgs"));
            store.table("feedbacks").add(row);
            return "";
        });

        // The newest version (largest id); its package is kept among the served files on first ask.
        routes.put("version_info", r -> {
            Store store = BackendServer.store();
            JSONObject newest = null;
            for (Object o : store.table("versions")) {
                JSONObject row = (JSONObject) o;
                if (newest == null || row.getIntValue("id") > newest.getIntValue("id")) {
                    newest = row;
                }
            }
            if (newest == null) {
                throw new BackendServer.Fail(500, "暂无版本信息");
            }
            if (!newest.containsKey("url")) {
                newest.put("url", store.saveFile(newest.getString("file"), apk(newest.getString("version"))));
            }
            JSONObject answer = new JSONObject(true);
            answer.put("version", newest.getString("version"));
            answer.put("url", newest.getString("url"));
            return answer;
        });
    }

    /** The bytes of a version's package: 64 KB of text naming the version (not a real APK). */
    private static byte[] apk(String version) {
        StringBuilder text = new StringBuilder();
        while (text.length() < 64 * 1024) {
            text.append("accw package ").append(version).append('\n');
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
