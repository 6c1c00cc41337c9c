/*
 * Draws one filled dot left of the indicator's center and, once sfBusyIndicator is set, spins this
 * view without end. Size, position and color are read from sfBusyIndicator on every draw, so
 * changes there show at the next redraw.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

public class BallAnimationLeft extends View{
	
	SfBusyIndicator sfBusyIndicator;
	

	public BallAnimationLeft(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Within this class the field is still null at this point, so this call starts nothing.
		// The rotation begins only when RefreshAnimation runs after sfBusyIndicator is assigned.
		RefreshAnimation();
	}
	protected void RefreshAnimation() 
	{
		if(sfBusyIndicator!=null)
		{
		   // The pivot is half the width and half the height of this view, so the dot swings about
		   // that point. Each cycle turns from 0 to 180 degrees, speeding up as it goes.
		   RotateAnimation LeftBallAnimation=new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		   LeftBallAnimation.setInterpolator(new AccelerateInterpolator());
		   LeftBallAnimation.setRepeatCount(Animation.INFINITE);
		   LeftBallAnimation.setDuration(sfBusyIndicator.getDuration());
		   startAnimation(LeftBallAnimation);
		}
	}
	protected void onDraw(Canvas canvas) {

		
		if(sfBusyIndicator!=null){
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
			paint.setStyle(Paint.Style.FILL);
			// Example: a box 100 wide in a 300-wide indicator gives leftpos 100. The center x is
			// then 50 + 100 - 20 = 130 and the radius is 10.
			canvas.drawCircle((ViewWidth/2)+leftpos-((ViewWidth/5)), height/2, ViewWidth/10, paint);
		}
}
}
