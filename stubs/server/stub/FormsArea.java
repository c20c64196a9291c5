package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.sp.enterprisehousekeeper.api.ApiConstKt.DEPARTURE_REASOU;
import static stub.StubServer.find;
import static stub.StubServer.list;
import static stub.StubServer.on;

/**
 * Configured parameters by group (seed section params: {module, id, paramDesc}), e.g. the departure reasons
 * (leaveModule); and the names a departure application shows for the person and the reason it names.
 */
final class FormsArea {

    private FormsArea() {
    }

    static void register() {
        on(DEPARTURE_REASOU, r -> {
            String module = r.need("module");
            JsonArray out = new JsonArray();
            for (JsonElement e : list("params")) {
                if (module.equals(e.getAsJsonObject().get("module").getAsString())) out.add(e);
            }
            return out;
        });
    }

    /** An application as posted: the name of the person it is about and of its reason (departure). */
    static void describe(JsonObject a) {
        JsonObject person = a.has("personNo") && !a.get("personNo").isJsonNull() ? find("users", "userNo", a.get("personNo").getAsString()) : null;
        if (person != null) a.add("personName", person.get("chineseName"));
        JsonObject reason = a.get("flowType").getAsInt() == 8 ? find("params", "id", a.get("reasonId").getAsString()) : null;
        if (reason != null) a.add("reasonName", reason.get("paramDesc"));
    }
}
