/*
 * Paints a small filled triangle just below the indicator box, pointing down; Globe slides this
 * view downward and fades it in a loop. It uses the same centred square as Globe, read from
 * sfBusyIndicator, which must be set before drawing.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/*
 *
 * This class is used to draw bottom thumb arrow of globe controller.
 *
 * */
public class GlobeAnimationBottom extends View {

    SfBusyIndicator sfBusyIndicator;


    public GlobeAnimationBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int indicatorWidth = sfBusyIndicator.getViewBoxWidth();
        int indicatorHeight = sfBusyIndicator.getViewBoxHeight();


        int indWidth = sfBusyIndicator.getWidth();
        int indHeight = sfBusyIndicator.getHeight();

        int left = indWidth / 2 - indicatorWidth / 2;
        // With a 400x400 indicator and a 160x160 box, left = top = 120 and the box bottom is at
        // 280.
        int top = indHeight / 2 - indicatorWidth / 2;


        Paint paint = new Paint();
        paint.setColor(sfBusyIndicator.getTextColor());
        paint.setAntiAlias(true);

        paint.setStyle(Paint.Style.FILL);


        Path p = new Path();
        // The tip is at (200,300), an eighth of the height below the box. The base runs from
        // (180,280) to (220,280) along the box's bottom edge. Fill style closes the open path.
        p.moveTo(left + indicatorWidth / 2, top + indicatorHeight + indicatorHeight / 8);
        p.lineTo(left + indicatorWidth / 2 - indicatorWidth / 8, top + indicatorHeight);
        p.lineTo(left + indicatorWidth / 2 + indicatorWidth / 8, top + indicatorHeight);

        canvas.drawPath(p, paint);
    }
}
