package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import stub.StubServer.Refused;

import static com.sp.enterprisehousekeeper.api.ApiConstKt.BOOK_TEL;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.COLLECT_TEL;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.DATANUMBER;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.DEPARTMENT_LIST;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.DEPARTMENT_OBJECT_LIST;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.EDIT_USERINFO;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.IS_COLLECT;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.LOGIN;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.SHORTCUTMENU;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.UPLOAD_IMG;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.USERINFO;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.USERMENU;
import static stub.StubServer.COUNTS;
import static stub.StubServer.FILES;
import static stub.StubServer.UPLOADS;
import static stub.StubServer.db;
import static stub.StubServer.find;
import static stub.StubServer.list;
import static stub.StubServer.on;

/**
 * Sign-in, the user and his menus, module counts, the phone book and its collections, the avatar upload and the
 * departments (seed sections company, departments, users, menus, reports, notices; collections as posted).
 */
final class UserArea {

    private static final String INFO = "userNo chineseName code img hasMessage duty flowTypeName deptId jobNumber mobile email telephone roleType";
    private static final String BOOK = "userNo chineseName letters mobile img duty flowTypeName code hideMobile";
    private static final List<String> FIXED = Arrays.asList("userNo", "account", "password", "roleType");

    private UserArea() {
    }

    static void register() {
        on(LOGIN, r -> {
            JsonObject u = find("users", "account", r.str("account"));
            if (u == null || !u.get("password").getAsString().equals(r.str("password"))) throw new Refused("账号或密码错误");
            JsonObject info = info(u);
            info.addProperty("token", StubServer.signIn(u.get("userNo").getAsString()));
            return info;
        });
        on(USERINFO, r -> info(r.str("userNo") == null ? r.user : person(r.str("userNo"))));
        on(EDIT_USERINFO, r -> {
            int changed = 0;
            for (String k : r.p.keySet()) {
                if (r.user.has(k) && !FIXED.contains(k)) {
                    r.user.add(k, r.p.get(k));
                    changed++;
                }
            }
            if (changed == 0) throw new Refused("没有要修改的信息");
            return null;
        });
        on(UPLOAD_IMG, r -> {
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) throw new Refused("请选择图片");
            String path = UPLOADS + (FILES.size() + 1) + "." + r.need("fileType");
            FILES.put(path, file);
            return path.substring(1);
        });
        on(USERMENU, r -> {
            JsonObject data = new JsonObject();
            data.add("userMenu", menus(r.user));
            return data;
        });
        on(SHORTCUTMENU, r -> {
            JsonArray tree = menus(r.user), out = new JsonArray();
            for (JsonElement code : r.user.getAsJsonArray("shortcuts")) {
                JsonObject m = menu(tree, code.getAsString());
                if (m != null) out.add(m);
            }
            return out;
        });
        on(DATANUMBER, r -> {
            JsonArray out = new JsonArray();
            COUNTS.forEach((code, count) -> {
                JsonObject c = new JsonObject();
                c.addProperty("menuCode", code);
                c.addProperty("num", count.apply(r.user));
                out.add(c);
            });
            return out;
        });
        COUNTS.put("400301", u -> count("reports", e -> e.get("userNo").equals(u.get("userNo"))));
        COUNTS.put("400105", u -> list("notices").size());
        on(BOOK_TEL, r -> {
            String mobile = r.str("mobile");
            return book(r.user, u -> mobile == null || u.get("mobile").getAsString().contains(mobile));
        });
        on(DEPARTMENT_LIST, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement d : list("departments")) out.add(pick(d.getAsJsonObject(), "id deptName"));
            return out;
        });
        on(DEPARTMENT_OBJECT_LIST, r -> {
            String dept = r.str("deptId");
            if (dept != null && find("departments", "id", dept) == null) throw new Refused("部门不存在");
            return book(r.user, u -> dept == null || u.get("deptId").getAsString().equals(dept));
        });
        on(IS_COLLECT, r -> collection(r.user, person(r.need("contactNo"))) == null ? "0" : "1");
        on(COLLECT_TEL, r -> {
            JsonObject contact = person(r.need("contactNo"));
            JsonObject kept = collection(r.user, contact);
            String type = r.need("type");
            if ("1".equals(type) && kept == null) {
                JsonObject c = new JsonObject();
                c.add("userNo", r.user.get("userNo"));
                c.add("contactNo", contact.get("userNo"));
                list("collections").add(c);
            } else if ("2".equals(type) && kept != null) {
                list("collections").remove(kept);
            } else if (!"1".equals(type) && !"2".equals(type)) {
                throw new Refused("参数错误type");
            }
            return null;
        });
    }

    private static JsonObject person(String userNo) {
        JsonObject u = find("users", "userNo", userNo);
        if (u == null) throw new Refused("用户不存在");
        return u;
    }

    private static JsonObject info(JsonObject u) {
        JsonObject info = pick(u, INFO);
        info.add("entName", db().getAsJsonObject("company").get("entName"));
        info.add("deptName", find("departments", "id", u.get("deptId").getAsString()).get("deptName"));
        return info;
    }

    private static JsonObject pick(JsonObject src, String names) {
        JsonObject out = new JsonObject();
        for (String n : names.split(" ")) if (src.has(n)) out.add(n, src.get(n));
        return out;
    }

    /** Phone-book rows; the signed-in user's own row has hideMobile 3 (his card opens as 个人信息). */
    private static JsonArray book(JsonObject me, Predicate<JsonObject> which) {
        JsonArray out = new JsonArray();
        list("users").asList().stream().map(JsonElement::getAsJsonObject).filter(which)
                .sorted(Comparator.comparing((JsonObject u) -> u.get("letters").getAsString())
                        .thenComparing(u -> u.get("chineseName").getAsString()))
                .forEach(u -> {
                    JsonObject row = pick(u, BOOK);
                    if (u == me) row.addProperty("hideMobile", 3);
                    out.add(row);
                });
        return out;
    }

    private static int count(String list, Predicate<JsonObject> which) {
        return (int) list(list).asList().stream().map(JsonElement::getAsJsonObject).filter(which).count();
    }

    private static JsonObject collection(JsonObject user, JsonObject contact) {
        for (JsonElement e : list("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userNo").equals(user.get("userNo")) && c.get("contactNo").equals(contact.get("userNo"))) return c;
        }
        return null;
    }

    /** The menu tree as the user's role sees it: entries marked admin only for role types 03, 04, 06. */
    private static JsonArray menus(JsonObject user) {
        return visible(db().getAsJsonArray("menus"), Arrays.asList("03", "04", "06").contains(user.get("roleType").getAsString()));
    }

    private static JsonArray visible(JsonArray nodes, boolean admin) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            if (n.remove("admin") != null && !admin) continue;
            if (n.has("children")) n.add("children", visible(n.getAsJsonArray("children"), admin));
            out.add(n);
        }
        return out;
    }

    private static JsonObject menu(JsonArray nodes, String code) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            if (n.has("menuCode") && n.get("menuCode").getAsString().equals(code)) return n;
            JsonObject found = n.has("children") ? menu(n.getAsJsonArray("children"), code) : null;
            if (found != null) return found;
        }
        return null;
    }
}
