/*
 * Draws a dashed ring in the text color and spins it with a repeating RotateAnimation that takes
 * the indicator's duration for one turn. The dash pattern depends on the indicator's animation
 * type, which is read on every draw. RefreshAnimation does nothing while the indicator field is
 * null, as it is during the constructor.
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

import com.evdevex.sfbusyindicator.enums.AnimationTypes;

public class SingleCircleAnimation extends View {

    SfBusyIndicator sfBusyIndicator;

    public SingleCircleAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();

    }
    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            RotateAnimation singledCircleAnimation;
            // The pivot is the view's own centre, at linear speed, with one full turn per
            // duration, repeating forever.
            singledCircleAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            singledCircleAnimation.setInterpolator(new LinearInterpolator());
            singledCircleAnimation.setRepeatCount(Animation.INFINITE);
            singledCircleAnimation.setDuration(sfBusyIndicator.getDuration());
            this.startAnimation(singledCircleAnimation);

        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (sfBusyIndicator != null) {
            int width = sfBusyIndicator.getViewBoxWidth();
            int height = sfBusyIndicator.getViewBoxHeight();
            int width1 = sfBusyIndicator.getWidth();
            int height1 = sfBusyIndicator.getHeight();
            int marginLeft = (width1 / 2) - (width / 2);
            int marginTop = (height1 / 2) - (height / 2);


            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8f);

            paint.setColor(sfBusyIndicator.getTextColor());
            // The rectangle uses width and height separately, so a non-square view box gives an
            // oval ring.
            RectF rectf = new RectF(marginLeft, marginTop, marginLeft + width, marginTop + height);
            Path p = new Path();
            // The SingleCircle type gets seven 40-degree dashes every 51 degrees, leaving
            // 11-degree gaps plus a 14-degree gap after the last dash ends at 346. Any other type
            // gets four 60-degree dashes every 90 degrees, with 30-degree gaps.
            if (sfBusyIndicator.getAnimationType() == AnimationTypes.SingleCircle) {
                p.addArc(rectf, 0, 40);
                p.addArc(rectf, 51, 40);
                p.addArc(rectf, 102, 40);
                p.addArc(rectf, 153, 40);
                p.addArc(rectf, 204, 40);
                p.addArc(rectf, 255, 40);
                p.addArc(rectf, 306, 40);
            } else {
                p.addArc(rectf, 0, 60);
                p.addArc(rectf, 90, 60);
                p.addArc(rectf, 180, 60);
                p.addArc(rectf, 270, 60);
            }

            // All dashes sit in one path, so a single stroke call draws them at the 8-pixel width.
            canvas.drawPath(p, paint);
        }
    }

}
