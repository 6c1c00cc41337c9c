/*
 * A view that fills two bands with the indicator's background color and slides itself downward on
 * repeat with a TranslateAnimation. RefreshAnimation builds the motion from the indicator's
 * view-box width and duration, and onDraw reads the same indicator for sizes and color. Both do
 * nothing until the indicator field is assigned, and it is still null during the constructor call.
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

public class PrinterAnimation extends View {

    TranslateAnimation printeranimation;
    SfBusyIndicator sfBusyIndicator;

    public PrinterAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();

    }

    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {
            int width = sfBusyIndicator.getViewBoxWidth();
            // Moves from no offset to width/2 - width/4 pixels down; a 120-wide box gives 60 - 30
            // = 30. Speed is linear, with 200 ms before the first pass, then it loops forever.
            printeranimation = new TranslateAnimation(0, 0, 0, (width / 2) - (width / 4));
            printeranimation.setInterpolator(new LinearInterpolator());
            printeranimation.setDuration(sfBusyIndicator.getDuration());
            printeranimation.setStartOffset(200);
            printeranimation.setRepeatCount(Animation.INFINITE);
            this.startAnimation(printeranimation);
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
            int marginLeft = (width1 / 2) - (width / 2);
            int marginTop = (height1 / 2) - (height / 2);
            // The indicator's background must be a ColorDrawable; the cast fails for any other
            // drawable.
            ColorDrawable viewColor = (ColorDrawable) sfBusyIndicator.getBackground();
            int backgroundColor = viewColor.getColor();
            Paint paint1 = new Paint();
            paint1.setAntiAlias(true);
            paint1.setColor(backgroundColor);
            paint1.setStyle(Paint.Style.FILL);
            // The first band runs from half a box height above the box's top edge down to that
            // edge. The second covers the bottom quarter of the box, for example y 90–120 of a
            // 120-tall box. Painted in the background color, they cover whatever is drawn beneath
            // this view in those bands.
            canvas.drawRect(marginLeft, (marginTop-(height / 2)), (marginLeft + width), marginTop, paint1);
            canvas.drawRect(marginLeft, (marginTop+(height / 2)+(height / 4)), (marginLeft + width),  (marginTop + height), paint1);
        }
    }

}
