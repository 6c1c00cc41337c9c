/*
 * Draws twelve thick spokes in the text color around the indicator's centre and spins the view
 * with a repeating RotateAnimation. Only the constructor taking attributes calls RefreshAnimation,
 * and at that point the indicator field is still null, so the spin starts only when
 * RefreshAnimation runs again after the field is set.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class SlicedCircle extends View {

    SfBusyIndicator sfBusyIndicator;

    public SlicedCircle(Context context) {
        super(context);
    }

    public SlicedCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            RotateAnimation SlicedCircleAnimation;
            SlicedCircleAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            SlicedCircleAnimation.setInterpolator(new LinearInterpolator());
            SlicedCircleAnimation.setRepeatCount(Animation.INFINITE);
            SlicedCircleAnimation.setDuration(sfBusyIndicator.getDuration());
            this.startAnimation(SlicedCircleAnimation);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sfBusyIndicator != null) {
            super.onDraw(canvas);


            int width = sfBusyIndicator.getViewBoxWidth();
            int height = sfBusyIndicator.getViewBoxHeight();
            int width1 = sfBusyIndicator.getWidth();
            int height1 = sfBusyIndicator.getHeight();
            float X = sfBusyIndicator.getX();
            float Y = sfBusyIndicator.getY();
            int marginLeft = (width1 / 2) - (width / 2);
            int marginTop = (height1 / 2) - (width / 2);

            marginLeft = (int) (marginLeft + X);
            marginTop = (int) (marginTop + Y);

            Paint paint = new Paint();

            // Moves the origin to the indicator's centre, so each spoke can be drawn at fixed
            // coordinates and placed by rotating the canvas.
            canvas.translate(width1 / 2, height1 / 2);
            for (int count = 0; count < 12; count++) {
                paint.setColor(sfBusyIndicator.getTextColor());
                paint.setAntiAlias(true);
                paint.setStrokeWidth(width / 6);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // Each spoke lies on the 45-degree diagonal from (width/2, width/2) to (width/4,
                // width/4), about 0.71 to 0.35 of width from the centre. A 120 box gives roughly
                // 85 to 42 px, with a 20 px stroke.
                canvas.drawLine(width / 2, width / 2, width / 4, width / 4, paint);
                // Twelve 30-degree turns add up to 360, spacing the spokes evenly and leaving the
                // canvas angle where it began.
                canvas.rotate(30);
            }
        }
    }
}
