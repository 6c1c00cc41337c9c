/*
 * Draws a wireframe globe in the middle of the indicator and animates the four arrow views around
 * it. onDraw paints an outer circle, a vertical and a horizontal diameter, and two ovals, one tall
 * and narrow and one wide and flat, all sized from the indicator box. RefreshAnimation builds one
 * set per arrow that slides the arrow 20 px outward while fading it out, and restarts each set
 * from its end callback so the arrows pulse in a loop. RefreshAnimation needs sfBusyIndicator and
 * its four arrow views assigned; onDraw needs sfBusyIndicator on every draw.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/*
 *
 * This class is used to draw the vertical,horizontal and circle line of the globe inside box.
 *
 * */
public class Globe extends View {


    /**
     * Owner supplying size, colour, duration and the four arrow views. onDraw reads it without a
     * null check, so it must be set before the first draw.
     */
    SfBusyIndicator sfBusyIndicator;

    /**
     * One translation per arrow: 1 moves down, 2 left, 3 right and 4 up, each by 20 px.
     */
    TranslateAnimation globeanimation1, globeanimation2,
            globeanimation3, globeanimation4;
    /**
     * Fades from fully opaque to invisible, one per arrow.
     */
    AlphaAnimation alphaAnimation1, alphaAnimation2, alphaAnimation3,
            alphaAnimation4;
    /**
     * Each set pairs a translation with a fade. animationSet drives the bottom arrow,
     * animationSet1 the left, animationSet2 the right and animationSet3 the top.
     */
    AnimationSet animationSet, animationSet1, animationSet2, animationSet3;

    public Globe(Context context, AttributeSet attrs) {
        super(context, attrs);

        RefreshAnimation();
    }

    /**
     * Does nothing while sfBusyIndicator is null. Each set is started first and its listener
     * attached right after. The end event is still caught because it fires only after the duration
     * has elapsed.
     */
    protected void RefreshAnimation() {
        if (sfBusyIndicator != null) {

            // The arguments are fromX, toX, fromY, toY, so this moves 20 px downward, away from
            // the globe.
            globeanimation1 = new TranslateAnimation(0, 0, 0, 20);
            globeanimation1.setInterpolator(new LinearInterpolator());
            globeanimation1.setDuration(sfBusyIndicator.getDuration());
            // Fill-after keeps the end state applied once the run finishes instead of letting the
            // arrow jump back.
            globeanimation1.setFillAfter(true);

            alphaAnimation1 = new AlphaAnimation(1.0f, 0f);

            alphaAnimation1.setDuration(sfBusyIndicator.getDuration());
            alphaAnimation1.setFillAfter(true);

            // Passing true makes both children share the set's interpolator. The set's own
            // duration and fill-after also apply, so both children cover the same period.
            animationSet = new AnimationSet(true);
            animationSet.addAnimation(globeanimation1);
            animationSet.addAnimation(alphaAnimation1);
            animationSet.setDuration(sfBusyIndicator.getDuration());
            animationSet.setFillAfter(true);
            sfBusyIndicator.globeAnimationBottom.startAnimation(animationSet);

            animationSet.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    // Restarting the same set when it ends makes the slide-and-fade repeat
                    // forever. Each pass starts again from the arrow's drawn position, fully
                    // opaque.
                    sfBusyIndicator.globeAnimationBottom.startAnimation(animationSet);
                }
            });

            // Moves 20 px left, for the left arrow.
            globeanimation2 = new TranslateAnimation(0, -20, 0, 0);
            globeanimation2.setInterpolator(new LinearInterpolator());
            globeanimation2.setDuration(sfBusyIndicator.getDuration());
            globeanimation2.setFillAfter(true);

            alphaAnimation2 = new AlphaAnimation(1.0f, 0f);

            alphaAnimation2.setDuration(sfBusyIndicator.getDuration());
            alphaAnimation2.setFillAfter(true);

            animationSet1 = new AnimationSet(true);
            animationSet1.addAnimation(globeanimation2);
            animationSet1.addAnimation(alphaAnimation2);
            animationSet1.setDuration(sfBusyIndicator.getDuration());
            animationSet1.setFillAfter(true);
            sfBusyIndicator.globeAnimationLeft.startAnimation(animationSet1);

            animationSet1.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {

                    sfBusyIndicator.globeAnimationLeft.startAnimation(animationSet1);

                }
            });

            // Moves 20 px right, for the right arrow.
            globeanimation3 = new TranslateAnimation(0, 20, 0, 0);
            globeanimation3.setInterpolator(new LinearInterpolator());
            globeanimation3.setDuration(sfBusyIndicator.getDuration());
            globeanimation3.setFillAfter(true);

            alphaAnimation3 = new AlphaAnimation(1.0f, 0f);
            alphaAnimation3.setDuration(sfBusyIndicator.getDuration());
            alphaAnimation3.setFillAfter(true);

            animationSet2 = new AnimationSet(true);
            animationSet2.addAnimation(globeanimation3);
            animationSet2.addAnimation(alphaAnimation3);
            animationSet2.setDuration(sfBusyIndicator.getDuration());
            animationSet2.setFillAfter(true);
            sfBusyIndicator.globeAnimationRight.startAnimation(animationSet2);

            animationSet2.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {

                    sfBusyIndicator.globeAnimationRight.startAnimation(animationSet2);
                }
            });

            // Moves 20 px up, for the top arrow.
            globeanimation4 = new TranslateAnimation(0, 0, 0, -20);
            globeanimation4.setInterpolator(new LinearInterpolator());
            globeanimation4.setDuration(sfBusyIndicator.getDuration());
            globeanimation4.setFillAfter(true);

            alphaAnimation4 = new AlphaAnimation(1.0f, 0f);

            alphaAnimation4.setDuration(sfBusyIndicator.getDuration());
            alphaAnimation4.setFillAfter(true);

            animationSet3 = new AnimationSet(true);
            animationSet3.addAnimation(globeanimation4);
            animationSet3.addAnimation(alphaAnimation4);
            animationSet3.setDuration(sfBusyIndicator.getDuration());
            animationSet3.setFillAfter(true);
            sfBusyIndicator.globeAnimationTop.startAnimation(animationSet3);


            animationSet3.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {

                }

                @Override
                public void onAnimationRepeat(Animation arg0) {

                }

                @Override
                public void onAnimationEnd(Animation arg0) {

                    sfBusyIndicator.globeAnimationTop.startAnimation(animationSet3);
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

        // All shapes sit in a square of side indicatorWidth centred in the indicator. top also
        // uses the width, so the box is treated as square. Example: a 400x400 indicator with a 160
        // px box gives left = top = 200 - 80 = 120.
        int left = indWidth / 2 - indicatorWidth / 2;
        int top = indHeight / 2 - indicatorWidth / 2;


        Paint paint = new Paint();
        paint.setColor(sfBusyIndicator.getTextColor());
        paint.setAntiAlias(true);

        paint.setStrokeWidth(7f);
        paint.setStyle(Paint.Style.STROKE);

        // In the example the circle is centred at (200,200) with radius 80 - 20 = 60, leaving an
        // eighth of the box between the circle and the box edge.
        canvas.drawCircle(left + indicatorWidth / 2, top +(indicatorWidth / 2), (indicatorWidth / 2)
                - indicatorWidth / 8, paint);
        paint.setStrokeWidth(6f);
        // The vertical diameter runs from top + w/8 to top + w - w/8, 140 to 260 in the example,
        // matching the circle's top and bottom.
        canvas.drawLine(left + indicatorWidth / 2, top + indicatorWidth / 8, left
                + indicatorWidth / 2, top + indicatorWidth - indicatorWidth
                / 8, paint);
        // The horizontal diameter sits at top + indicatorHeight/2, with x from 140 to 260. It
        // passes through the circle's centre only when the box height equals its width.
        canvas.drawLine(left + indicatorWidth / 8, top + (indicatorHeight/2), left
                + indicatorWidth - indicatorWidth / 8, top + (indicatorHeight/2), paint);


        paint.setStrokeWidth(4f);
        // Narrow oval, inset a quarter of the width plus 4 px on each side: x runs 164..236 and y
        // 140..260 in the example.
        RectF rectf7 = new RectF(left + indicatorWidth / 4 + 4, top
                + indicatorWidth / 8, left + indicatorWidth - indicatorWidth
                / 4 - 4, top + indicatorHeight - indicatorWidth / 8);

        // useCenter true with a 360-degree sweep draws the whole oval outline.
        canvas.drawArc(rectf7, 0, 360, true, paint);


        // Wide oval, inset an eighth horizontally and a quarter plus 4 px vertically: x runs
        // 140..260 and y 164..236 in the example.
        RectF rectf8 = new RectF(left + indicatorWidth / 8, top
                + indicatorHeight / 4 + 4 , left + indicatorWidth - indicatorWidth
                / 8, top + indicatorHeight - indicatorHeight / 4 -4 );

        canvas.drawArc(rectf8, 0, 360, true, paint);
    }


}
