package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: circles. Its seed data is seed-circle.json: tables "circles"
 * (userid = the circle master), "circleCategories", "circleMembers" {circleid, userid}, and the circles'
 * questions, votes and surveys ("questions", "votes", "surveys", each with circleid). The circles' articles
 * are the shared "articles" (circleid, topicid, selected), their comments the shared "comments" (relateid,
 * type "0"), and "topics" the shared topics (seed.json). Followed topics and likes/collections are MainApi's
 * relation rows. The hot circles, hot users and the billboard's ranking are CatApi's.
 */
final class CircleApi {

    private CircleApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
        // The signed-in user's circles (the strip of CircleUI, "my circles" of CircleListUi).
        routes.put("squareCircleList", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.userOrNull(r);
            JSONArray out = new JSONArray();
            for (Object o : store.table("circles")) {
                JSONObject circle = (JSONObject) o;
                if (me != null && isMember(circle.get("id"), me.getIntValue("id"))) {
                    out.add(circleOut(circle));
                }
            }
            return Store.page(out, r);
        });
        // The feed of the circles' resources: of the joined circles (isfollow=1) or of all (0).
        routes.put("circleResourceList", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.userOrNull(r);
            boolean followed = "1".equals(r.get("isfollow"));
            JSONArray out = new JSONArray();
            for (JSONObject item : resources(null, me)) {
                JSONObject circle = store.find("circles", "id", item.get("circleid"));
                if (!followed || me != null && isMember(circle.get("id"), me.getIntValue("id"))) {
                    JSONObject c = circleOut(circle);
                    item.put("name", c.get("name"));
                    item.put("imgurl", c.get("imgurl"));
                    item.put("membersnum", c.get("membersnum"));
                    out.add(item);
                }
            }
            return Store.page(out, r);
        });
        routes.put("categoryList", r -> {
            JSONArray out = new JSONArray();
            for (Object o : BackendServer.store().table("circleCategories")) {
                JSONObject category = (JSONObject) o;
                if (category.getString("type").equals(r.get("type")) && category.getString("pid").equals(r.get("pid"))) {
                    out.add(category);
                }
            }
            return Store.page(out, r);
        });
        routes.put("selectCircleByCate", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.userOrNull(r);
            JSONArray out = new JSONArray();
            for (Object o : store.table("circles")) {
                JSONObject circle = (JSONObject) o;
                if (r.get("categoryid").equals(circle.getString("categoryid"))) {
                    JSONObject c = circleOut(circle);
                    c.put("isjoin", me != null && isMember(circle.get("id"), me.getIntValue("id")));
                    out.add(c);
                }
            }
            return Store.page(out, r);
        });
        routes.put("detail", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.userOrNull(r);
            JSONObject circle = store.get("circles", "id", r.get("id"));
            JSONObject out = circleOut(circle);
            out.put("background", circle.getString("background"));
            out.put("circlemaster", store.get("users", "id", circle.get("userid")).getString("nickname"));
            out.put("iscirclemaster", String.valueOf(me != null && me.getIntValue("id") == circle.getIntValue("userid")));
            out.put("isjoin", String.valueOf(me != null && isMember(circle.get("id"), me.getIntValue("id"))));
            // The circle's running activities: surveys "1", votes "2", questions "3".
            JSONArray now = new JSONArray();
            String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            String[][] kinds = {{"surveys", "1"}, {"votes", "2"}, {"questions", "3"}};
            for (String[] kind : kinds) {
                for (Object o : store.table(kind[0])) {
                    JSONObject row = (JSONObject) o;
                    if (circle.getString("id").equals(row.getString("circleid")) && row.getString("endtime").compareTo(today) > 0) {
                        JSONObject dto = new JSONObject(true);
                        dto.put("id", row.getString("id"));
                        dto.put("type", kind[1]);
                        now.add(dto);
                    }
                }
            }
            out.put("activityNowDtos", now);
            return out;
        });
        // A circle's feed, newest first (flag 0) or most liked first (flag 1); the selected feed.
        routes.put("circleDetailDynamic", r -> {
            JSONArray out = new JSONArray();
            out.addAll(resources(r.get("circleid"), BackendServer.store().userOrNull(r)));
            if ("1".equals(r.get("flag"))) {
                out.sort(Comparator.comparingInt(o -> -likes((JSONObject) o)));
            }
            return Store.page(out, r);
        });
        routes.put("circleDetailSelected", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject item : resources(r.get("circleid"), BackendServer.store().userOrNull(r))) {
                if (item.getIntValue("lx") == 0 && item.getJSONObject("cricleArticle").getBooleanValue("selected")) {
                    out.add(item);
                }
            }
            return Store.page(out, r);
        });
        routes.put("detail_toupiao", r -> Store.page(activities("votes", r.get("id"), BackendServer.store().userOrNull(r)), r));
        routes.put("detail_diaoyan", r -> Store.page(activities("surveys", r.get("id"), null), r));
        routes.put("detail_wenda", r -> Store.page(activities("questions", r.get("id"), null), r));
        routes.put("addcirclejoin", r -> {
            Store store = BackendServer.store();
            int me = store.user(r).getIntValue("id");
            JSONObject circle = store.get("circles", "id", r.get("circleid"));
            if (isMember(circle.get("id"), me)) {
                throw new BackendServer.Fail(500, "已加入该圈子");
            }
            JSONObject member = new JSONObject(true);
            member.put("id", store.nextId("circleMembers"));
            member.put("circleid", circle.getIntValue("id"));
            member.put("userid", me);
            store.table("circleMembers").add(member);
            return "";
        });
        routes.put("uncirclejoin", r -> {
            Store store = BackendServer.store();
            int me = store.user(r).getIntValue("id");
            JSONObject circle = store.get("circles", "id", r.get("circleid"));
            if (circle.getIntValue("userid") == me) {
                throw new BackendServer.Fail(500, "圈主不能退出圈子");
            }
            if (!removeMember(circle.get("id"), me)) {
                throw new BackendServer.Fail(500, "未加入该圈子");
            }
            return "";
        });
        routes.put("circleUsers", r -> {
            Store store = BackendServer.store();
            return Store.page(members(store.get("circles", "id", r.get("circleId")), store.userOrNull(r)), r);
        });
        // The circle master removes a member; answers the members left.
        routes.put("removeCircleUsers", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            JSONObject circle = store.get("circles", "id", r.get("circleId"));
            if (circle.getIntValue("userid") != me.getIntValue("id")) {
                throw new BackendServer.Fail(500, "只有圈主才能移除成员");
            }
            if (r.get("userid").equals(circle.getString("userid"))) {
                throw new BackendServer.Fail(500, "不能移除圈主");
            }
            if (!removeMember(circle.get("id"), r.getInt("userid", 0))) {
                throw new BackendServer.Fail(500, "该用户不是圈子成员");
            }
            return members(circle, me);
        });
        routes.put("circleSetting", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            JSONObject circle = store.get("circles", "id", r.get("id"));
            if (circle.getIntValue("userid") != me.getIntValue("id")) {
                throw new BackendServer.Fail(500, "只有圈主才能修改圈子");
            }
            circle.put("introduction", r.get("introduction"));
            circle.put("background", r.get("background"));
            circle.put("imgurl", r.get("imgurl"));
            return "";
        });
        routes.put("createCircle", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            if (r.get("name").trim().isEmpty()) {
                throw new BackendServer.Fail(500, "请输入圈子的名称");
            }
            if (store.find("circles", "name", r.get("name").trim()) != null) {
                throw new BackendServer.Fail(500, "圈子名称已存在");
            }
            store.get("circleCategories", "id", r.get("categoryid"));
            JSONObject circle = new JSONObject(true);
            circle.put("id", store.nextId("circles"));
            circle.put("name", r.get("name").trim());
            circle.put("imgurl", r.get("imgurl"));
            circle.put("background", r.get("background"));
            circle.put("introduction", r.get("introduction"));
            circle.put("objective", r.get("objective"));
            circle.put("wechat", r.get("wechat"));
            circle.put("categoryid", r.getInt("categoryid", 0));
            circle.put("userid", me.getIntValue("id"));
            store.table("circles").add(circle);
            JSONObject member = new JSONObject(true);
            member.put("id", store.nextId("circleMembers"));
            member.put("circleid", circle.getIntValue("id"));
            member.put("userid", me.getIntValue("id"));
            store.table("circleMembers").add(member);
            return circle;
        });
        routes.put("topicDetail", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.userOrNull(r);
            JSONObject topic = (JSONObject) store.get("topics", "id", r.get("id")).clone();
            topic.put("isfollow", String.valueOf(me != null && store.related("follows", me.getIntValue("id"), topic.get("id"), "2")));
            topic.put("articlecount", topicArticles(topic.getString("id")).size());
            return topic;
        });
        // A topic's articles, newest first (sort 1) or most liked first (sort 2).
        routes.put("articleByTopic", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.userOrNull(r);
            JSONArray out = new JSONArray();
            for (JSONObject article : topicArticles(r.get("topicid"))) {
                JSONObject item = articleOut(article, me);
                item.put("likes", store.countRelated("likes", item.get("id"), "1"));
                out.add(item);
            }
            if ("2".equals(r.get("sort"))) {
                out.sort(Comparator.comparingInt(o -> -((JSONObject) o).getIntValue("likes")));
            }
            return Store.page(out, r);
        });
    }

    static boolean isMember(Object circleid, int userid) {
        for (Object o : BackendServer.store().table("circleMembers")) {
            JSONObject m = (JSONObject) o;
            if (m.getString("circleid").equals(String.valueOf(circleid)) && m.getIntValue("userid") == userid) {
                return true;
            }
        }
        return false;
    }

    private static boolean removeMember(Object circleid, int userid) {
        return BackendServer.store().table("circleMembers").removeIf(o -> ((JSONObject) o).getString("circleid")
                .equals(String.valueOf(circleid)) && ((JSONObject) o).getIntValue("userid") == userid);
    }

    static int count(String table, String field, Object value) {
        int n = 0;
        for (Object o : BackendServer.store().table(table)) {
            if (String.valueOf(value).equals(((JSONObject) o).getString(field))) {
                n++;
            }
        }
        return n;
    }

    /** A circle as the lists show it: its own fields with its member and works counts. */
    private static JSONObject circleOut(JSONObject circle) {
        JSONObject out = new JSONObject(true);
        out.put("id", circle.getIntValue("id"));
        out.put("circleid", circle.getIntValue("id"));
        out.put("name", circle.getString("name"));
        out.put("imgurl", circle.getString("imgurl"));
        out.put("introduction", circle.getString("introduction"));
        out.put("objective", circle.getString("objective"));
        out.put("membersnum", count("circleMembers", "circleid", circle.get("id")));
        out.put("worksnum", count("articles", "circleid", circle.get("id")));
        return out;
    }

    private static JSONObject userOut(JSONObject user, JSONObject me) {
        JSONObject out = new JSONObject(true);
        out.put("id", user.get("id"));
        out.put("imgurl", user.getString("imgurl"));
        out.put("nickname", user.getString("nickname"));
        out.put("authlable", user.getString("authlable"));
        out.put("isfollow", me != null && BackendServer.store().related("follows", me.getIntValue("id"), user.get("id"), "1"));
        return out;
    }

    private static JSONArray members(JSONObject circle, JSONObject me) {
        JSONArray out = new JSONArray();
        for (Object o : BackendServer.store().table("circleMembers")) {
            JSONObject m = (JSONObject) o;
            if (m.getString("circleid").equals(circle.getString("id"))) {
                JSONObject user = userOut(BackendServer.store().get("users", "id", m.get("userid")), me);
                user.put("id", user.getString("id"));
                out.add(user);
            }
        }
        return out;
    }

    /** An article with its author, counts, the viewer's like/collect flags and its first comments. */
    private static JSONObject articleOut(JSONObject article, JSONObject me) {
        Store store = BackendServer.store();
        JSONObject out = (JSONObject) article.clone();
        JSONObject author = store.get("users", "id", article.get("userid"));
        out.put("nickname", author.getString("nickname"));
        out.put("imgurl", author.getString("imgurl"));
        out.put("labelidNameList", store.names("labels", article.getString("labelid")));
        int id = article.getIntValue("id");
        boolean signed = me != null;
        out.put("isThumb", String.valueOf(signed && store.related("likes", me.getIntValue("id"), id, "1")));
        out.put("isCollection", String.valueOf(signed && store.related("collects", me.getIntValue("id"), id, "1")));
        out.put("totalawarded", String.valueOf(store.countRelated("likes", id, "1")));
        out.put("totalcollections", String.valueOf(store.countRelated("collects", id, "1")));
        JSONArray comments = new JSONArray();
        for (Object o : store.table("comments")) {
            JSONObject c = (JSONObject) o;
            if (String.valueOf(id).equals(c.getString("relateid")) && "0".equals(c.getString("type"))) {
                JSONObject dto = new JSONObject(true);
                dto.put("nickname", store.get("users", "id", c.get("userid")).getString("nickname"));
                dto.put("content", c.getString("content"));
                dto.put("createtime", c.getString("createtime"));
                comments.add(dto);
            }
        }
        out.put("commentCount", comments.size());
        out.put("circleArticleCommentDtos", comments);
        return out;
    }

    private static List<JSONObject> topicArticles(String topicid) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : BackendServer.store().table("articles")) {
            JSONObject a = (JSONObject) o;
            if (topicid.equals(a.getString("topicid"))) {
                out.add(a);
            }
        }
        out.sort(Comparator.comparing((JSONObject a) -> a.getString("releasetime")).reversed());
        return out;
    }

    /** A circle's questions, votes or surveys as their beans have them, newest first. */
    private static JSONArray activities(String table, String circleid, JSONObject me) {
        Store store = BackendServer.store();
        JSONArray out = new JSONArray();
        for (Object o : store.table(table)) {
            JSONObject row = (JSONObject) o;
            if (circleid == null || circleid.equals(row.getString("circleid"))) {
                JSONObject a = JSON.parseObject(row.toJSONString(), Feature.OrderedField);
                if ("votes".equals(table)) {
                    // Votes are kept as QaApi keeps them (options and ballots): the same bean as its screens read.
                    a.remove("options");
                    a.putAll(QaApi.voteBean(row, me));
                }
                out.add(a);
            }
        }
        out.sort(Comparator.comparing((Object a) -> ((JSONObject) a).getString("createtime")).reversed());
        return out;
    }

    private static int likes(JSONObject item) {
        JSONObject article = item.getJSONObject("cricleArticle");
        return article == null ? -1 : BackendServer.store().countRelated("likes", article.get("id"), "1");
    }

    /** The resources of one circle (or of all), newest first, as CircleResourceBean/CircleDetailDynamic. */
    private static List<JSONObject> resources(String circleid, JSONObject me) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : BackendServer.store().table("articles")) {
            JSONObject a = (JSONObject) o;
            // Articles outside any circle have circleid 0 (or none).
            if (a.getIntValue("circleid") != 0 && (circleid == null || circleid.equals(a.getString("circleid")))) {
                out.add(resource(a.getIntValue("circleid"), 0, "cricleArticle", articleOut(a, me), a.getString("releasetime")));
            }
        }
        String[][] kinds = {{"surveys", "1", "diaoyanDto"}, {"votes", "2", "toupiaoDto"}, {"questions", "3", "wendaDto"}};
        for (String[] kind : kinds) {
            for (Object o : activities(kind[0], circleid, me)) {
                JSONObject a = (JSONObject) o;
                out.add(resource(a.getIntValue("circleid"), Integer.parseInt(kind[1]), kind[2], a, a.getString("createtime")));
            }
        }
        out.sort(Comparator.comparing((JSONObject a) -> a.getString("time")).reversed());
        return out;
    }

    private static JSONObject resource(int circleid, int lx, String field, JSONObject value, String time) {
        JSONObject item = new JSONObject(true);
        item.put("circleid", circleid);
        item.put("lx", lx);
        item.put(field, value);
        item.put("time", time);
        return item;
    }
}
