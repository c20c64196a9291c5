package com.sp.enterprisehousekeeper.util;

import com.google.gson.Gson;
import com.sp.enterprisehousekeeper.entity.InfoBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * JSON bodies of the forms. Field names are those the detail screens read back (ProcessDetailResult.DataBean);
 * null values are left out.
 */
public class ConversionMapUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The body of apply_approve, one positional argument per field for every form; flowType tells the form
     * (1 leave, 2 go out, 3 trip, 4 overtime, 5 supplement card, 6 recruitment, 7 regularisation, 8 departure,
     * 9 loan, 10 reimbursement, 11 payment, 12 seal, 14/15 requisition/return, 16 procurement, 17 general).
     * No form fills slots 3, 14, 15 or 22, so they are not sent.
     */
    public static RequestBody getRequestBody(String id, String userNo, String slot3, String post, String count,
                                             String content, String rank, int reasonId, String loanAmount,
                                             Integer payType, String payObject, String bank, String account,
                                             String slot14, String slot15, List<Map<Object, Object>> travels,
                                             List<InfoBean> flows, List<Map<Object, Object>> files,
                                             List<Long> deleteFileIds, List<Map<Object, Object>> reimbursements,
                                             List<InfoBean> goods, List<Object> slot22, Integer holidayId,
                                             String applyStartTime, String applyEndTime, String applyReason,
                                             String duration, int flowType) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", id);
        body.put("flowType", flowType);
        // The person the form is about (a leaver, the one regularised); the process's userNo is its applicant.
        body.put("personNo", userNo);
        body.put("post", post);
        body.put("count", count);
        body.put("content", content);
        body.put("rank", rank);
        body.put("reasonId", reasonId);
        body.put("loanAmount", loanAmount);
        body.put("payType", payType);
        body.put("payObject", payObject);
        body.put("bank", bank);
        body.put("account", account);
        body.put("travels", travels);
        body.put("flows", nodes(flows));
        body.put("files", files);
        body.put("deleteFileIds", deleteFileIds);
        body.put("reimbursements", reimbursements);
        body.put("goods", goods(goods));
        body.put("holidayId", holidayId);
        body.put("applyStartTime", applyStartTime);
        body.put("applyEndTime", applyEndTime);
        body.put("applyReason", applyReason);
        body.put("duration", duration);
        return json(body);
    }

    /**
     * The body of save_notice: type, title, text, the departments it goes to and its pictures.
     */
    public static RequestBody getAnnouncementRequestBody(Integer typeId, String title, String content, String deptIds,
                                                         List<Map<Object, Object>> files) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("typeId", typeId);
        body.put("title", title);
        body.put("content", content);
        body.put("deptIds", deptIds);
        body.put("files", files);
        return json(body);
    }

    /**
     * Approvers and cc as flow nodes.
     */
    private static List<Map<String, Object>> nodes(List<InfoBean> beans) {
        if (beans == null) {
            return null;
        }
        List<Map<String, Object>> nodes = new ArrayList<>();
        for (InfoBean bean : beans) {
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("userNo", bean.getUserNo());
            node.put("chineseName", bean.getName());
            node.put("flowNodeType", bean.getFlowNodeType());
            node.put("flowNodeTypeName", bean.getFlowNodeTypeName());
            node.put("nodeLevel", bean.getNodeLevel());
            nodes.add(node);
        }
        return nodes;
    }

    /**
     * Chosen assets: the id each carries as its userNo, and its name.
     */
    private static List<Map<String, Object>> goods(List<InfoBean> beans) {
        if (beans == null) {
            return null;
        }
        List<Map<String, Object>> goods = new ArrayList<>();
        for (InfoBean bean : beans) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", bean.getUserNo());
            item.put("goodsName", bean.getName());
            goods.add(item);
        }
        return goods;
    }

    private static RequestBody json(Map<String, Object> body) {
        return RequestBody.create(JSON, new Gson().toJson(body));
    }
}
