/*
 * Chooses the IM app id once, when the class loads, from the application's build type.
 */
package com.zallalin.smthealth.im;

import com.zallalin.smthealth.base.JGBaseApplication;

public class ImAppIdHolder {
    public static final int imAppId = "release".equals(JGBaseApplication.getBuildType())?1400022322:1400076568;//release 用正式生产环境，其他用测试环境
}
