/*
 * Gson target for one cloud-posting service. An is_buy of 0 means not yet bought, and
 * CloudServiceListAdapter uses it to label the buy button.
 */
package com.dtk.lib_base.entity;

/**
 * 云发单服务
 */
public class CloudServiceListBean {
    private int id;
    private String title;
    private double price;
    private String describe;
    private int is_buy;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getDescribe() {
        return describe;
    }

    public int getIs_buy() {
        return is_buy;
    }
}
