/*
 * Draws one filled ball in the secondary color, placed left of the indicator's centre, and spins
 * the whole view about its own centre with a repeating RotateAnimation, which carries the ball
 * round in a circle. Both methods read the indicator field, which is still null in the
 * constructor, so the rotation starts only if RefreshAnimation is called again once that field is
 * set.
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

public class RollingBallAnimation extends View {

    SfBusyIndicator sfBusyIndicator;
    public RollingBallAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        RefreshAnimation();
    }

    protected void RefreshAnimation(){
        if(sfBusyIndicator != null){
            RotateAnimation InnerBallAnimation;
            // One full turn per duration at constant speed, pivoting at half the view's own width
            // and height.
            InnerBallAnimation = new RotateAnimation (0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            InnerBallAnimation.setInterpolator(new LinearInterpolator());
            InnerBallAnimation.setRepeatCount(Animation.INFINITE);
            InnerBallAnimation.setDuration(sfBusyIndicator.getDuration());
            this.startAnimation(InnerBallAnimation);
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
            // The ball's centre sits width/3 - 5 left of the indicator's middle, with radius
            // width/6. A 120-wide box in a 400-wide indicator gives x = 200 - 40 + 5 = 165 and
            // radius 20.
            int marginLeft =(width1 / 2) - (width / 3) + 5;
            int marginTop = (height1 / 2) - (height / 2);
            Paint paint1 = new Paint();
            paint1.setAntiAlias(true);
            paint1.setColor(sfBusyIndicator.getSecondaryColor());
            canvas.drawCircle(marginLeft, (height1/2), (width / 3)/2, paint1);
        }
    }
}
