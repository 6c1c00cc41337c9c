/*
 * Draws a small filled square at the left end of the indicator box, centred on the indicator's
 * vertical middle, and slides it upward. RefreshIndicator plays one upward slide of an eighth of
 * the box width after a delay of one duration. When that slide ends, it hands the same animation
 * object to a new HorizontalBox2 with a three-duration delay. RefreshIndicator does nothing while
 * sfBusyIndicator is null, and onDraw needs it set.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class HorizontalBox1 extends View {

   SfBusyIndicator sfBusyIndicator;

    /**
     * Assigned a fresh instance each time the end callback runs.
     */
    HorizontalBox2 hrs2;

    /**
     * A single animation object shared by this view and hrs2; its start offset is changed in
     * place.
     */
    TranslateAnimation rectangleanimation;

    public HorizontalBox1(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshIndicator();
    }

    public void RefreshIndicator() {
        if (sfBusyIndicator != null) {
            int indicatorWidth = sfBusyIndicator.getViewBoxWidth();

            // Rises by an eighth of the box width, 20 px for a 160 px box. With a 500 ms duration
            // it waits 500 ms, then moves over 500 ms. There is no fill-after, so the view returns
            // to its place afterwards.
            rectangleanimation = new TranslateAnimation(0, 0, 0, -indicatorWidth / 8);
            rectangleanimation.setInterpolator(new LinearInterpolator());
            rectangleanimation.setDuration(sfBusyIndicator.getDuration());
            rectangleanimation.setStartOffset(sfBusyIndicator.getDuration());
            this.startAnimation(rectangleanimation);

            rectangleanimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    hrs2 = new HorizontalBox2(getContext(), null);
                    // In the 500 ms example the delay becomes 1500 ms before hrs2's slide begins.
                    rectangleanimation.setStartOffset(sfBusyIndicator.getDuration() * 3);
                    hrs2.startAnimation(rectangleanimation);
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int indicatorWidth = sfBusyIndicator.getViewBoxWidth();
        int indicatorHeight = sfBusyIndicator.getViewBoxHeight();

        int indWidth = sfBusyIndicator.getWidth();
        int indHeight = sfBusyIndicator.getHeight();

        int left = indWidth / 2 - indicatorWidth / 2;
        // top is the indicator's vertical centre, not the box's top edge.
        int top = indHeight / 2;


        Paint paint = new Paint();
        paint.setColor(sfBusyIndicator.getTextColor());
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The square's side is indicatorWidth/8, centred on that line. A 160 px box in a 400x400
        // indicator gives (120,190) to (140,210).
        canvas.drawRect(left, top - indicatorWidth / 16, left + indicatorWidth / 8, top + indicatorWidth / 16, paint);
    }
}
