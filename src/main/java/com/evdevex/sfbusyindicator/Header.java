/*
 * Draws the indicator's title centred horizontally beneath its box. The baseline sits one
 * text-bounds height below the box bottom, plus a quarter of the box height for the animation
 * types listed in onDraw. Text, size, typeface and colour come from sfBusyIndicator, which must be
 * assigned before the first draw.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.evdevex.sfbusyindicator.enums.AnimationTypes;

/*
 *
 * This class is used to draw the heading at the bottom of the each busy indicator.
 *
 * */
public class Header extends View {
    SfBusyIndicator sfBusyIndicator;


    public Header(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int indicatorWidth = sfBusyIndicator.getViewBoxWidth();
        int indicatorHeight = sfBusyIndicator.getViewBoxHeight();
        int indWidth = sfBusyIndicator.getWidth();
        int indHeight = sfBusyIndicator.getHeight();

        int left = indWidth / 2 - indicatorWidth / 2;
        // Unlike the arrow views, top here uses the box height, so the box bottom is top +
        // indicatorHeight. Example: a 400x400 indicator with a 160x120 box gives top = 200 - 60 =
        // 140 and a bottom at 260.
        int top = indHeight / 2 - indicatorHeight / 2;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(sfBusyIndicator.getTextSize());

        paint.setTypeface(sfBusyIndicator.getFontface());
        Rect bounds = new Rect();
        paint.setColor(sfBusyIndicator.getTextColor());

        // The title must not be null, because its length is read directly.
        String stitle = sfBusyIndicator.getTitle();

        int textWidth = (int) paint.measureText(stitle, 0, stitle.length());


        // bounds receives the tight pixel box of the glyphs. Its width centres the text and its
        // height sets the gap below the box.
        paint.getTextBounds(stitle, 0, stitle.length(), bounds);


        float textheight = paint.descent() - paint.ascent();


        // These nine types get an extra gap of indicatorHeight/4. With a bounds height of 30 in
        // the example, the baseline is 260 + 30 + 30 = 320 instead of 290.
        if (sfBusyIndicator.getAnimationType() == AnimationTypes.DoubleCircle || sfBusyIndicator.getAnimationType() == AnimationTypes.SlicedCircle ||
                sfBusyIndicator.getAnimationType() == AnimationTypes.SingleCircle || sfBusyIndicator.getAnimationType() == AnimationTypes.Globe ||
                sfBusyIndicator.getAnimationType() == AnimationTypes.Battery || sfBusyIndicator.getAnimationType() == AnimationTypes.MovieTimer ||
                sfBusyIndicator.getAnimationType() == AnimationTypes.RollingBall || sfBusyIndicator.getAnimationType() == AnimationTypes.ECG ||
                sfBusyIndicator.getAnimationType() == AnimationTypes.ZoomingTarget) {
            // x is the indicator's midpoint minus half the text width, so a 100 px wide title
            // starts at x = 150 in a 400 px indicator.
            canvas.drawText(sfBusyIndicator.getTitle(), indWidth / 2 - bounds.width() / 2, top + indicatorHeight + bounds.height() + indicatorHeight / 4, paint);
        } else {
            canvas.drawText(sfBusyIndicator.getTitle(), indWidth / 2 - bounds.width() / 2, top + indicatorHeight + bounds.height(), paint);

        }

    }
}
