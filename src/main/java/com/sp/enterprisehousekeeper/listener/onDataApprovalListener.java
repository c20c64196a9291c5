package com.sp.enterprisehousekeeper.listener;

/**
 * Approvers and cc chosen for a form (getEntityData), and other list data of the approval part.
 */
public interface onDataApprovalListener {
    void getEntityData(Object object);

    void getDataList(Object object);
}
