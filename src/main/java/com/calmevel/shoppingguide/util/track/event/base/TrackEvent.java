/*
 * Mutable holder for one tracking event: its type, name, page, target type and extra properties,
 * each read and written through plain getters and setters.
 */
package com.calmevel.shoppingguide.util.track.event.base;

import java.util.Properties;

/**
 * 埋点事件
 */
public class TrackEvent {
    private String eventType;
    private String eventName;
    private String pageName;
    private String targetType;
    /**
     * Properties is a Hashtable, so it rejects null keys and values.
     */
    private Properties properties;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}
