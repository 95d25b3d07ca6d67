/*
 * ImageView that centre-crops by default, filling its bounds and cutting off any overflow.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 网络图片视图，由DraweeImageLoader加载
 */
public class SuperDraweeView extends ImageView {
    public SuperDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
