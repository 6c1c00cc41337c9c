/*
 * Draws one dot right of the indicator's center and, once sfBusyIndicator is set, slides this view
 * to the left in an endless, accelerating loop. The geometry and color come from sfBusyIndicator
 * at draw time.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class BallAnimationRight extends View{
	
	SfBusyIndicator sfBusyIndicator;
	TranslateAnimation rightBallAnimation;
	

	public BallAnimationRight(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The field is null during construction, so this call does nothing. The slide starts only
		// when RefreshAnimation runs with sfBusyIndicator set.
		RefreshAnimation();
	}
	protected void RefreshAnimation() 
	{
		if(sfBusyIndicator!=null)
		{
		    // The shift is half the box width minus a seventh of it. A width of 100 gives 50 - 14
		    // = 36 pixels, which the next line negates to move left.
		    int generalBallWidth=sfBusyIndicator.getViewBoxWidth()/2-sfBusyIndicator.getViewBoxWidth()/7;
		    	rightBallAnimation=new TranslateAnimation(0, -generalBallWidth, 0, 0);
			rightBallAnimation.setInterpolator(new AccelerateInterpolator());
			rightBallAnimation.setDuration(sfBusyIndicator.getDuration());
			rightBallAnimation.setRepeatCount(Animation.INFINITE);
			startAnimation(rightBallAnimation);
		}
	}
	protected void onDraw(Canvas canvas) {

		if(sfBusyIndicator!=null)	{
			super.onDraw(canvas);
			int ViewWidth=sfBusyIndicator.getViewBoxWidth();
			int ViewHeight=sfBusyIndicator.getViewBoxHeight();
			int width=sfBusyIndicator.getWidth();
			int height=sfBusyIndicator.getHeight();
			int leftpos=(width/2)-(ViewWidth/2);
			int toppos=(height/2)-(ViewHeight/2);
			Paint paint=new Paint();
			paint.setAntiAlias(true);
			paint.setColor(sfBusyIndicator.getTextColor());
			// This mirrors BallAnimationLeft: for a box 100 wide at leftpos 100 the center is 170
			// against 130, so the dots sit 40 apart around 150. No style is set, so Paint's
			// default fill applies.
			canvas.drawCircle((ViewWidth/2)+leftpos+(ViewWidth/5), height/2, ViewWidth/10, paint);
		}
	}
}
