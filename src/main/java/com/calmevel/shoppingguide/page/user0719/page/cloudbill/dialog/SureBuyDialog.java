/*
 * Asks the user to confirm a purchase. The dialog text comes from the fragment's arguments, and
 * the choice is reported through the ConfirmCallback.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

import com.calmevel.shoppingguide.callback.ConfirmCallback;

/**
 * 确认购买云发单服务
 */
public class SureBuyDialog extends DialogFragment {
    /**
     * Must be set before either button is tapped, because the button handlers call it without a
     * null check.
     */
    private ConfirmCallback<String> confirmCallback;

    public void setConfirmCallback(ConfirmCallback<String> confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be set before showing, with the keys name, price as a double, and
        // describe. A price of 30 shows as ¥30.00 on the line after the name.
        Bundle args = getArguments();
        String name = args.getString("name");
        String message = name + "\n价格：" + String.format("¥%.2f", args.getDouble("price")) + "\n" + args.getString("describe");
        return new AlertDialog.Builder(getActivity())
                .setTitle("确认购买")
                .setMessage(message)
                .setPositiveButton("确认购买", (dialog, which) -> confirmCallback.onConfirm(name))
                .setNegativeButton("取消", (dialog, which) -> confirmCallback.onCancel())
                .create();
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
