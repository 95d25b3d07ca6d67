/*
 * The view side of the MVP pair, which BasePresenter attaches to.
 */
package com.dtk.lib_base.mvp;

import io.reactivex.ObservableTransformer;

public interface BaseView {

    /**
     * 页面销毁后丢弃请求结果
     */
    <T> ObservableTransformer<T, T> bindLifecycle();
}
