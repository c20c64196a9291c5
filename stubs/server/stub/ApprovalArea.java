package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import stub.StubServer.Refused;
import stub.StubServer.Req;

import static com.sp.enterprisehousekeeper.api.ApiConstKt.APPLY_APPROVE;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.APPLY_INFO;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.APPLY_LIST;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.AUDIT_APPLY;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.CANCEL_APPLY;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.DEL_APPLY;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.DURATION;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.FLOWLIST;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.PRE_AUDIT;
import static stub.StubServer.COUNTS;
import static stub.StubServer.db;
import static stub.StubServer.find;
import static stub.StubServer.list;
import static stub.StubServer.on;

/**
 * Applications of every flow type and their approval (seed sections flowTypeNames, flowTemplates, holidays; applies
 * as posted). An application keeps every field its form sent under the body's own names; its flow nodes carry
 * auditStatus 0 not reached, 1 waiting, 2 passed (a cc: sent), 3 rejected; approveStatus 1 running, 2 done,
 * 3 rejected, 4 withdrawn. Node levels are kept as sent; a resubmitted rejected application keeps its reached nodes
 * and appends the new ones.
 */
final class ApprovalArea {

    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Kept by the stand-in, whatever a body says; files and flows are read from the body below. */
    private static final List<String> SERVER = Arrays.asList("id", "userNo", "chineseName", "createTime", "flowTypeName",
            "approveStatus", "files", "deleteFileIds", "flows", "holidayRule");
    private static final String[] APPROVE = {"", "审批中", "已完成", "已驳回", "已撤回"};

    private ApprovalArea() {
    }

    static void register() {
        on(FLOWLIST, r -> {
            int type = r.num("flowType", 0);
            for (JsonElement t : list("flowTemplates")) {
                if (!t.getAsJsonObject().getAsJsonArray("flowTypes").contains(new JsonPrimitive(type))) continue;
                JsonArray out = new JsonArray();
                for (JsonElement s : t.getAsJsonObject().getAsJsonArray("steps")) {
                    JsonObject step = s.getAsJsonObject().deepCopy();
                    JsonArray people = new JsonArray();
                    for (JsonElement no : step.getAsJsonArray("users")) people.add(pick(person(no.getAsString()), "userNo chineseName duty"));
                    step.add("users", people);
                    out.add(step);
                }
                return out;
            }
            throw new Refused("未配置审批流程");
        });
        on(APPLY_APPROVE, ApprovalArea::apply);
        on(APPLY_LIST, r -> {
            int type = r.num("type", 1), page = r.num("page", 1), size = r.num("size", 10);
            int status = r.num("approveStatus", 0), state = r.num("state", 0);
            String me = r.user.get("userNo").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : list("applies")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject node = myNode(a, me, type == 3 ? 3 : 2);
                int mine = node == null ? 0 : node.get("auditStatus").getAsInt();
                boolean in = type == 1 ? a.get("userNo").getAsString().equals(me)
                        : type == 2 ? mine > 0 && (state == 0 || (state == 1) == (mine == 1)) : mine == 2;
                if (!in || status != 0 && a.get("approveStatus").getAsInt() != status) continue;
                JsonObject row = pick(a, "id flowType flowTypeName chineseName createTime approveStatus");
                row.addProperty("approveStatusName", APPROVE[a.get("approveStatus").getAsInt()]);
                row.addProperty("auditStatus", mine);
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject a) -> a.get("id").getAsInt()).reversed());
            JsonObject data = new JsonObject();
            data.add("list", StubServer.GSON.toJsonTree(rows.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList())));
            return data;
        });
        on(APPLY_INFO, r -> {
            JsonObject a = apply(r.need("id")).deepCopy();
            JsonObject node = myNode(a, r.user.get("userNo").getAsString(), 2);
            a.addProperty("isShowAuit", a.get("approveStatus").getAsInt() == 1 && node != null && node.get("auditStatus").getAsInt() == 1);
            return a;
        });
        on(PRE_AUDIT, r -> {
            JsonObject a = apply(r.need("id")), node = waiting(a, r.user);
            if (node == null) return 0;
            int level = node.get("nodeLevel").getAsInt();
            return nodes(a).stream().anyMatch(n -> type(n) == 2 && level(n) > level) ? 0 : 1;
        });
        on(AUDIT_APPLY, r -> {
            JsonObject a = apply(r.need("id")), node = waiting(a, r.user);
            int result = r.num("auditStatus", 0);
            if (node == null) throw new Refused("当前无需您审批");
            if (result != 2 && result != 3) throw new Refused("参数错误auditStatus");
            node.addProperty("auditStatus", result);
            node.addProperty("auditContent", r.str("auditContent"));
            node.addProperty("auditTime", LocalDateTime.now().format(MINUTES));
            String next = r.str("auditUserNo");
            if (result == 3) {
                a.addProperty("approveStatus", 3);
            } else {
                if (next != null && !next.isEmpty()) {
                    int level = level(node);
                    for (JsonObject n : nodes(a)) if (level(n) > level) n.addProperty("nodeLevel", level(n) + 1);
                    a.getAsJsonArray("flows").add(node(person(next), 2, "审批人", level + 1));
                }
                advance(a);
            }
            return null;
        });
        on(CANCEL_APPLY, r -> {
            JsonObject a = own(r);
            if (a.get("approveStatus").getAsInt() != 1) throw new Refused("流程已结束，无法撤回");
            for (JsonObject n : nodes(a)) if (n.get("auditStatus").getAsInt() == 1) n.addProperty("auditStatus", 0);
            a.addProperty("approveStatus", 4);
            return null;
        });
        on(DEL_APPLY, r -> {
            JsonObject a = own(r);
            if (a.get("approveStatus").getAsInt() == 1) throw new Refused("审批中的流程请先撤回");
            list("applies").remove(a);
            return null;
        });
        on(DURATION, r -> {
            LocalDateTime start = time(r.need("startTime")), end = time(r.need("endTime"));
            if (end.isBefore(start)) throw new Refused("结束时间需大于开始时间");
            int type = r.num("flowType", 0);
            JsonObject rule = find("holidays", "id", String.valueOf(r.num("id", 0)));
            if (type == 3 || type == 1 && rule != null && rule.get("leaveUnit").getAsInt() == 1) {
                return ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate()) + 1;
            }
            double hours = Math.round(ChronoUnit.MINUTES.between(start, end) / 30.0) / 2.0;
            return hours == Math.rint(hours) ? (Object) (long) hours : hours;
        });
        COUNTS.put("400101", u -> (int) list("applies").asList().stream()
                .filter(a -> waiting(a.getAsJsonObject(), u) != null).count());
    }

    /** APPLY_APPROVE: a new application (no id) or the applicant's edit of an unfinished one. */
    private static Object apply(Req r) {
        int type = r.num("flowType", 0);
        JsonArray names = db().getAsJsonArray("flowTypeNames");
        if (type <= 0 || type >= names.size()) throw new Refused("参数错误flowType");
        JsonArray flows = r.p.has("flows") && r.p.get("flows").isJsonArray() ? r.p.getAsJsonArray("flows") : new JsonArray();
        if (flows.asList().stream().noneMatch(f -> type(f.getAsJsonObject()) == 2)) throw new Refused("请选择审批人");
        String id = r.str("id");
        JsonObject a;
        if (id == null || id.isEmpty()) {
            a = new JsonObject();
            int last = list("applies").asList().stream().mapToInt(e -> e.getAsJsonObject().get("id").getAsInt()).max().orElse(0);
            a.addProperty("id", String.valueOf(last + 1));
            a.add("userNo", r.user.get("userNo"));
            a.add("chineseName", r.user.get("chineseName"));
            a.addProperty("createTime", LocalDateTime.now().format(MINUTES));
            a.add("files", new JsonArray());
            a.add("flows", new JsonArray());
            list("applies").add(a);
        } else {
            a = own(r);
            if (a.get("approveStatus").getAsInt() == 2) throw new Refused("流程已结束，无法修改");
            if (a.get("approveStatus").getAsInt() == 3) {
                a.getAsJsonArray("flows").asList().removeIf(n -> n.getAsJsonObject().get("auditStatus").getAsInt() == 0);
            } else {
                a.add("flows", new JsonArray());
            }
        }
        for (String k : r.p.keySet()) {
            if (!SERVER.contains(k)) a.add(k, r.p.get(k));
        }
        a.addProperty("flowTypeName", names.get(type).getAsString());
        FormsArea.describe(a);
        JsonObject rule = find("holidays", "id", r.str("holidayId"));
        if (rule != null) a.add("holidayRule", rule);
        JsonArray files = a.getAsJsonArray("files");
        List<String> gone = r.p.has("deleteFileIds") && r.p.get("deleteFileIds").isJsonArray()
                ? r.p.getAsJsonArray("deleteFileIds").asList().stream().map(JsonElement::getAsString).collect(Collectors.toList())
                : new ArrayList<>();
        files.asList().removeIf(f -> gone.contains(f.getAsJsonObject().get("id").getAsString()));
        if (r.p.has("files") && r.p.get("files").isJsonArray()) {
            int last = files.asList().stream().mapToInt(f -> f.getAsJsonObject().get("id").getAsInt()).max().orElse(0);
            for (JsonElement f : r.p.getAsJsonArray("files")) {
                JsonObject file = new JsonObject();
                file.addProperty("id", ++last);
                file.add("filePath", f.getAsJsonObject().get("filePath"));
                files.add(file);
            }
        }
        for (JsonElement f : flows) {
            JsonObject in = f.getAsJsonObject();
            a.getAsJsonArray("flows").add(node(person(in.get("userNo").getAsString()), type(in),
                    in.has("flowNodeTypeName") ? in.get("flowNodeTypeName").getAsString() : null, level(in)));
        }
        a.addProperty("approveStatus", 1);
        advance(a);
        return null;
    }

    /** Waits at the first approver not reached yet, sends the cc nodes before it; none left: done. */
    private static void advance(JsonObject a) {
        List<JsonObject> nodes = nodes(a);
        JsonObject next = nodes.stream().filter(n -> type(n) == 2 && n.get("auditStatus").getAsInt() <= 1).findFirst().orElse(null);
        for (JsonObject n : nodes) {
            if (type(n) == 3 && n.get("auditStatus").getAsInt() == 0 && (next == null || level(n) < level(next))) n.addProperty("auditStatus", 2);
        }
        if (next == null) a.addProperty("approveStatus", 2);
        else next.addProperty("auditStatus", 1);
    }

    /** The nodes in level order (the stored array itself keeps the order they were added in). */
    private static List<JsonObject> nodes(JsonObject a) {
        return a.getAsJsonArray("flows").asList().stream().map(JsonElement::getAsJsonObject)
                .sorted(Comparator.comparingInt(ApprovalArea::level)).collect(Collectors.toList());
    }

    /** The user's node of that kind that was reached last (the waiting one first), or null. */
    private static JsonObject myNode(JsonObject a, String userNo, int kind) {
        JsonObject found = null;
        for (JsonObject n : nodes(a)) {
            if (type(n) != kind || !n.get("userNo").getAsString().equals(userNo) || n.get("auditStatus").getAsInt() == 0) continue;
            if (found == null || found.get("auditStatus").getAsInt() != 1) found = n;
        }
        return found;
    }

    private static JsonObject waiting(JsonObject a, JsonObject user) {
        JsonObject n = myNode(a, user.get("userNo").getAsString(), 2);
        return a.get("approveStatus").getAsInt() == 1 && n != null && n.get("auditStatus").getAsInt() == 1 ? n : null;
    }

    private static JsonObject node(JsonObject user, int type, String name, int level) {
        JsonObject n = new JsonObject();
        n.add("userNo", user.get("userNo"));
        n.add("chineseName", user.get("chineseName"));
        n.addProperty("flowNodeType", type);
        n.addProperty("flowNodeTypeName", name);
        n.addProperty("nodeLevel", level);
        n.addProperty("auditStatus", 0);
        return n;
    }

    private static JsonObject apply(String id) {
        JsonObject a = find("applies", "id", id);
        if (a == null) throw new Refused("流程不存在");
        return a;
    }

    private static JsonObject own(Req r) {
        JsonObject a = apply(r.need("id"));
        if (!a.get("userNo").equals(r.user.get("userNo"))) throw new Refused("只能操作自己的申请");
        return a;
    }

    private static JsonObject person(String userNo) {
        JsonObject u = find("users", "userNo", userNo);
        if (u == null) throw new Refused("用户不存在");
        return u;
    }

    private static JsonObject pick(JsonObject src, String names) {
        JsonObject out = new JsonObject();
        for (String n : names.split(" ")) if (src.has(n)) out.add(n, src.get(n));
        return out;
    }

    private static LocalDateTime time(String s) {
        try {
            return LocalDateTime.parse(s.length() == 10 ? s + " 00:00" : s, MINUTES);
        } catch (RuntimeException e) {
            throw new Refused("时间格式错误");
        }
    }

    private static int type(JsonObject n) {
        return n.has("flowNodeType") ? n.get("flowNodeType").getAsInt() : 0;
    }

    private static int level(JsonObject n) {
        return n.has("nodeLevel") ? n.get("nodeLevel").getAsInt() : 0;
    }
}
