/*
 * Declares an empty subclass, so every behavior comes unchanged from MeizuPushReceiver.
 */
package com.zallalin.smthealth

import org.android.agoo.mezu.MeizuPushReceiver

class MeizuTestReceiver : MeizuPushReceiver() {

}
