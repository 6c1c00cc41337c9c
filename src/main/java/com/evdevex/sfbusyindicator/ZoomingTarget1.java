/*
 * Draws a small filled dot in the text color at the indicator's centre and fades it in once with
 * an AlphaAnimation. When that fade ends, the listener builds a ZoomingTarget2 and starts the same
 * animation object on it after a delay of one full duration. RefreshAnimation needs the indicator
 * field set first. onDraw reads that field with no null check, so it must be assigned before the
 * first draw.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class ZoomingTarget1 extends View {

    SfBusyIndicator sfBusyIndicator;
    AlphaAnimation zoomAnimation;
    ZoomingTarget2 zoomingTarget2;
    public ZoomingTarget1(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();

    }
    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            // Fades from fully transparent to opaque at linear speed over the indicator's
            // duration, waiting 200 ms first; it runs once, since no repeat count is set.
            zoomAnimation = new AlphaAnimation(0.0f, 1.0f);
            zoomAnimation.setInterpolator(new LinearInterpolator());
            zoomAnimation.setDuration(sfBusyIndicator.getDuration());
            zoomAnimation.setStartOffset(200);
            this.startAnimation(zoomAnimation);

            zoomAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // A new ZoomingTarget2 is made at each end, replacing the field, and the
                    // raised start offset stays on the shared animation object.
                    zoomingTarget2 = new ZoomingTarget2(getContext(), null);
                    zoomAnimation.setStartOffset(sfBusyIndicator.getDuration());
                    zoomingTarget2.startAnimation(zoomAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = sfBusyIndicator.getViewBoxWidth();
        int height = sfBusyIndicator.getViewBoxHeight();
        int width1 = sfBusyIndicator.getWidth();
        int height1 = sfBusyIndicator.getHeight();
        int marginLeft = width1 /2;
        int marginTop = height1 /2;
        Paint paint1 = new Paint();
        paint1.setColor(sfBusyIndicator.getTextColor());
        paint1.setAntiAlias(true);
        paint1.setStyle(Paint.Style.FILL);
        // The radius is a twelfth of the view-box width, for example 10 px for a 120 box, centred
        // at half the indicator's width and height.
        canvas.drawCircle(marginLeft, marginTop, width / 12, paint1);
    }
}
