/*
 * Callback for a yes-or-no choice; onConfirm carries the chosen value.
 */
package com.calmevel.shoppingguide.callback;

public interface ConfirmCallback<T> {

    void onConfirm(T obj);

    void onCancel();
}
