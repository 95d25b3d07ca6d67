/*
 * Records tracking events by writing them to the Android info log. It also builds the jump
 * properties and the source string that go with events.
 */
package com.calmevel.shoppingguide.util.track.event.base;

import android.content.Context;
import android.util.Log;

import com.dtk.lib_base.entity.JumpBean;

import java.util.Properties;

/**
 * 埋点：事件记入应用日志
 */
public class TrackUtil {
    private static final String TAG = "TrackUtil";

    public static void onEvent(Context context, String eventType, String eventName, String pageName, String targetType, Properties properties) {
        Log.i(TAG, eventType + " " + eventName + " page=" + pageName + " target=" + targetType + " " + properties);
    }

    /**
     * 跳转的公共属性
     */
    public static Properties addJumpProperties(Properties properties, JumpBean jumpBean) {
        // String.valueOf turns a null jump value into the text "null", so put never receives null.
        // The same Properties object is returned so calls can be chained.
        properties.put("jump_type", String.valueOf(jumpBean.getJump_type()));
        properties.put("jump_value", String.valueOf(jumpBean.getJump_value()));
        return properties;
    }

    /**
     * 来源：页面名/事件名
     */
    public static String buildSource(boolean fromPush, String pageName, String eventName) {
        // For example, page home and event banner give home/banner.
        return pageName + "/" + eventName;
    }
}
