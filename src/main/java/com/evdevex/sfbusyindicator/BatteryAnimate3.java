/*
 * Draws the three lowest charge bars and fades this view in after three durations, after
 * BatteryAnimate2 and before BatteryAnimate4. When the fade ends, the listener builds a
 * BatteryAnimate4 and starts the same AlphaAnimation on it with a delay of four durations.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class BatteryAnimate3 extends View {

	BatteryAnimate4 batteryAnimate4;
	AlphaAnimation batteryanimation;
	SfBusyIndicator sfBusyIndicator;
	
	public BatteryAnimate3(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// No animation starts from the constructor, because sfBusyIndicator is unassigned at this
		// point. RefreshAnimation has to be called again after the field is set.
		RefreshAnimation();
	}
	protected void RefreshAnimation() 
	{
		if(sfBusyIndicator!=null)
		{
		   
		   batteryanimation=new AlphaAnimation(0f, 255f);
		   batteryanimation.setInterpolator(new LinearInterpolator());
		   batteryanimation.setDuration(sfBusyIndicator.getDuration());
		   // A delay of three durations: with 500 ms each, this fade runs from 1500 to 2000 ms.
		   batteryanimation.setStartOffset(sfBusyIndicator.getDuration()*3);
		   startAnimation(batteryanimation);
		   AnimationIteration();
		}
	}
	private void AnimationIteration() {
		batteryanimation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// Built with null attributes, this view's own RefreshAnimation finds its field
				// null. Only the animation started on it below runs.
				batteryAnimate4=new BatteryAnimate4(getContext(), null);
				batteryanimation.setStartOffset(sfBusyIndicator.getDuration()*4);
				batteryAnimate4.startAnimation(batteryanimation);
			}
		});
		
	}
	/**
	 * Needs sfBusyIndicator set before drawing; all positions derive from its box size and view
	 * size.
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
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(leftpos+((ViewWidth/8)*3)+5, toppos+(ViewHeight*5/8)+(ViewHeight/8),leftpos+((ViewWidth/8)*5), toppos+ViewHeight-(ViewHeight/12), paint);
		canvas.drawRect(leftpos+((ViewWidth/8)*3)+5, toppos+(ViewHeight*4/8)+(ViewHeight/24),leftpos+((ViewWidth/8)*5), toppos+(ViewHeight*5/8)+(ViewHeight/12), paint);
		// For a 96 box at top 100, the third bar spans y 132 to 148, again 4 pixels above the bar
		// below it.
		canvas.drawRect(leftpos+((ViewWidth/8)*3)+5, toppos+(ViewHeight/4)+(ViewHeight/12),leftpos+((ViewWidth/8)*5), toppos+(ViewHeight*3/8)+(ViewHeight/8), paint);
	}
}
