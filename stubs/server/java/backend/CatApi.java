package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in: the community feed, search and people. Its seed data is seed-cat.json:
 * articleCategories, personLabels, nrBanners, searchKeys, the people 51 to 56 and the people's fields
 * hotgas, authlable (personLabels ids) and location on users. It reads the shared articles (the feed's
 * dynamics type 1, videos type 2 and long essays type 3), labels and topics of seed.json and the circles
 * of seed-circle.json. Flags such as isfollow and isThumb and the like counts come from the relation
 * tables follows, likes and collects.
 */
final class CatApi {

    private CatApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
        // Article categories: the top ones (pid 0) are CatArticleFragment's tabs, their children the
        // grid above each tab's list.
        routes.put("category", r -> page(where("articleCategories", row -> r.get("pid").equals(row.getString("pid"))), r));
        routes.put("nrBanner", r -> store().table("nrBanners"));
        routes.put("artcleByCategory", r -> {
            String id = r.get("categoryid");
            // A category holds its own articles and those of its subcategories.
            return articles(r, row -> {
                JSONObject category = store().find("articleCategories", "id", row.get("categoryid"));
                return id.equals(row.getString("categoryid")) || category != null && id.equals(category.getString("pid"));
            });
        });
        routes.put("lastNew", r -> articles(r, row -> true));
        routes.put("sameCity", r -> {
            JSONObject me = store().userOrNull(r);
            if (me == null) {
                return new JSONArray();
            }
            String city = me.getString("city");
            return articles(r, row -> city != null && city.equals(author(row).getString("city")));
        });
        routes.put("selectionList", r -> {
            JSONObject out = feedExtras(r);
            out.put("selectAricleListDtos", articles(r, row -> row.getBooleanValue("selected")));
            return out;
        });
        routes.put("followList", r -> {
            int me = myId(r);
            JSONObject day = new JSONObject(true);
            day.put("startTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
            day.put("data", articles(r, row -> store().related("follows", me, row.get("userid"), "1")));
            JSONArray days = new JSONArray();
            days.add(day);
            JSONObject out = feedExtras(r);
            out.put("followAricleListDtos", days);
            return out;
        });
        routes.put("hotCircle", r -> hotCircles(r));
        routes.put("hotTopic", r -> hotTopics(r));
        routes.put("hotUsers", r -> hotUsers(r));

        // Search: each finds what contains the key (an empty key finds everything).
        routes.put("hotKeys", r -> {
            JSONObject out = new JSONObject(true);
            out.put("list", page(sorted(store().table("searchKeys"), "count"), r));
            return out;
        });
        routes.put("goodArticleRanking", r -> users(r, sorted(store().table("users"), "hotgas")));
        routes.put("artcleSearchByKeys", r -> {
            String key = r.get("title");
            if (!key.isEmpty() && r.getInt("pageNum", 1) <= 1) {
                countSearch(key);
            }
            return articles(r, row -> contains(row.getString("title"), key) || contains(row.getString("content"), key));
        });
        routes.put("circleSearchByKeys", r -> page(circles(where("circles", row -> contains(row.getString("name"), r.get("name")))), r));
        routes.put("topicSearchByKeys", r -> page(where("topics", row -> contains(row.getString("name"), r.get("name"))), r));
        routes.put("usersSearchByKeys", r -> users(r, where("users", row -> contains(row.getString("nickname"), r.get("nickname")))));

        // People: talents by their labels, circles by heat, people near me.
        routes.put("interestPersonCategorys", r -> store().table("personLabels"));
        routes.put("interestPersonList", r -> users(r, sorted(where("users",
                row -> ids(row.getString("authlable")).contains(r.get("authlable"))), "hotgas")));
        routes.put("getLabelByid", r -> {
            JSONArray out = new JSONArray();
            for (String id : ids(r.get("ids"))) {
                JSONObject label = store().find("personLabels", "id", id);
                if (label != null) {
                    out.add(label);
                }
            }
            return out;
        });
        routes.put("circleRanking", r -> page(circles(sorted(where("circles",
                row -> r.get("cateid").equals(row.getString("categoryid"))), "hotgas")), r));
        routes.put("nearyou", r -> nearYou(r));
    }

    private static Store store() {
        return BackendServer.store();
    }

    /** The signed-in user's id, or 0 when the request names no one (lists are open to everyone). */
    private static int myId(BackendServer.Request r) {
        JSONObject me = store().userOrNull(r);
        return me == null ? 0 : me.getIntValue("id");
    }

    private static JSONArray page(JSONArray list, BackendServer.Request r) {
        return Store.page(list, r);
    }

    private static JSONArray where(String table, Predicate<JSONObject> test) {
        JSONArray out = new JSONArray();
        for (Object o : store().table(table)) {
            if (test.test((JSONObject) o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The rows by a number field, largest first (a stable sort: equal rows keep their order). */
    private static JSONArray sorted(JSONArray rows, String field) {
        JSONArray out = new JSONArray(new ArrayList<>(rows));
        out.sort(Comparator.comparingInt(o -> -((JSONObject) o).getIntValue(field)));
        return out;
    }

    private static boolean contains(String text, String key) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT));
    }

    private static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String id : (list == null ? "" : list).split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    private static JSONObject author(JSONObject article) {
        JSONObject user = store().find("users", "id", article.get("userid"));
        return user == null ? new JSONObject() : user;
    }

    /** One page of the articles that pass the test, newest first, as the feed beans read them. */
    private static JSONArray articles(BackendServer.Request r, Predicate<JSONObject> test) {
        JSONArray rows = where("articles", test);
        rows.sort(Comparator.comparing((Object o) -> ((JSONObject) o).getString("releasetime"))
                .thenComparingInt(o -> ((JSONObject) o).getIntValue("id")).reversed());
        int me = myId(r);
        JSONArray out = new JSONArray();
        for (Object o : page(rows, r)) {
            out.add(article((JSONObject) o, me));
        }
        return out;
    }

    /** An article with its author, labels, like count and what the user did to it. */
    static JSONObject article(JSONObject row, int me) {
        JSONObject a = (JSONObject) row.clone();
        JSONObject user = author(row);
        a.put("imgurl", user.getString("imgurl"));
        a.put("nickname", user.getString("nickname"));
        a.put("authlable", user.getString("authlable"));
        a.put("area", user.getString("area"));
        a.put("authlableName", store().names("personLabels", user.getString("authlable")));
        a.put("labelidNameList", store().names("labels", row.getString("labelid")));
        a.put("totalawarded", store().countRelated("likes", row.get("id"), "1"));
        a.put("isThumb", String.valueOf(store().related("likes", me, row.get("id"), "1")));
        a.put("isCollection", String.valueOf(store().related("collects", me, row.get("id"), "1")));
        a.put("isfollow", store().related("follows", me, row.get("userid"), "1"));
        return a;
    }

    /** One page of people as the lists read them, with whether the signed-in user follows each. */
    private static JSONArray users(BackendServer.Request r, JSONArray rows) {
        int me = myId(r);
        JSONArray out = new JSONArray();
        for (Object o : page(rows, r)) {
            JSONObject user = (JSONObject) o;
            JSONObject u = new JSONObject(true);
            u.put("id", user.getIntValue("id"));
            u.put("imgurl", user.getString("imgurl"));
            u.put("nickname", user.getString("nickname"));
            u.put("authlable", user.getString("authlable"));
            u.put("hotgas", user.getIntValue("hotgas"));
            u.put("isfollow", store().related("follows", me, user.get("id"), "1"));
            out.add(u);
        }
        return out;
    }

    private static JSONArray circles(JSONArray rows) {
        JSONArray out = new JSONArray();
        for (Object o : rows) {
            JSONObject c = (JSONObject) ((JSONObject) o).clone();
            c.put("imgUrl", c.getString("imgurl"));
            // Members and works as the circle's own pages count them (CircleApi).
            c.put("membersnum", CircleApi.count("circleMembers", "circleid", c.get("id")));
            c.put("worksnum", CircleApi.count("articles", "circleid", c.get("id")));
            out.add(c);
        }
        return out;
    }

    private static JSONArray hotCircles(BackendServer.Request r) {
        return page(circles(sorted(store().table("circles"), "hotgas")), r);
    }

    private static JSONArray hotTopics(BackendServer.Request r) {
        return page(sorted(store().table("topics"), "hot"), r);
    }

    /** The people with the most heat, but not the signed-in user. */
    private static JSONArray hotUsers(BackendServer.Request r) {
        int me = myId(r);
        return users(r, sorted(where("users", row -> row.getIntValue("id") != me), "hotgas"));
    }

    /** The hot circles, topics and users that the feeds mix in between their articles. */
    private static JSONObject feedExtras(BackendServer.Request r) {
        JSONObject out = new JSONObject(true);
        out.put("circles", hotCircles(r));
        out.put("topics", hotTopics(r));
        out.put("users", hotUsers(r));
        return out;
    }

    private static void countSearch(String key) {
        JSONObject row = store().find("searchKeys", "name", key);
        if (row == null) {
            row = new JSONObject(true);
            row.put("name", key);
            row.put("count", 0);
            store().table("searchKeys").add(row);
        }
        row.put("count", row.getIntValue("count") + 1);
    }

    /**
     * The people who reported a location, nearest first, measured from where the signed-in user was
     * last located (editlo); nobody without a sign-in and a location.
     */
    private static JSONArray nearYou(BackendServer.Request r) {
        JSONObject me = store().userOrNull(r);
        JSONArray out = new JSONArray();
        if (me == null || !me.containsKey("latitude")) {
            return out;
        }
        JSONArray near = where("users", row -> row.containsKey("latitude") && row.getIntValue("id") != me.getIntValue("id"));
        near.sort(Comparator.comparingLong(o -> meters(me, (JSONObject) o)));
        long now = System.currentTimeMillis() / 1000;
        for (Object o : page(near, r)) {
            JSONObject user = (JSONObject) o;
            JSONObject n = new JSONObject(true);
            n.put("id", user.getIntValue("id"));
            n.put("imgurl", user.getString("imgurl"));
            n.put("nickname", user.getString("nickname"));
            n.put("distance", String.valueOf(meters(me, user)));
            n.put("longtime", now - user.getLongValue("locatedago") * 60);
            out.add(n);
        }
        return out;
    }

    /** Great-circle distance in whole metres between two users' locations. */
    private static long meters(JSONObject from, JSONObject to) {
        double lat1 = from.getDoubleValue("latitude");
        double lng1 = from.getDoubleValue("longitude");
        double lat2 = to.getDoubleValue("latitude");
        double lng2 = to.getDoubleValue("longitude");
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
