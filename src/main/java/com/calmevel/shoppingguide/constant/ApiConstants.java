/*
 * Holds the API base address and the response code that means success.
 */
package com.calmevel.shoppingguide.constant;

public class ApiConstants {

    /**
     * 接口地址：本机的接口服务
     */
    public static final String BASE_URL = "http://localhost:18719/";

    public static final int CODE_SUCCESS = 1;
}
