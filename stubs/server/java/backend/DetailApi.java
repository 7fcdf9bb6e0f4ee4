package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: content details, comments, likes, collections, video. It reads the shared
 * "articles" (type 1 dynamic, 2 video, 3 long essay; fileurllist: the images of a dynamic or the video) and
 * "comments" (pid 0 for a top-level comment, else the id of the comment answered) of seed.json. Likes,
 * collections and follows are the relation rows that MainApi keeps: type "1" for an article (or, for follows,
 * a user), "2" for a comment.
 */
final class DetailApi {

    private DetailApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
        routes.put("getDetail", r -> article(BackendServer.store().get("articles", "id", r.get("id")), r));
        routes.put("getvideoById", r -> article(BackendServer.store().get("articles", "id", r.get("id")), r));
        routes.put("videoList", r -> {
            JSONArray videos = new JSONArray();
            for (Object o : BackendServer.store().table("articles")) {
                if (((JSONObject) o).getIntValue("type") == 2) {
                    videos.add(o);
                }
            }
            return articles(Store.page(videos, r), r);
        });
        routes.put("randomRecommend", r -> {
            JSONArray all = new JSONArray(new ArrayList<>(BackendServer.store().table("articles")));
            Collections.shuffle(all);
            return articles(Store.page(all, r), r);
        });
        routes.put("comments", r -> {
            Store store = BackendServer.store();
            // Comments are for signed-in users (the list marks one's own comments for deleting).
            store.user(r);
            List<JSONObject> all = comments(r.get("relateid"), r.get("type"));
            JSONArray out = new JSONArray();
            // Newest first; each with its replies, oldest first.
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject c = all.get(i);
                if (!"0".equals(c.getString("pid"))) {
                    continue;
                }
                JSONObject bean = comment(store, c, r);
                bean.put("plzs", all.size());
                JSONArray replies = new JSONArray();
                for (JSONObject reply : all) {
                    if (c.getString("id").equals(reply.getString("pid"))) {
                        replies.add(comment(store, reply, r));
                    }
                }
                bean.put("replyDtoList", replies);
                out.add(bean);
            }
            return out;
        });
        routes.put("appraise", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            if (r.get("content").isEmpty()) {
                throw new BackendServer.Fail(500, "评论不能为空");
            }
            store.get("articles", "id", r.get("relateid"));
            String pid = r.get("pid").isEmpty() ? "0" : r.get("pid");
            if (!"0".equals(pid)) {
                store.get("comments", "id", pid);
            }
            JSONObject row = new JSONObject(true);
            row.put("id", store.nextId("comments"));
            row.put("relateid", r.get("relateid"));
            row.put("type", r.get("type"));
            row.put("pid", pid);
            row.put("userid", me.getIntValue("id"));
            row.put("content", r.get("content"));
            row.put("imgs", r.get("imgs"));
            row.put("star", r.get("star"));
            row.put("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.table("comments").add(row);
            return comment(store, row, r);
        });
        routes.put("removeComment", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            JSONObject c = store.get("comments", "id", r.get("commentid"));
            if (c.getIntValue("userid") != me.getIntValue("id")) {
                throw new BackendServer.Fail(500, "只能删除自己的评论");
            }
            String id = c.getString("id");
            store.table("comments").removeIf(o -> id.equals(((JSONObject) o).getString("id"))
                    || id.equals(((JSONObject) o).getString("pid")));
            return "";
        });
    }

    /** The comments (and replies) on an article, in the order written. */
    private static List<JSONObject> comments(String relateid, String type) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : BackendServer.store().table("comments")) {
            JSONObject c = (JSONObject) o;
            if (relateid.equals(c.getString("relateid")) && (type.isEmpty() || type.equals(c.getString("type")))) {
                out.add(c);
            }
        }
        return out;
    }

    private static JSONArray articles(JSONArray rows, BackendServer.Request r) {
        JSONArray out = new JSONArray();
        for (Object o : rows) {
            out.add(article((JSONObject) o, r));
        }
        return out;
    }

    /** An article as the detail, video and recommendation beans read it: its author, counts and my flags. */
    private static JSONObject article(JSONObject row, BackendServer.Request r) {
        Store store = BackendServer.store();
        JSONObject me = store.userOrNull(r);
        int myId = me == null ? 0 : me.getIntValue("id");
        JSONObject out = (JSONObject) row.clone();
        JSONObject author = store.find("users", "id", row.get("userid"));
        if (author != null) {
            out.put("nickname", author.getString("nickname"));
            out.put("imgurl", author.getString("imgurl"));
            out.put("area", author.getString("area"));
            out.put("authlableName", String.join(" ", store.names("personLabels", author.getString("authlable"))));
        }
        // The circle, topic and labels by name, and the time under the name the detail beans read.
        JSONObject circle = store.find("circles", "id", row.get("circleid"));
        JSONObject topic = store.find("topics", "id", row.get("topicid"));
        out.put("circleName", circle == null ? "" : circle.getString("name"));
        out.put("topicName", topic == null ? "" : topic.getString("name"));
        out.put("labelidNameList", store.names("labels", row.getString("labelid")));
        out.put("createtime", row.getString("releasetime"));
        out.put("totalawarded", store.countRelated("likes", row.get("id"), "1"));
        out.put("isThumb", String.valueOf(store.related("likes", myId, row.get("id"), "1")));
        out.put("isCollection", String.valueOf(store.related("collects", myId, row.get("id"), "1")));
        out.put("isfollow", String.valueOf(store.related("follows", myId, row.get("userid"), "1")));
        return out;
    }

    /** A comment as CommentsBean reads it. */
    private static JSONObject comment(Store store, JSONObject row, BackendServer.Request r) {
        JSONObject me = store.userOrNull(r);
        JSONObject out = (JSONObject) row.clone();
        JSONObject author = store.find("users", "id", row.get("userid"));
        if (author != null) {
            out.put("nickname", author.getString("nickname"));
            out.put("imgurl", author.getString("imgurl"));
        }
        out.put("comentThumbCount", store.countRelated("likes", row.get("id"), "2"));
        out.put("isThumb", String.valueOf(store.related("likes", me == null ? 0 : me.getIntValue("id"), row.get("id"), "2")));
        return out;
    }
}
