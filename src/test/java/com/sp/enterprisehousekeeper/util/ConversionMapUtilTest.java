/*
 * Checks that ConversionMapUtil.getRequestBody builds a payment request's JSON. The body is
 * written into an okio Buffer, parsed with Gson, and each filled argument is looked up under its
 * field name. The approver passed as an InfoBean becomes the only node of flows, carrying its user
 * number, name, node type and level. Attachments pass through as maps under files.
 */
package com.sp.enterprisehousekeeper.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sp.enterprisehousekeeper.entity.InfoBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;

public class ConversionMapUtilTest {

    /**
     * A payment request as PaymentViewModel sends it: its fields under the names the detail screen reads back.
     */
    @Test
    public void paymentBodyCarriesItsSlots() throws Exception {
        // This one approver becomes flows[0], and its node type and level carry over.
        InfoBean approver = new InfoBean("王五", "u3");
        approver.setFlowNodeType(2);
        approver.setNodeLevel(1);
        Map<Object, Object> file = new HashMap<>();
        file.put("filePath", "a.jpg");
        List<Map<Object, Object>> files = new ArrayList<>(Collections.singletonList(file));

        // writeTo serializes the request body so its UTF-8 text can be parsed.
        Buffer buffer = new Buffer();
        // Positional arguments: "1200" is loanAmount, 2 is payType, "供应商" is payObject,
        // "2024-05-02 09:00" is applyStartTime, "货款" is applyReason and the last value, 11, is
        // flowType. The rest are blank or empty.
        ConversionMapUtil.getRequestBody("", "", "", "", "", "", "", 0, "1200", 2, "供应商", null, "", "", "",
                new ArrayList<>(), Collections.singletonList(approver), files, null, new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), 0, "2024-05-02 09:00", "", "货款", "", 11).writeTo(buffer);
        JsonObject body = JsonParser.parseString(buffer.readUtf8()).getAsJsonObject();

        assertEquals(11, body.get("flowType").getAsInt());
        assertEquals("1200", body.get("loanAmount").getAsString());
        assertEquals(2, body.get("payType").getAsInt());
        assertEquals("供应商", body.get("payObject").getAsString());
        // With these arguments bank is left out of the body entirely rather than sent empty.
        assertFalse(body.has("bank"));
        assertEquals("2024-05-02 09:00", body.get("applyStartTime").getAsString());
        assertEquals("货款", body.get("applyReason").getAsString());
        assertEquals("a.jpg", body.getAsJsonArray("files").get(0).getAsJsonObject().get("filePath").getAsString());
        JsonObject node = body.getAsJsonArray("flows").get(0).getAsJsonObject();
        assertEquals("u3", node.get("userNo").getAsString());
        assertEquals("王五", node.get("chineseName").getAsString());
        assertEquals(2, node.get("flowNodeType").getAsInt());
        assertEquals(1, node.get("nodeLevel").getAsInt());
    }
}
