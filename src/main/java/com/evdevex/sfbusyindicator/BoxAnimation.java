/*
 * Builds a three by three grid of boxes centred in the view with no box in the top-left cell, then
 * slides one box at a time into the empty cell so the gap walks round the outer ring.
 * onSizeChanged supplies the size and calls Initialize, which stores every cell position in
 * points, adds eight box views and starts the first move. onAnimationEnd then picks each next box
 * from from, to and subValue and calls refreshAnimation again.
 */
package com.evdevex.sfbusyindicator;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import java.util.ArrayList;

class BoxAnimation extends FrameLayout implements Animator.AnimatorListener {
	Context con;
	double totalWidth, totalHeight;
	ArrayList<Point> points;
	BoxView boxView;
	int j = 0;
	int k = 0;
	/**
	 * Child c starts in cell c + 1 because cell 0 has no view, so points.get(to + 1) is the home
	 * cell of child to, the box moved last.
	 */
	int from = 2, to = -1, subValue = 3, i = 0, z = 0;
	Point fromPt;
	Point toPt;
	private float calcWidth, calcHeight, centerCalcWidth, centerCalcHeight,
			width, height;
	boolean isEnded;
	Animator runningAnimator;
	boolean canRefresh;
	SfBusyIndicator busyIndicator;

	@Override
	public void onAnimationCancel(Animator animator) {
	}

	public BoxAnimation(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BoxAnimation(Context context, SfBusyIndicator busyIndicator) {
		super(context);
		con = context;
		this.busyIndicator = busyIndicator;
		canRefresh = true;
	}

	public BoxAnimation(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void Initialize(Context con) {
		i++;
		if (runningAnimator != null) {
			runningAnimator.removeAllListeners();
			runningAnimator.cancel();
		}
		this.removeAllViews();
		points = new ArrayList<Point>();
		j = 0;
		k = 0;
		this.removeAllViews();
		// A cell side is a third of the view box after three 10% gaps: a 300 box gives (300 - 90)
		// / 3 = 70.
		totalWidth = ((busyIndicator.getViewBoxWidth() - busyIndicator
				.getViewBoxWidth() * 0.1 * 3) / 3);
		totalHeight = ((busyIndicator.getViewBoxHeight() - busyIndicator
				.getViewBoxHeight() * 0.1 * 3) / 3);
		// The grid of three 70 cells and two 30 gaps is 270 wide. Taking 165 from the centre and
		// adding one gap back starts it at 600 / 2 - 135 = 165 on a 600-wide view, so it is
		// centred.
		centerCalcWidth = (float) ((width / 2) - ((totalWidth)
				+ (totalWidth / 2) + (busyIndicator.getViewBoxWidth() * 0.1 * 2)));
		centerCalcHeight = (float) ((height / 2) - ((totalHeight)
				+ (totalHeight / 2) + (busyIndicator.getViewBoxHeight() * 0.1 * 2)));
		calcWidth = (float) (centerCalcWidth + (busyIndicator
				.getViewBoxWidth() * 0.1));
		calcHeight = (float) (centerCalcHeight + (busyIndicator
				.getViewBoxHeight() * 0.1));
		for (int i = 0; i < 9; i++) {
			k = i + 1;
			boxView = new BoxView(con, this);
			boxView.setIndex(i);
			boxView.setLayoutParams(new FrameLayout.LayoutParams(
					(int) totalWidth, (int) totalHeight));
			boxView.setX(calcWidth);
			boxView.setY(calcHeight);
			if (i == 0) {
				boxView.setColor(Color.BLACK);
			} else {
				boxView.setColor(busyIndicator.getTextColor());
			}
			points.add(new Point((int) calcWidth, (int) calcHeight));
			calcWidth = (float) (calcWidth + ((busyIndicator.getViewBoxWidth() * 0.1) + totalWidth));
			if (k % 3 == 0) {
				j++;
				calcWidth = (float) (centerCalcWidth + (busyIndicator
						.getViewBoxWidth() * 0.1));
				calcHeight = (float) (calcHeight + ((busyIndicator
						.getViewBoxHeight() * 0.1) + totalHeight));
			}
			if (i != 0)
				addView(boxView);
		}
		for (int j = 0; j < this.getChildCount(); j++)
			getChildAt(j).clearAnimation();
		from = 2;
		to = -1;
		toPt = new Point(points.get(0));
		refreshAnimation();

	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (w > 10) {
			width = w;
			height = h;
			Initialize(con);
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}

	void refreshAnimation() {
		if (getChildAt(from) != null) {
			TranslateAnimation t = new TranslateAnimation(0,
					points.get(to + 1).x - getChildAt(from).getX(), 0,
					points.get(to + 1).y - getChildAt(from).getY());
			t.setDuration(busyIndicator.getDuration());
			t.setFillAfter(true);
			t.setStartTime(100);
			t.setFillEnabled(true);
			// This class listens to the move, so its end reaches onAnimationEnd and triggers the
			// next step; each move first waits half a duration.
			getChildAt(from).animate().x(toPt.x).y(toPt.y)
					.setDuration(busyIndicator.getDuration())
					.setStartDelay(busyIndicator.getDuration() / 2)
					.setListener(this).start();

			isEnded = false;

		}
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		// The first end passes only when z equals i - 1. canRefresh is then cleared, so later ends
		// skip the z test.
		if (z == i - 1 || canRefresh == false) {
			canRefresh = false;
			// Starting from child 2, the gap visits cells 3, 6, 7, 8, 5, 2 and 1 and is back at 0
			// after eight moves. That leaves from at 2 and to at 0, so the grid is rebuilt.
			if (from == 2 && to == 0) {
				animator.cancel();
				animator.removeAllListeners();
				this.removeAllViews();
				Initialize(con);
				to = -1;
			} else {
				// From subValue 3 the children moved are 2, 5, 6, 7, 4, 1, 0 and 2. subValue turns
				// 1 at from 5, -3 at 7, -1 at 1, 2 at 0, and 3 again at 2.
				to = from;
				from = from + subValue;
				toPt.set(points.get(to + 1).x, points.get(to + 1).y);
				if ((from + 1) / 3 == 2 && (from + 1) % 3 == 0)
					subValue = 1;
				else if ((from + 1) / 3 == 1 && (from + 1) % 3 == 0)
					subValue = 3;
				else if (from == 7)
					subValue = -3;
				else if (from == 1)
					subValue = -1;
				else if (from == 0)
					subValue = 2;
				refreshAnimation();
			}
		}
		z++;
	}

	// Stops the boxes once they are taken off the screen; the indicator builds its parts again when it is back.
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		for (int j = 0; j < getChildCount(); j++)
			getChildAt(j).animate().setListener(null).cancel();
	}

	@Override
	public void onAnimationRepeat(Animator arg0) {

	}

	@Override
	public void onAnimationStart(Animator animator) {
		// Kept so Initialize can cancel the running move and drop its listeners.
		runningAnimator = animator;
		z = 0;
	}

}
