/*
 * Draws a spoked ring and spins it. onDraw paints a thick ring in the middle of the view, then
 * eight short spokes spaced 45 degrees apart. RefreshAnimation rotates the whole view about its
 * own centre without end. Size, colour and turn period come from the shared SfBusyIndicator, so
 * neither method does anything until sfBusyIndicator is assigned.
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

class GearBoxRight extends View {
    /**
     * Owner that supplies box size, colour and duration; RefreshAnimation and onDraw both do
     * nothing while it is null.
     */
    SfBusyIndicator sfBusyIndicator;


    /**
     * Last measured view width, refreshed on every draw.
     */
    int width;

    protected void RefreshAnimation() {

        if (sfBusyIndicator != null) {
            // Pivots at half the view's own size, so the view turns about its centre. It makes one
            // full turn per getDuration() milliseconds at constant speed and repeats forever.
            RotateAnimation ranim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            ranim.setInterpolator(new LinearInterpolator());
            ranim.setRepeatCount(Animation.INFINITE);

            ranim.setDuration(sfBusyIndicator.getDuration());
            this.startAnimation(ranim);
        }
    }


    public GearBoxRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();
    }

    public GearBoxRight(Context context) {
        super(context);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sfBusyIndicator != null) {

            super.onDraw(canvas);


            int indicatorWidth = sfBusyIndicator.getViewBoxWidth();
            int indicatorHeight = sfBusyIndicator.getViewBoxHeight();


            width = getWidth();
            int height = getHeight();

            // Centres a square half the size of the indicator box. With a 200x200 view and a
            // 120x120 box, left = top = 100 - 30 = 70, so the ring's bounds run from 70 to 130.
            int left = width / 2 - indicatorWidth / 4;
            int top = height / 2 - indicatorHeight / 4;

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is a fifth of the box width, 24 px for a 120 px box, which makes the ring
            // thick.
            paint.setStrokeWidth(indicatorWidth / 5);
            paint.setColor(sfBusyIndicator.getTextColor());


            RectF insideRect = new RectF(left, top, left + indicatorWidth / 2,
                    top + indicatorHeight / 2);
            Path path = new Path();
            path.addArc(insideRect, 0, 180);
            path.addArc(insideRect, 181, 360);
            canvas.drawPath(path, paint);

            left = (int) (sfBusyIndicator.getX() + width / 2 - indicatorWidth / 2);
            top = (int) (sfBusyIndicator.getY() + height / 2 - indicatorWidth / 2);

            Paint rayline = new Paint();

            // Spokes are drawn with the view centre as origin. Eight 45-degree turns add up to
            // 360, so the canvas ends with its starting orientation.
            canvas.translate(width / 2, height / 2);

            for (int count = 0; count < 8; count++) {

                rayline.setColor(sfBusyIndicator.getTextColor());
                rayline.setAntiAlias(true);
                rayline.setStrokeWidth(indicatorWidth / 6);
                rayline.setStyle(Paint.Style.FILL_AND_STROKE);


                // Each spoke runs along the diagonal from (w/3, w/3) to (w/8, w/8). For w = 120
                // that is (40,40) to (15,15), about 57 px to 21 px from the centre, so it starts
                // inside the ring and reaches past it.
                canvas.drawLine(indicatorWidth / 3,
                        indicatorWidth / 3, indicatorWidth / 8,
                        indicatorWidth / 8, rayline);
                canvas.rotate(45);
            }

        }

    }
}
