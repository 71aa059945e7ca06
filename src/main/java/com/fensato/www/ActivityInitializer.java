/*
 * One static step shared by activities that fills their @Autowired fields from the values passed
 * along by ARouter.
 */
package com.fensato.www;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 页面创建时的共同准备：注入 ARouter 传来的 @Autowired 参数
 */
public class ActivityInitializer {

    public static void initialize(Activity activity) {
        ARouter.getInstance().inject(activity);
    }
}
