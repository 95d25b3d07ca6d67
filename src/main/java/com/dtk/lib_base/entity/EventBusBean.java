/*
 * Immutable event carrying a single integer code.
 */
package com.dtk.lib_base.entity;

public class EventBusBean {
    private final int code;

    public EventBusBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
