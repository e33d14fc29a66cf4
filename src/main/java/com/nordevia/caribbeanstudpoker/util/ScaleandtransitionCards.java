/*
 * View animation that grows a view from zero size to full size while sliding it so that the point
 * (centerX, centerY) moves to (deslocx, deslocy) over the given duration. The scale factor and the
 * share of the distance covered both equal the interpolated time.
 */
package com.nordevia.caribbeanstudpoker.util;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ScaleandtransitionCards extends Animation {
	private final int duration;
	private final float mCenterX;
	private final float mCenterY;
	private final int Destination_location_x;
	private final int Destination_location_y;

	private Camera mCamera;

	public ScaleandtransitionCards(int duration, float centerX,
			float centerY, int deslocx, int deslocy) {
		this.duration = duration;
		mCenterX = centerX;
		mCenterY = centerY;
		this.Destination_location_x = deslocx;
		this.Destination_location_y = deslocy;
		setDuration(duration);
	}

	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		mCamera = new Camera();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {

		// With a centre of 50 and a destination of 250 at interpolated time 0.5, the view is drawn
		// at half size and shifted by 100.
		final float dX = (Destination_location_x - mCenterX) * interpolatedTime;
		final float dY = (Destination_location_y - mCenterY) * interpolatedTime;
		
		Matrix matrix = t.getMatrix();
		// Grow from nothing while moving towards the destination
		matrix.setScale(interpolatedTime, interpolatedTime);
		// postTranslate runs after the scale, so the shift is not shrunk, and the scaling is
		// anchored at the view's top-left corner rather than its centre.
		matrix.postTranslate(dX, dY);
	}

}
