/*
 * Draws a small gear, a thick ring with eight teeth, sized from 60% of the indicator's view box
 * and centred in this view. It spins counter-clockwise once per duration without end. Drawing and
 * rotation both wait for sfBusyIndicator, so the call in the constructor does nothing and GearBox
 * sets the field before calling RefreshAnimation again.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

class GearBoxLeft extends View {

    SfBusyIndicator sfBusyIndicator;

    public GearBoxLeft(Context context) {
        super(context);
    }

    public GearBoxLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            RotateAnimation anim = new RotateAnimation(360.0f, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            anim.setInterpolator(new LinearInterpolator());

            anim.setRepeatCount(Animation.INFINITE);
            anim.setDuration(sfBusyIndicator.getDuration());

            startAnimation(anim);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sfBusyIndicator != null) {
            super.onDraw(canvas);
            // A 300 view box gives a 180 by 180 working size.
            int viewBoxWidth = (int) (sfBusyIndicator.getViewBoxWidth() * 0.6);
            int viewBoxHeight = (int) (sfBusyIndicator.getViewBoxHeight() * 0.6);

            int totalWidth = getWidth();
            int totalHeight = getHeight();

            // l and t place a square half that size, 90 in the example, centred on the view: l =
            // centre - 45.
            int l = (totalWidth / 2) - viewBoxWidth / 4;
            int t = (totalHeight / 2) - viewBoxHeight / 4;

            Paint circlePaint1 = new Paint();
            circlePaint1.setAntiAlias(true);
            circlePaint1.setStyle(Paint.Style.STROKE);
            // The stroke is a fifth of the scaled width, 36 in the example, which makes the ring
            // thick.
            circlePaint1.setStrokeWidth(viewBoxWidth / 5);
            circlePaint1.setColor(sfBusyIndicator.getTextColor());

            RectF rectf = new RectF(l, t, l + viewBoxWidth / 2, t
                    + viewBoxHeight / 2);
            Path pp = new Path();
            // The second arc starts at 181 degrees and sweeps 360, closing the ring the first
            // half-arc began.
            pp.addArc(rectf, 0, 180);
            pp.addArc(rectf, 181, 360);
            canvas.drawPath(pp, circlePaint1);

            int cx = (int) (sfBusyIndicator.getX() + (totalWidth / 2) - (viewBoxWidth / 2));
            int cy = (int) (sfBusyIndicator.getY() + (totalHeight / 2) - (viewBoxWidth / 2));
            Paint paint = new Paint();
            // draw the eight gear teeth around the center
            canvas.translate(totalWidth / 2, totalHeight / 2);
            // With the origin at the view centre, each tooth is a diagonal line from (60, 60) to
            // (22, 22) in the example. Rotating 45 degrees after each one spaces all eight teeth
            // evenly around the full circle.
            for (int i = 0; i < 8; i++) {
                paint.setColor(sfBusyIndicator.getTextColor());
                paint.setAntiAlias(true);
                // Tooth thickness is a sixth of the scaled width, 30 in the example.
                paint.setStrokeWidth((viewBoxWidth / 6));
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawLine(viewBoxWidth / 3, viewBoxWidth / 3,
                        viewBoxWidth / 8, viewBoxWidth / 8, paint);
                canvas.rotate(45f);
            }
        }
    }
}
