package com.sp.enterprisehousekeeper.entity;

/**
 * An EventBus message: a code saying what happened, and an optional payload.
 */
public class EventBean<T> {
    private final int eventCode;
    private T data;

    public EventBean(int eventCode) {
        this.eventCode = eventCode;
    }

    public EventBean(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
