/*
 * Gson target for one purchase record: a title, a price as a double, and the time as text.
 */
package com.dtk.lib_base.entity;

/**
 * 云发单购买记录
 */
public class BuyCloudBillRecordBean {
    private String title;
    private double price;
    private String time;

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }
}
