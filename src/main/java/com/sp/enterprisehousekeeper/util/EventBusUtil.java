package com.sp.enterprisehousekeeper.util;

import com.sp.enterprisehousekeeper.entity.EventBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts events to the screens registered on EventBus (BaseActivity.isRegisterEventBus).
 */
public class EventBusUtil {
    public static void postEvent(EventBean<?> event) {
        EventBus.getDefault().post(event);
    }
}
