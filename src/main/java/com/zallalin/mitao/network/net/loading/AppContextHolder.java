/*
 * Global Context slot that must be set before ToastUtils is first loaded.
 */
package com.zallalin.mitao.network.net.loading;

import android.content.Context;

public class AppContextHolder {
    public static Context context;
}
