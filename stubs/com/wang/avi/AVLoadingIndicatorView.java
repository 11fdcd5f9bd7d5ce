/*
 * Draws a 270-degree arc that rotates with the clock, redrawing while visible.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the AVLoadingIndicatorView library: draws a plain spinning arc in the indicator
 * colour.
 */
public class AVLoadingIndicatorView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(6);
	}

	public void setIndicatorColor(int color) {
		paint.setColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float start = (System.currentTimeMillis() / 3) % 360;
		canvas.drawArc(6, 6, getWidth() - 6, getHeight() - 6, start, 270, false, paint);
		if (getVisibility() == VISIBLE)
			postInvalidateOnAnimation();
	}
}
