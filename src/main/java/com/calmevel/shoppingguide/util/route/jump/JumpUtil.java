/*
 * Opens a target page with an ACTION_VIEW intent aimed at the jump value parsed as a URI. The jump
 * type and the caller's source go along as extras.
 */
package com.calmevel.shoppingguide.util.route.jump;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dtk.lib_base.entity.JumpBean;

/**
 * 按跳转数据打开目标页
 */
public class JumpUtil {

    public static void jump(Activity activity, JumpBean jumpBean, String source) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpBean.getJump_value()));
        intent.putExtra("jump_type", jumpBean.getJump_type());
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }
}
