package com.sp.enterprisehousekeeper.listener;

/**
 * Outcome of a request: the result, or the error.
 */
public interface OnSuccessOrFailListener {
    void onSuccesses(Object result);

    void onFail(Throwable e);
}
