/*
 * Draws the fifth square of the row and slides it up by one eighth of the view-box width after 3.5
 * durations. sfBusyIndicator provides all sizes, the color and the timing, and must be set before
 * onDraw runs. When the slide ends, the same animation object, with its delay changed to three
 * durations, is started on a new HorizontalBox7.
 */
package com.evdevex.sfbusyindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public class HorizontalBox6 extends View {
	SfBusyIndicator sfBusyIndicator;
	HorizontalBox7 hrs7;
	TranslateAnimation rectangleanimation;

	public HorizontalBox6(Context context, AttributeSet attrs) {
		super(context, attrs);
		RefreshIndicator();

	}

	/**
	 * Acts only once sfBusyIndicator is set; the constructor's call happens before that and does
	 * nothing.
	 */
	public void RefreshIndicator() {
		if (sfBusyIndicator != null) {
			int length = sfBusyIndicator.getViewBoxWidth();

			rectangleanimation = new TranslateAnimation(0, 0, 0, -length / 8);
			rectangleanimation.setInterpolator(new LinearInterpolator());
			rectangleanimation.setDuration(sfBusyIndicator.getDuration());
			rectangleanimation.setStartOffset((long) (sfBusyIndicator
					.getDuration() * 3.5));
			this.startAnimation(rectangleanimation);
			rectangleanimation
					.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							hrs7 = new HorizontalBox7(getContext(), null);
							rectangleanimation
									.setStartOffset(sfBusyIndicator
											.getDuration() * 3);
							hrs7.startAnimation(rectangleanimation);
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}
					});
		}

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int length;
		int x;
		int y;
		int margin;
		int width = sfBusyIndicator.getViewBoxWidth();
		int height = sfBusyIndicator.getViewBoxHeight();
		int screenwidth = sfBusyIndicator.getWidth();
		int screenheight = sfBusyIndicator.getHeight();
		length = width / 4;
		// Divides before multiplying, so width 480 gives 10 × 5 = 50 while 470 gives 9 × 5 = 45.
		margin = width / 48 * 5;
		x = (screenwidth / 2) - (width / 2);
		y = screenheight / 2;
		Paint paint = new Paint();
		paint.setColor(sfBusyIndicator.getTextColor());
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		// For width 480 the square spans x+350..x+410, 10 px past HorizontalBox5.
		canvas.drawRect(width / 8 * 5 + x + margin, y - (length / 4), width
				/ 4 * 3 + x + margin, y + (length / 4), paint);

	}
}
