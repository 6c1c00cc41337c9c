/*
 * Paints a filled rectangle the size of the view box, in the indicator's own background colour,
 * over the box centred in the indicator. It slides that rectangle right by one view-box width each
 * duration, repeating without end. Drawing and motion both wait until sfBusyIndicator is set.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class EcgAnimation extends View {

    SfBusyIndicator sfBusyIndicator;
    TranslateAnimation ecganimate;

    public EcgAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Does nothing here because sfBusyIndicator is still null; the motion starts when
        // RefreshAnimation is called after the field is set.
        RefreshAnimation();
    }

    public void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            int totalWidth = sfBusyIndicator.getViewBoxWidth();
            // Moves x from 0 to the box width: a 200 box slides from its centred place to 200
            // pixels right of it, then jumps back on each repeat.
            ecganimate = new TranslateAnimation(0.0f, totalWidth, 0.0f, 0.0f);
            ecganimate.setInterpolator(new LinearInterpolator());

            ecganimate.setDuration(sfBusyIndicator.getDuration());
            // The motion waits 200 ms after the animation starts.
            ecganimate.setStartOffset(200);
            ecganimate.setRepeatCount(Animation.INFINITE);

            startAnimation(ecganimate);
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
            int l = (totalWidth / 2) - viewBoxWidth / 2;
            int t = (totalHeight / 2) - viewBoxHeight / 2;

            // The cast requires the indicator's background to be a ColorDrawable; its colour makes
            // the rectangle match the backdrop.
            ColorDrawable viewColor = (ColorDrawable) sfBusyIndicator
                    .getBackground();
            int colorId = viewColor.getColor();
            Paint line2 = new Paint();
            line2.setAntiAlias(true);
            line2.setColor(colorId);
            line2.setStyle(Paint.Style.FILL);
            line2.setStrokeWidth(viewBoxWidth / 8);
            canvas.drawRect(l, t, l + viewBoxWidth, t + viewBoxHeight, line2);
        }
    }
}
