/*
 * Draws the still battery outline, centered in the indicator's view box: a stroked body rectangle
 * with a filled cap above it.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class Battery extends View{
	SfBusyIndicator sfBusyIndicator;

	
	public Battery(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}

	/**
	 * Reads sfBusyIndicator without a null check, so the field must be set before the first draw.
	 */
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int ViewWidth=sfBusyIndicator.getViewBoxWidth();
		int ViewHeight=sfBusyIndicator.getViewBoxHeight();
		int width=sfBusyIndicator.getWidth();
		int height=sfBusyIndicator.getHeight();
		int leftpos=(width/2)-(ViewWidth/2);
		int toppos=(height/2)-(ViewWidth/2);
		Paint paint = new Paint();
		paint.setColor(sfBusyIndicator.getTextColor());
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(ViewWidth/14);
		// Example: a 96 by 96 box in a 296 by 296 indicator gives a stroke of 6, a body from
		// (124,100) to (172,200) and a cap from (141,80) to (160,92).
		canvas.drawRect(leftpos+(ViewWidth/4), toppos, leftpos+(ViewWidth)-(ViewWidth/4),toppos+ViewHeight+(ViewHeight/24), paint);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(leftpos+((ViewWidth/8)*3)+5, toppos-(ViewHeight/8 ) -(ViewHeight/12),leftpos+((ViewWidth/8)*5), toppos-(ViewHeight/12), paint);
	}
}
