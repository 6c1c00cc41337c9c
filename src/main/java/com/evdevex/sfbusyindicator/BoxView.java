package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/*
 *
 * This class is used to draw one of the boxes that BoxAnimation moves.
 *
 * */
class BoxView extends View {

    int index;
    int color;

    /**
     * The BoxAnimation argument is not kept; the box gets its place from setIndex and its colour
     * from setColor.
     */
    public BoxView(Context context, BoxAnimation boxAnimation) {
        super(context);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Only the colour redraws: onDraw fills the whole box with it and never reads index.
     */
    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(color);
    }
}
