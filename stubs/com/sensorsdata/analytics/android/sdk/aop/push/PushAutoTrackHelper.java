// Stand-in for the Sensors Analytics SDK's push tracking hooks (not served): they track nothing.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class PushAutoTrackHelper {

    public static void hookIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {
    }

    public static void hookPendingIntentGetActivity(PendingIntent pendingIntent, Context context,
            int requestCode, Intent intent, int flags) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }
}
