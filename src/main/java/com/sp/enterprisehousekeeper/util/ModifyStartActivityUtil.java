/*
 * Maps a process's flowType to its form screen and opens that screen with the same status,
 * listType and process, so list rows and detail links need only this one switch. Flow types 14 and
 * 15 share one screen, told apart by a jump key. A flow type with no matching case opens nothing.
 */
package com.sp.enterprisehousekeeper.util;

import android.app.Activity;

import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.project.workbench.administrative.CarActivity;
import com.sp.enterprisehousekeeper.project.workbench.administrative.RecipientsActivity;
import com.sp.enterprisehousekeeper.project.workbench.administrative.SealActivity;
import com.sp.enterprisehousekeeper.project.workbench.financial.BorrowingActivity;
import com.sp.enterprisehousekeeper.project.workbench.financial.PaymentActivity;
import com.sp.enterprisehousekeeper.project.workbench.financial.SubmitActivity;
import com.sp.enterprisehousekeeper.project.workbench.other.GeneralActivity;
import com.sp.enterprisehousekeeper.project.workbench.other.ProcurementActivity;
import com.sp.enterprisehousekeeper.project.workbench.personnel.DepartureActivity;
import com.sp.enterprisehousekeeper.project.workbench.personnel.PositiveActivity;
import com.sp.enterprisehousekeeper.project.workbench.personnel.RecruitmentActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.BusinessTripActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.HolidayApplyActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.SupplementCardActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.TogoOutActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.WorkOvertimeActivity;

/**
 * Opens the form screen of a process's flow type with the process: "to_person_detail" shows it (listType 2 the
 * approver's view, 3 read only, else the applicant's), approval_modify reopens it for editing. auditStatus is the
 * user's own node status from the list row; the screens read the flows themselves.
 */
public class ModifyStartActivityUtil {

    /**
     * The switch reads bean.getFlowType(), so bean must not be null. status and listType pass
     * through unchanged to the chosen screen: flowType 9 with listType 2 opens BorrowingActivity
     * with listType 2.
     */
    public static void start(Activity activity, String status, int listType, ProcessDetailResult.DataBean bean, int auditStatus) {
        switch (bean.getFlowType()) {
            case 1:
                HolidayApplyActivity.start(activity, status, listType, bean);
                break;
            case 2:
                TogoOutActivity.start(activity, status, listType, bean);
                break;
            case 3:
                BusinessTripActivity.start(activity, status, listType, bean);
                break;
            case 4:
                WorkOvertimeActivity.start(activity, status, listType, bean);
                break;
            case 5:
                // The supplement-card screen takes one more argument, which is passed as null
                // here.
                SupplementCardActivity.start(activity, status, listType, bean, null);
                break;
            case 6:
                RecruitmentActivity.start(activity, status, listType, bean);
                break;
            case 7:
                PositiveActivity.start(activity, status, listType, bean);
                break;
            case 8:
                DepartureActivity.start(activity, status, listType, bean);
                break;
            case 9:
                BorrowingActivity.start(activity, status, listType, bean);
                break;
            case 10:
                SubmitActivity.start(activity, status, listType, bean);
                break;
            case 11:
                PaymentActivity.start(activity, status, listType, bean);
                break;
            case 12:
                SealActivity.start(activity, status, listType, bean);
                break;
            case 13:
                // Flow type 13 opens the vehicle form.
                CarActivity.start(activity, status, listType, bean);
                break;
            case 14:
                // Requisition (14) and return (15) share RecipientsActivity; the jump key,
                // recipients_jump or withdrawing_jump, tells it which form it is.
                RecipientsActivity.start(activity, Config.intentKey.recipients_jump, status, listType, bean);
                break;
            case 15:
                RecipientsActivity.start(activity, Config.intentKey.withdrawing_jump, status, listType, bean);
                break;
            case 16:
                ProcurementActivity.start(activity, status, listType, bean);
                break;
            // Flow type 17 is the last one handled. Any other value, such as 0 or 18, matches no
            // case, and no screen opens.
            case 17:
                GeneralActivity.start(activity, status, listType, bean);
                break;
        }
    }
}
