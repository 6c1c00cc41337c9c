/*
 * Draws a fixed zigzag polyline shaped like an ECG trace inside the view box centred in the
 * indicator, using the text colour and a 4-pixel stroke. Ten points are placed as fractions of the
 * box width and height from its edges l, t, r and b, then joined in order by one path.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

public class EcgLine extends View {

    SfBusyIndicator sfBusyIndicator;

    public EcgLine(Context context, AttributeSet attrs) {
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
            // r and b are the right and bottom of the centred box, so b - viewBoxHeight / 2 is its
            // vertical midline; six of the points are offset up or down from it.
            int r = (totalWidth / 2) + viewBoxWidth / 2;
            int b = (totalHeight / 2) + viewBoxHeight / 2;

            Paint ecgLinePaint = new Paint();
            ecgLinePaint.setAntiAlias(true);
            ecgLinePaint.setColor(sfBusyIndicator.getTextColor());
            ecgLinePaint.setStyle(Paint.Style.STROKE);
            ecgLinePaint.setStrokeWidth(4);

            Point ecg[] = new Point[10];
            ecg[0] = new Point(l + viewBoxWidth / 12, b - viewBoxHeight / 2
                    + viewBoxHeight / 4);
            ecg[1] = new Point(l + viewBoxWidth / 8, b - viewBoxHeight / 2
                    + viewBoxHeight / 8);
            ecg[2] = new Point(l + viewBoxWidth / 4 + viewBoxWidth / 14, b
                    - viewBoxHeight / 2 + viewBoxHeight / 6);
            // This is the peak: t + h / 4 - h / 8 puts it 25 below the top of a 200-high box, and
            // the next point drops to b - h / 8, 25 above the bottom.
            ecg[3] = new Point(l + viewBoxWidth / 4 + viewBoxWidth / 10, t
                    + viewBoxHeight / 4 - viewBoxHeight / 8);
            ecg[4] = new Point(l + viewBoxWidth / 4 + viewBoxWidth / 6, b
                    - viewBoxHeight / 8);
            ecg[5] = new Point(l + viewBoxWidth / 4 + viewBoxWidth / 5, t
                    + viewBoxHeight / 2 + viewBoxHeight / 8);
            ecg[6] = new Point(l + viewBoxWidth / 2 + viewBoxWidth / 12, b
                    - viewBoxHeight / 4 - viewBoxHeight / 12);
            ecg[7] = new Point(r - viewBoxWidth / 4 - viewBoxWidth / 16, b
                    - viewBoxHeight / 2);
            ecg[8] = new Point(r - viewBoxWidth / 8, b - viewBoxHeight / 2
                    + viewBoxHeight / 5);
            // The last point lands on the right edge r, so the trace runs from a twelfth of the
            // width to the full width.
            ecg[9] = new Point(r, b - viewBoxHeight / 2 + viewBoxHeight / 10);

            Path pp = new Path();
            // moveTo sets the start without drawing, and each lineTo adds one segment, giving nine
            // segments.
            pp.moveTo(ecg[0].x, ecg[0].y);
            for (int i = 1; i < ecg.length; i++)
                pp.lineTo(ecg[i].x, ecg[i].y);
            canvas.drawPath(pp, ecgLinePaint);
        }
    }
}
