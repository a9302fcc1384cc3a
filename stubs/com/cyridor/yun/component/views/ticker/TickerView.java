// Stand-in for the ad SDK's rolling-number view (not served): it shows its text without rolling.
package com.cyridor.yun.component.views.ticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TickerView extends TextView {

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
