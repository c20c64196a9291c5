package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stub.StubServer.Refused;
import stub.StubServer.Req;

import static com.sp.enterprisehousekeeper.api.ApiConstKt.ATTENDANCE_DEVICES_INFO;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.DEVICE_LIST;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.LOCATION_GPS;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.PRINTER_DEVICES_INFO;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.PRINTER_LIST;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.REPORT_LIST;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.SAVE_ATTENDANCE_DEVICES;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.SAVE_NOTICE;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.SAVE_PRINTER_DEVICES;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.SAVE_REPORT;
import static stub.StubServer.find;
import static stub.StubServer.list;
import static stub.StubServer.on;

/**
 * Work logs (seed section reports: type 1 daily, 2 weekly, 3 monthly, newest first), attendance machines and
 * printers (devices, printers: onLineFlag 1 online, 2 offline), notices, and the vehicles' positions (gps: one
 * record per position, vehicleId naming the vehicle).
 */
final class LogsArea {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private LogsArea() {
    }

    static void register() {
        on(REPORT_LIST, r -> {
            int type = r.num("type", 0), page = r.num("page", 1), size = r.num("size", 10);
            List<JsonObject> logs = new ArrayList<>();
            for (JsonElement e : list("reports")) {
                if (e.getAsJsonObject().get("type").getAsInt() == type) logs.add(e.getAsJsonObject());
            }
            logs.sort(Comparator.comparing((JsonObject o) -> o.get("createTime").getAsString())
                    .thenComparing(o -> o.get("id").getAsLong()).reversed());
            JsonArray rows = new JsonArray();
            for (JsonObject o : logs.subList(Math.min((page - 1) * size, logs.size()), Math.min(page * size, logs.size()))) {
                JsonObject row = o.deepCopy();
                JsonObject u = find("users", "userNo", o.get("userNo").getAsString());
                row.add("chineseName", u.get("chineseName"));
                row.add("img", u.get("img"));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", rows);
            return data;
        });
        on(SAVE_REPORT, r -> {
            int type = r.num("type", 0);
            if (type < 1 || type > 3) throw new Refused("参数错误type");
            JsonObject log = r.str("id") == null ? add("reports") : find("reports", "id", r.str("id"));
            if (log == null || log.has("userNo") && !log.get("userNo").equals(r.user.get("userNo"))) throw new Refused("日志不存在");
            log.add("userNo", r.user.get("userNo"));
            log.addProperty("type", type);
            log.addProperty("report", r.need("report"));
            log.addProperty("plan", r.need("plan"));
            log.addProperty("difficult", r.str("difficult") == null ? "" : r.str("difficult"));
            if (!log.has("createTime")) log.addProperty("createTime", LocalDateTime.now().format(TIME));
            if (!log.has("commentCnt")) log.addProperty("commentCnt", 0);
            JsonArray files = new JsonArray();
            List<String> gone = values(r, "deleteFileIds");
            if (log.has("files")) for (JsonElement f : log.getAsJsonArray("files")) {
                if (!gone.contains(f.getAsJsonObject().get("id").getAsString())) files.add(f);
            }
            for (String path : values(r, "filePaths")) {
                JsonObject f = new JsonObject();
                f.addProperty("id", nextId(files));
                f.addProperty("filePath", path);
                files.add(f);
            }
            log.add("files", files);
            return null;
        });
        devices(DEVICE_LIST, ATTENDANCE_DEVICES_INFO, SAVE_ATTENDANCE_DEVICES, "devices");
        devices(PRINTER_LIST, PRINTER_DEVICES_INFO, SAVE_PRINTER_DEVICES, "printers");
        on(SAVE_NOTICE, r -> {
            int typeId = r.num("typeId", 0);
            if (typeId < 1 || typeId > 5) throw new Refused("请选择公告类型");
            for (String dept : r.need("deptIds").split(",")) {
                if (find("departments", "id", dept.trim()) == null) throw new Refused("部门不存在");
            }
            JsonObject notice = add("notices");
            notice.addProperty("typeId", typeId);
            notice.add("userNo", r.user.get("userNo"));
            notice.addProperty("title", r.need("title"));
            notice.addProperty("content", r.need("content"));
            notice.addProperty("deptIds", r.str("deptIds"));
            notice.addProperty("createTime", LocalDateTime.now().format(TIME));
            notice.add("files", r.p.has("files") && r.p.get("files").isJsonArray() ? r.p.get("files") : new JsonArray());
            return null;
        });
        on(LOCATION_GPS, r -> {
            String id = r.str("id");
            List<JsonObject> gps = new ArrayList<>(), out = new ArrayList<>();
            for (JsonElement e : list("gps")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.add("id", o.remove("vehicleId"));
                gps.add(o);
            }
            gps.sort(Comparator.comparing((JsonObject o) -> o.get("createTime").getAsString()).reversed());
            Set<String> seen = new HashSet<>();
            for (JsonObject o : gps) {
                String vehicle = o.get("id").getAsString();
                if (id == null ? seen.add(vehicle) : vehicle.equals(id)) out.add(o);
            }
            return out;
        });
    }

    /** A device kind's list, one device, and adding (no id) or changing one. */
    private static void devices(String listUrl, String infoUrl, String saveUrl, String section) {
        on(listUrl, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : list(section)) out.add(device(e.getAsJsonObject()));
            return out;
        });
        on(infoUrl, r -> device(existing(section, r.need("id"))));
        on(saveUrl, r -> {
            JsonObject d = r.str("id") == null ? add(section) : existing(section, r.str("id"));
            d.addProperty("deviceName", r.need("deviceName"));
            d.addProperty("serialNum", r.str("serialNum"));
            if (!d.has("onLineFlag")) d.addProperty("onLineFlag", 2);
            return null;
        });
    }

    private static JsonObject device(JsonObject d) {
        JsonObject out = d.deepCopy();
        out.addProperty("onLineFlagView", d.get("onLineFlag").getAsInt() == 1 ? "在线" : "离线");
        return out;
    }

    private static JsonObject existing(String section, String id) {
        JsonObject d = find(section, "id", id);
        if (d == null) throw new Refused("设备不存在");
        return d;
    }

    /** A new object with the next id, appended to the section. */
    private static JsonObject add(String section) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId(list(section)));
        list(section).add(o);
        return o;
    }

    private static long nextId(JsonArray a) {
        long max = 0;
        for (JsonElement e : a) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        return max + 1;
    }

    /** A repeated form field's values. */
    private static List<String> values(Req r, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = r.p.get(k);
        if (e != null) for (JsonElement v : e.isJsonArray() ? e.getAsJsonArray() : List.of(e)) out.add(v.getAsString());
        return out;
    }
}
