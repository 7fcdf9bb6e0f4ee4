package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.TreeMap;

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
        // Relations of the signed-in user, kept as rows {userid, relateid, type} and read by every area
        // (Store.related): follows of people, circles and topics; likes; collections.
        routes.put("follow", r -> relate("follows", r, "id", true));
        routes.put("unfollow", r -> relate("follows", r, "id", false));
        routes.put("likes", r -> relate("likes", r, "relateid", true));
        routes.put("unlikes", r -> relate("likes", r, "relateid", false));
        routes.put("collect", r -> relate("collects", r, "relateid", true));
        routes.put("uncollect", r -> relate("collects", r, "relateid", false));
        routes.put("upload", r -> {
            BackendServer.store().user(r);
            // The app's upload callbacks read a list of URLs (onSuccess(ArrayList<String>)), in the order of the parts' names.
            JSONArray urls = new JSONArray();
            for (Map.Entry<String, byte[]> file : new TreeMap<>(r.files).entrySet()) {
                urls.add(BackendServer.store().saveFile(file.getKey(), file.getValue()));
            }
            if (urls.isEmpty()) {
                throw new BackendServer.Fail(500, "请选择文件");
            }
            return urls;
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

    private static Object relate(String table, BackendServer.Request r, String idParam, boolean on) {
        Store store = BackendServer.store();
        int me = store.user(r).getIntValue("id");
        // Most callers name the other side "relateid"; the feed's DynamicViewHolder names a follow's "id".
        String id = r.get(idParam).isEmpty() ? r.get("relateid") : r.get(idParam);
        String type = r.get("type");
        boolean has = store.related(table, me, id, type);
        if (on && !has) {
            JSONObject row = new JSONObject(true);
            row.put("userid", me);
            row.put("relateid", id);
            row.put("type", type);
            store.table(table).add(row);
        } else if (!on && has) {
            store.table(table).removeIf(o -> matches((JSONObject) o, me, id, type));
        }
        return "";
    }

    static boolean matches(JSONObject row, int userid, Object relateid, String type) {
        return row.getIntValue("userid") == userid && String.valueOf(row.get("relateid")).equals(String.valueOf(relateid))
                && (type == null || type.equals(row.getString("type")));
    }
}
