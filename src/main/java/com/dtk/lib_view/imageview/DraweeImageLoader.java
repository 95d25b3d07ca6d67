/*
 * Small loader that keeps a context from with and loads an image address into a view through
 * Glide. Each call to with makes a new loader.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用Glide把图片地址加载到视图
 */
public class DraweeImageLoader {
    private final Context context;

    private DraweeImageLoader(Context context) {
        this.context = context;
    }

    public static DraweeImageLoader with(Context context) {
        return new DraweeImageLoader(context);
    }

    public void load(String url, ImageView view, float radius) {
        Glide.with(context).load(url).into(view);
    }
}
