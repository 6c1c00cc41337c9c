/*
 * Draws a 6-pixel outlined circle in the text colour, centred in the indicator with a radius of
 * half the view-box width, once sfBusyIndicator is set.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class EcgCircle extends View {

    SfBusyIndicator sfBusyIndicator;

    public EcgCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            int viewBoxWidth = sfBusyIndicator.getViewBoxWidth();
            int viewBoxHeight = sfBusyIndicator.getViewBoxHeight();

            int totalWidth = sfBusyIndicator.getWidth();
            int totalHeight = sfBusyIndicator.getHeight();
            int l = (totalWidth / 2) - viewBoxWidth / 2;
            int t = (totalHeight / 2) - viewBoxHeight / 2;

            Paint circle = new Paint();
            circle.setAntiAlias(true);
            circle.setColor(sfBusyIndicator.getTextColor());
            circle.setStyle(Paint.Style.STROKE);
            circle.setStrokeWidth(6);
            // The centre x is l plus half the box, the indicator's horizontal centre up to integer
            // rounding. Width 400 and a 200 box give centre (200, height / 2) and radius 100.
            canvas.drawCircle(l + (viewBoxWidth / 2), totalHeight / 2,
                    viewBoxWidth / 2, circle);
        }
    }
}
