package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Part of the backend stand-in: the in-memory data, loaded from seed.json (its tables are arrays of
 * records; "{host}" in it stands for the server's own base URL), plus the sign-in tokens, SMS codes
 * and uploaded files of this run.
 */
public final class Store {

    static String host = "http://127.0.0.1";

    private final JSONObject tables;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private Store(JSONObject tables) {
        this.tables = tables;
    }

    /**
     * The seed files: the shared one (users 1 to 3, and the tables that several areas read and write: articles,
     * comments, likes, collects, follows, labels, topics), then one per area; an area's rows join the rows of
     * the same id (areas add their own fields to users).
     */
    static final String[] SEEDS = {"seed.json", "seed-login.json", "seed-cat.json", "seed-detail.json",
            "seed-circle.json", "seed-qa.json", "seed-fabu.json", "seed-mall.json", "seed-mine.json",
            "seed-setting.json", "seed-order.json"};

    static Store load() {
        Store store = new Store(new JSONObject(true));
        for (String seed : SEEDS) {
            try (InputStream in = Store.class.getResourceAsStream(seed)) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{host}", host);
                JSONObject tables = JSON.parseObject(text, Feature.OrderedField);
                for (String name : tables.keySet()) {
                    store.merge(name, tables.getJSONArray(name));
                }
            } catch (IOException e) {
                throw new IllegalStateException(seed + " unreadable", e);
            }
        }
        return store;
    }

    private void merge(String name, JSONArray rows) {
        JSONArray table = table(name);
        for (Object o : rows) {
            JSONObject row = (JSONObject) o;
            JSONObject same = row.containsKey("id") ? find(name, "id", row.get("id")) : null;
            if (same != null) {
                same.putAll(row);
            } else {
                table.add(row);
            }
        }
    }

    /** A table of the seed (created empty when the seed has none). */
    public JSONArray table(String name) {
        JSONArray table = tables.getJSONArray(name);
        if (table == null) {
            table = new JSONArray();
            tables.put(name, table);
        }
        return table;
    }

    /** The first record of a table whose field equals the value (compared as text), or null. */
    public JSONObject find(String table, String field, Object value) {
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (Objects.equals(String.valueOf(row.get(field)), String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** The names of a table's rows whose ids a comma-separated list holds ("1,3"), in the list's order. */
    public List<String> names(String table, String ids) {
        List<String> out = new ArrayList<>();
        for (String id : (ids == null ? "" : ids).split(",")) {
            JSONObject row = id.trim().isEmpty() ? null : find(table, "id", id.trim());
            if (row != null) {
                out.add(row.getString("name"));
            }
        }
        return out;
    }

    /** Like find, but a missing record is the answer "not found". */
    public JSONObject get(String table, String field, Object value) {
        JSONObject row = find(table, field, value);
        if (row == null) {
            throw new BackendServer.Fail(404, "not found: " + table + " " + value);
        }
        return row;
    }

    /** One more than the largest "id" of the table. */
    public int nextId(String table) {
        int max = 0;
        for (Object o : table(table)) {
            max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        }
        return max + 1;
    }

    /** Whether the user has a relation row (follows, likes, collects) to the id, of the type (null: any type). */
    public boolean related(String table, int userid, Object relateid, String type) {
        for (Object o : table(table)) {
            if (MainApi.matches((JSONObject) o, userid, relateid, type)) {
                return true;
            }
        }
        return false;
    }

    /** How many rows of a relation table point at the id, of the type (null: any type). */
    public int countRelated(String table, Object relateid, String type) {
        int n = 0;
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (String.valueOf(row.get("relateid")).equals(String.valueOf(relateid))
                    && (type == null || type.equals(row.getString("type")))) {
                n++;
            }
        }
        return n;
    }

    /** Signs the user in: a new token that names them. */
    public String signIn(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getString("id"));
        return token;
    }

    public void signOut(String token) {
        tokens.remove(token);
    }

    /** The user that the request's token names, or null when it names none. */
    public JSONObject userOrNull(BackendServer.Request request) {
        String id = tokens.get(request.get("token"));
        return id == null ? null : find("users", "id", id);
    }

    /** The user that the request's token names; an unknown token is answered -401, as the app expects. */
    public JSONObject user(BackendServer.Request request) {
        JSONObject user = userOrNull(request);
        if (user == null) {
            throw new BackendServer.Fail(-401, "请先登录");
        }
        return user;
    }

    /** Issues a new six-digit SMS code for the phone. */
    public String issueSms(String phone) {
        String code = String.format("%06d", (int) (Math.random() * 1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The code last issued for the phone (a test reads it as the user reads their SMS). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks and uses up an SMS code. */
    public void checkSms(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new BackendServer.Fail(500, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    /** Keeps an uploaded file and answers its URL. */
    public String saveFile(String name, byte[] content) {
        String key = UUID.randomUUID().toString().substring(0, 8) + "-" + name;
        files.put(key, content);
        return host + "/files/" + key;
    }

    byte[] file(String key) {
        return files.get(key);
    }

    String page(String name) {
        JSONObject page = find("pages", "name", name);
        return page == null ? null : page.getString("html");
    }

    /**
     * One page of a list, by the request's page number ("page", "pageNum" or "pageNo", from 1) and size
     * ("pageSize", "size" or "limit", default 10).
     */
    public static JSONArray page(JSONArray list, BackendServer.Request request) {
        int page = first(request, 1, "page", "pageNum", "pageNo", "pageIndex");
        int size = first(request, 10, "pageSize", "size", "limit", "rows");
        JSONArray out = new JSONArray();
        for (int i = Math.max(page - 1, 0) * size; i < list.size() && out.size() < size; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private static int first(BackendServer.Request request, int otherwise, String... names) {
        for (String name : names) {
            int value = request.getInt(name, -1);
            if (value > 0) {
                return value;
            }
        }
        return otherwise;
    }
}
