package com.sp.enterprisehousekeeper.listener;

/**
 * Hands a chosen entity (or list of them) back to the host.
 */
public interface onEntityDataListener {
    void getEntityData(Object object);
}
