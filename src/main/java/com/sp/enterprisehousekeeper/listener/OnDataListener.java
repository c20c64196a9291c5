package com.sp.enterprisehousekeeper.listener;

/**
 * Pictures of a form: the uploaded paths so far, and the id of an existing file the user removed.
 */
public interface OnDataListener {
    void getData(Object data);

    void deleteData(Object data);
}
