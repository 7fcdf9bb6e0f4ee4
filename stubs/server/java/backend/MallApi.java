package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.Map;

/**
 * Part of the backend stand-in: the mall, cart and delivery addresses. Its seed data is seed-mall.json:
 * "regions" (province, city and area rows, each naming its parent's code) and "addresses" (each user's
 * delivery addresses).
 */
final class MallApi {

    /** The fields of an address that add and edit take from the request. */
    private static final String[] ADDRESS_FIELDS = {"name", "phone", "pname", "pcode", "cname", "ccode",
            "aname", "acode", "address", "type"};

    private MallApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
        // The region tree: provinces, each with its cities, each with its areas.
        routes.put("getAllTree", r -> regions("", 1));
        // The cities under one province's code.
        routes.put("getCityList", r -> {
            JSONArray cities = new JSONArray();
            for (Object o : BackendServer.store().table("regions")) {
                JSONObject row = (JSONObject) o;
                if (row.getString("parent").equals(r.get("code"))) {
                    cities.add(region(row));
                }
            }
            return cities;
        });
        // The signed-in user's addresses, the default one first.
        routes.put("getAddressList", r -> {
            JSONArray list = addressesOf(BackendServer.store().user(r).getIntValue("id"));
            list.sort(Comparator.comparingInt((Object o) -> -((JSONObject) o).getIntValue("isdefault"))
                    .thenComparingInt(o -> ((JSONObject) o).getIntValue("id")));
            return list;
        });
        // The address an order goes to: the default one; none is an empty answer.
        routes.put("getPayaddress", r -> {
            for (Object o : addressesOf(BackendServer.store().user(r).getIntValue("id"))) {
                if (((JSONObject) o).getIntValue("isdefault") == 1) {
                    return o;
                }
            }
            return "";
        });
        routes.put("addAddressData", r -> {
            Store store = BackendServer.store();
            int me = store.user(r).getIntValue("id");
            check(r);
            JSONObject row = new JSONObject(true);
            row.put("id", store.nextId("addresses"));
            row.put("userid", me);
            fill(row, r);
            store.table("addresses").add(row);
            if (row.getIntValue("isdefault") == 1) {
                makeDefault(me, row);
            }
            return "";
        });
        routes.put("editAddressData", r -> {
            int me = BackendServer.store().user(r).getIntValue("id");
            JSONObject row = own(me, r.get("id"));
            check(r);
            fill(row, r);
            if (row.getIntValue("isdefault") == 1) {
                makeDefault(me, row);
            }
            return "";
        });
        routes.put("putAddressDefault", r -> {
            int me = BackendServer.store().user(r).getIntValue("id");
            makeDefault(me, own(me, r.get("id")));
            return "";
        });
        routes.put("putAddressDelete", r -> {
            int me = BackendServer.store().user(r).getIntValue("id");
            BackendServer.store().table("addresses").remove(own(me, r.get("id")));
            return "";
        });
    }

    /** The regions under the parent code; provinces and cities carry their own list below them. */
    private static JSONArray regions(String parent, int level) {
        JSONArray out = new JSONArray();
        for (Object o : BackendServer.store().table("regions")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("parent").equals(parent)) {
                JSONObject node = region(row);
                if (level < 3) {
                    node.put("list", regions(row.getString("code"), level + 1));
                }
                out.add(node);
            }
        }
        return out;
    }

    private static JSONObject region(JSONObject row) {
        JSONObject node = new JSONObject(true);
        node.put("code", row.getString("code"));
        node.put("name", row.getString("name"));
        return node;
    }

    private static JSONArray addressesOf(int userid) {
        JSONArray list = new JSONArray();
        for (Object o : BackendServer.store().table("addresses")) {
            if (((JSONObject) o).getIntValue("userid") == userid) {
                list.add(o);
            }
        }
        return list;
    }

    /** The user's own address of that id; another user's or a missing one is not found. */
    private static JSONObject own(int userid, String id) {
        JSONObject row = BackendServer.store().find("addresses", "id", id);
        if (row == null || row.getIntValue("userid") != userid) {
            throw new BackendServer.Fail(500, "收货地址不存在");
        }
        return row;
    }

    /** An address needs its receiver's name and phone, its area and the street address. */
    private static void check(BackendServer.Request r) {
        if (r.get("name").trim().isEmpty()) {
            throw new BackendServer.Fail(500, "收件人姓名不能为空！");
        }
        if (r.get("phone").trim().isEmpty()) {
            throw new BackendServer.Fail(500, "收件人手机号不能为空！");
        }
        if (r.get("aname").trim().isEmpty()) {
            throw new BackendServer.Fail(500, "请选择所在地区！");
        }
        if (r.get("address").trim().isEmpty()) {
            throw new BackendServer.Fail(500, "详细地址不能为空！");
        }
    }

    private static void fill(JSONObject row, BackendServer.Request r) {
        for (String field : ADDRESS_FIELDS) {
            row.put(field, r.get(field).trim());
        }
        row.put("isdefault", r.getInt("isdefault", 0) == 1 ? 1 : 0);
    }

    /** Makes the address the user's only default one. */
    private static void makeDefault(int userid, JSONObject address) {
        for (Object o : addressesOf(userid)) {
            ((JSONObject) o).put("isdefault", o == address ? 1 : 0);
        }
    }
}
