package com.nordevia.caribbeanstudpoker.util;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Scaleandtransition extends Animation {
    private final int zoomLevel;
    private final float mCenterX;
    private final float mCenterY;
    private final int Destination_location_x;
    private final int Destination_location_y;
    private Camera mCamera;

    public Scaleandtransition(int fromDegrees, float centerX, float centerY, int deslocx, int deslocy) {
        zoomLevel = fromDegrees;
        mCenterX = centerX;
        mCenterY = centerY;
        this.Destination_location_x = deslocx;
        this.Destination_location_y = deslocy;
        setDuration(fromDegrees);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCamera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float cX = mCenterX;
        final float cY = mCenterY;
        final float dX = (Destination_location_x - cX) * interpolatedTime;
        final float dY = (Destination_location_y - cY) * interpolatedTime;
        Matrix matrix = t.getMatrix();
        matrix.setTranslate(dX, dY);
    }

}
