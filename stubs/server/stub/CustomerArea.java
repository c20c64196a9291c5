package stub;

import com.google.gson.JsonObject;

import static com.sp.enterprisehousekeeper.api.ApiConstKt.ADD_OR_MODIFY_CUSTOMER;
import static stub.StubServer.list;
import static stub.StubServer.on;

/**
 * Customers as the add form posts them (list customers: id, the adding user's userNo, and the posted fields).
 */
final class CustomerArea {

    private static final String[] FIELDS = {"customerName", "province", "city", "address", "email", "contact", "level", "type", "followerName"};

    private CustomerArea() {
    }

    static void register() {
        on(ADD_OR_MODIFY_CUSTOMER, r -> {
            r.need("customerName");
            r.need("province");
            r.need("city");
            if (r.num("level", 0) < 1 || r.num("type", 0) < 1) throw new StubServer.Refused("请选择客户级别和类型");
            JsonObject customer = new JsonObject();
            customer.addProperty("id", list("customers").size() + 1);
            customer.add("userNo", r.user.get("userNo"));
            for (String k : FIELDS) {
                if (r.str(k) != null) customer.addProperty(k, r.str(k));
            }
            list("customers").add(customer);
            return null;
        });
    }
}
