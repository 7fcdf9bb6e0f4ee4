package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Part of the backend stand-in: publishing a dynamic: topics, labels, friends. It reads the shared topics,
 * labels and follows of seed.json and adds to the shared articles; seed-fabu.json holds nothing of its own.
 */
final class FabuApi {

    private FabuApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
        // Topics whose name holds the key ("name"; empty: all), a page of them.
        routes.put("topicList", r -> {
            JSONArray found = new JSONArray();
            for (Object o : BackendServer.store().table("topics")) {
                if (((JSONObject) o).getString("name").contains(r.get("name"))) {
                    found.add(o);
                }
            }
            return Store.page(found, r);
        });
        routes.put("labelList", r -> BackendServer.store().table("labels"));
        // The signed-in user's friends: the people they follow (follows of type 1), by nickname.
        routes.put("list", r -> {
            Store store = BackendServer.store();
            int me = store.user(r).getIntValue("id");
            JSONArray found = new JSONArray();
            for (Object o : store.table("users")) {
                JSONObject user = (JSONObject) o;
                if (store.related("follows", me, user.get("id"), "1") && user.getString("nickname").contains(r.get("nickname"))) {
                    JSONObject friend = new JSONObject(true);
                    friend.put("id", user.get("id"));
                    friend.put("nickname", user.get("nickname"));
                    friend.put("imgurl", user.get("imgurl"));
                    found.add(friend);
                }
            }
            return Store.page(found, r);
        });
        routes.put("content", FabuApi::publish);
    }

    /**
     * Publishes a dynamic (type 1 images, 2 video, 3 article) as a row of "articles", which the feed's and
     * my page's lists read; answers the row.
     */
    private static Object publish(BackendServer.Request r) {
        Store store = BackendServer.store();
        JSONObject user = store.user(r);
        if (r.get("content").trim().isEmpty()) {
            throw new BackendServer.Fail(500, "请输入内容！");
        }
        // fileurl is the JSON array of the uploaded files' URLs ("" when none).
        JSONArray files = r.get("fileurl").isEmpty() ? new JSONArray() : JSON.parseArray(r.get("fileurl"));
        JSONObject topic = store.find("topics", "id", r.get("topicid"));
        JSONObject label = store.find("labels", "id", r.get("labelid"));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

        JSONObject article = new JSONObject(true);
        article.put("id", store.nextId("articles"));
        article.put("type", r.getInt("type", 1));
        article.put("userid", user.getIntValue("id"));
        article.put("title", r.get("title"));
        article.put("content", r.get("content"));
        article.put("coverimg", r.get("coverimg"));
        article.put("fileurl", r.get("fileurl"));
        article.put("fileurllist", files);
        article.put("imgurls", files);
        article.put("circleid", r.getInt("circleid", 0));
        article.put("topicid", r.getInt("topicid", 0));
        article.put("topicName", topic == null ? "" : topic.getString("name"));
        article.put("labelid", r.getInt("labelid", 0));
        JSONArray labelNames = new JSONArray();
        if (label != null) {
            labelNames.add(label.getString("name"));
        }
        article.put("labelidNameList", labelNames);
        // Mentioned friends as FriendListUI gives them: "[2,3]".
        article.put("friendid", r.get("friendid"));
        article.put("latitude", r.get("latitude"));
        article.put("longitude", r.get("longitude"));
        article.put("locations", r.get("locations"));
        article.put("spuid", r.get("spuid"));
        article.put("createtime", now);
        article.put("releasetime", now);
        article.put("totalawarded", 0);
        article.put("totalviews", 0);
        article.put("totalcollections", 0);
        store.table("articles").add(article);
        return article;
    }
}
