/*
 * Draws the right square of the pulsing row, six to seven square sides from the view box's left
 * edge, and slides it 80 px right over one indicator duration. When that slide ends, the same
 * animation object, its delay set to one duration, is started on a new HorizontalPulsingLeft.
 * sfBusyIndicator supplies sizes, color and timing and must be set before drawing.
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

public class HorizontalPulsingRight extends View {
	SfBusyIndicator sfBusyIndicator;
	HorizontalPulsingLeft hpl;
	TranslateAnimation pulsinganimation;

	public HorizontalPulsingRight(Context context, AttributeSet attrs) {
		super(context, attrs);
		RefreshAnimation();
	}

	/**
	 * Builds nothing while sfBusyIndicator is null, as in the constructor's call.
	 */
	protected void RefreshAnimation() {
		if (sfBusyIndicator != null) {
			pulsinganimation = new TranslateAnimation(0, 80, 0, 0);
			pulsinganimation.setInterpolator(new LinearInterpolator());
			pulsinganimation.setDuration(sfBusyIndicator.getDuration());
			// If both sides refresh together with duration 400, this starts at 600 ms, just as the
			// left slide (200 + 400) ends.
			pulsinganimation.setStartOffset(sfBusyIndicator.getDuration()+200);
			pulsinganimation.setRepeatMode(Animation.REVERSE);
			this.startAnimation(pulsinganimation);
			pulsinganimation
					.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							hpl = new HorizontalPulsingLeft(getContext(), null);
							pulsinganimation
									.setStartOffset(sfBusyIndicator
											.getDuration());
							hpl.startAnimation(pulsinganimation);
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
		// Width 500 gives x+300..x+350, 25 px right of the middle square's edge at x+275.
		canvas.drawRect(rectanglesqure * 6 + x, y - rectanglesqure / 2,
				rectanglesqure * 7 + x, y + rectanglesqure / 2, paint);
	}
}
