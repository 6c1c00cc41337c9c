/*
 * Draws the printer's paper in the text color: a sheet above the printer body and a widening tray
 * below it, both within the view box centred in the indicator.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class PrinterPaper extends View {

    SfBusyIndicator sfBusyIndicator;

    public PrinterPaper(Context context, AttributeSet attrs) {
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

            Paint paint1 = new Paint();
            paint1.setAntiAlias(true);
            paint1.setColor(sfBusyIndicator.getTextColor());
            paint1.setStyle(Paint.Style.FILL);
            // The sheet spans the middle half of the box's width and runs from the box's top down
            // to height/2 - height/6. For a 120×120 box that is x 30–90, y 0–40, relative to the
            // margins.
            canvas.drawRect((marginLeft + (width / 4)), (marginTop), ((marginLeft + width)- width / 4), (marginTop + (height / 2) - (height / 6)), paint1);

            paint1.setColor(sfBusyIndicator.getTextColor());
            paint1.setStyle(Paint.Style.FILL);
            Path path = new Path();
            // The tray starts at the sheet's width at two thirds of the height (80 in a 120 box)
            // and flares to the full box width at the bottom edge. The path is left open; the fill
            // closes it back to the start point.
            path.moveTo((marginLeft + (width / 4)), (marginTop + (height / 2) + (height / 6)));
            path.lineTo(((marginLeft + width)- width / 4), (marginTop + (height / 2) + (height / 6)));
            path.lineTo((marginLeft + width), (marginTop + height));
            path.lineTo((marginLeft), (marginTop + height));
            canvas.drawPath(path, paint1);
        }
    }
}
