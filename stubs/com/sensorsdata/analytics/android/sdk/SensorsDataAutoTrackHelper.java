// Stand-in for the Sensors Analytics SDK's click tracking (not served): it tracks nothing.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

public class SensorsDataAutoTrackHelper {

    /**
     * Empty in this stub, so no click is recorded; the Sensors Analytics SDK tracks the view's
     * click here.
     */
    public static void trackViewOnClick(View view) {
    }
}
