/*
 * Copies the request parameters, then sets platform to android and version to the app's version
 * name, or to empty if the package is not found. These keys overwrite caller values of the same
 * name, and the caller's map is left unchanged.
 */
package com.dtk.lib_net.params;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 给请求参数加上公共参数
 */
public class ParamsHelper {

    public static Map<String, String> buildParams(Map<String, String> params, Context context) {
        Map<String, String> result = new HashMap<>(params);
        result.put("platform", "android");
        try {
            result.put("version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            result.put("version", "");
        }
        return result;
    }
}
