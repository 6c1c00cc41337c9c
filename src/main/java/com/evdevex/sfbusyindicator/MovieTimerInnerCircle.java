/*
 * Draws the inner ring of a two-ring timer: a full circle in one of the indicator's two colors,
 * with an arc in the other color growing clockwise from the top over it. A runnable posted on the
 * view's handler adds 10 degrees to the shared sweep, invalidates the view and reposts itself, and
 * onDraw reads sweep and swap to paint the current frame. The constructor queues the first step,
 * so the indicator field must be assigned before that step runs, because every repost reads the
 * duration from it.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class MovieTimerInnerCircle extends View {
    SfBusyIndicator sfBusyIndicator;
    Handler handler = new Handler();
    Paint paint = new Paint();
    /**
     * When true, the ring uses the text color and the arc the secondary color; each full turn
     * flips it, so the arc's color becomes the ring's color.
     */
    boolean swap = true;
    boolean drawing = false;
    float sweep = 0;

    public MovieTimerInnerCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        startAnimation();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sfBusyIndicator != null) {
            super.onDraw(canvas);
            int width = sfBusyIndicator.getViewBoxWidth();
            int height = sfBusyIndicator.getViewBoxHeight();
            int width1 = sfBusyIndicator.getWidth();
            int height1 = sfBusyIndicator.getHeight();
            // Centres the view box in the indicator. For example, a 400×400 indicator with a
            // 200×200 box gives marginLeft 100, so the ring is centred at (200,200) with radius
            // 80, and the arc rectangle spans 120..280, matching the ring.
            int marginLeft = (width1 / 2) - (width / 2);
            int marginTop = (height1 / 2) - (height / 2);
            Paint paint1 = new Paint();
            paint1.setAntiAlias(true);
            paint1.setStyle(Paint.Style.STROKE);
            paint1.setStrokeWidth(10.0f);
            if (swap) {
                paint1.setColor(sfBusyIndicator.getTextColor());
                canvas.drawCircle((marginLeft + (width / 2)), (height1 / 2),(width / 2)-20, paint1);
                paint1.setColor(sfBusyIndicator.getSecondaryColor());
            } else {
                paint1.setColor(sfBusyIndicator.getSecondaryColor());
                canvas.drawCircle((marginLeft + (width / 2)), (height1 / 2), (width / 2)-20, paint1);
                paint1.setColor(sfBusyIndicator.getTextColor());
            }
            RectF rectf = new RectF(marginLeft+20,(height1 / 2)-(width / 2)+20,marginLeft+width-20,marginTop+width-20);
            // 270 degrees is the top of the oval in Android's clockwise angles, so the arc always
            // starts at twelve o'clock.
            canvas.drawArc(rectf, 270, sweep, false, paint1);
        }
    }
    // Grows the arc step by step and swaps the two colors after each full turn.
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Sweep runs 10, 20, and so on up to 360, which draws a full arc. The next tick
            // reaches 370, which flips the colors and restarts at 0, so one turn takes 37 ticks.
            // With a duration of 2000, each tick waits 50 ms.
            sweep += 10;
            if (sweep > 360) {
                if (sweep>=360){
                    swap = !swap;
                    sweep=0;
                    invalidate();
                    handler.postDelayed(this, sfBusyIndicator.getDuration()/40);
                }else{
                    drawing = false;
                    sweep = 0;
                }

            } else {
                invalidate();
                handler.postDelayed(this, sfBusyIndicator.getDuration()/40);
            }
        }
    };

    public void startAnimation() {
        drawing = true;
        handler.post(runnable);
    }

    // Stops the steps once the view is taken off the screen; the indicator builds its parts again when it is back.
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(runnable);
    }

}
