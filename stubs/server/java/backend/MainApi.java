package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Part of the backend stand-in: the start page, the signed-in user's info and location. */
final class MainApi {

    private MainApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("startupPage", r -> BackendServer.store().table("startupPages").get(0));
        routes.put("editlo", r -> {
            JSONObject user = BackendServer.store().user(r);
            user.put("latitude", r.get("latitude"));
            user.put("longitude", r.get("longitude"));
            return "";
        });
        routes.put("basicinfo", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            String id = r.get("userid");
            JSONObject user = (JSONObject) (id.isEmpty() ? me : store.get("users", "id", id)).clone();
            user.remove("password");
            return user;
        });
    }
}
