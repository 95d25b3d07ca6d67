/*
 * Immutable pair of a home module's title and its raw JSON payload, which DetailsStillsAdapter
 * decodes as MTopBannerData.
 */
package com.calmevel.shoppingguide.page.index.home.obj;

/**
 * 首页精选模块
 */
public class HomePickData {
    private final String moduleTitle;
    private final String moduleDataJsonStr;

    public HomePickData(String moduleTitle, String moduleDataJsonStr) {
        this.moduleTitle = moduleTitle;
        this.moduleDataJsonStr = moduleDataJsonStr;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getModuleDataJsonStr() {
        return moduleDataJsonStr;
    }
}
