/*
 * Opens the phone login screen, turning optional varargs of alternating keys and values into
 * intent extras.
 */
package com.zallalin.smthealth.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brasanix.login.activity.PhoneLoginActivity;

public class LoginNavigator {
    public static Class getLoginActivityClass() {
        return PhoneLoginActivity.class;
    }

    public static void startLoginActivity(Activity context, Object... objs) {
        startActivityWithExtras(context, PhoneLoginActivity.class, objs);
    }

    /**
     * Arguments must come in key/value pairs, or an IllegalStateException is thrown. Keys are cast
     * to String, and values must be String, Integer, Float, Double or Boolean; any other value,
     * null included, throws. Example: ("from", "cart", "id", 5) gives a putString for "from" and a
     * putInt for "id". An empty argument list still attaches an empty bundle, while an explicit
     * null array attaches none.
     */
    private static void startActivityWithExtras(Activity context, Class cls, Object... objs) {
        Bundle bundle = null;
        if (objs != null) {
            if (objs.length % 2 != 0) {
                throw new IllegalStateException("参数不符合规范");
            }
            bundle = new Bundle();
            for (int i = 0; i < objs.length; i += 2) {
                String key = (String) objs[i];
                Object value = objs[i + 1];
                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if (value instanceof Float) {
                    bundle.putFloat(key, (Float) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) value);
                } else {
                    throw new IllegalStateException("格式不符合规范");
                }
            }
        }
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
