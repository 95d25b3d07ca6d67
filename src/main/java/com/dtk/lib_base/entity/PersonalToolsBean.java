/*
 * One tool entry: its display name and the icon address that Glide loads.
 */
package com.dtk.lib_base.entity;

/**
 * 个人中心工具
 */
public class PersonalToolsBean {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
