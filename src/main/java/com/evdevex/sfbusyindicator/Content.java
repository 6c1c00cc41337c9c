/*
 * Draws the indicator's title with its text colour, size and typeface, centred horizontally near
 * the indicator's bottom edge.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class Content extends View {

	SfBusyIndicator sfBusyIndicator;

	/**
	 * sfBusyIndicator has to be assigned before the first draw, since onDraw reads it with no null
	 * check.
	 */
	public Content(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);

		int viewBoxWidth = sfBusyIndicator.getViewBoxWidth();
		int viewBoxHeight = sfBusyIndicator.getViewBoxHeight();

		int totalWidth = sfBusyIndicator.getWidth();
		int totalHeight = sfBusyIndicator.getHeight();
		int l = (totalWidth / 2) - viewBoxWidth / 2;
		int t = (totalHeight / 2) - viewBoxHeight / 2;
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(sfBusyIndicator.getTextSize());
		paint.setTypeface(sfBusyIndicator.getFontface());

		Rect bounds = new Rect();
		paint.setColor(sfBusyIndicator.getTextColor());
		String text = sfBusyIndicator.getTitle();

		int textWidth = (int) paint.measureText(text, 0, text.length());
		int textHeight = (int) (paint.descent() - paint.ascent());
		paint.getTextBounds(text, 0, text.length(), bounds);

		// x is the centre less half the measured text bounds. The baseline sits half the bounds'
		// height above the bottom, so a 400-high indicator with 20-high text gives y = 390.
		canvas.drawText(sfBusyIndicator.getTitle(),
				(totalWidth / 2) - (bounds.width() / 2), (totalHeight)
						- (bounds.height() / 2), paint);

	}

}
