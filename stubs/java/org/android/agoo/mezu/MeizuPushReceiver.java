// Stand-in for the Umeng Meizu push channel (not served here): a receiver for the Meizu push service, which this device does not have, so it takes no action.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
