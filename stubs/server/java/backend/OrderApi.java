package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: orders, points, wallet and perks. Of these, only the daily sign-in and
 * the points record reach the server (the other screens show fixed rows). Its seed data is
 * seed-order.json: "pointsRules" (the daily points tasks, by type), "checkins" (the days each user
 * signed in) and "pointsRecords" (each user's points earned, type 0, and spent, type 1; "rule" names
 * the task that earned them).
 */
final class OrderApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The task type of the daily sign-in in pointsRules. */
    private static final int SIGN_IN = 1;

    private OrderApi() {
    }

    static void register(Map<String, BackendServer.Endpoint> routes) {
        // Whether the user signed in today: success if so, otherwise a failure (the screen shows "签到").
        routes.put("getIsSignIn", r -> {
            if (checkin(me(r), LocalDate.now()) == null) {
                throw new BackendServer.Fail(500, "今日未签到");
            }
            return "";
        });
        // Signs the user in for today: the day is marked and the sign-in task's points are added.
        routes.put("putAddCheckinRecord", r -> {
            Store store = BackendServer.store();
            JSONObject user = store.user(r);
            int me = user.getIntValue("id");
            LocalDate today = LocalDate.now();
            if (checkin(me, today) != null) {
                throw new BackendServer.Fail(500, "今日已签到");
            }
            JSONObject day = new JSONObject(true);
            day.put("id", store.nextId("checkins"));
            day.put("userid", me);
            day.put("date", today.toString());
            store.table("checkins").add(day);
            int points = rule(SIGN_IN).getIntValue("points");
            user.put("points", user.getIntValue("points") + points);
            JSONObject record = new JSONObject(true);
            record.put("id", store.nextId("pointsRecords"));
            record.put("userid", me);
            record.put("type", 0);
            record.put("rule", SIGN_IN);
            record.put("points", points);
            record.put("content", "签到");
            record.put("createtime", LocalDateTime.now().format(TIME));
            store.table("pointsRecords").add(record);
            return "";
        });
        // The sign-in calendar: the days of this week, Monday first, each with the sign-in points.
        routes.put("getServerDaySigin", r -> {
            int me = me(r);
            int points = rule(SIGN_IN).getIntValue("points");
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            JSONArray days = new JSONArray();
            for (int i = 0; i < 7; i++) {
                LocalDate date = monday.plusDays(i);
                JSONObject day = new JSONObject(true);
                day.put("date", date + " 00:00:00");
                day.put("integral", points);
                day.put("issign", checkin(me, date) == null ? 0 : 1);
                days.add(day);
            }
            return days;
        });
        // The points tasks, each with how often the user did it today.
        routes.put("getPointsruleList", r -> {
            int me = me(r);
            String today = LocalDate.now().toString();
            JSONArray rules = new JSONArray();
            for (Object o : BackendServer.store().table("pointsRules")) {
                JSONObject rule = (JSONObject) o;
                int num = 0;
                for (JSONObject record : records(me)) {
                    if (record.getIntValue("rule") == rule.getIntValue("type") && record.getString("createtime").startsWith(today)) {
                        num++;
                    }
                }
                JSONObject task = new JSONObject(true);
                task.put("type", rule.getIntValue("type"));
                task.put("points", rule.getIntValue("points"));
                task.put("numberlimit", rule.getIntValue("numberlimit"));
                task.put("num", num);
                rules.add(task);
            }
            return rules;
        });
        // How many days the user signed in in the month and year asked for (a list of one).
        routes.put("getPointsRecordsList", r -> {
            int me = me(r);
            String month = month(r);
            int days = 0;
            for (Object o : BackendServer.store().table("checkins")) {
                JSONObject day = (JSONObject) o;
                if (day.getIntValue("userid") == me && day.getString("date").startsWith(month)) {
                    days++;
                }
            }
            JSONObject summary = new JSONObject(true);
            summary.put("days", days);
            JSONArray list = new JSONArray();
            list.add(summary);
            return list;
        });
        // The user's points records of the month and year asked for, newest first, a page of them.
        routes.put("getIntegralRecord", r -> {
            String month = month(r);
            JSONArray list = new JSONArray();
            for (JSONObject record : records(me(r))) {
                if (record.getString("createtime").startsWith(month)) {
                    list.add(record);
                }
            }
            list.sort((a, b) -> ((JSONObject) b).getString("createtime").compareTo(((JSONObject) a).getString("createtime")));
            return Store.page(list, r);
        });
    }

    private static int me(BackendServer.Request r) {
        return BackendServer.store().user(r).getIntValue("id");
    }

    private static JSONObject checkin(int userid, LocalDate date) {
        for (Object o : BackendServer.store().table("checkins")) {
            JSONObject day = (JSONObject) o;
            if (day.getIntValue("userid") == userid && day.getString("date").equals(date.toString())) {
                return day;
            }
        }
        return null;
    }

    private static JSONObject rule(int type) {
        return BackendServer.store().get("pointsRules", "type", type);
    }

    private static List<JSONObject> records(int userid) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : BackendServer.store().table("pointsRecords")) {
            if (((JSONObject) o).getIntValue("userid") == userid) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /** The "yyyy-MM" of the request's year and month (the app sends March as "3"). */
    private static String month(BackendServer.Request r) {
        return String.format("%04d-%02d", r.getInt("year", 0), r.getInt("month", 0));
    }
}
