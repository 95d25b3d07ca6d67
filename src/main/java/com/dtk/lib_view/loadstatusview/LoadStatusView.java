/*
 * Overlay built in code that covers its area with a centred status message and a retry button, and
 * starts hidden. Each show method sets the message and whether retry is visible, then makes the
 * overlay visible; only showError offers retry. showContent and showFinished hide it again.
 * Because the overlay is clickable, it takes touches while shown, so the content under it can't be
 * tapped.
 */
package com.dtk.lib_view.loadstatusview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 盖在列表上的加载、无数据、出错页，显示内容时隐藏自己
 */
public class LoadStatusView extends FrameLayout {
    private final TextView statusText;
    private final Button retryButton;

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        statusText = new TextView(context);
        statusText.setTextColor(Color.DKGRAY);
        retryButton = new Button(context);
        retryButton.setText("重新加载");
        box.addView(statusText);
        box.addView(retryButton);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    /**
     * The listener stays on the button in every state, but the button is visible only after
     * showError.
     */
    public void setRetryClickListener(OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }

    public void showLoading() {
        show("加载中...", false);
    }

    public void showNoData() {
        show("暂无数据", false);
    }

    public void showEmpty() {
        show("暂无记录", false);
    }

    public void showError() {
        show("加载失败，请检查网络", true);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public void showFinished() {
        setVisibility(GONE);
    }

    private void show(String text, boolean retry) {
        statusText.setText(text);
        retryButton.setVisibility(retry ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }
}
