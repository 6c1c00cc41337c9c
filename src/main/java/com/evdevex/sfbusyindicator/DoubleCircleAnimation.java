/*
 * Draws four 60-degree arcs, one starting every 90 degrees, on a circle inset 15 pixels inside the
 * view box centred in the indicator, and spins the view without end. Both drawing and rotation
 * wait for sfBusyIndicator. The call in the constructor does nothing while that field is null, so
 * RefreshAnimation has to run again after it is assigned.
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

public class DoubleCircleAnimation extends View {

    SfBusyIndicator sfBusyIndicator;

    public DoubleCircleAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();
    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            // Going from 360 to 0 turns the view counter-clockwise about its own centre, one full
            // turn per duration, at constant speed.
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
        super.onDraw(canvas);
        if (sfBusyIndicator != null) {
            int viewBoxWidth = sfBusyIndicator.getViewBoxWidth();
            int viewBoxHeight = sfBusyIndicator.getViewBoxHeight();

            int totalWidth = sfBusyIndicator.getWidth();
            int totalHeight = sfBusyIndicator.getHeight();
            // l and t are the top-left of the view box centred in the indicator: a 400-wide
            // indicator with a 200 box gives l = 100.
            int l = (totalWidth / 2) - viewBoxWidth / 2;
            int t = (totalHeight / 2) - viewBoxHeight / 2;

            Paint circlePaint1 = new Paint();
            circlePaint1.setAntiAlias(true);
            circlePaint1.setStyle(Paint.Style.STROKE);
            circlePaint1.setStrokeWidth(8);

            circlePaint1.setColor(sfBusyIndicator.getTextColor());
            // The 15-pixel inset keeps the 8-pixel stroke inside the box.
            RectF rectf = new RectF(l + 15, t + 15, l + viewBoxWidth - 15,
                    t + viewBoxHeight - 15);

            Path pp = new Path();
            // Arcs start at 0, 90, 180 and 270 degrees and each runs 60, leaving 30-degree gaps
            // between them.
            pp.addArc(rectf, 0, 60);
            pp.addArc(rectf, 90, 60);
            pp.addArc(rectf, 180, 60);
            pp.addArc(rectf, 270, 60);

            canvas.drawPath(pp, circlePaint1);
        }
    }
}
