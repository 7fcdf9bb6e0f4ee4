/*
 * Registers the routes for a user's own page, other users' pages and pets into the shared route
 * map, building each answer by scanning Store tables. Relation rows {userid, relateid, type} are
 * filtered by related and relaters, turned into article, circle or person lists, and paged with
 * Store.page. Before adding its own routes, register wraps the basicinfo handler that is already
 * in the map, so MainApi.register has to run first. The getAllTree and list routes are added with
 * putIfAbsent, so a handler registered earlier under either name stays in place. Pet and profile
 * places are looked up through whatever getAllTree handler is in BackendServer.ROUTES.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in: my page, others' pages and pets. Its seed data is seed-mine.json.
 * Relation rows {userid, relateid, type} as the app sends them: follows of a user (type 1), of a topic (2)
 * and circles joined (3); likes and collections of an article (type 1).
 */
final class MineApi {

    static final String USER = "1";
    static final String TOPIC = "2";
    static final String CIRCLE = "3";
    static final String ARTICLE = "1";

    private MineApi() {
    }

    private static Store store() {
        return BackendServer.store();
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
        adaptShared(routes);
        routes.put("myResourceCount", r -> {
            int me = store().user(r).getIntValue("id");
            JSONObject count = new JSONObject(true);
            count.put("dynamic", "动态");
            count.put("dynamicCount", articles(byAuthor(me)).size());
            count.put("thumb", "赞过");
            count.put("thumbCount", articles(in(related("likes", me, ARTICLE))).size());
            count.put("collection", "收藏");
            count.put("collectionCount", articles(in(related("collects", me, ARTICLE))).size());
            count.put("goods", "商品");
            count.put("goodCount", 0);
            count.put("circle", "圈子");
            count.put("circleCount", created(me).size() + joined(me).size());
            return count;
        });
        routes.put("editinfo", r -> {
            JSONObject user = store().user(r);
            for (String field : new String[] {"nickname", "signature", "imgurl", "birthday", "sex", "latitude", "longitude"}) {
                if (!r.get(field).isEmpty()) {
                    user.put(field, field.equals("sex") ? (Object) r.getInt(field, 0) : r.get(field));
                }
            }
            if (!r.get("provincecode").isEmpty()) {
                JSONObject province = named(tree(r), r.get("provincecode"));
                JSONObject city = named(province.getJSONArray("list"), r.get("citycode"));
                JSONObject area = named(city.getJSONArray("list"), r.get("areacode"));
                user.put("provincecode", province.get("code"));
                user.put("citycode", city.get("code"));
                user.put("areacode", area.get("code"));
                user.put("province", province.get("name"));
                user.put("city", city.get("name"));
                user.put("area", area.get("name"));
            }
            return "修改成功";
        });
        routes.putIfAbsent("getAllTree", r -> store().table("areaTree"));

        // Lists of my page and of others' pages; "userid"/"tuserid" empty means the signed-in user.
        routes.put("listDynamic", r -> Store.page(views(articles(byAuthor(owner(r, "userid")))), r));
        routes.put("dynamic", r -> Store.page(views(articles(byAuthor(owner(r, "tuserid")))), r));
        routes.put("listThumbsAricle", r -> Store.page(views(articles(in(related("likes", owner(r, "userid"), ARTICLE)))), r));
        routes.put("otherlikes", r -> Store.page(views(articles(in(related("likes", owner(r, "tuserid"), ARTICLE)))), r));
        routes.put("listCollectionAricle", r -> Store.page(views(articles(in(related("collects", owner(r, "userid"), ARTICLE)))), r));
        routes.put("listCircle", r -> Store.page(created(owner(r, "userid")), r));
        routes.put("listAddCircle", r -> Store.page(joined(owner(r, "userid")), r));
        routes.put("be_follow_topics", r -> {
            Set<String> ids = related("follows", owner(r, "userid"), TOPIC);
            return Store.page(array(rows("topics", row -> ids.contains(row.getString("id")))), r);
        });
        routes.put("usersFollow", r -> {
            int owner = owner(r, "userid");
            JSONArray out = new JSONArray();
            for (String id : related("follows", owner, USER)) {
                JSONObject user = person(id, r.get("nickname"));
                if (user != null) {
                    user.put("relateid", user.remove("id"));
                    user.put("isFriend", related("follows", Integer.parseInt(id), USER).contains(String.valueOf(owner)) ? 1 : 0);
                    out.add(user);
                }
            }
            return Store.page(out, lowerPaging(r));
        });
        routes.put("usersFans", r -> {
            int owner = owner(r, "userid");
            Set<String> mine = related("follows", owner, USER);
            JSONArray out = new JSONArray();
            for (String id : relaters("follows", owner, USER)) {
                JSONObject user = person(id, "");
                if (user != null) {
                    user.put("userid", user.remove("id"));
                    user.put("isFriend", mine.contains(id) ? 1 : 0);
                    out.add(user);
                }
            }
            return Store.page(out, lowerPaging(r));
        });
        // The address book's friends: the people I follow, found by nickname.
        routes.putIfAbsent("list", r -> {
            JSONArray out = new JSONArray();
            for (String id : related("follows", store().user(r).getIntValue("id"), USER)) {
                JSONObject user = person(id, r.get("nickname"));
                if (user != null) {
                    out.add(user);
                }
            }
            return Store.page(out, r);
        });
        routes.put("be_thumbs_users", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject article : articles(byAuthor(owner(r, "userid")))) {
                for (Object o : store().table("likes")) {
                    JSONObject like = (JSONObject) o;
                    JSONObject liker = store().find("users", "id", like.get("userid"));
                    if (liker != null && ARTICLE.equals(like.getString("type")) && article.getString("id").equals(like.getString("relateid"))) {
                        JSONObject row = new JSONObject(true);
                        row.put("id", article.get("id"));
                        row.put("type", article.get("type"));
                        row.put("coverimg", article.get("coverimg"));
                        row.put("imgurl", liker.get("imgurl"));
                        row.put("nickname", liker.get("nickname"));
                        row.put("thumbsDate", like.getString("createtime"));
                        out.add(row);
                    }
                }
            }
            return Store.page(out, r);
        });
        routes.put("black_add", r -> {
            int me = store().user(r).getIntValue("id");
            String id = r.get("userid");
            store().get("users", "id", id);
            if (!store().related("blacks", me, id, null)) {
                JSONObject row = new JSONObject(true);
                row.put("userid", me);
                row.put("relateid", id);
                store().table("blacks").add(row);
            }
            return "";
        });
        routes.put("tip_off", r -> {
            JSONObject row = new JSONObject(true);
            row.put("userid", store().user(r).getIntValue("id"));
            row.put("beinguserid", store().get("users", "id", r.get("beinguserid")).get("id"));
            store().table("tipoffs").add(row);
            return "";
        });

        // Pets.
        routes.put("petslist", r -> {
            int owner = owner(r, "userid");
            JSONArray out = new JSONArray();
            for (JSONObject pet : rows("pets", p -> p.getIntValue("userid") == owner)) {
                out.add(pet(pet, r));
            }
            return Store.page(out, r);
        });
        routes.put("getPetsById", r -> {
            store().user(r);
            return pet(store().get("pets", "id", r.get("petsid")), r);
        });
        routes.put("petTypeOrVarieties", r -> rows("petTypeOrVarieties", t -> t.getString("level").equals(r.get("type"))));
        routes.put("mypets_add", r -> {
            int me = store().user(r).getIntValue("id");
            JSONObject pet;
            if (r.get("id").isEmpty()) {
                pet = new JSONObject(true);
                pet.put("id", store().nextId("pets"));
                pet.put("userid", me);
                store().table("pets").add(pet);
            } else {
                pet = store().get("pets", "id", r.get("id"));
                if (pet.getIntValue("userid") != me) {
                    throw new BackendServer.Fail(500, "不是你的宠物");
                }
            }
            for (String field : new String[] {"nickname", "petPhoto", "ancestry", "birthday", "describe", "insectDate",
                    "vaccinDate", "provincecode", "citycode", "areacode"}) {
                pet.put(field, r.get(field));
            }
            for (String field : new String[] {"pettypeid", "petbreedid", "weight", "mating", "pregnancy", "sterilization"}) {
                pet.put(field, r.getInt(field, 0));
            }
            return pet.getString("id");
        });
    }

    /**
     * MainApi's basicinfo as these screens read it: a user's info carries the counts and whether I follow
     * them. The QR code of my page names the real server's path of basicinfo.
     */
    private static void adaptShared(Map<String, BackendServer.Endpoint> routes) {
        BackendServer.Endpoint basicinfo = routes.get("basicinfo");
        routes.put("basicinfo", r -> {
            JSONObject user = (JSONObject) basicinfo.handle(r);
            int id = user.getIntValue("id");
            user.put("fansNum", relaters("follows", id, USER).size());
            user.put("followNum", related("follows", id, USER).size());
            int thumbs = 0;
            for (JSONObject article : articles(byAuthor(id))) {
                thumbs += relaters("likes", article.getIntValue("id"), ARTICLE).size();
            }
            user.put("thumbNum", thumbs);
            user.put("isfollow", related("follows", store().user(r).getIntValue("id"), USER).contains(String.valueOf(id)) ? 1 : 0);
            return user;
        });
        routes.put("/user/api/app/user/basicinfo", routes.get("basicinfo"));
    }

    /** The user that a list is of: the id in the parameter, or the signed-in user when it is empty. */
    private static int owner(BackendServer.Request r, String param) {
        int me = store().user(r).getIntValue("id");
        return r.get(param).isEmpty() ? me : r.getInt(param, -1);
    }

    /** The ids that the user relates to in a relation table, each once, in the table's order. */
    private static Set<String> related(String table, int userid, String type) {
        Set<String> ids = new LinkedHashSet<>();
        for (Object o : store().table(table)) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("userid") == userid && type.equals(row.getString("type"))) {
                ids.add(row.getString("relateid"));
            }
        }
        return ids;
    }

    /** The users that relate to the id in a relation table, each once, in the table's order. */
    private static Set<String> relaters(String table, int relateid, String type) {
        Set<String> ids = new LinkedHashSet<>();
        for (Object o : store().table(table)) {
            JSONObject row = (JSONObject) o;
            if (String.valueOf(relateid).equals(row.getString("relateid")) && type.equals(row.getString("type"))) {
                ids.add(row.getString("userid"));
            }
        }
        return ids;
    }

    private static List<JSONObject> rows(String table, Predicate<JSONObject> filter) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store().table(table)) {
            if (filter.test((JSONObject) o)) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** Articles, the newest first. */
    private static List<JSONObject> articles(Predicate<JSONObject> filter) {
        List<JSONObject> out = rows("articles", filter);
        out.sort(Comparator.comparing((JSONObject a) -> String.valueOf(a.get("createtime"))).reversed());
        return out;
    }

    private static Predicate<JSONObject> byAuthor(int userid) {
        return a -> a.getIntValue("userid") == userid;
    }

    private static Predicate<JSONObject> in(Set<String> ids) {
        return a -> ids.contains(a.getString("id"));
    }

    /** Articles as the lists show them: with their likes counted and their author. */
    private static JSONArray views(List<JSONObject> articles) {
        JSONArray out = new JSONArray();
        for (JSONObject article : articles) {
            JSONObject view = (JSONObject) article.clone();
            view.put("totalawarded", relaters("likes", article.getIntValue("id"), ARTICLE).size());
            JSONObject author = store().find("users", "id", article.get("userid"));
            JSONObject user = new JSONObject(true);
            user.put("imgurl", author == null ? null : author.get("imgurl"));
            user.put("nickname", author == null ? null : author.get("nickname"));
            view.put("user", user);
            out.add(view);
        }
        return out;
    }

    private static JSONArray created(int userid) {
        return array(rows("circles", c -> c.getIntValue("userid") == userid));
    }

    private static JSONArray joined(int userid) {
        Set<String> ids = related("follows", userid, CIRCLE);
        return array(rows("circles", c -> ids.contains(c.getString("id"))));
    }

    private static JSONArray array(List<JSONObject> rows) {
        return new JSONArray(new ArrayList<Object>(rows));
    }

    /** A user as the people lists show them, or null when the nickname does not hold the search text. */
    private static JSONObject person(String id, String search) {
        JSONObject user = store().find("users", "id", id);
        if (user == null || !String.valueOf(user.get("nickname")).contains(search)) {
            return null;
        }
        JSONObject out = new JSONObject(true);
        out.put("id", user.getIntValue("id"));
        out.put("imgurl", user.get("imgurl"));
        out.put("nickname", user.get("nickname"));
        out.put("signature", user.get("signature"));
        return out;
    }

    /** The follow lists page by "pageindex" and "pagesize". */
    private static BackendServer.Request lowerPaging(BackendServer.Request r) {
        r.params.putIfAbsent("pageIndex", r.get("pageindex"));
        r.params.putIfAbsent("pageSize", r.get("pagesize"));
        return r;
    }

    /** A pet with the names of its type, breed and place, and its age in years. */
    private static JSONObject pet(JSONObject row, BackendServer.Request r) {
        JSONObject pet = (JSONObject) row.clone();
        JSONObject type = store().find("petTypeOrVarieties", "id", row.get("pettypeid"));
        JSONObject breed = store().find("petTypeOrVarieties", "id", row.get("petbreedid"));
        pet.put("pettype", type == null ? null : type.get("name"));
        pet.put("petbreed", breed == null ? null : breed.get("name"));
        int years = 0;
        try {
            years = Period.between(LocalDate.parse(row.getString("birthday")), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            // no birthday: age 0
        }
        pet.put("petold", years);
        JSONObject province = find(tree(r), row.getString("provincecode"));
        JSONObject city = province == null ? null : find(province.getJSONArray("list"), row.getString("citycode"));
        JSONObject area = city == null ? null : find(city.getJSONArray("list"), row.getString("areacode"));
        if (area != null) {
            pet.put("province", province.get("name"));
            pet.put("city", city.get("name"));
            pet.put("area", area.get("name"));
        }
        return pet;
    }

    /** Provinces with their cities and areas, as getAllTree answers them. */
    private static JSONArray tree(BackendServer.Request r) {
        return (JSONArray) BackendServer.ROUTES.get("getAllTree").handle(r);
    }

    private static JSONObject find(JSONArray places, String code) {
        if (places != null) {
            for (Object o : places) {
                if (((JSONObject) o).getString("code").equals(code)) {
                    return (JSONObject) o;
                }
            }
        }
        return null;
    }

    private static JSONObject named(JSONArray places, String code) {
        JSONObject place = find(places, code);
        if (place == null) {
            throw new BackendServer.Fail(500, "地区不存在");
        }
        return place;
    }
}
