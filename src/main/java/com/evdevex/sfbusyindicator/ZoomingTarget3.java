/*
 * Draws the next frame of the indicator, the centre dot and the first ring at full strength plus a
 * second, fainter ring further out. Its fade runs on the same plan as the previous frame but
 * starts at 600 ms, 200 ms later. When the fade ends, it creates a ZoomingTarget4 and starts the
 * same animation on it with the offset reset to getDuration().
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

public class ZoomingTarget3 extends View {

    /**
     * Read for duration, colour and geometry; it must be non-null before onDraw runs.
     */
    SfBusyIndicator sfBusyIndicator;

    AlphaAnimation zoomAnimation;

    ZoomingTarget4 zoomingTarget4;

    public ZoomingTarget3(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();
    }

    /**
     * Skips all setup while sfBusyIndicator is null; when set, it fades linearly from alpha 0 to 1
     * over getDuration() milliseconds.
     */
    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            zoomAnimation = new AlphaAnimation(0.0f, 1.0f);
            zoomAnimation.setInterpolator(new LinearInterpolator());
            zoomAnimation.setDuration(sfBusyIndicator.getDuration());
            zoomAnimation.setStartOffset(600);
            this.startAnimation(zoomAnimation);

            zoomAnimation.setAnimationListener(new Animation.AnimationListener() {
                /**
                 * Notifies the start of the animation.
                 */
                public void onAnimationStart(Animation animation) {

                }

                /**
                 * Notifies the end of the animation.
                 */
                public void onAnimationEnd(Animation animation) {
                    zoomingTarget4 = new ZoomingTarget4(getContext(), null);
                    // The animation instance is reused, so this overwrites its start offset of 600
                    // before it runs on the new view.
                    zoomAnimation.setStartOffset(sfBusyIndicator.getDuration());
                    zoomingTarget4.startAnimation(zoomAnimation);
                }

                /**
                 * Notifies the repetition of the animation.
                 */
                public void onAnimationRepeat(Animation animation) {

                }

            });
        }

    }
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int viewWidth = sfBusyIndicator.getViewBoxWidth();
        int viewHeight = sfBusyIndicator.getViewBoxHeight();
        int actualWidth = sfBusyIndicator.getWidth();
        int actualHeight = sfBusyIndicator.getHeight();
        // Centre coordinates come from the indicator's width and height halved with integer
        // division.
        int x = actualWidth / 2;
        int y = actualHeight / 2;
        Paint p = new Paint();
        p.setColor(sfBusyIndicator.getTextColor());
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, viewWidth / 12, p);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(viewWidth / 12);
        // Drawn before setAlpha, so this ring keeps the colour's own alpha; with a view-box width
        // of 120, its radius is 22 and stroke 10.
        canvas.drawCircle(x, y, viewWidth / 4 - viewWidth / 14, p);
        // Only the outermost ring is faint, at alpha 100; with width 120, its radius is 30 +
        // 120/24 = 35.
        p.setAlpha(100);
        canvas.drawCircle(x, y, viewWidth / 4 + viewWidth / 24, p);
    }
}
