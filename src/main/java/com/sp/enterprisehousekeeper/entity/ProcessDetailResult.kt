/*
 * Holds one process in a single flat DataBean: the shared fields, each form type's own fields side
 * by side, and lists for trips, reimbursement lines, goods, files and flow steps. Every class
 * under DataBean is Serializable, so the whole record can be put into an Intent or Bundle in one
 * piece, and FlowsBean orders itself by nodeLevel.
 */
package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * One process with everything its form sent (APPLY_INFO), read back by the form screens.
 * approveStatus: 1 running, 2 done, 3 rejected. flowNodeType: 2 approver, 3 cc; auditStatus 1 pending.
 */
class ProcessDetailResult(var code: String? = null, var msg: String? = null, var data: DataBean? = null) {

    /**
     * Every parameter has a default, null or 0, so an instance built without a field holds that
     * default; a 0 reasonId or payType then looks the same as one that was never set.
     */
    class DataBean(
        var id: String? = null,
        var flowType: Int = 0,
        var userNo: String? = null,
        var chineseName: String? = null,
        var createTime: String? = null,
        var approveStatus: Int = 0,
        var isShowAuit: Boolean = false,
        var post: String? = null,
        var count: String? = null,
        var content: String? = null,
        var rank: String? = null,
        var personNo: String? = null,
        var personName: String? = null,
        var reasonId: Int = 0,
        var reasonName: String? = null,
        var loanAmount: String? = null,
        var payType: Int = 0,
        var payObject: String? = null,
        var bank: String? = null,
        var account: String? = null,
        var applyStartTime: String? = null,
        var applyEndTime: String? = null,
        var applyReason: String? = null,
        var duration: String? = null,
        var holidayRule: HolidayRuleBean? = null,
        var travels: List<TravelsBean>? = null,
        var reimbursements: List<ReimbursementsBean>? = null,
        var goods: List<GoodsBean>? = null,
        var files: List<FilesBean>? = null,
        var flows: List<FlowsBean>? = null
    ) : Serializable {

        /**
         * leaveUnit starts at 0 when not given.
         */
        class HolidayRuleBean(var id: Long? = null, var holidayName: String? = null, var leaveUnit: Int = 0) : Serializable

        /**
         * Each trip keeps its own times and duration, apart from the process-level applyStartTime,
         * applyEndTime and duration.
         */
        class TravelsBean(
            var departureCity: String? = null,
            var destinationCity: String? = null,
            var vehicleType: Int = 0,
            var vehicleTypeName: String? = null,
            var travelType: Int = 0,
            var travelTypeName: String? = null,
            var applyStartTime: String? = null,
            var applyEndTime: String? = null,
            var duration: String? = null
        ) : Serializable

        class ReimbursementsBean(var reimbursement: String? = null, var detail: String? = null) : Serializable

        class GoodsBean(var id: Long? = null, var goodsName: String? = null) : Serializable

        class FilesBean(var id: Long? = null, var filePath: String? = null) : Serializable

        class FlowsBean(
            var userNo: String? = null,
            var chineseName: String? = null,
            var flowNodeType: Int = 0,
            var flowNodeTypeName: String? = null,
            var nodeLevel: Int = 0,
            var auditStatus: Int = 0,
            var auditContent: String? = null,
            var auditTime: String? = null
        ) : Comparable<FlowsBean>, Serializable {

            /**
             * Levels 3, 1, 2 sort to 1, 2, 3; equal levels compare as 0, so a stable sort keeps
             * their list order.
             */
            override fun compareTo(other: FlowsBean) = nodeLevel.compareTo(other.nodeLevel)
        }
    }
}
