/*
 * Blank view holding an indicator reference; it overrides no drawing, so it shows only its own
 * background.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class None extends View {

    SfBusyIndicator sfBusyIndicator;
    public None(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
