/*
 * Builds an Intent for one activity class through chained calls that each return the builder.
 * Extras go either into a separate Bundle or straight onto the Intent. start or startForResult
 * then merges the Bundle into the Intent and launches it, so call one of them last.
 */
package com.fensato.www.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

/**
 * 意图创建工作
 */
class IntentBuilder {
    private var context: Context?=null
    private var intent: Intent?=null
    private var extras: Bundle? = null

    constructor(context: Context, staAny: Class<*>) {
        this.context = context
        this.intent = Intent(this.context, staAny)
        this.extras = Bundle()
    }

    /**
     * Null values are skipped, and a value of none of the tested types is dropped without notice.
     * Parcelable is tested before Serializable, so an object that is both is stored as Parcelable.
     */
    fun putBundleExtra(key: String, o: Any?): IntentBuilder {
        if (o == null) {
            return this
        }
        if (o is String) {
            this?.extras?.putString(key, o)
        } else if (o is Boolean) {
            this?.extras?.putBoolean(key, o)
        } else if (o is Float) {
            this?.extras?.putFloat(key, o)
        } else if (o is Parcelable) {
            this?.extras?.putParcelable(key, o)
        } else if (o is Serializable) {
            this?.extras?.putSerializable(key, o)
        } else if (o is kotlin.IntArray) {
            this?.extras?.putIntArray(key, o)
        }
        return this
    }

    /**
     * Writes straight onto the Intent, using the putExtra overload that matches each type.
     * Serializable is tested last, so the primitive and IntArray branches come first.
     */
    fun putIntentExtra(key: String, o: Any?): IntentBuilder {
        if (o == null) {
            return this
        }
        if (o is String) {
            this?.intent?.putExtra(key, o)
        }else if (o is Boolean) {
            this?.intent?.putExtra(key, o)
        }  else if (o is Float) {
            this?.intent?.putExtra(key, o)
        } else if (o is Int) {
            this?.intent?.putExtra(key, o)
        } else if (o is Double) {
            this?.intent?.putExtra(key, o)
        } else if (o is kotlin.IntArray) {
            this?.intent?.putExtra(key, o)
        } else if (o is Serializable) {
            this?.intent?.putExtra(key, o)
        }
        return this
    }

    fun addFlags(flags: Int): IntentBuilder {
        this?.intent?.addFlags(flags)
        return this
    }

    /**
     * The Bundle is copied onto the Intent only here. A key set through both put methods ends up
     * with the Bundle's value, because putExtras overwrites existing keys.
     */
    fun start() {
        this?.intent?.putExtras(extras)
        context?.startActivity(intent)
    }

    /**
     * Casts the context to Activity, so the builder must have been made from an Activity; any
     * other Context throws ClassCastException.
     */
    fun startForResult(requestCode: Int) {
        this?.intent?.putExtras(extras)
        (context as Activity).startActivityForResult(intent, requestCode)
    }
}
