package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import stub.StubServer.Refused;

import static com.sp.enterprisehousekeeper.api.ApiConstKt.ATTENDANCE_PERSON_INFO;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.ATTENDANCE_STATISTICS;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.MY_ATTENDANCE;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.SIGN_STATISTICS;
import static stub.StubServer.db;
import static stub.StubServer.find;
import static stub.StubServer.list;
import static stub.StubServer.on;

/**
 * Attendance counted from the punches of each user and day (seed sections attendanceRule and attendance; a day
 * without punches is an absence): kinds 1 出勤 (days with a punch), 2 迟到, 3 早退, 4 缺卡, 5 旷工, 6 签到 (punches),
 * for a month and one user, a department or everyone, and the records behind one kind.
 */
final class AttendanceArea {

    private static final String[] NAMES = {"", "出勤", "迟到", "早退", "缺卡", "旷工", "签到"};
    private static final List<Integer> ATTENDANCE = Arrays.asList(1, 2, 3, 4, 5);

    private AttendanceArea() {
    }

    static void register() {
        on(MY_ATTENDANCE, r -> counts(ATTENDANCE, r.need("month"), person(r.str("userNo") == null ? r.user : user(r.str("userNo")))));
        on(ATTENDANCE_STATISTICS, r -> counts(ATTENDANCE, r.need("month"),
                r.str("userNo") != null ? person(user(r.str("userNo"))) : dept(r.str("deptId"))));
        on(SIGN_STATISTICS, r -> counts(Arrays.asList(1, 6), r.need("month"), dept(r.str("deptId"))));
        on(ATTENDANCE_PERSON_INFO, r -> {
            int type = r.num("type", 0);
            if (type < 1 || type >= NAMES.length) throw new Refused("参数错误type");
            String userNo = r.str("userNo");
            Predicate<JsonObject> who = userNo != null ? person(user(userNo))
                    : Arrays.asList("03", "04", "06").contains(r.user.get("roleType").getAsString()) ? u -> true : person(r.user);
            JsonObject rule = db().getAsJsonObject("attendanceRule");
            String workStart = rule.get("workStartTime").getAsString(), workEnd = rule.get("workEndTime").getAsString();
            JsonArray rows = new JsonArray();
            for (JsonObject d : days(r.need("attendanceDate"), who)) {
                String name = user(d.get("userNo").getAsString()).get("chineseName").getAsString() + " ";
                String start = text(d, "start"), end = text(d, "end");
                if (type == 6) {
                    if (start != null) rows.add(row(6, d, start, null, rule, name + "上班签到"));
                    if (end != null) rows.add(row(6, d, null, end, rule, name + "下班签到"));
                } else if (kinds(d).contains(type)) {
                    String content = type == 1 ? (start == null ? "--" : start) + "-" + (end == null ? "--" : end)
                            : type == 2 ? "迟到" + minutes(workStart, start) + "分钟"
                            : type == 3 ? "早退" + minutes(end, workEnd) + "分钟"
                            : type == 4 ? (start == null ? "上班缺卡" : "下班缺卡") : "旷工";
                    rows.add(row(type, d, start, end, rule, name + content));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("type", type);
            data.addProperty("typeName", NAMES[type]);
            data.add("list", rows);
            return data;
        });
    }

    private static JsonObject user(String userNo) {
        JsonObject u = find("users", "userNo", userNo);
        if (u == null) throw new Refused("用户不存在");
        return u;
    }

    private static Predicate<JsonObject> person(JsonObject u) {
        return x -> x.get("userNo").equals(u.get("userNo"));
    }

    /** The users of a department, or everyone when none is given. */
    private static Predicate<JsonObject> dept(String deptId) {
        if (deptId == null) return u -> true;
        if (find("departments", "id", deptId) == null) throw new Refused("部门不存在");
        return u -> u.get("deptId").getAsString().equals(deptId);
    }

    /** The day records of the month (or day) whose user passes. */
    private static List<JsonObject> days(String month, Predicate<JsonObject> who) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("attendance")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("date").getAsString().startsWith(month) && who.test(user(d.get("userNo").getAsString()))) out.add(d);
        }
        return out;
    }

    /** The kinds 1-5 a day counts in. */
    private static List<Integer> kinds(JsonObject d) {
        JsonObject rule = db().getAsJsonObject("attendanceRule");
        String start = text(d, "start"), end = text(d, "end");
        List<Integer> k = new ArrayList<>();
        if (start == null && end == null) k.add(5);
        else k.add(1);
        if (start != null && start.compareTo(rule.get("workStartTime").getAsString()) > 0) k.add(2);
        if (end != null && end.compareTo(rule.get("workEndTime").getAsString()) < 0) k.add(3);
        if ((start == null) != (end == null)) k.add(4);
        return k;
    }

    private static JsonArray counts(List<Integer> types, String month, Predicate<JsonObject> who) {
        List<JsonObject> days = days(month, who);
        JsonArray out = new JsonArray();
        for (int t : types) {
            int n = 0;
            for (JsonObject d : days) n += t == 6 ? (d.has("start") ? 1 : 0) + (d.has("end") ? 1 : 0) : kinds(d).contains(t) ? 1 : 0;
            JsonObject c = new JsonObject();
            c.addProperty("type", t);
            c.addProperty("typeName", NAMES[t]);
            c.addProperty("nums", n);
            out.add(c);
        }
        return out;
    }

    private static JsonObject row(int type, JsonObject d, String start, String end, JsonObject rule, String content) {
        String date = d.get("date").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("date", date);
        if (start != null) o.addProperty("startTime", date + " " + start);
        if (end != null) o.addProperty("endTime", date + " " + end);
        o.add("workStartTime", rule.get("workStartTime"));
        o.add("workEndTime", rule.get("workEndTime"));
        o.addProperty("content", content);
        return o;
    }

    private static String text(JsonObject d, String k) {
        return d.has(k) ? d.get(k).getAsString() : null;
    }

    private static long minutes(String from, String to) {
        return Duration.between(LocalTime.parse(from), LocalTime.parse(to)).toMinutes();
    }
}
