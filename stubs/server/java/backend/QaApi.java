/*
 * Registers named route handlers that read and change in-memory tables from BackendServer.store()
 * for questions and answers, votes and their ballots, and surveys and their answers. Before adding
 * a ballot, a vote is checked against its start and end times, repeat voting, its daily and total
 * limits and the option's vote cap. Survey answers name options by their position in a question,
 * and each chosen option's choicecount goes up by one. The circle detail routes use putIfAbsent,
 * so a handler already registered under the same name is kept.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in: questions and answers, votes and surveys. Its seed data is seed-qa.json.
 * Tables: questions {circleid, userid, question, introduction, open, imgs, createtime, endtime}; answers
 * {activityid (the question), userid, content, fileurllist, createtime}; votes {circleid, userid, title, ...
 * settings, options [{id, name, imgurl, sort, maxvotes}]}; ballots {voteid, optionid, userid, time}; surveys
 * {circleid, userid, title, ..., questions [{id, titlecontent, multiplechoice, ..., options [{id,
 * optioncontent, choicecount}]}]}; surveyAnswers {surveyid, userid, questionid, choices}. Answers are
 * liked (MainApi's likes) with type "3".
 */
final class QaApi {

    static final String ANSWER_LIKE = "3";
    /** The follows type of a person. */
    private static final String FOLLOW_USER = "1";

    private QaApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
        // Questions and answers
        routes.put("questionspublish", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            store.get("circles", "id", r.get("circleid"));
            JSONObject row = new JSONObject(true);
            row.put("id", store.nextId("questions"));
            row.put("circleid", r.getInt("circleid", 0));
            row.put("userid", me.getIntValue("id"));
            row.put("question", r.get("question"));
            row.put("introduction", r.get("introduction"));
            row.put("open", r.get("open"));
            row.put("imgs", urls(r.get("imgs")));
            row.put("createtime", now());
            row.put("endtime", "");
            store.table("questions").add(row);
            return "";
        });
        routes.put("askInfo", r -> {
            Store store = BackendServer.store();
            JSONObject question = store.get("questions", "id", r.get("activityid"));
            JSONObject asker = store.get("users", "id", question.get("userid"));
            JSONObject info = new JSONObject(true);
            info.put("imgurl", asker.getString("imgurl"));
            info.put("nickname", asker.getString("nickname"));
            info.put("question", question.getString("question"));
            info.put("introduction", question.getString("introduction"));
            info.put("activeUserCount", rowsOf("answers", "activityid", question.get("id")).size());
            return info;
        });
        routes.put("answerList", r -> {
            Store store = BackendServer.store();
            JSONObject question = store.get("questions", "id", r.get("activityid"));
            JSONArray list = new JSONArray();
            for (JSONObject answer : newestFirst(rowsOf("answers", "activityid", question.get("id")))) {
                JSONObject author = store.get("users", "id", answer.get("userid"));
                JSONObject item = new JSONObject(true);
                item.put("id", answer.getIntValue("id"));
                item.put("type", answer.getString("type"));
                item.put("imgurl", author.getString("imgurl"));
                item.put("nickname", author.getString("nickname"));
                item.put("content", answer.getString("content"));
                item.put("createtime", answer.getString("createtime"));
                item.put("commentCount", answer.getIntValue("commentCount"));
                item.put("totalawarded", store.countRelated("likes", answer.get("id"), ANSWER_LIKE));
                item.put("fileurllist", answer.getJSONArray("fileurllist"));
                item.put("labelidNameList", new JSONArray());
                list.add(item);
            }
            return Store.page(list, r);
        });
        routes.put("activityAnswer", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            JSONObject question = store.get("questions", "id", r.get("activityid"));
            JSONObject row = new JSONObject(true);
            row.put("id", store.nextId("answers"));
            row.put("activityid", question.getIntValue("id"));
            row.put("userid", me.getIntValue("id"));
            row.put("content", r.get("content"));
            row.put("fileurllist", urls(r.get("filepath")));
            row.put("createtime", now());
            row.put("commentCount", 0);
            store.table("answers").add(row);
            return "";
        });
        routes.put("usersThumbUsers", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.userOrNull(r);
            JSONArray list = new JSONArray();
            for (Object o : store.table("likes")) {
                JSONObject like = (JSONObject) o;
                if (like.getString("relateid").equals(r.get("relateid")) && like.getString("type").equals(r.get("type"))) {
                    JSONObject user = store.get("users", "id", like.get("userid"));
                    JSONObject item = new JSONObject(true);
                    item.put("id", user.getString("id"));
                    item.put("imgurl", user.getString("imgurl"));
                    item.put("nickname", user.getString("nickname"));
                    item.put("signature", user.getString("signature"));
                    // 0: someone the viewer may follow; 1: followed already, or the viewer
                    item.put("type", me == null || !(me.getIntValue("id") == user.getIntValue("id")
                            || store.related("follows", me.getIntValue("id"), user.get("id"), FOLLOW_USER)) ? 0 : 1);
                    list.add(item);
                }
            }
            return list;
        });

        // Votes
        routes.put("selectpublish", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            JSONArray given = JSON.parseArray(r.get("createActivityOptionDtosJsonStr"));
            if (given == null || given.isEmpty()) {
                throw new BackendServer.Fail(500, "请添加投票选项");
            }
            int optionId = nextOptionId();
            JSONArray options = new JSONArray();
            for (Object o : given) {
                JSONObject option = (JSONObject) o;
                JSONObject row = new JSONObject(true);
                row.put("id", optionId++);
                row.put("name", option.getString("name"));
                row.put("imgurl", option.getString("imgurl"));
                row.put("sort", option.getString("sort"));
                row.put("maxvotes", option.getString("maxvotes"));
                options.add(row);
            }
            JSONObject vote = new JSONObject(true);
            vote.put("id", store.nextId("votes"));
            vote.put("circleid", r.get("circleid"));
            vote.put("userid", me.getIntValue("id"));
            for (String field : new String[]{"title", "introduction", "starttime", "endtime", "votenumtotal", "votenumday",
                    "ispictureofvoter", "open", "repeatvote", "showvotenum", "showvoteresult"}) {
                vote.put(field, r.get(field));
            }
            vote.put("visittotalcount", 0);
            vote.put("createtime", now());
            vote.put("options", options);
            store.table("votes").add(vote);
            return "";
        });
        routes.put("activityoption", r -> {
            Store store = BackendServer.store();
            JSONObject vote = store.get("votes", "id", r.get("activityid"));
            vote.put("visittotalcount", vote.getIntValue("visittotalcount") + 1);
            return voteBean(vote, store.userOrNull(r));
        });
        routes.put("activeToupiao", r -> {
            Store store = BackendServer.store();
            int me = store.user(r).getIntValue("id");
            JSONObject vote = store.get("votes", "id", r.get("activityid"));
            JSONObject option = null;
            for (Object o : vote.getJSONArray("options")) {
                if (((JSONObject) o).getString("id").equals(r.get("optionid"))) {
                    option = (JSONObject) o;
                }
            }
            if (option == null) {
                throw new BackendServer.Fail(404, "选项不存在");
            }
            String today = now().substring(0, 10);
            if (!vote.getString("starttime").isEmpty() && vote.getString("starttime").compareTo(now()) > 0) {
                throw new BackendServer.Fail(500, "投票未开始");
            }
            if (ended(vote.getString("endtime"))) {
                throw new BackendServer.Fail(500, "投票已结束");
            }
            int mine = 0;
            int mineToday = 0;
            int forOption = 0;
            for (JSONObject ballot : rowsOf("ballots", "voteid", vote.get("id"))) {
                if (ballot.getIntValue("userid") == me) {
                    mine++;
                    if (ballot.getString("time").startsWith(today)) {
                        mineToday++;
                    }
                }
                if (ballot.getString("optionid").equals(option.getString("id"))) {
                    forOption++;
                }
            }
            if (mine > 0 && !"1".equals(vote.getString("repeatvote"))) {
                throw new BackendServer.Fail(500, "您已投过票");
            }
            if (mineToday >= Math.max(number(vote.getString("votenumday")), 1)) {
                throw new BackendServer.Fail(500, "今日投票次数已用完");
            }
            if (number(vote.getString("votenumtotal")) > 0 && mine >= number(vote.getString("votenumtotal"))) {
                throw new BackendServer.Fail(500, "投票次数已用完");
            }
            if (number(option.getString("maxvotes")) > 0 && forOption >= number(option.getString("maxvotes"))) {
                throw new BackendServer.Fail(500, "该选项票数已满");
            }
            JSONObject ballot = new JSONObject(true);
            ballot.put("voteid", vote.getIntValue("id"));
            ballot.put("optionid", option.getIntValue("id"));
            ballot.put("userid", me);
            ballot.put("time", now());
            store.table("ballots").add(ballot);
            return "";
        });
        routes.put("unselectpublish", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            JSONObject vote = store.get("votes", "id", r.get("id"));
            if (vote.getIntValue("userid") != me.getIntValue("id")) {
                throw new BackendServer.Fail(500, "只有发起人可以删除");
            }
            store.table("votes").remove(vote);
            store.table("ballots").removeIf(o -> ((JSONObject) o).getIntValue("voteid") == vote.getIntValue("id"));
            return "";
        });
        routes.put("toupiaoList", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.userOrNull(r);
            JSONObject vote = store.get("votes", "id", r.get("activityid"));
            JSONArray list = new JSONArray();
            for (Integer id : voters(vote)) {
                JSONObject user = store.get("users", "id", id);
                JSONObject item = new JSONObject(true);
                item.put("id", id);
                item.put("imgurl", user.getString("imgurl"));
                item.put("nickname", user.getString("nickname"));
                item.put("isfollow", me != null && store.related("follows", me.getIntValue("id"), id, FOLLOW_USER));
                list.add(item);
            }
            return Store.page(list, r);
        });

        // Surveys
        routes.put("surveypublish", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.user(r);
            Object parsed = JSON.parse(r.get("createResearchDtos"));
            // CreateInvestigationUi sends its list of questions, EditQAUI the one question it edits.
            JSONArray given = parsed instanceof JSONObject ? new JSONArray() : (JSONArray) parsed;
            if (parsed instanceof JSONObject) {
                given.add(parsed);
            }
            if (given == null || given.isEmpty()) {
                throw new BackendServer.Fail(500, "请添加题目");
            }
            int questionId = nextSurveyId("id");
            int optionId = nextSurveyId("option");
            JSONArray questions = new JSONArray();
            for (int i = 0; i < given.size(); i++) {
                JSONObject q = given.getJSONObject(i);
                JSONArray options = q.getJSONArray("activityResearchAbcdDtos");
                if (options == null || options.isEmpty()) {
                    throw new BackendServer.Fail(500, "第" + (i + 1) + "题至少需要一个选项");
                }
                JSONObject question = new JSONObject(true);
                question.put("id", questionId++);
                for (String field : new String[]{"titlecontent", "multiplechoice", "choicemax", "choicemin", "required"}) {
                    question.put(field, q.getString(field) == null ? "" : q.getString(field));
                }
                JSONArray rows = new JSONArray();
                for (Object o : options) {
                    JSONObject option = new JSONObject(true);
                    option.put("id", optionId++);
                    option.put("optioncontent", ((JSONObject) o).getString("optioncontent"));
                    option.put("choicecount", 0);
                    rows.add(option);
                }
                question.put("options", rows);
                questions.add(question);
            }
            JSONObject survey = new JSONObject(true);
            survey.put("id", store.nextId("surveys"));
            survey.put("circleid", r.get("circleid"));
            survey.put("userid", me.getIntValue("id"));
            for (String field : new String[]{"title", "introduction", "starttime", "endtime"}) {
                survey.put(field, r.get(field));
            }
            survey.put("createtime", now());
            survey.put("questions", questions);
            store.table("surveys").add(survey);
            return "";
        });
        routes.put("activityResearch", r -> {
            JSONObject survey = BackendServer.store().get("surveys", "id", r.get("activityid"));
            JSONObject bean = new JSONObject(true);
            bean.put("title", survey.getString("title"));
            bean.put("introduction", survey.getString("introduction"));
            bean.put("endtime", survey.getString("endtime"));
            JSONArray questions = new JSONArray();
            for (Object o : survey.getJSONArray("questions")) {
                JSONObject question = (JSONObject) ((JSONObject) o).clone();
                question.put("activityResearchAbcdDtos", question.remove("options"));
                questions.add(question);
            }
            bean.put("activityResearchDtos", questions);
            return bean;
        });
        routes.put("activityResearching", r -> {
            Store store = BackendServer.store();
            int me = store.user(r).getIntValue("id");
            JSONObject survey = store.get("surveys", "id", r.get("activityid"));
            // One answer {optionid (the question's id), choiceresult (the chosen options' positions)} a question.
            JSONArray answers = JSON.parseArray(r.get("diaoyanChoiceStr"));
            List<JSONObject> questions = new ArrayList<>();
            for (int i = 0; i < answers.size(); i++) {
                JSONObject question = null;
                for (Object o : survey.getJSONArray("questions")) {
                    if (((JSONObject) o).getString("id").equals(answers.getJSONObject(i).getString("optionid"))) {
                        question = (JSONObject) o;
                    }
                }
                if (question == null) {
                    throw new BackendServer.Fail(404, "题目不存在");
                }
                JSONArray choices = answers.getJSONObject(i).getJSONArray("choiceresult");
                if (choices == null || choices.isEmpty()) {
                    throw new BackendServer.Fail(500, "请选择答案");
                }
                questions.add(question);
            }
            for (JSONObject done : rowsOf("surveyAnswers", "surveyid", survey.get("id"))) {
                if (done.getIntValue("userid") == me) {
                    throw new BackendServer.Fail(500, "您已参与过该调研");
                }
            }
            for (int i = 0; i < answers.size(); i++) {
                JSONArray choices = answers.getJSONObject(i).getJSONArray("choiceresult");
                JSONArray options = questions.get(i).getJSONArray("options");
                for (Object choice : choices) {
                    JSONObject option = options.getJSONObject(Integer.parseInt(String.valueOf(choice)));
                    option.put("choicecount", option.getIntValue("choicecount") + 1);
                }
                JSONObject row = new JSONObject(true);
                row.put("surveyid", survey.getIntValue("id"));
                row.put("userid", me);
                row.put("questionid", questions.get(i).getIntValue("id"));
                row.put("choices", choices);
                store.table("surveyAnswers").add(row);
            }
            return new JSONObject();
        });

        // A circle's details and its questions, votes and surveys belong to the circle area (CircleApi):
        // these serve them from the tables above only while that area has none of its own.
        routes.putIfAbsent("detail", r -> {
            Store store = BackendServer.store();
            JSONObject me = store.userOrNull(r);
            JSONObject circle = store.get("circles", "id", r.get("id"));
            JSONObject master = store.find("users", "id", circle.get("userid"));
            boolean isMaster = me != null && me.getIntValue("id") == circle.getIntValue("userid");
            JSONObject bean = new JSONObject(true);
            for (String field : new String[]{"id", "name", "imgurl", "background", "introduction", "membersnum"}) {
                bean.put(field, circle.get(field));
            }
            bean.put("circlemaster", master == null ? "" : master.getString("nickname"));
            bean.put("iscirclemaster", String.valueOf(isMaster));
            bean.put("isjoin", String.valueOf(isMaster));
            JSONArray now = new JSONArray();
            for (JSONObject survey : newestFirst(rowsOf("surveys", "circleid", circle.get("id")))) {
                if (!ended(survey.getString("endtime"))) {
                    now.add(activity(survey, "1"));
                }
            }
            for (JSONObject vote : newestFirst(rowsOf("votes", "circleid", circle.get("id")))) {
                if (!ended(vote.getString("endtime"))) {
                    now.add(activity(vote, "2"));
                }
            }
            for (JSONObject question : newestFirst(rowsOf("questions", "circleid", circle.get("id")))) {
                if (!ended(question.getString("endtime"))) {
                    now.add(activity(question, "3"));
                }
            }
            bean.put("activityNowDtos", now);
            return bean;
        });
        routes.putIfAbsent("detail_wenda", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject question : newestFirst(rowsOf("questions", "circleid", r.get("id")))) {
                JSONObject item = new JSONObject(true);
                item.put("id", question.getIntValue("id"));
                item.put("question", question.getString("question"));
                item.put("endtime", question.getString("endtime"));
                Set<Integer> people = new LinkedHashSet<>();
                for (JSONObject answer : rowsOf("answers", "activityid", question.get("id"))) {
                    people.add(answer.getIntValue("userid"));
                }
                item.put("activeUserCount", people.size());
                list.add(item);
            }
            return Store.page(list, r);
        });
        routes.putIfAbsent("detail_toupiao", r -> {
            JSONObject me = BackendServer.store().userOrNull(r);
            JSONArray list = new JSONArray();
            for (JSONObject vote : newestFirst(rowsOf("votes", "circleid", r.get("id")))) {
                list.add(voteBean(vote, me));
            }
            return Store.page(list, r);
        });
        routes.putIfAbsent("detail_diaoyan", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject survey : newestFirst(rowsOf("surveys", "circleid", r.get("id")))) {
                JSONObject item = new JSONObject(true);
                for (String field : new String[]{"id", "title", "introduction", "endtime"}) {
                    item.put(field, survey.get(field));
                }
                list.add(item);
            }
            return Store.page(list, r);
        });
    }

    /** A vote as DetailToupiaoBean: its options with their counts, as the viewer sees it. */
    static JSONObject voteBean(JSONObject vote, JSONObject viewer) {
        List<JSONObject> ballots = rowsOf("ballots", "voteid", vote.get("id"));
        JSONObject bean = new JSONObject(true);
        for (String field : new String[]{"id", "title", "introduction", "endtime"}) {
            bean.put(field, vote.get(field));
        }
        bean.put("activeUserCount", voters(vote).size());
        bean.put("iscreate", String.valueOf(viewer != null && viewer.getIntValue("id") == vote.getIntValue("userid")));
        bean.put("votetotalcount", String.valueOf(ballots.size()));
        bean.put("visittotalcount", String.valueOf(vote.getIntValue("visittotalcount")));
        JSONArray options = new JSONArray();
        for (Object o : vote.getJSONArray("options")) {
            JSONObject option = (JSONObject) o;
            int votes = 0;
            for (JSONObject ballot : ballots) {
                if (ballot.getString("optionid").equals(option.getString("id"))) {
                    votes++;
                }
            }
            JSONObject item = new JSONObject(true);
            item.put("id", option.getString("id"));
            item.put("name", option.getString("name"));
            item.put("imgurl", option.getString("imgurl"));
            item.put("votes", String.valueOf(votes));
            item.put("maxvotes", option.getString("maxvotes"));
            options.add(item);
        }
        bean.put("activityOptionDtos", options);
        return bean;
    }

    /** The people who voted, in the order of their first ballot. */
    private static Set<Integer> voters(JSONObject vote) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JSONObject ballot : rowsOf("ballots", "voteid", vote.get("id"))) {
            ids.add(ballot.getIntValue("userid"));
        }
        return ids;
    }

    private static JSONObject activity(JSONObject row, String type) {
        JSONObject item = new JSONObject(true);
        item.put("id", row.getString("id"));
        item.put("type", type);
        return item;
    }

    private static List<JSONObject> rowsOf(String table, String field, Object value) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : BackendServer.store().table(table)) {
            if (String.valueOf(((JSONObject) o).get(field)).equals(String.valueOf(value))) {
                rows.add((JSONObject) o);
            }
        }
        return rows;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        rows.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        return rows;
    }

    /** One more than the largest option id of all votes. */
    private static int nextOptionId() {
        int max = 0;
        for (Object v : BackendServer.store().table("votes")) {
            for (Object o : ((JSONObject) v).getJSONArray("options")) {
                max = Math.max(max, ((JSONObject) o).getIntValue("id"));
            }
        }
        return max + 1;
    }

    /** One more than the largest question id ("id") or option id ("option") of all surveys. */
    private static int nextSurveyId(String of) {
        int max = 0;
        for (Object s : BackendServer.store().table("surveys")) {
            for (Object q : ((JSONObject) s).getJSONArray("questions")) {
                if (of.equals("id")) {
                    max = Math.max(max, ((JSONObject) q).getIntValue("id"));
                } else {
                    for (Object o : ((JSONObject) q).getJSONArray("options")) {
                        max = Math.max(max, ((JSONObject) o).getIntValue("id"));
                    }
                }
            }
        }
        return max + 1;
    }

    /** The URLs of a JSON array of them as the app sends it ("" for none). */
    private static JSONArray urls(String json) {
        return json.trim().startsWith("[") ? JSON.parseArray(json) : new JSONArray();
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Whether an end time "yyyy-MM-dd HH:mm:ss" has passed; an empty one never ends. */
    private static boolean ended(String endtime) {
        if (endtime == null || endtime.isEmpty()) {
            return false;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(endtime).before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
