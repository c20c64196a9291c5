package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stub.StubServer.Refused;

import static com.sp.enterprisehousekeeper.api.ApiConstKt.DEL_PROPERTY_TYPE;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.PROPERTYTYPE_LIST;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.PROPERTY_LIST;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.SAVE_PROPERTY_TYPE;
import static com.sp.enterprisehousekeeper.api.ApiConstKt.USER_CAPITAL;
import static stub.StubServer.find;
import static stub.StubServer.list;
import static stub.StubServer.on;

/**
 * Assets and their category tree (seed sections propertyTypes: a flat list of {id, pid (0 = top), typeName};
 * properties: {id, propertyNo, propertyName, typeId, status 1 使用中 2 空闲 3 维修中 4 报废, userNo of its user}).
 * A type filter takes the category with everything below it.
 */
final class AssetsArea {

    private static final String[] STATUS = {"", "使用中", "空闲", "维修中", "报废"};

    private AssetsArea() {
    }

    static void register() {
        on(PROPERTY_LIST, r -> page(r, a -> r.str("status") == null || a.get("status").getAsString().equals(r.str("status"))));
        on(USER_CAPITAL, r -> page(r, a -> a.has("userNo") && a.get("userNo").equals(r.user.get("userNo"))));
        on(PROPERTYTYPE_LIST, r -> children(0));
        on(SAVE_PROPERTY_TYPE, r -> {
            String name = r.need("typeName");
            if (r.str("id") != null) {
                type(r.str("id")).addProperty("typeName", name);
                return null;
            }
            long pid = r.num("pid", 0);
            if (pid != 0) type(String.valueOf(pid));
            long id = 0;
            for (JsonElement e : list("propertyTypes")) id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
            JsonObject t = new JsonObject();
            t.addProperty("id", id + 1);
            t.addProperty("pid", pid);
            t.addProperty("typeName", name);
            list("propertyTypes").add(t);
            return null;
        });
        on(DEL_PROPERTY_TYPE, r -> {
            Set<Long> ids = below(type(r.need("id")).get("id").getAsLong());
            if (assets(a -> ids.contains(a.get("typeId").getAsLong())).size() > 0) throw new Refused("该类别下有资产，不能删除");
            list("propertyTypes").asList().removeIf(e -> ids.contains(e.getAsJsonObject().get("id").getAsLong()));
            return null;
        });
    }

    private static JsonObject type(String id) {
        JsonObject t = find("propertyTypes", "id", id);
        if (t == null) throw new Refused("类别不存在");
        return t;
    }

    private static List<JsonObject> types() {
        return list("propertyTypes").asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private static JsonArray children(long pid) {
        JsonArray out = new JsonArray();
        for (JsonObject t : types()) {
            if (t.get("pid").getAsLong() != pid) continue;
            JsonObject c = t.deepCopy();
            c.add("children", children(t.get("id").getAsLong()));
            out.add(c);
        }
        return out;
    }

    /** The category with its descendants (0: all). */
    private static Set<Long> below(long id) {
        Set<Long> ids = new HashSet<>();
        ids.add(id);
        for (int size = 0; size != ids.size(); ) {
            size = ids.size();
            for (JsonObject t : types()) if (ids.contains(t.get("pid").getAsLong())) ids.add(t.get("id").getAsLong());
        }
        return ids;
    }

    private static List<JsonObject> assets(Predicate<JsonObject> which) {
        return list("properties").asList().stream().map(JsonElement::getAsJsonObject).filter(which).collect(Collectors.toList());
    }

    /** One page (page from 1, size rows) of the assets passing the filter, the name (contained) and the type filters. */
    private static JsonObject page(StubServer.Req r, Predicate<JsonObject> filter) {
        String name = r.str("propertyName");
        Set<Long> types = r.str("typeId") == null ? null : below(Long.parseLong(r.str("typeId")));
        List<JsonObject> rows = assets(filter.and(a -> name == null || a.get("propertyName").getAsString().contains(name))
                .and(a -> types == null || types.contains(a.get("typeId").getAsLong())));
        int size = r.num("size", 10), from = Math.max(0, (r.num("page", 1) - 1) * size);
        JsonArray out = new JsonArray();
        for (JsonObject a : rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))) {
            JsonObject row = a.deepCopy();
            JsonObject t = find("propertyTypes", "id", a.get("typeId").getAsString());
            if (t != null) row.add("typeName", t.get("typeName"));
            row.addProperty("statusName", STATUS[a.get("status").getAsInt()]);
            JsonObject u = a.has("userNo") ? find("users", "userNo", a.get("userNo").getAsString()) : null;
            if (u != null) row.add("chineseName", u.get("chineseName"));
            out.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", out);
        return data;
    }
}
