/*
 * Static factory that gives a page its own loading dialog, built from the network layer's
 * CustomProgressDialog builder with no options set.
 */
package com.fensato.www.custom;

import android.app.Dialog;
import android.content.Context;

import com.zallalin.mitao.network.net.dialog.CustomProgressDialog;

/**
 * 页面自己掌握的加载框（网络层的那个加载框）
 */
public class LoadingDialogs {

    public static Dialog create(Context context) {
        return new CustomProgressDialog.Builder(context).build();
    }
}
