/*
 * Title bar built in code: a back button on the left, and a title that takes the remaining width
 * and is centred in it.
 */
package com.dtk.lib_view.topbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 顶部标题栏：返回按钮和标题
 */
public class QMUITopBar extends LinearLayout {
    private final Button backButton;
    private final TextView titleView;

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#F8F8F8"));
        backButton = new Button(context);
        backButton.setText("返回");
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        addView(backButton);
        // Zero width with weight 1 makes the title fill all the space the button leaves.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * 设置标题
     */
    public TextView a(String title) {
        titleView.setText(title);
        // The title view is returned so the caller can change it further.
        return titleView;
    }

    /**
     * 返回按钮
     */
    public Button c() {
        return backButton;
    }
}
