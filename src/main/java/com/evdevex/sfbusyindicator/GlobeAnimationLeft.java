/*
 * Paints a small filled triangle just left of the indicator box, pointing left; Globe slides this
 * view leftward and fades it in a loop. It uses Globe's centred square and reads size and colour
 * from sfBusyIndicator, which must be assigned before the first draw.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;

/*
 *
 * This class is used to draw left thumb arrow of globe controller.
 *
 * */
public class GlobeAnimationLeft extends View {
    SfBusyIndicator sfBusyIndicator;
    TranslateAnimation globeanimation;
    AlphaAnimation alphaAnimation;

    public GlobeAnimationLeft(Context context, AttributeSet attrs) {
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
        // Example: a 400x400 indicator with a 160x160 box gives left = top = 120, so the box's
        // left edge is at x = 120.
        int top = indHeight / 2 - indicatorWidth / 2;

        Paint paint = new Paint();
        paint.setColor(sfBusyIndicator.getTextColor());
        paint.setAntiAlias(true);

        paint.setStyle(Paint.Style.FILL);


        Path p = new Path();
        // The tip is at (100,200), an eighth of the width left of the box. The base runs from
        // (120,180) to (120,220) on the box's left edge, and fill style closes the path.
        p.moveTo(left - indicatorWidth / 8, top + indicatorHeight / 2);
        p.lineTo(left, top + indicatorHeight / 2 - indicatorHeight / 8);
        p.lineTo(left, top + indicatorHeight / 2 + indicatorHeight / 8);

        canvas.drawPath(p, paint);
    }
}
