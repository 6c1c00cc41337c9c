/*
 * Draws the printer body as three filled rectangles in the indicator's text color, all placed
 * inside the view box centred in the indicator.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class Printer extends View {
    SfBusyIndicator sfBusyIndicator;
   public Printer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onDraw(Canvas canvas) {
        if (sfBusyIndicator != null) {
            super.onDraw(canvas);

            int width = sfBusyIndicator.getViewBoxWidth();
            int height = sfBusyIndicator.getViewBoxHeight();
            int width1 = sfBusyIndicator.getWidth();
            int height1 = sfBusyIndicator.getHeight();
            int marginLeft = (width1 / 2) - (width / 2);
            int marginTop = (height1 / 2) - (height / 2);

            Paint paint1 = new Paint();
            paint1.setAntiAlias(true);
            paint1.setColor(sfBusyIndicator.getTextColor());
            paint1.setStyle(Paint.Style.FILL);
            // The two end blocks are a sixth of the box wide and half its height tall, centred
            // vertically; the bar between them is a sixth tall and spans the full width. For a
            // 120×120 box, the blocks cover x 0–20 and 100–120 at y 30–90, and the bar covers y
            // 50–70, all offset by the margins.
            canvas.drawRect(marginLeft, (marginTop+(height / 2)-(height / 4)), (marginLeft + (width / 6)),  (marginTop+(height / 2)+(height / 4)), paint1);
            canvas.drawRect((marginLeft + width - (width / 6)), (marginTop+(height / 2)-(height / 4)), (marginLeft + width),  (marginTop+(height / 2)+(height / 4)), paint1);
            canvas.drawRect(marginLeft, (marginTop+(height / 2)-(height / 12)), (marginLeft + width),  (marginTop+(height / 2)+(height / 12)), paint1);

        }
    }

}
