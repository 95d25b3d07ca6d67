/*
 * Gson target for a personal-center promotion entry. The image is given either as an address or as
 * a resource id, along with its text and name.
 */
package com.dtk.lib_base.entity;

/**
 * 个人中心推广区入口
 */
public class PersonalTkConfigBean {
    private String img;
    private int imgResourceId;
    private String text;
    private String name;

    public String getImg() {
        return img;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }
}
