/*
 * Receives the bean of a list row whose buy button was tapped.
 */
package com.calmevel.shoppingguide.callback;

/**
 * 列表项点击回调
 */
public interface DataListView<T> {

    void onBuyClick(T bean);
}
