/*
 * Draws a filled disc in the text color, as wide as the view box, centred horizontally on the box
 * and vertically on the indicator; nothing is drawn until the indicator field is set.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RollingBallCircle extends View {

    SfBusyIndicator sfBusyIndicator;
    public RollingBallCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sfBusyIndicator != null) {
            super.onDraw(canvas);
            int width = sfBusyIndicator.getViewBoxWidth();
            int height = sfBusyIndicator.getViewBoxHeight();
            int width1 = sfBusyIndicator.getWidth();
            int height1 = sfBusyIndicator.getHeight();

            int marginLeft = (width1 / 2) - (width / 2);
            int marginTop = (height1 / 2) - (height / 2);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(sfBusyIndicator.getTextColor());
            // With a 400×400 indicator and a 120 box, the disc is centred at (200,200) with radius
            // 60.
            canvas.drawCircle( (marginLeft+(width / 2)), (height1/2), (width / 2), paint);
        }
    }
}
