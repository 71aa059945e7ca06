/*
 * Starts a target activity from the given activity. It copies alternating key/value arguments into
 * the intent's extras, optionally applies the platform fade animations, and optionally finishes
 * the caller. All three methods share this flow: build the intent, require complete pairs, pick
 * the extra type from each value's runtime type, then start and maybe finish. startActivityBasic
 * has no Boolean case, and startActivityWithBean first stores a Parcelable under the key "bean".
 */
package com.fensato.www.utils.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

public class ActivityNavigator {
    /**
     * mxVars alternates key and value; e.g. ("id", 5, "name", "Tom") gives an integer extra "id" =
     * 5 and a string extra "name" = "Tom". Keys pass through toString, so any non-null object can
     * be a key.
     */
    public static void startActivity(Activity context, Class<?> cls, boolean finish, boolean anim, Object... mxVars) {
        Intent intent = new Intent(context, cls);
        if (mxVars.length > 0) {
            // An odd count leaves the last key without a value, so this throws before anything
            // starts.
            if (mxVars.length % 2 != 0) {
                throw new IllegalArgumentException();
            }
            for (int i = 0; i < mxVars.length; i += 2) {
                Object obj=mxVars[i+1];
                if (obj instanceof Integer){
                    intent.putExtra(mxVars[i].toString(),Integer.valueOf(mxVars[i + 1].toString()));
                }else if (obj instanceof Long){
                    intent.putExtra(mxVars[i].toString(),Long.valueOf(mxVars[i + 1].toString()));
                }else if (obj instanceof Boolean){
                    intent.putExtra(mxVars[i].toString(),(Boolean)(mxVars[i + 1]));
                }else {
                    // Any other type is stored as its toString text, e.g. Double 1.5 becomes
                    // "1.5"; a null value throws NullPointerException here.
                    intent.putExtra(mxVars[i].toString(),mxVars[i + 1].toString());
                }
            }
        }
        if (anim) context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        context.startActivity(intent);
        if (finish) context.finish();
    }

    /**
     * Same as startActivity except that Boolean values fall into the string branch, so true is
     * stored as the string "true" and must be read as a string.
     */
    public static void startActivityBasic(Activity context, Class<?> cls, boolean finish, boolean anim, Object... mxVars) {
        Intent intent = new Intent(context, cls);
        if (mxVars.length > 0) {
            if (mxVars.length % 2 != 0) {
                throw new IllegalArgumentException();
            }
            for (int i = 0; i < mxVars.length; i += 2) {
                Object obj=mxVars[i+1];
                if (obj instanceof Integer){
                    intent.putExtra(mxVars[i].toString(),Integer.valueOf(mxVars[i + 1].toString()));
                }else if (obj instanceof Long){
                    intent.putExtra(mxVars[i].toString(),Long.valueOf(mxVars[i + 1].toString()));
                }else {
                    intent.putExtra(mxVars[i].toString(),mxVars[i + 1].toString());
                }
            }
        }
        if (anim) context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        context.startActivity(intent);
        if (finish) context.finish();
    }

    public static void startActivityWithBean(Activity context, Class<?> cls, boolean finish, boolean anim, Parcelable parcelable, Object... mxVars) {
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        // The Parcelable is always put under "bean", even when null; a later pair keyed "bean"
        // replaces it.
        bundle.putParcelable("bean", parcelable);
        intent.putExtras(bundle);
        if (mxVars.length > 0) {
            if (mxVars.length % 2 != 0) {
                throw new IllegalArgumentException();
            }
            for (int i = 0; i < mxVars.length; i += 2) {
                Object obj=mxVars[i+1];
                if (obj instanceof Integer){
                    intent.putExtra(mxVars[i].toString(),Integer.valueOf(mxVars[i + 1].toString()));
                }else if (obj instanceof Long){
                    intent.putExtra(mxVars[i].toString(),Long.valueOf(mxVars[i + 1].toString()));
                }else if (obj instanceof Boolean){
                    intent.putExtra(mxVars[i].toString(),(Boolean)(mxVars[i + 1]));
                }else {
                    intent.putExtra(mxVars[i].toString(),mxVars[i + 1].toString());
                }
            }
        }
        if (anim) context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        context.startActivity(intent);
        if (finish) context.finish();
    }
}
