/*
 * Draws the middle square of the pulsing row in the indicator's text color: a fixed, unanimated
 * square of side width/10 centred on the view box; sfBusyIndicator must be set before it draws.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalPulsingBox extends View {
	SfBusyIndicator sfBusyIndicator;

	public HorizontalPulsingBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int rectanglewidth;
		int rectanglesqure;
		int x;
		int y;
		int width = sfBusyIndicator.getViewBoxWidth();
		int height = sfBusyIndicator.getViewBoxHeight();
		int screenwidth = sfBusyIndicator.getWidth();
		int screenheight = sfBusyIndicator.getHeight();
		rectanglesqure = width / 10;
		rectanglewidth = width / 10;
		x = (screenwidth / 2) - (width / 2);
		y = screenheight / 2;
		Paint paint = new Paint();
		paint.setColor(sfBusyIndicator.getTextColor());
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		// Spans 4.5 to 5.5 square sides from x, so width 500 gives x+225..x+275, centred at x+250,
		// and y−25..y+25.
		canvas.drawRect(
				rectanglesqure * 4 + x + rectanglewidth / 2,
				y - rectanglesqure / 2,
				rectanglesqure * 5 + x + rectanglewidth / 2,
				y + rectanglesqure / 2, paint);
	}
}
