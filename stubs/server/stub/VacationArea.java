package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import static com.sp.enterprisehousekeeper.api.ApiConstKt.HOLIDAY_LIST;
import static stub.StubServer.list;
import static stub.StubServer.on;

/**
 * Leave types and what each user has left of them (seed sections holidays and holidayBalances): a balance less the
 * durations of the user's leave applications of that type that are running or done; a type without a balance has no
 * limit. The trip's vehicle and one-way/return names (seed vehicleTypes, travelTypes) for the travels an
 * application stores.
 */
final class VacationArea {

    private VacationArea() {
    }

    static void register() {
        on(HOLIDAY_LIST, r -> {
            String me = r.user.get("userNo").getAsString();
            JsonArray out = new JsonArray();
            for (JsonElement e : list("holidays")) {
                JsonObject type = e.getAsJsonObject().deepCopy();
                String id = type.get("id").getAsString(), unit = type.get("leaveUnit").getAsInt() == 1 ? "天" : "小时";
                BigDecimal left = null;
                for (JsonElement b : list("holidayBalances")) {
                    JsonObject balance = b.getAsJsonObject();
                    if (balance.get("userNo").getAsString().equals(me) && balance.get("holidayId").getAsString().equals(id)) {
                        left = balance.get("balance").getAsBigDecimal();
                    }
                }
                if (left != null) {
                    for (JsonElement a : list("applies")) {
                        JsonObject leave = a.getAsJsonObject();
                        if (leave.get("userNo").getAsString().equals(me) && leave.get("flowType").getAsInt() == 1
                                && leave.has("holidayId") && leave.get("holidayId").getAsString().equals(id)
                                && leave.get("approveStatus").getAsInt() <= 2 && leave.has("duration")) {
                            left = left.subtract(leave.get("duration").getAsBigDecimal());
                        }
                    }
                }
                type.addProperty("remain", left == null ? "不限" : "剩余" + left.stripTrailingZeros().toPlainString() + unit);
                out.add(type);
            }
            return out;
        });
    }

    /** Gives each stored travel the names of its vehicle and one-way/return types. */
    static void nameTravels(JsonObject application) {
        if (!application.has("travels") || !application.get("travels").isJsonArray()) return;
        for (JsonElement e : application.getAsJsonArray("travels")) {
            JsonObject travel = e.getAsJsonObject();
            travel.addProperty("vehicleTypeName", name("vehicleTypes", travel.get("vehicleType")));
            travel.addProperty("travelTypeName", name("travelTypes", travel.get("travelType")));
        }
    }

    private static String name(String names, JsonElement id) {
        JsonArray all = list(names);
        int i = id == null || id.isJsonNull() ? 0 : id.getAsInt();
        return i > 0 && i < all.size() ? all.get(i).getAsString() : null;
    }
}
