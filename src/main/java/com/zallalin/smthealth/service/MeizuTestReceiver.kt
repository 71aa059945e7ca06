/*
 * Subclasses the Meizu push receiver without adding any behavior of its own.
 */
package com.zallalin.smthealth.service

import org.android.agoo.mezu.MeizuPushReceiver

class MeizuTestReceiver : MeizuPushReceiver()
