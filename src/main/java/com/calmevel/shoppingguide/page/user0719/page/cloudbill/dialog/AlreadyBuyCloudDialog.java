/*
 * Message dialog saying the service is already bought; its single button only closes it.
 * showDialog passes the manager and tag to DialogFragment.show.
 */
package com.calmevel.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * 已购买云发单服务提示
 */
public class AlreadyBuyCloudDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("您已购买该服务，无需重复购买")
                .setPositiveButton("知道了", null)
                .create();
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
